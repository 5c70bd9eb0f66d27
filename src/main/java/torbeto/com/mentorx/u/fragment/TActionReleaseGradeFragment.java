/*
 * Shows two four-column grids, one of course items (xueke) and one of type items (xueduan), loaded
 * for the current teacher, and lets the user pick one of each for a new activity. initEventAndData
 * reads the teacher uid from SPUtils, resets SelectUtil's static single-selection positions and
 * asks the presenter for the pl_initCourse data. fetchGradeRequestSuccess then builds both
 * adapters from the response content. Each tap marks the item through SelectUtil and writes its id
 * into the TNewActionBean instance, so the choice is kept in that shared object rather than in
 * this fragment.
 */
package torbeto.com.mentorx.u.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.TARGradeCourseAdapter;
import torbeto.com.mentorx.adpter.TARGradeTypeAdapter;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.bean.TAGradeBean;
import torbeto.com.mentorx.p.bean.TNewActionBean;
import torbeto.com.mentorx.p.constract.fragmentc.TActionReleaseGradeFConstract;
import torbeto.com.mentorx.p.fragmentp.TActionReleaseGradeFPresenter;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.SelectUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TActionReleaseGradeFragment extends BaseFragment<TActionReleaseGradeFPresenter> implements TActionReleaseGradeFConstract.Ui {
    @BindView(R.id.ll_release_grade)
    LinearLayout ll_release_grade;//初始化主布局
    @BindView(R.id.rv_action_release_grade_xueke)
    RecyclerView rv_action_release_grade_xueke;//选择学科
    @BindView(R.id.rv_action_release_grade_xueduan)
    RecyclerView rv_action_release_grade_xueduan;//选择学段
    /**
     * Read once in initEventAndData and sent as teacherId in the request body.
     */
    private String teacherId;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_release_grade;
    }
    @Override
    protected void initEventAndData() {
        teacherId = (String) SPUtils.get(getContext(), "uid","");
        // Returning true consumes any touch that reaches the root layout without being handled by
        // a child, so it stops here instead of falling through to views underneath.
        ll_release_grade.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        //初始化判断条件
        SelectUtil.singleXueDuanPosition = -1;
        // Both positions are static fields of SelectUtil that outlive this fragment, so they are
        // reset to -1 here, before the grids are built, rather than keeping values from an earlier
        // use.
        SelectUtil.singleXueKePosition = -1;
        initRequest();
    }

    /**
     * Builds a body of the form {"teacherId": uid} and passes it to the presenter under the action
     * name pl_initCourse.
     */
    private void initRequest() {
        //请求年级及学科标题
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", teacherId);  //老师uid
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonStr = jsonObject.toString();
        mPresenter.fetchGradeRequest("pl_initCourse",jsonStr);
    }

    @Override
    public void fetchGradeRequestSuccess(TAGradeBean.BodyBean.ContentBean content) {
        final List<TAGradeBean.BodyBean.ContentBean.TypeBean> typeList = content.type;
        final List<TAGradeBean.BodyBean.ContentBean.CourseBean> courseList = content.course;
        //设置适配器
        rv_action_release_grade_xueke.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv_action_release_grade_xueke.setAdapter(new TARGradeCourseAdapter(R.layout.item_action_release_select, courseList));
        rv_action_release_grade_xueke.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The "xueke" key keeps this grid's selection apart from the "xueduan" grid below,
                // so picking in one does not change the other.
                SelectUtil.setSingleSelected(baseQuickAdapter,position,"xueke");
                // position indexes courseList directly, which lines up because the adapter was
                // built from that same list.
                TNewActionBean.getInstance().xueke = courseList.get(position).id; //设置课程id
            }
        });
        rv_action_release_grade_xueduan.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv_action_release_grade_xueduan.setAdapter(new TARGradeTypeAdapter(R.layout.item_action_release_select, typeList));
        rv_action_release_grade_xueduan.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                SelectUtil.setSingleSelected(baseQuickAdapter,position,"xueduan");
                // As above, position indexes typeList, the list this adapter was built with.
                TNewActionBean.getInstance().xueduan = typeList.get(position).id; //设置年级id
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
