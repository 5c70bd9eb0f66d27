/*
 * Shows a paged, pull-to-refresh list of lesson plans that the user narrows with two drop-down
 * panels: one for level, subject and version, the other for grade, element and chapter. Choices
 * from panel clicks and from two RxBus events are stored in id fields (level, subject, version,
 * grade, sub-category, node), and most changes request page firstPage through the presenter. The
 * presenter answers through updateUi, setXueDuan, setChapter and updateCollectUi. setXueDuan must
 * run before level rows can show subjects, and the chapter header only works after canshowchapter
 * is set. Paging state lives in firstPage and isRefreshing, shared by refresh, load-more and
 * updateUi.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SelectSchoolAdapter;
import torbeto.com.mentorx.adpter.TeachPlanGradeExpandableAdapter;
import torbeto.com.mentorx.adpter.TeachPlanLibAdapter;
import torbeto.com.mentorx.adpter.TeachPlanSchoolExpandableAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.p.TeachPlanLibPresenter;
import torbeto.com.mentorx.p.bean.ChapterBean;
import torbeto.com.mentorx.p.bean.ElementandChapterBean;
import torbeto.com.mentorx.p.bean.GradeElementChapterBean;
import torbeto.com.mentorx.p.bean.Subject_banben_bean;
import torbeto.com.mentorx.p.bean.SubjectandVersionBean;
import torbeto.com.mentorx.p.bean.TeachPlanLibBean;
import torbeto.com.mentorx.p.bean.TempBean;
import torbeto.com.mentorx.p.bean.TempBean1;
import torbeto.com.mentorx.p.bean.VersionBean;
import torbeto.com.mentorx.p.bean.XueDuan2Bean;
import torbeto.com.mentorx.p.bean.XueDuanBean;
import torbeto.com.mentorx.p.constract.TeachPlanLibConstract;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.SystemUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 描述：全部教案库
 */

