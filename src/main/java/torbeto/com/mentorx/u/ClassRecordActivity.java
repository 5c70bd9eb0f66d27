/*
 * Shows a teacher's weekly timetable for a chosen date as a grid of 7 columns by 9 rows. For the
 * selected lesson it also shows two lower lists, screen entries and student entries, both loaded
 * through the presenter. Every date change (the current date at start, the previous/next buttons
 * or the date picker) goes through showDate, which stores mDate; the week label is then redrawn
 * and lessonList asks the presenter for that week. The presenter answers through the Ui callbacks
 * showLessonList, showScreenList, showStuList or linkFailed. Tapping a grid cell stores that
 * lesson's ids and class details in shared fields, which ktsl, xszt and the student screen all
 * read. Only on the first timetable load is a lesson picked automatically and both lower lists
 * fetched.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.ClassRecordKTSLAdapter;
import torbeto.com.mentorx.adpter.ClassRecordXSZTAdapter;
import torbeto.com.mentorx.adpter.LessonListAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.GlideImageLoader;
import torbeto.com.mentorx.p.ClassRecordPresenter;
import torbeto.com.mentorx.p.bean.LessonListBean;
import torbeto.com.mentorx.p.bean.ScreenListBean;
import torbeto.com.mentorx.p.bean.StuListBean;
import torbeto.com.mentorx.p.constract.ClassRecordConstract;
import torbeto.com.mentorx.utils.DatePickerUtils;
import torbeto.com.mentorx.utils.DateUtil;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.LessonListDiffCallBack;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.StuListDiffCallBack;
import torbeto.com.mentorx.utils.ToastUtil;
import torbeto.com.mentorx.view.LessonListGridDivider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课堂记录
 */

public class ClassRecordActivity extends BaseActivity<ClassRecordPresenter> implements ClassRecordConstract.Ui {

