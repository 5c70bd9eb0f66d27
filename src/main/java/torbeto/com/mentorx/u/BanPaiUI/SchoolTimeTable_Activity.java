/*
 * Shows a class's weekly timetable as two stacked lists of lesson rows under a header of seven
 * weekday cells. Setup reads the class name and id from SPUtils, builds the weekday header, and
 * routes touches from both lists and the root row into the shared SynScrollerLayout. Each onResume
 * asks the presenter for the table. The success callback splits the returned lesson rows between
 * the upper and lower lists, using the counts in the course info. The publish button opens the
 * separate publishing screen.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.BanPaiAdapter.SchoolTimeTableDownAdapter;
import torbeto.com.mentorx.BanPaiAdapter.SchoolTimeTableUpAdapter;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.BanPaiBean.SchoolTimeTableBean;
import torbeto.com.mentorx.p.BanPaiPresenter.SchoolTimeTablePresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.SchoolTimeTableConstract;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.SynScrollerLayout;

public class SchoolTimeTable_Activity extends BaseActivity<SchoolTimeTablePresenter> implements SchoolTimeTableConstract.Ui {
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.head_Back)
    LinearLayout head_Back;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.synscrollerview)
    SynScrollerLayout mSynScrollerview;
    @BindView(R.id.item_root)
    LinearLayout item_rootLayout;

    @BindView(R.id.xiawu_recyclerview)
    RecyclerView xiawu_recyclerview;
    @BindView(R.id.ll_child_root)
    LinearLayout childRoot;
    /**
     * Weekday labels for the header, Monday first. The list is filled once in initEventAndData and
     * only read there.
     */
    private List<String> sunDayList = new ArrayList<>();
    private String classId;
    /**
     * Sent to the presenter with every request. Setup fixes this and isday to "0".
     */
    private String isHighlevel;
    private String isday;

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_schooltimetable_layout;
    }

    @Override
    protected void initEventAndData() {
        String classname = (String) SPUtils.get(mContext, "fullClassName", "");
        // The title keeps its layout default when no class name has been saved.
        if (classname != null)
            if (!classname.equals("")) {
                head_title_TextView.setText(classname);
            }
        head_right_ImageView.setVisibility(View.GONE);
        // Being clickable lets the root row claim the whole touch sequence after the down event,
        // so its touch listener keeps receiving moves as well.
        item_rootLayout.setClickable(true);
        classId = (String) SPUtils.get(mContext, "classId", "");
        isHighlevel = "0";
        isday = "0";
        sunDayList.add("星期一");
        sunDayList.add("星期二");
        sunDayList.add("星期三");
        sunDayList.add("星期四");
        sunDayList.add("星期五");
        sunDayList.add("星期六");
        sunDayList.add("星期日");

        // One item_child_layout is inflated per label and appended to childRoot, giving seven
        // header cells in list order.
        for (int i = 0; i < sunDayList.size(); i++) {
            View view = View.inflate(this, R.layout.item_child_layout, null);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(sunDayList.get(i) + "");
            childRoot.addView(view);
        }


        // Each view gets its own listener instance. All three forward to the same
        // SynScrollerLayout, so dragging any part of the table scrolls it together.
        recyclerView.setOnTouchListener(getListener());
        item_rootLayout.setOnTouchListener(getListener());
        xiawu_recyclerview.setOnTouchListener(getListener());

    }

    @OnClick(value = {R.id.head_Back, R.id.fabu_kebiao_layout, R.id.head_title_RelativeLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.fabu_kebiao_layout:
                Intent intent = new Intent(mContext, SchoolTimeTableFabu_Activity2.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs on first show and again whenever the activity returns to the front, such as after
        // closing the publishing screen, so the table is reloaded each time.
        super.onResume();
        mPresenter.selectSchoolTimeTableRequest(classId, isHighlevel, isday);
    }

    @NonNull
    private View.OnTouchListener getListener() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The event is forwarded for synchronised scrolling. Returning false lets the
                // touched view still handle the event itself.
                mSynScrollerview.onTouchEvent(event);
                return false;
            }
        };
    }

    @Override
    public void selectSchoolTimeTableRequestSucess(SchoolTimeTableBean schoolTimeTableBean) {
        if (schoolTimeTableBean != null) {
            // A null bean or any other ret code leaves both lists as they were.
            if (schoolTimeTableBean.getRet().equals("200")) {

                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                List<String> countList = new ArrayList<>();
                String afternoon = schoolTimeTableBean.getData().getCourseInfo().getAfternoon();
                // The upper row count comes from the afternoon field. A non-numeric value makes
                // parseInt throw NumberFormatException.
                int countNum = Integer.parseInt(afternoon);
                // Row labels run from "1" up to countNum. A zero or negative count gives an empty
                // label list.
                for (int i = 1; i <= countNum; i++) {
                    countList.add(i + "");
                }
                List<List<SchoolTimeTableBean.DataBean.WeekLessonBean>> weekLessonBeans = schoolTimeTableBean.getData().getWeekLesson();
                // The first countNum week-lesson rows go to the upper list, so the reply must hold
                // at least that many rows or subList throws. For example, afternoon "4" with 7
                // rows gives rows 0 to 3, labelled "1" to "4".
                weekLessonBeans = weekLessonBeans.subList(0, countList.size());
                SchoolTimeTableUpAdapter adapter = new SchoolTimeTableUpAdapter(countList, weekLessonBeans, mSynScrollerview, mContext);
                recyclerView.setAdapter(adapter);

                xiawu_recyclerview.setLayoutManager(new LinearLayoutManager(this));
                xiawu_recyclerview.setHasFixedSize(true);
                xiawu_recyclerview.setNestedScrollingEnabled(false);
                List<String> downcountList = new ArrayList<>();
                String amnoon = schoolTimeTableBean.getData().getCourseInfo().getAmnoon();
                // The amnoon count only sets the lower list's row labels. Its rows are whatever is
                // left after the upper ones.
                int downcountNum = Integer.parseInt(amnoon);
                for (int i = 1; i <= downcountNum; i++) {
                    downcountList.add(i + "");
                }
                List<List<SchoolTimeTableBean.DataBean.WeekLessonBean>> downweekLessonBeans = schoolTimeTableBean.getData().getWeekLesson();
                // Continuing the example, rows 4 to 6 go to the lower list. subList returns a view
                // of the bean's list, not a copy.
                downweekLessonBeans = downweekLessonBeans.subList(countList.size(), schoolTimeTableBean.getData().getWeekLesson().size());
                SchoolTimeTableDownAdapter adapter2 = new SchoolTimeTableDownAdapter(downcountList, downweekLessonBeans, mSynScrollerview, mContext,false);
                xiawu_recyclerview.setAdapter(adapter2);
            }
        }
    }

    @Override
    public void selectSchoolTimeTableRequestFaile() {

    }
}