public class TeachPlanLibActivity extends BaseActivity<TeachPlanLibPresenter> implements TeachPlanLibConstract.Ui, BGAOnRVItemClickListener, BGAOnItemChildClickListener {
    /**
     * Shows the total row count from the latest page response, with the number drawn in red by
     * updateUi.
     */
    @BindView(R.id.tv_teachplan_num)
    TextView tv_teachplan_num;
    @BindView(R.id.rv_teachplanlib)
    RecyclerView rvTeachplanlib;
    /**
     * Refresh container whose delegate is this activity, so pulls and end-of-list scrolls come
     * back as beginRefreshing and beginLoadingMore.
     */
    @BindView(R.id.bga_teachplanlib)
    BGARefreshLayout bgaTeachplanlib;
    /**
     * Level rows: row 0 is the 全部 entry and row n maps to mData.get(n - 1).
     */
    @BindView(R.id.rv_school)
    RecyclerView rvSchool;
    /**
     * Grade rows built by setChapter: row 0 is the 全部 entry and row n maps to mChapterData.get(n -
     * 1).
     */
    @BindView(R.id.rv_grade)
    RecyclerView rvGrade;
    @BindView(R.id.exlv_subject_version)
    ExpandableListView exlv_subject_version;
    /**
     * Dimming layer shown behind whichever panel is open; tapping it closes both panels.
     */
    @BindView(R.id.back_black)
    View backBlack;
    /**
     * Level/subject/version panel; its height is set in initEventAndData.
     */
    @BindView(R.id.ll_selectschool)
    LinearLayout ll_selectschool;
    @BindView(R.id.exlv_elemnt_chapter)
    ExpandableListView exlv_elemnt_chapter;
    /**
     * Grade/element/chapter panel, given the same height as the level panel.
     */
    @BindView(R.id.ll_selectchapter)
    LinearLayout llselectchapter;
    @BindView(R.id.tv_all_version)//全部版本
            TextView tvAllVersion;
    @BindView(R.id.image_pop_1)
    TextView imagePop1;
    @BindView(R.id.image_pop_2)
    TextView imagePop2;
    /**
     * Row to scroll back to after a further page is appended: the old list size minus 4.
     */
    private int tempPosition;
    TeachPlanLibAdapter madpater;
    private String planId;
    private TeachPlanLibBean teachPlanLibBean;
    /**
     * Rows shown in the plan list; replaced on page 1, appended to on later pages, and indexed by
     * the click handlers.
     */
    private List<TeachPlanLibBean.BodyBean.ContentBean.PageBean.ListBean> mList = new ArrayList<>();
    /**
     * Set while a refresh or load-more is in flight so a second one is not started; cleared by
     * updateUi and loadFail.
     */
    private boolean isRefreshing;
    /**
     * Page number sent with each plan-list request. It is 1 except between beginLoadingMore and
     * the matching updateUi or loadFail, which set it back to 1 so later filter changes ask for
     * the first page.
     */
    private int firstPage = 1;
    private SelectSchoolAdapter selectSchoolAdapter;
    private SelectSchoolAdapter selectGradeAdapter;
    /**
     * Labels for the level rows: 全部 followed by each level name from setXueDuan.
     */
    List<String> schoolNames = new ArrayList<>();
    private ArrayList gradeNameList;
    private TeachPlanSchoolExpandableAdapter teachPlanSchoolExpandableAdapter;
    /**
     * Cached subject/version trees for levels 0, 1 and 2 of mData, shown when level rows 1, 2 and
     * 3 are picked.
     */
    private List<SubjectandVersionBean> subjectandVersionBeanList1;
    private List<SubjectandVersionBean> subjectandVersionBeanList2;
    private List<SubjectandVersionBean> subjectandVersionBeanList3;
    /**
     * Level data from setXueDuan; its index is the level row minus one.
     */
    List<XueDuanBean.DataBean> mData;
    /**
     * Last grade row and last level row handled, -1 until one is clicked; clicking the same row
     * again is skipped.
     */
    private int preGradePosition = -1;
    private int preSchoolPosition = -1;
    /**
     * Label of the highlighted grade row, used as the first segment of the chapter header text.
     */
    private String gName;
    private TeachPlanGradeExpandableAdapter teachPlanGradeExpandableAdapter;
    /**
     * Grade data from setChapter, not shifted by the 全部 row, so lookups use position - 1.
     */
    private List<XueDuan2Bean.DataBean> mChapterData;
    /**
     * One entry per grade row, with null at index 0 for the 全部 row so it lines up with
     * gradeNameList.
     */
    private ArrayList<GradeElementChapterBean> gradeelementchapterList;
    /**
     * Kept so onDestroy can end the two RxBus subscriptions.
     */
    private Subscription subjectSubscription1;
    private Subscription subjectSubscription2;
    private String mXueduan;//学段id
    private String mXueke;//学科id
    private String mBanben;//版本id
    private String mSubjectId;//学科下子分类id
    private String mNodeId;//章节下级id
    private String TV_school;//学段名称
    private String TV_version;//版本名称
    private String TVsubjectName;//学科名称
    /**
     * Set once a version or all versions is chosen; cleared when the level header or a level row
     * is tapped.
     */
    private boolean canshowchapter;//是否能显示章节
    private String TVelementName;//要素名称
    /**
     * Level row highlighted last, cleared on the next highlight.
     */
    private int prePosition;
    private String mGradeName;//班级名称
    private String allId=null;//选中册别的id，选择全部时为null

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teachplanlib;
    }

    @Override
    protected void initEventAndData() {

        // These three lists must exist before setXueDuan appends to them and before a level-row
        // click reads them.
        subjectandVersionBeanList1 = new ArrayList<>();
        subjectandVersionBeanList2 = new ArrayList<>();
        subjectandVersionBeanList3 = new ArrayList<>();
        // The plan adapter is built here, before reset() triggers the first request, because
        // updateUi writes into it.
        initRecycleView();
        initRefreshLayout(bgaTeachplanlib);
        //初始化rxbus
        initRxBus();
        reset();
        initSchoolRecycleView();
        initGradeRecycleView();
        // Requests the level tree; the result arrives in setXueDuan, which fills the level rows.
        mPresenter.selectSchool(this);

        // Both panels get a height of half of App.SCREEN_HEIGHT minus SystemUtil.dp2px(mContext,
        // 90), and they share this one params object.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, App.SCREEN_HEIGHT / 2 - SystemUtil.dp2px(mContext, 90.0F));
        ll_selectschool.setLayoutParams(params);
        llselectchapter.setLayoutParams(params);
    }

    @Override
    public void setSub(Subject_banben_bean b) {

    }

    /**
     * Returns both headers to their prompt text and grey style, then requests page firstPage with
     * all six filter arguments null, which is the unfiltered list.
     */
    private void reset() {
        imagePop1.setText("选择学段、学科、版本");
        imagePop1.setBackgroundResource(R.drawable.white_l);
        imagePop1.setTextColor(Color.parseColor("#6c6c6c"));
        imagePop2.setText("选择册别、章、节");
        imagePop2.setBackgroundResource(R.drawable.white_r);
        imagePop2.setTextColor(Color.parseColor("#6c6c6c"));
        mPresenter.requestPlanLib(firstPage, null, null, null, null, null, null);
    }

    /**
     * 接受rxbus 返回的值
     */
    private void initRxBus() {
        // The version panel posts this tag with an ArrayMap holding versionId, versionName,
        // subjectId and subjectName; the handler stores them, closes the panels and reloads the
        // list for the chosen level, subject and version.
        subjectSubscription1 = RxBus.getDefault().toObservableMainThread(
                "closeSubjectShowChapter", new RxBusResult() {
                    @Override
                    public void onRxBusResult(Object o) {

                        // The cast expects the sender to post an ArrayMap of String to String.
                        ArrayMap<String, String> maps = (ArrayMap<String, String>) o;

                        mBanben = maps.get("versionId");//版本id
                        TV_version = maps.get("versionName");//版本名称
                        mXueke = maps.get("subjectId");//学科id
                        TVsubjectName = maps.get("subjectName");//学科名称
                        //隐藏第一个隐藏模块
                        ll_selectschool.setVisibility(View.GONE);
                        llselectchapter.setVisibility(View.GONE);
                        backBlack.setVisibility(View.GONE);
                        //设置上方textview的文字
                        imagePop1.setText(TV_school + "》" + TVsubjectName + "》" + TV_version);
                        //设置当前能显示章节模块
                        canshowchapter = true;
                        //清空id
                        mSubjectId = null;
                        mNodeId = null;
                        allId = null;
                        //根据版本是全部还是具体显示不同数据
                        if (mBanben.equals("")) {
                            // Empty version id selects the all-versions request, which takes no
                            // version argument. Example: versionId "" with level L and subject S
                            // sends requestPlanLibAll(firstPage, L, S, null, null, null).
                            mPresenter.requestPlanLibAll(firstPage, mXueduan, mXueke, allId, mSubjectId, mNodeId);
                        } else {
                            mPresenter.requestPlanLib(firstPage, mXueduan, mXueke, mBanben, allId, mSubjectId, mNodeId);
                        }
                    }

                    @Override
                    public void unsubscribe(Subscription s) {
                        // Removes the bus entry for this tag when the subscription ends.
                        RxBus.getDefault().removeObserverable("closeSubjectShowChapter");
                    }
                });
        // The chapter panel posts this tag. Position "0" marks the 全部 row under an element and
        // filters by that element's subjectId; any other position filters by node_id while keeping
        // the earlier mSubjectId.
        subjectSubscription2 = RxBus.getDefault().toObservableMainThread(
                "closeChapter", new RxBusResult() {
                    @Override
                    public void onRxBusResult(Object o) {

                        ArrayMap<String, String> maps = (ArrayMap<String, String>) o;

                        // This value becomes the last header segment when a specific chapter is
                        // chosen.
                        TVelementName = maps.get("versionName");
                        //保存点击的子条目名称
                        String subjectName = maps.get("subjectName");
                        //获取点击的条目号
                        String position = maps.get("position");
                        //隐藏第2个模块
                        llselectchapter.setVisibility(View.GONE);
                        backBlack.setVisibility(View.GONE);
                        //显示用户当前选中的内容

                        if (TextUtils.equals(position, "0")) {//如果为0 则表示用户查看全部数据
                            imagePop2.setText(gName);//设置成班级名称
                            mSubjectId = maps.get("subjectId");
                            // The request that follows sends this element id with null grade and
                            // node ids.
                            imagePop2.setText(gName + "》" + subjectName);
                            //重新请求数据
                            mPresenter.requestPlanLib(firstPage, mXueduan, mXueke, mBanben, null, mSubjectId, null);
                        } else {
                            imagePop2.setText(gName + "》" + subjectName + "》" + TVelementName);
                            // mSubjectId keeps whatever a previous 全部 pick, grade click or version
                            // event left in it, so the node filter is combined with that value;
                            // the grade id is sent as null.
                            mNodeId = maps.get("node_id");
                            //重新请求数据
                            mPresenter.requestPlanLib(firstPage, mXueduan, mXueke, mBanben,null, mSubjectId, mNodeId);
                        }
                    }

                    @Override
                    public void unsubscribe(Subscription s) {
                        // Removes the bus entry for this tag when the subscription ends.
                        RxBus.getDefault().removeObserverable("closeChapter");
                    }
                }
        );
    }

    /**
     * Sets up the level list; a click picks a level, swaps the subject/version groups shown in
     * exlv_subject_version and clears the previous version tick.
     */
    private void initSchoolRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSchool.setLayoutManager(linearLayoutManager);
        // Created with null data; its mlist is refilled on each level click.
        teachPlanSchoolExpandableAdapter = new TeachPlanSchoolExpandableAdapter(mContext, null);

        rvSchool.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // A new level invalidates any chosen version, so the chapter header is disabled
                // until a version is picked again.
                canshowchapter = false;
                //设置颜色
                updateSchoolRecycleViewColor(baseQuickAdapter, i);
                // Clicking the already selected level changes only the highlight.
                if (preSchoolPosition != i) {
                    // The previous version tick lives in the old level's cached list, so it is
                    // cleared through preSchoolPosition before that field is overwritten; rows 1
                    // to 3 map to lists 1 to 3.
                    if (teachPlanSchoolExpandableAdapter.preParentPosition != -1 && teachPlanSchoolExpandableAdapter.preitemPosition != -1) {
                        switch (preSchoolPosition){
                            case 1:
                                subjectandVersionBeanList1.get(teachPlanSchoolExpandableAdapter.preParentPosition).TempBeanList.get(0).versionList.get(teachPlanSchoolExpandableAdapter.preitemPosition).isSelected=false;
                                break;
                            case 2:
                                subjectandVersionBeanList2.get(teachPlanSchoolExpandableAdapter.preParentPosition).TempBeanList.get(0).versionList.get(teachPlanSchoolExpandableAdapter.preitemPosition).isSelected=false;
                                break;
                            case 3:
                                subjectandVersionBeanList3.get(teachPlanSchoolExpandableAdapter.preParentPosition).TempBeanList.get(0).versionList.get(teachPlanSchoolExpandableAdapter.preitemPosition).isSelected=false;
                                break;
                        }
                        teachPlanSchoolExpandableAdapter.preParentPosition = -1;
                        teachPlanSchoolExpandableAdapter.preitemPosition = -1;
                    }
                    preSchoolPosition = i;
                    // Row i maps to mData.get(i - 1) because row 0 is the 全部 entry. Example: i = 2
                    // gives mData.get(1) and cached list 2.
                    if (i > 0) {
                        mXueduan = mData.get(i - 1).levelId;
                        TV_school = mData.get(i - 1).levelName;
                        // The all-version button is shown or hidden by whether the first cached
                        // list has entries.
                        if (subjectandVersionBeanList1.size() > 0) {
                            tvAllVersion.setVisibility(View.VISIBLE);
                        } else {
                            tvAllVersion.setVisibility(View.GONE);
                        }
                        teachPlanSchoolExpandableAdapter.mlist.clear();
                    }
                    // Row 0 clears the level filter and leaves the subject list empty; rows above
                    // 3 have no cached list and also leave it empty.
                    switch (i) {
                        case 0:
                            // Empty text marks no level; the all-version button tests it with
                            // TextUtils.isEmpty and then calls reset().
                            mXueduan = "";
                            TV_school = "";
                            teachPlanSchoolExpandableAdapter.mlist.clear();
                            imagePop1.setText("选择学段、学科、版本");
                            break;
                        case 1:
                            teachPlanSchoolExpandableAdapter.mlist.addAll(subjectandVersionBeanList1);
                            break;
                        case 2:
                            teachPlanSchoolExpandableAdapter.mlist.addAll(subjectandVersionBeanList2);
                            break;
                        case 3:
                            teachPlanSchoolExpandableAdapter.mlist.addAll(subjectandVersionBeanList3);
                            break;
                    }
                    // Setting the adapter again makes the expandable list redraw from the refilled
                    // mlist.
                    exlv_subject_version.setAdapter(teachPlanSchoolExpandableAdapter);
                }
            }
        });
    }

    /**
     * Sets up the grade list: row 0 clears grade and element filters, any other row loads that
     * grade's elements and chapters into exlv_elemnt_chapter and records its id in allId. No
     * request is sent here; the chapter panel's event and the all-chapters button send it.
     */
    private void initGradeRecycleView() {
        gradeelementchapterList = new ArrayList<>();

        gradeNameList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGrade.setLayoutManager(linearLayoutManager);

        selectGradeAdapter = new SelectSchoolAdapter(gradeNameList);
        teachPlanGradeExpandableAdapter = new TeachPlanGradeExpandableAdapter(mContext, null);
        selectGradeAdapter.setOnItemClickListener(new SelectSchoolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (preGradePosition != position) {

                    preGradePosition = position;
                    // 全部 row: grade filter cleared, mSubjectId set to empty text rather than null,
                    // header back to its prompt.
                    if(position==0){
                        mSubjectId = "";
                        allId = null;
                        mGradeName = "全部";
                        teachPlanGradeExpandableAdapter.mlist.clear();
                        imagePop2.setText("选择册别、章、节");
                        updateGradeRecycleViewColor(selectGradeAdapter, position);
                    }else {
                        updateGradeRecycleViewColor(selectGradeAdapter, position);
                        // gradeelementchapterList has null at index 0, so this index equals the
                        // row; position is never 0 in this branch.
                        GradeElementChapterBean gradeElementChapterBean = gradeelementchapterList.get(position);
                        ArrayList<ElementandChapterBean> elementandChapterBeanArrayList = gradeElementChapterBean.elementandChapterBeanArrayList;

                        // Clears the remembered chapter tick at the adapter's parent and item
                        // indices within this grade's list, then resets both indices to -1.
                        if (teachPlanGradeExpandableAdapter.preParentPosition != -1 && teachPlanGradeExpandableAdapter.preitemPosition != -1) {
                            elementandChapterBeanArrayList.get(teachPlanGradeExpandableAdapter.preParentPosition).TempBean1List.get(0).chapterBeanList.get(teachPlanGradeExpandableAdapter.preitemPosition).isSelected = false;
                            teachPlanGradeExpandableAdapter.preParentPosition = -1;
                            teachPlanGradeExpandableAdapter.preitemPosition = -1;
                        }
                        preGradePosition = position;
                        // A grade with no elements still holds one all-null placeholder from
                        // setChapter, so it passes this check.
                        if (elementandChapterBeanArrayList != null && elementandChapterBeanArrayList.size() > 0) {
                            teachPlanGradeExpandableAdapter.mlist.clear();
                            teachPlanGradeExpandableAdapter.mlist.addAll(elementandChapterBeanArrayList);

                            exlv_elemnt_chapter.setAdapter(teachPlanGradeExpandableAdapter);
                            // mChapterData has no 全部 entry, so row n maps to index n - 1. Example:
                            // row 1 gives mChapterData.get(0).id.
                            allId = mChapterData.get(position - 1).id;
                            mGradeName = mChapterData.get(position - 1).name;
                        }
                    }
                }
            }
        });
    }

    /**
     * Grade row highlighted last; setChapter resets it to 0 when new grades arrive.
     */
    private int preGradeColorPosition;

    /**
     * Moves the highlight in the level adapter's sa flags from prePosition to position and redraws
     * both rows.
     */
    private void updateSchoolRecycleViewColor(BaseQuickAdapter baseQuickAdapter, int position) {
        selectSchoolAdapter = (SelectSchoolAdapter) baseQuickAdapter;
        selectSchoolAdapter.sa.setValueAt(prePosition, false);
        selectSchoolAdapter.sa.setValueAt(position, true);

        selectSchoolAdapter.notifyItemChanged(position);
        selectSchoolAdapter.notifyItemChanged(prePosition);

        prePosition = position;
    }

    /**
     * Moves the highlight in the grade adapter's sa flags and stores the row's label in gName.
     * setChapter fills sa with keys 0 to n-1 in order, so the index taken by setValueAt matches
     * the row position.
     */
    private void updateGradeRecycleViewColor(BaseQuickAdapter baseQuickAdapter, int position) {

        selectGradeAdapter = (SelectSchoolAdapter) baseQuickAdapter;

        selectGradeAdapter.sa.setValueAt(preGradeColorPosition, false);
        selectGradeAdapter.sa.setValueAt(position, true);

        gName = (String) gradeNameList.get(position);
        selectGradeAdapter.notifyItemChanged(position);
        selectGradeAdapter.notifyItemChanged(preGradeColorPosition);
        preGradeColorPosition = position;

    }

    /**
     * Receives a page from the presenter: ends the spinner, clears isRefreshing and, when the page
     * has a list, shows the total and either replaces (page 1) or appends (later pages) the rows.
     * With a null list, rows and count stay as they were.
     */
    @Override
    public void updateUi(TeachPlanLibBean teachPlanLibBean) {
        bgaTeachplanlib.endRefreshing();
        this.teachPlanLibBean = teachPlanLibBean;
        isRefreshing = false;
        if (teachPlanLibBean.body.content.page.list != null) {
            //设置总条目
            String s = "共 " + teachPlanLibBean.body.content.page.totalRows + " 条教案记录";
            SpannableStringBuilder ssb = new SpannableStringBuilder(s);
            // Red covers from just after 共 up to the space before 条. Example: "共 25 条教案记录" gives
            // start 1 and end 4, so " 25" is red.
            ssb.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("共 ") + 1, s.indexOf(" 条"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_teachplan_num.setText(ssb);

            if (firstPage == 1) {
                mList.clear();
                mList.addAll(teachPlanLibBean.body.content.page.list);
                madpater.setData(mList);
                bgaTeachplanlib.endRefreshing();
            } else {
                // Taken before appending. Example: with 20 rows shown, the view scrolls to row 16
                // once the next rows arrive.
                tempPosition = mList.size() - 4;
                mList.addAll(teachPlanLibBean.body.content.page.list);
                madpater.setData(mList);
                bgaTeachplanlib.endLoadingMore();
                // Back to 1 so the next refresh or filter change loads the first page.
                firstPage = 1;
                rvTeachplanlib.scrollToPosition(tempPosition);
            }
            rvTeachplanlib.setAdapter(madpater);
        }

    }

    /**
     * Same reset as after an appended page, without touching rows: page back to 1, guard cleared,
     * both spinners stopped.
     */
    @Override
    public void loadFail() {
        firstPage = 1;
        isRefreshing = false;
        bgaTeachplanlib.endLoadingMore();
        bgaTeachplanlib.endRefreshing();
    }

    /**
     * Builds the level rows from the level tree and, for the first three levels, a subject list in
     * which each subject carries one TempBean holding its versions with a 全部 version (id "0")
     * first. A null result leaves the panel unfilled.
     */
    @Override
    public void setXueDuan(List<XueDuanBean.DataBean> data) {
        if (data == null) {
            return;
        } else {
            mChapterData = null;
            mData = data;
            // Row 0 is 全部, so level k from the data lands at row k + 1.
            schoolNames.add("全部");
            for (int k = 0; k < data.size(); k++) {
                schoolNames.add(data.get(k).levelName);
            }
            selectSchoolAdapter = new SelectSchoolAdapter(schoolNames);
            rvSchool.setAdapter(selectSchoolAdapter);


            // Indices 0, 1 and 2 are read directly, so this step expects at least three levels;
            // each block fills the cached list used by level rows 1, 2 and 3.
            List<XueDuanBean.DataBean.ChildrenBeanX> children1 = mData.get(0).children;
            for (int i = 0; i < children1.size(); i++) {
                String subjectName = children1.get(i).subjectName;
                String subjectId = children1.get(i).subjectId;
                List<XueDuanBean.DataBean.ChildrenBeanX.ChildrenBean> childrenVersion = children1.get(i).children;
                List<VersionBean> versionBeanList1 = new ArrayList<>();
                for (int j = 0; j < childrenVersion.size(); j++) {
                    String versionId = childrenVersion.get(j).versionId;
                    String versionName = childrenVersion.get(j).versionName;
                    VersionBean versionBean = new VersionBean(versionId, versionName);
                    versionBeanList1.add(versionBean);
                }
                // The 全部 version goes in at index 0 after the real ones, so version j from the
                // data appears at j + 1.
                versionBeanList1.add(0, new VersionBean("0", "全部"));
                TempBean tempBean = new TempBean(versionBeanList1, subjectId, subjectName);
                ArrayList<TempBean> tempBeanList = new ArrayList<>();
                tempBeanList.add(tempBean);
                SubjectandVersionBean subjectandVersionBean = new SubjectandVersionBean(subjectName, subjectId, tempBeanList);
                subjectandVersionBeanList1.add(subjectandVersionBean);
            }

            // Same build as above for the second level, feeding level row 2.
            List<XueDuanBean.DataBean.ChildrenBeanX> children2 = mData.get(1).children;
            for (int i = 0; i < children2.size(); i++) {
                String subjectName = children2.get(i).subjectName;
                String subjectId = children2.get(i).subjectId;
                List<XueDuanBean.DataBean.ChildrenBeanX.ChildrenBean> childrenVersion = children2.get(i).children;
                List<VersionBean> versionBeanList2 = new ArrayList<>();
                for (int j = 0; j < childrenVersion.size(); j++) {
                    String versionId = childrenVersion.get(j).versionId;
                    String versionName = childrenVersion.get(j).versionName;
                    VersionBean versionBean = new VersionBean(versionId, versionName);
                    versionBeanList2.add(versionBean);
                }
                versionBeanList2.add(0, new VersionBean("0", "全部"));
                TempBean tempBean = new TempBean(versionBeanList2, subjectId, subjectName);
                ArrayList<TempBean> tempBeanList = new ArrayList<>();
                tempBeanList.add(tempBean);
                SubjectandVersionBean subjectandVersionBean = new SubjectandVersionBean(subjectName, subjectId, tempBeanList);
                subjectandVersionBeanList2.add(subjectandVersionBean);
            }

            // Same build for the third level, feeding level row 3.
            List<XueDuanBean.DataBean.ChildrenBeanX> children3 = mData.get(2).children;
            for (int i = 0; i < children3.size(); i++) {
                String subjectName = children3.get(i).subjectName;
                String subjectId = children3.get(i).subjectId;
                List<XueDuanBean.DataBean.ChildrenBeanX.ChildrenBean> childrenVersion = children3.get(i).children;
                List<VersionBean> versionBeanList3 = new ArrayList<>();
                for (int j = 0; j < childrenVersion.size(); j++) {
                    String versionId = childrenVersion.get(j).versionId;
                    String versionName = childrenVersion.get(j).versionName;
                    VersionBean versionBean = new VersionBean(versionId, versionName);
                    versionBeanList3.add(versionBean);
                }
                versionBeanList3.add(0, new VersionBean("0", "全部"));
                TempBean tempBean = new TempBean(versionBeanList3, subjectId, subjectName);
                ArrayList<TempBean> tempBeanList = new ArrayList<>();
                tempBeanList.add(tempBean);
                SubjectandVersionBean subjectandVersionBean = new SubjectandVersionBean(subjectName, subjectId, tempBeanList);
                subjectandVersionBeanList3.add(subjectandVersionBean);
            }
        }


    }


    /**
     * Rebuilds the grade rows and their element/chapter trees from the answer to selectChapter,
     * then shows the chapter panel. mChapterData keeps the raw list for the id lookups in the
     * grade click handler.
     */
    @Override
    public void setChapter(List<XueDuan2Bean.DataBean> data) {
        /**mChapterData 作用是为了存储阶段名称所对应的id  **/
        mChapterData = data;

        /** 清空所有集合 **/
        gradeelementchapterList.clear();
        // Both lists are cleared even when the answer is empty, so no earlier grades remain.
        gradeNameList.clear();
        if (data != null && data.size() != 0) {

            // New grades: highlight index back to 0 and last-clicked row to -1 so the first click
            // on any row is handled.
            preGradeColorPosition = 0;
            preGradePosition = -1;
            imagePop2.setBackgroundResource(R.drawable.blue_r);
            imagePop2.setTextColor(getResources().getColor(R.color.white));

            for (int i = 0; i < data.size(); i++) {
                ArrayList<ElementandChapterBean> elementandChapterList = new ArrayList<>();
                /** 获取所有阶段 **/
                XueDuan2Bean.DataBean bean = data.get(i);
                // A grade with a null name adds no row label.
                if (bean.name != null) {

                    gradeNameList.add(bean.name);

                }
                List<XueDuan2Bean.DataBean.ChildrenBeanXXX> children = data.get(i).children;
                if (children != null && children.size() != 0) {
                    for (int j = 0; j < children.size(); j++) {

                        String elementName = null;
                        if (children.get(j).name != null) {
                            elementName = children.get(j).name;
                        }
                        String elementId = null;
                        if (children.get(j).id != null) {
                            elementId = children.get(j).id;
                        }
                        String pId = null;
                        if (children.get(j).pId != null) {
                            pId = children.get(j).pId;
                        }
                        List<ChapterBean> chapterBeanList = new ArrayList<>();
                        // Each element's chapter list starts with a 全部 chapter (id "0"), so
                        // chapter k from the data sits at k + 1.
                        chapterBeanList.add(new ChapterBean("0", "全部", ""));
                        List<XueDuan2Bean.DataBean.ChildrenBeanXXX.ChildrenBeanXX> chapterList = children.get(j).children;
                        if (chapterList != null && chapterList.size() != 0) {
                            for (int k = 0; k < chapterList.size(); k++) {
                                String id = null;
                                if (chapterList.get(k).id != null) {
                                    id = chapterList.get(k).id;

                                }
                                String ppId = null;
                                if (chapterList.get(k).id != null) {
                                    ppId = chapterList.get(k).pId;
                                }
                                String name = null;
                                if (chapterList.get(k).name != null) {
                                    name = chapterList.get(k).name;
                                }
                                chapterBeanList.add(new ChapterBean(id, name, ppId));
                            }
                        }
                        TempBean1 tempBean1 = new TempBean1(chapterBeanList, elementId, elementName, pId);
                        ArrayList<TempBean1> tempBean1List = new ArrayList<>();
                        tempBean1List.add(tempBean1);
                        elementandChapterList.add(new ElementandChapterBean(tempBean1List, elementId, elementName, pId));
                    }
                    gradeelementchapterList.add(new GradeElementChapterBean(elementandChapterList));
                } else {
                    // A grade without elements gets one element with all fields null, keeping one
                    // entry per grade.
                    elementandChapterList.add(new ElementandChapterBean(null, null, null, null));
                    gradeelementchapterList.add(new GradeElementChapterBean(elementandChapterList));
                }

            }
            // Both lists gain their 全部 entry at index 0 after the loop, so row numbers match list
            // indices.
            gradeNameList.add(0, "全部");
            gradeelementchapterList.add(0, null);
            // The grade adapter's flags are reset to false for every row, with keys added in order
            // 0 to n-1.
            SparseArray<Boolean> i = selectGradeAdapter.sa;
            i.clear();
            for (int k = 0; k < gradeNameList.size(); k++) {
                i.put(k, false);
            }
            // The adapter was constructed with gradeNameList; setting it again redraws the rows.
            rvGrade.setAdapter(selectGradeAdapter);
            // The panel opens only when the level panel is not on screen.
            if (ll_selectschool.getVisibility() != View.VISIBLE) {
                backBlack.setVisibility(View.VISIBLE);
                llselectchapter.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.show("无对应的班级信息");
        }

    }

    /**
     * Pull-to-refresh reloads page firstPage (1 unless a load-more is pending) under the current
     * filters; skipped while another load is running.
     */
    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        if (!isRefreshing) {
            isRefreshing = true;
            madpater.closeOpenedSwipeItemLayoutWithAnim();

            requestPlanLibPage();
        }

    }

    /**
     * Returns true when a further page is requested and false otherwise, so the layout only keeps
     * its loading state when a page is on the way. Nothing is requested before the first response
     * or once currentPage equals endPage. Example: currentPage 2 of endPage 5 requests page 3.
     */
    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {

        if (!isRefreshing) {
            isRefreshing = true;
            madpater.closeOpenedSwipeItemLayoutWithAnim();
            if (teachPlanLibBean == null || teachPlanLibBean.body.content.page.currentPage == teachPlanLibBean.body.content.page.endPage) {
                ToastUtil.show("没有更多数据...");
                isRefreshing = false;
                return false;
            } else {
                // The next page number is requested, and updateUi sees a firstPage
                // other than 1 and appends.
                firstPage = teachPlanLibBean.body.content.page.currentPage + 1;
                requestPlanLibPage();
                return true;
            }
        }
        return false;
    }

    /** Requests firstPage under the current filter: all versions when the version id is "". */
    private void requestPlanLibPage() {
        // Comparing from the literal treats a null mBanben, as set by the all-version button, as a
        // specific-version request with a null version.
        if ("".equals(mBanben)) {
            mPresenter.requestPlanLibAll(firstPage, mXueduan, mXueke, allId, mSubjectId, mNodeId);
        } else {
            mPresenter.requestPlanLib(firstPage, mXueduan, mXueke, mBanben, allId, mSubjectId, mNodeId);
        }
    }

    /**
     * Sets up the plan list: this activity receives refresh and load-more callbacks, row taps and
     * child taps, and any open swipe row closes once the user starts dragging.
     */
    private void initRecycleView() {
        bgaTeachplanlib.setDelegate(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTeachplanlib.setLayoutManager(linearLayoutManager);
        madpater = new TeachPlanLibAdapter(rvTeachplanlib);

        madpater.setOnRVItemClickListener(this);
        madpater.setOnItemChildClickListener(this);
        madpater.setOnItemChildClickListener(this);
        rvTeachplanlib.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    madpater.closeOpenedSwipeItemLayoutWithAnim();

                }
            }
        });


    }

    /**
     * Shows the loading pop-up with its message; hidLoading dismisses it through PopLodingWindow's
     * static accessor.
     */
    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(this).setVisibleDec("正在加载...").showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    /**
     * Handles the header buttons, the dim layer and the two all buttons; each branch updates panel
     * visibility and, where a filter changes, sends a new request.
     */
    @OnClick({R.id.tv_teachplanlib_return, R.id.tv_all_version, R.id.tv_all_chapter, R.id.back_black, R.id.image_pop_1, R.id.image_pop_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_teachplanlib_return:
                finish();
                break;
            case R.id.back_black:
                // Closes both panels without changing any filter.
                ll_selectschool.setVisibility(View.GONE);
                llselectchapter.setVisibility(View.GONE);
                backBlack.setVisibility(View.GONE);
                break;
            case R.id.image_pop_1:
                // Opening the level panel drops the chapter choice: the chapter header is disabled
                // and set back to its prompt.
                canshowchapter = false;
                llselectchapter.setVisibility(View.GONE);
                imagePop2.setText("选择册别、章、节");
                if (ll_selectschool.getVisibility() == View.VISIBLE) {
                    ll_selectschool.setVisibility(View.GONE);
                    backBlack.setVisibility(View.GONE);
                } else {
                    imagePop1.setBackgroundResource(R.drawable.blue_l);
                    imagePop1.setTextColor(getResources().getColor(R.color.white));
                    backBlack.setVisibility(View.VISIBLE);
                    ll_selectschool.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.image_pop_2:
                // Skipped until a version or all versions has been chosen. On open, old chapter
                // data and tick indices are cleared and selectChapter is asked for the current
                // level, subject and version; the answer fills the panel in setChapter.
                if (canshowchapter) {
                    if (teachPlanGradeExpandableAdapter != null && teachPlanGradeExpandableAdapter.mlist != null) {
                        teachPlanGradeExpandableAdapter.mlist.clear();
                        teachPlanGradeExpandableAdapter.preitemPosition = -1;
                        teachPlanGradeExpandableAdapter.preParentPosition = -1;
                        teachPlanGradeExpandableAdapter.notifyDataSetChanged();
                    }
                    ll_selectschool.setVisibility(View.GONE);

                    if (llselectchapter.getVisibility() == View.VISIBLE) {
                        llselectchapter.setVisibility(View.GONE);
                        backBlack.setVisibility(View.GONE);
                    } else {
                        backBlack.setVisibility(View.VISIBLE);
                        llselectchapter.setVisibility(View.VISIBLE);
                        mPresenter.selectChapter(mXueduan, mXueke, mBanben);
                    }
                }
                break;
            case R.id.tv_all_version:
                // All versions of the current level: subject, version and chapter filters are
                // cleared. Without a level this is the same as reset(); with one, only the level
                // is sent.
                canshowchapter = true;
                ll_selectschool.setVisibility(View.GONE);
                backBlack.setVisibility(View.GONE);
                mXueke = null;
                mBanben = null;
                mSubjectId = null;
                mNodeId = null;
                allId = null;
                if (TextUtils.isEmpty(mXueduan)) {
                    reset();
                } else {
                    imagePop1.setText(TV_school);
                    mPresenter.requestPlanLib(firstPage, mXueduan, null, null, null, null, null);
                }
                break;
            case R.id.tv_all_chapter:
                llselectchapter.setVisibility(View.GONE);
                backBlack.setVisibility(View.GONE);
                // Keeps the grade filter in allId and drops element and node filters; the header
                // shows the label stored by the grade click.
                imagePop2.setText(mGradeName);
                mSubjectId = null;
                mNodeId = null;
                mPresenter.requestPlanLib(firstPage, mXueduan, mXueke, mBanben, allId, mSubjectId, mNodeId);
                break;
        }
    }

    /**
     * Row and child view of the pending collect request, read back in updateCollectUi.
     */
    private int collectPosition;
    private View collectchildView;

    /**
     * Sends a collect request for the tapped plan unless it is already collected (type 1) or was
     * created by the current user (create_by equal to mUid).
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        if (mList.get(position).type == 1) {
            ToastUtil.show("该文案已收藏");
            madpater.closeOpenedSwipeItemLayoutWithAnim();
            return;
        }
        if (TextUtils.equals(mList.get(position).create_by, mUid)) {
            ToastUtil.shortShow("不能收藏自己创建的教案");
            return;
        }
        collectchildView = childView;

        collectPosition = position;
        String collectserviceId = "pl_collectPublicPlan";
        String teacherId = mList.get(position).teacher.id;
        planId = mList.get(position).id;
        initCollectData(collectserviceId, mUid, teacherId, planId);

    }

    /**
     * @描述：课程库收藏教案
     */
    private void initCollectData(String serviceId, String userId, String teacherId, String planId) {
        // Builds the JSON body from userId, teacherId and planId and hands it with the service id
        // to the presenter; the answer comes back through updateCollectUi.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("teacherId", teacherId);
            jsonObject.put("planId", planId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        mPresenter.RequestCollectNet(serviceId, params);
    }

    /**
     * @描述：收藏返回时更新Ui
     */
    @Override
    public void updateCollectUi(String messages) {
        // Only the success message changes the row: text, star icon, type set to 1 so a later tap
        // stops early, and the isRefreshShareTeachingPlanFragment preference set to true. Any
        // other message just closes the swipe row.
        TextView tv = (TextView) collectchildView.findViewById(R.id.tv_item_collect);
        ImageView iv = (ImageView) collectchildView.findViewById(R.id.iv_item_collect);
        if (messages.equals("收藏成功")) {
            tv.setText("已收藏");
            iv.setImageResource(R.drawable.xingxing12);
            mList.get(collectPosition).type = 1;
            SPUtils.put(this, "isRefreshShareTeachingPlanFragment", true);
        }
        madpater.closeOpenedSwipeItemLayoutWithAnim();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Opens the plan viewer with the plan id, type 1 and the plan name.
        planId = mList.get(position).id;
        Intent intent = new Intent(this, TeachPlanCheckActivity.class);
        intent.putExtra("planId", planId);
        intent.putExtra("type", 1);
        intent.putExtra("name", mList.get(position).name);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends both RxBus subscriptions so their handlers no longer touch this activity's views
        // after it is destroyed.
        if (subjectSubscription1 != null && !subjectSubscription1.isUnsubscribed()) {
            subjectSubscription1.unsubscribe();
        }
        if (subjectSubscription2 != null && !subjectSubscription2.isUnsubscribed()) {
            subjectSubscription2.unsubscribe();
        }
    }

}
