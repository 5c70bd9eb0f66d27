/*
 * Shows the students of one class in a five-column grid and opens a student's examination view on
 * tap. The class comes from a serialized TeachingInfo.DataBean extra. Its school, grade, class and
 * course ids go to mPresenter.requestStudentInfo, and the result returns through updateUi, which
 * fills the list and adapter. A tap writes the student's number and name into that same bean and
 * passes it on to ExaminationLookActivity.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.StudentConditionAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.StudentConditionPresenter;
import torbeto.com.mentorx.p.bean.StudentConditionBean;
import torbeto.com.mentorx.p.bean.TeachingInfo;
import torbeto.com.mentorx.p.constract.StudentConditionConstract;
import torbeto.com.mentorx.pop.PopLodingWindow;

/**
 * des:学生学情页面
 */
public class StudentConditionActivity extends BaseActivity<StudentConditionPresenter> implements StudentConditionConstract.Ui {
    @BindView(R.id.tv_teachplanlib_return)
    TextView tvTeachplanlibReturn;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    /**
     * Null until updateUi runs; the tap listener indexes it by adapter position.
     */
    private List<StudentConditionBean.ItemsStudentConditionBean> studentInfoList;//学生列表
    /**
     * Received from the intent and also reused as the outgoing extra, so each tap overwrites the
     * previous student's fields.
     */
    private TeachingInfo.DataBean teachinfoBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_studentcondition;
    }

    @Override
    public void updateUi(StudentConditionBean studentConditionBean) {
        // Each result replaces both the list and the adapter, which keeps tap positions matching
        // the grid shown.
        studentInfoList = studentConditionBean.items;
        rvStudent.setAdapter(new StudentConditionAdapter(studentInfoList));
    }

    @Override
    protected void initEventAndData() {
        // Five columns, e.g. 12 students lay out as rows of 5, 5 and 2.
        rvStudent.setLayoutManager(new GridLayoutManager(this, 5));
        // The extra key must match the one the sending screen uses.
        teachinfoBean = (TeachingInfo.DataBean) getIntent().getSerializableExtra("TeachingInfo.DataBean");
        String schoolId;
        String gradeName;
        String classId;
        String courseId;
        // Without the bean the method returns before the label, the tap listener and the request
        // are set up, leaving an empty grid.
        if (teachinfoBean != null) {
            schoolId = teachinfoBean.schoolId;
            gradeName = teachinfoBean.gradeName;
            classId = teachinfoBean.classId;
            courseId = teachinfoBean.courseId;
        } else {
            return;
        }
        tvClass.setText("您选择：" + teachinfoBean.gradeName + ">>" + teachinfoBean.className + ">>" + teachinfoBean.courseName);
        rvStudent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Mutates the shared bean in place before serializing it into the intent.
                teachinfoBean.stuNum = studentInfoList.get(position).studentNum;
                teachinfoBean.stuName = studentInfoList.get(position).studentName;
                Bundle bundle = new Bundle();
                bundle.putSerializable("TeachingInfo.DataBean", teachinfoBean);
                Intent intent = new Intent(StudentConditionActivity.this, ExaminationLookActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The request is sent last, after the listener is in place.
        mPresenter.requestStudentInfo(schoolId, gradeName, classId, courseId);
    }

    @OnClick(R.id.tv_teachplanlib_return)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_teachplanlib_return:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        // Shows the popup first and then sets its text, the reverse of ShareTeacherActivity's
        // order.
        PopLodingWindow.getInstance(this).showPop();
        PopLodingWindow.getmPopLodingWindow().setVisibleDec("正在加载");
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }
}