    @BindView(R.id.classrecord_week_Textview)
    TextView classRecord_week_Textview;
    @BindView(R.id.classrecord_date_Textview)
    TextView classRecord_date_Textview;
    @BindView(R.id.head_title_TextView)
    TextView head_title_ClassRecord;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.classrecord_lessonlist_RecyclerView)
    RecyclerView classRecord_lessonList_RecyclerView;
    @BindView(R.id.classrecord_ktsl_RecyclerView)
    RecyclerView classRecord_ktsl_RecyclerView;
    @BindView(R.id.classrecord_xszt_RecyclerView)
    RecyclerView classRecord_xszt_RecyclerView;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.loding_ImageView)
    ImageView loding_ImageView;
    @BindView(R.id.loading_TextView)
    TextView loading_TextView;

    /**
     * Timetable cells in grid order, at index row*7+column, with 63 entries and null for an empty
     * slot; the list is replaced as a whole on each timetable load.
     */
    private List<LessonListBean.BodyBean.ContentBean.WeekDayBean> mLessons;
    /**
     * Date string last passed to showDate, which splits it on '-'; the week label and the
     * startTime sent to the presenter both come from it.
     */
    private String mDate;
    private LessonListAdapter mLessonListAdapter;
    private ClassRecordKTSLAdapter mClassRecordKTSLAdapter;
    private ClassRecordXSZTAdapter mClassRecordXSZTAdapter;
    private List<StuListBean.BodyBean.ContentBean> mStuContent;
    /**
     * Stays true until ktsl first runs. While it is true, showLessonList picks a lesson itself and
     * loads both lower lists.
     */
    private boolean autoFreshKtsl = true;
    /**
     * Selected lesson's id. ktsl sends it as lessonRecordId with no check, and xszt sends nothing
     * unless both this and mClassId are non-empty.
     */
    private String mLessonRecordId;
    private String mClassId;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_classrecord;
    }

    /**
     * Milliseconds bracketing this screen's life: set in initEventAndData and onDestroy, then
     * passed to postBehavior.
     */
    long startTime;
    long endTime;



    @Override
    protected void initEventAndData() {
        startTime=System.currentTimeMillis();
        head_title_ClassRecord.setText(R.string.classrecord_title);
        head_right_ImageView.setVisibility(View.GONE);
        // showDate must run first, because it sets mDate, which the week label and lessonList
        // read.
        showDate(DateUtil.getCurrentDate());
        showWeekOfYear(DateUtil.getWeekOfYear(mDate));
        initRecyclerView();
        lessonList();
    }
    /**
     * Class details of the selected lesson, forwarded as extras to StudentStatusActivity when a
     * student is tapped.
     */
    private String mClassName;
    private String mGrade;
    private String mSubject;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //更新学生课堂状态
        if (data != null) {
            if (resultCode == StudentStatusActivity.SAVE_EVA_SUCCESS) {
                xszt();
            }
        }
    }

    private void initRecyclerView() {
       mLessons= new ArrayList<>();
        // Pre-fill 63 = 7 days × 9 slots with nulls, so the grid shows its empty cells before any
        // data arrives and position lookups stay in range.
        for (int i = 0; i < 63; i++) {
            mLessons.add(null);
        }
        // Seven columns, one per weekday; showLessonList puts Monday in column 0.
        classRecord_lessonList_RecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        mLessonListAdapter = new LessonListAdapter(R.layout.item_lessonlist, mLessons);
        classRecord_lessonList_RecyclerView.setAdapter(mLessonListAdapter);
        classRecord_lessonList_RecyclerView.addItemDecoration(new LessonListGridDivider(this));
        classRecord_lessonList_RecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, final View view, final int position) {
                // Empty cells hold null and ignore taps. A lesson cell becomes the selection, and
                // both lower lists reload for it.
                if (mLessons.get(position) != null) {
                    mLessonRecordId = mLessons.get(position).id;
                    mClassId=mLessons.get(position).classId;
                    mClassName = mLessons.get(position).className;
                    mGrade = mLessons.get(position).grade;
                    mSubject = mLessons.get(position).subject;
                    ktsl();
                    xszt();
                }
            }
        });
        classRecord_lessonList_RecyclerView.setFocusable(false);

        mScreenContent = new ArrayList<>();
        classRecord_ktsl_RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mClassRecordKTSLAdapter = new ClassRecordKTSLAdapter(R.layout.item_ktsl, mScreenContent);
        classRecord_ktsl_RecyclerView.setAdapter(mClassRecordKTSLAdapter);
        classRecord_ktsl_RecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the video dialog with the tapped entry's uri and filename.
                Intent intent = new Intent(ClassRecordActivity.this, VideoDialogActivity.class);
                intent.putExtra("url", mScreenContent.get(position).getUri());
                intent.putExtra("title", mScreenContent.get(position).getFilename());
                startActivity(intent);
            }
        });
        classRecord_ktsl_RecyclerView.setFocusable(false);

        mStuContent = new ArrayList<>();
        classRecord_xszt_RecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mClassRecordXSZTAdapter = new ClassRecordXSZTAdapter(R.layout.item_xszt, mStuContent);
        classRecord_xszt_RecyclerView.setAdapter(mClassRecordXSZTAdapter);
        classRecord_xszt_RecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped student plus the selected lesson's details. Returning with
                // SAVE_EVA_SUCCESS makes onActivityResult reload this list.
                Intent intent = new Intent(ClassRecordActivity.this, StudentStatusActivity.class);
                StuListBean.BodyBean.ContentBean contentBean = mStuContent.get(position);
                intent.putExtra("contentBean", contentBean);
                intent.putExtra("className", mClassName);
                intent.putExtra("grade", mGrade);
                intent.putExtra("subject", mSubject);
                intent.putExtra("lessonId", mLessonRecordId);
                startActivityForResult(intent, 0);
            }
        });
        classRecord_xszt_RecyclerView.setFocusable(false);
    }

    private void showWeekOfYear(int weekOfYear) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(">>\t当前第" + weekOfYear + "周");
        // The text before the number is '>>', a tab and 当前第, so the number starts at index 6 and
        // the span colours indices 6 and 7. For week 12 that is both digits; for week 5 it is the
        // digit and the 周 after it.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#529cff")), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        classRecord_week_Textview.setText(ssb);
    }

    private void lessonList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Asks for the timetable of the current teacher id starting at mDate. A JSONException
            // from put is only printed, and the object built so far is still sent.
            jsonObject.put("teaId", mUid);
            jsonObject.put("startTime", mDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        mPresenter.getLessonList(param);
    }

    private List<ScreenListBean.BodyBean.ContentBean> mScreenContent;

    @Override
    public void showScreenList(String json) {
        ScreenListBean screenListBean = GsonUtils.json2Bean(json, ScreenListBean.class);
        // The list is cleared and refilled rather than replaced, then the adapter is told the
        // whole data set changed.
        mScreenContent.clear();
        mScreenContent.addAll(screenListBean.getBody().getContent());
        mClassRecordKTSLAdapter.notifyDataSetChanged();
        hidLoading();
    }

    @Override
    public void showStuList(String json) {
        StuListBean stuListBean = GsonUtils.json2Bean(json, StuListBean.class);
        // DiffUtil compares the old and new student lists, with move detection on, and sends
        // item-level changes to the adapter. Afterwards the field and the adapter switch to the
        // new list.
        DiffUtil.DiffResult diffResult=DiffUtil.calculateDiff(new StuListDiffCallBack(mStuContent,stuListBean.getBody().getContent()),true);
        diffResult.dispatchUpdatesTo(mClassRecordXSZTAdapter);
        mStuContent = stuListBean.getBody().getContent();
        mClassRecordXSZTAdapter.setNewData(mStuContent);
        hidLoading();
    }

    @Override
    public void linkFailed() {
        hidLoading();
        ToastUtil.shortShow("联网失败");
    }

    private void xszt() {
        // Both ids must be non-empty, so before any lesson is selected this sends no request.
        if (!TextUtils.isEmpty(mLessonRecordId)&&!TextUtils.isEmpty(mClassId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("lessonId", mLessonRecordId);
                jsonObject.put("classId", mClassId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String param = jsonObject.toString();
            mPresenter.getStuList(param);
        }
    }

    private void ktsl() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lessonRecordId", mLessonRecordId);
            jsonObject.put("teacherId", mUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        mPresenter.getScreenList(param);
        // Clearing the flag here limits automatic lesson selection to the first timetable load,
        // whether ktsl was called by a tap or by showLessonList.
        autoFreshKtsl = false;
    }

    @OnClick({R.id.head_Back, R.id.classrecord_date_Textview, R.id.classrecord_next, R.id.classrecord_pre})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.classrecord_pre:
                // Moves mDate back 7 days through showDate, then refreshes the week label and
                // reloads the timetable; the next button does the same 7 days forward.
                showDate(DateUtil.get7DaysBefore(mDate));
                showWeekOfYear(DateUtil.getWeekOfYear(mDate));
                lessonList();
                break;
            case R.id.classrecord_date_Textview:
                openDatePicker();
                break;
            case R.id.classrecord_next:
                showDate(DateUtil.get7DaysAfter(mDate));
                showWeekOfYear(DateUtil.getWeekOfYear(mDate));
                lessonList();
                break;
        }
    }


    public void openDatePicker() {
        // This pattern yields the three '-'-separated parts that showDate splits.
        String format = "yyyy-MM-dd";
        TimePickerView.Type type = TimePickerView.Type.YEAR_MONTH_DAY;
        DatePickerUtils.alertTimerPicker(this, type, format, new DatePickerUtils.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String date) {
                showDate(date);
                showWeekOfYear(DateUtil.getWeekOfYear(date));
                lessonList();
            }
        });
    }

    //更新标题栏显示日期
    private void showDate(String date) {
        mDate = date;
        // Expects three '-'-separated parts (year, month, day) to fill the R.string.date pattern;
        // fewer parts throw ArrayIndexOutOfBoundsException.
        String[] split = date.split("-");
        String pattern = getResources().getString(R.string.date);
        String dateText = String.format(pattern, split[0], split[1], split[2]);
        classRecord_date_Textview.setText(dateText);
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        // Makes the loading overlay visible with the loading drawable and text; hidLoading hides
        // it again.
        GlideImageLoader.load(this, R.drawable.loading, loding_ImageView);
        loading_TextView.setText("正在加载");
    }

    @Override
    public void hidLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void showLessonList(String json) {
        // A parse failure is printed and treated like a null result: the method returns and the
        // grid keeps its old contents.
        LessonListBean lessonListBean=null;
        try {
            lessonListBean = GsonUtils.json2Bean(json, LessonListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (lessonListBean == null) {
            return;
        }
        // Builds a fresh 63-cell grid of nulls, so slots without a lesson end up empty.
        List<LessonListBean.BodyBean.ContentBean.WeekDayBean> l = new ArrayList<>(63);
        //初始化7 * 9个为null的格子
        for (int i = 0; i < 63; i++) {
            l.add(null);
        }
        LessonListBean.BodyBean.ContentBean content = lessonListBean.body.content;
        List<List<LessonListBean.BodyBean.ContentBean.WeekDayBean>> list = new ArrayList<>();
        // The order matters: list index i becomes the grid column, so Monday is column 0 and
        // Sunday column 6.
        list.add(content.Monday);
        list.add(content.Tuesday);
        list.add(content.Wednesday);
        list.add(content.Thursday);
        list.add(content.Friday);
        list.add(content.Saturday);
        list.add(content.Sunday);

        for (int i = 0; i < list.size(); i++) {
            List<LessonListBean.BodyBean.ContentBean.WeekDayBean> weekDayBeen = list.get(i);
            if (weekDayBeen.size() > 0) {

                //最多九节课
                if (weekDayBeen.size() > 9) {
                    weekDayBeen = weekDayBeen.subList(0, 9);
                }

                for (int j = 0; j < weekDayBeen.size(); j++) {
                    // Lesson j of day i goes to row j, column i. For example, Wednesday's third
                    // lesson (i=2, j=2) lands at 2*7+2 = 16.
                    l.set(j * 7 + i, weekDayBeen.get(j));
                    if (autoFreshKtsl){
                        // Each lesson overwrites the selection, so the one left is the last lesson
                        // of the last non-empty day in Monday-to-Sunday order.
                        mLessonRecordId = weekDayBeen.get(j).id;
                        mClassId=weekDayBeen.get(j).classId;
                        mClassName = weekDayBeen.get(j).className;
                        mGrade = weekDayBeen.get(j).grade;
                        mSubject = weekDayBeen.get(j).subject;
                    }

                }
            }
        }
        // Diffs the old grid against the new one and dispatches cell changes before the field and
        // adapter move to the new list.
        DiffUtil.DiffResult diffResult=DiffUtil.calculateDiff(new LessonListDiffCallBack(mLessons,l),true);
        diffResult.dispatchUpdatesTo(mLessonListAdapter);
        mLessons = l;
        mLessonListAdapter.setNewData(mLessons);
        if (autoFreshKtsl) {
            // With no lessons the selection stays empty, so xszt sends nothing while ktsl still
            // sends its request and clears the flag.
            ktsl();
            xszt();
        }
        hidLoading();
    }

  @Override
  protected void onDestroy() {
    endTime=System.currentTimeMillis();
    // Reports this screen's open span under the tag ketangjilu. The uid comes from preferences, or
    // an empty string if none is stored, and the report is sent before the base class tears down.
    String uid = (String) SPUtils.get(mContext, "uid", "");
    postBehavior(uid,"ketangjilu",startTime,endTime);
    super.onDestroy();
  }
}
