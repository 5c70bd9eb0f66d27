/*
 * Shows a paged list of questions from the public or the user's own question library, filtered by
 * question type and optionally by subject. Changing the type tab, picking a subject filter that
 * arrives over RxBus, pulling to refresh and scrolling for more all rebuild the shared mOptionsMap
 * in linkNet and ask the presenter for a page. Results come back to showQues, which either builds
 * the adapter, appends a page, or diffs in a replacement list. Row actions (collect, toggle
 * public, delete) record the row in mPosition before calling the presenter, and the matching after
 * callbacks read it to patch the list.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.QuestionLibAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.BottomController;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.p.QuestionLibraryPresenter;
import torbeto.com.mentorx.p.bean.ControlerBean;
import torbeto.com.mentorx.p.bean.QuestionBean;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.constract.QuestionLibraryContract;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.pop.PopSelelctWindow;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.QuestionLibDiffCallBack;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * The intent extra "tk" picks the mode: the public library sends the user id as teacherId with
 * state 3, and the user's own library sends it as createBy and shows a create-question button in
 * the header.
 */
public class QuestionLibraryActivity extends BaseActivity<QuestionLibraryPresenter> implements QuestionLibraryContract.Ui {


    @BindView(R.id.pagerslidingtab_RadioGroup)
    RadioGroup pagersLidingTab_RadioGroup;
    /**
     * Radio button ids are built from this base id plus index plus one, so the checked id can be
     * turned back into a list index.
     */
    private int indicatorId = R.id.pagerslidingtab_RadioGroup;
    private RadioButton rb;

    //正在加载更多中
    private boolean isLoadMore = false;
    /**
     * Page numbers start at 1, and each request asks for mCpageSize rows.
     */
    private int mCpage = 1;
    private int mCpageSize = 10;

    @BindView(R.id.questionslib_bgafreshlayout)
    BGARefreshLayout questionslib_bgafreshlayout;
    @BindView(R.id.questionslib_RecyclerView)
    RecyclerView questionsLib_RecyclerView;
    /**
     * Holds the list the adapter shows, and load-more appends to it in place.
     */
    private List<QuestionBean.ResultBean.ListBean> mquestions;
    private QuestionLibAdapter mQuestionLibAdapter;
    /**
     * Total row count reported by the server, used by beginLoadingMore to stop paging once every
     * row is loaded.
     */
    private int mQueCount;
    @BindView(R.id.ques_lib_nodata)
    ImageView ques_lib_nodata;
    @BindView(R.id.ques_lib_noque)
    TextView ques_lib_noque;
    /**
     * Set by each row action before its request and read by the matching after callback, so only
     * one row action should be in flight at a time.
     */
    private int mPosition = -1; //选中的位置
    /**
     * Holds the collection flag of the row being deleted, so afterDelQues can choose between
     * "uncollect" and "delete" wording, and is reset to empty once the reply is handled.
     */
    private String mCollect = ""; //是否收藏
    /**
     * Stores the subject tree from each ControlerBean under its po key.
     */
    private Map<Integer, String> mMap = new ArrayMap<>();
    /**
     * Only the public-library mode sets this, and linkNet sends it as "state" only when it equals
     * "3".
     */
    public String mState; //3公共题库





    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_questionlibrary;
    }

    private String mId;
    @Override
    protected void initEventAndData() {
        // Each mode sets mId, which linkNet uses as the request key for the user id.
        switch (getIntent().getStringExtra("tk")) {
            case "公共题库":
                mId = "teacherId";
                mState = "3";
                head_title_RelativeLayout.setVisibility(View.GONE);
                break;
            case "我的题库":
                mId = "createBy";
                head_title_RelativeLayout.setVisibility(View.VISIBLE);
                head_right_ImageView.setBackgroundResource(R.drawable.chuangjianshiti);
                head_right_title_TextView.setText("创建试题");
                head_right_title_TextView.setTextSize(12);
                head_right_title_TextView.setVisibility(View.VISIBLE);
                break;
        }
        head_title_TextView.setText(getIntent().getStringExtra("tk"));
        initRxBus();
        //初始化刷新控件
        initRefreshLayout(questionslib_bgafreshlayout);
        // initData must run before initTitle, and mOptionsMap must exist before it too, because
        // initTitle calls linkNet, which clears and fills that map.
        initData();
        /***
         * -------------------------------筛选相关---------------------------------------
         */
        mOptionsMap = new ArrayMap<>();
        initTitle();
    }

    @Override
    public void showTitle(String titlename) {

    }

    /**
     * The list order must match the radio buttons, because the checked button id is mapped back
     * into this list by index; the first entry maps to type "2", which the first request uses.
     */
    private void initTitle() {
        List<String> titles = new ArrayList<>();
        titles.add("单选题");
        titles.add("多选题");
        titles.add("判断题");
        titles.add("填空题");
        titles.add("材料题");
        titles.add("简答题");
        titles.add("完形填空");
        titles.add("阅读理解");

        //设置题目的类型
        mType = getType(titles.get(0));
        initTitleRadioGroup(titles);
        if (!TextUtils.isEmpty(mType)){
            linkNet();
        }
    }

    SelectStuGradeBean mSelectStuGradeBean;

    private String subjIds;

    Subscription mRxbus;
    Map<String, String> mOptionsMap;

    /**
     * The tag "QuestionLibraryActivity" must match the tag given to BottomController in
     * initPopSelectWindow, or filter choices would never reach this observer.
     */
    private void initRxBus() {
        mRxbus = RxBus.getDefault().toObservableMainThread(
                "QuestionLibraryActivity", new RxBusResult() {
                    @Override
                    public void onRxBusResult(Object result) {
                        // A ControlerBean sets the subject filter from its tree and records it
                        // under po. The string "all" clears the filter. Every event, of any type,
                        // triggers a reload from page 1.
                        if (result instanceof ControlerBean) {
                            ControlerBean controlerBean = (ControlerBean) result;
                            mMap.put(controlerBean.po, controlerBean.tree);
                            subjIds = controlerBean.tree;
                        }
                        if (result instanceof String) {
                            if (TextUtils.equals((String) result, "all")) {
                                //查看全部
                                subjIds = "";
                            }
                        }

                        mCpage = 1;
                        linkNet();
                    }

                    @Override
                    public void unsubscribe(Subscription s) {
                        // Removes the observable registered under the same tag as this observer.
                        RxBus.getDefault().removeObserverable(
                                "QuestionLibraryActivity");
                    }
                });


    }


    /**
     * The class and grade data is cached in SPUtils as JSON; when the cache is empty it is fetched
     * through the presenter, and selectClassRequestSuccess builds the filter popup instead.
     */
    private void initData() {
        String selectStuGradeBeanStr = (String) SPUtils.get(mContext, "SelectStuGradeBean", "");
        if (selectStuGradeBeanStr.isEmpty()) {
            mUid = (String) SPUtils.get(this, "uid", "");
            mPresenter.selectClassRequest(mUid);
        } else {
            mSelectStuGradeBean = GsonUtils.json2Bean(selectStuGradeBeanStr, SelectStuGradeBean.class);
            initPopSelectWindow();
        }
    }

    PopSelelctWindow mPopSelelctWindow;
    BottomController mBottomController;
    List<Object> mClasses;
    @BindView(R.id.resourcesActivity_class_Tv)
    TextView resourcesActivityClassTv;
    @BindView(R.id.resourcesActivity_deatil_Tv)
    TextView resourcesActivityDeatilTv;
    @BindView(R.id.resourcesActivity_subject_Tv)
    TextView resourcesActivitySubjectTv;
    @BindView(R.id.resourcesActivity_unit_Tv)
    TextView resourcesActivityUnitTv;

    /**
     * Wires the four filter TextViews to one popup through BottomController; until this runs
     * mPopSelelctWindow is null and the filter clicks in onClick do nothing.
     */
    private void initPopSelectWindow() {
        mPopSelelctWindow = new PopSelelctWindow(mContext);
        mBottomController = new BottomController(resourcesActivityClassTv, resourcesActivitySubjectTv, resourcesActivityUnitTv, resourcesActivityDeatilTv, this, mPopSelelctWindow);
        mClasses = new ArrayList<>();
        mClasses.addAll(mSelectStuGradeBean.data);
        mBottomController.setmClasseslis(mClasses);
        mBottomController.setRxBusTag("QuestionLibraryActivity");
    }

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean selectStuGradeBean) {
        mSelectStuGradeBean = selectStuGradeBean;
        initPopSelectWindow();
    }


    @Override
    public void linkFailed() {
        mCollect = "";
        ToastUtil.netError();
    }

    /**
     * If the failed request was a load-more, the page counter goes back one so the next attempt
     * asks for the same page; for example, a failed page 3 leaves mCpage at 2.
     */
    @Override
    public void getQuesFailed() {
        questionslib_bgafreshlayout.endRefreshing();
        questionslib_bgafreshlayout.endLoadingMore();
        ques_lib_nodata.setVisibility(View.VISIBLE);
        ques_lib_noque.setVisibility(View.GONE);
        if (isLoadMore) {
            mCpage--;
        }
        isLoadMore = false;
        ToastUtil.netError();
    }


    private String mType;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.head_right_title_TextView)
    TextView head_right_title_TextView;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;

    /**
     * The map is shared with the row actions, so it is cleared first to drop keys such as id, qid
     * or collection left over from a previous request.
     */
    private void linkNet() {
        mOptionsMap.clear();
        mOptionsMap.put("pageNo", String.valueOf(mCpage));
        mOptionsMap.put("pageSize", String.valueOf(mCpageSize));
        mOptionsMap.put("token", Constants.token);
        mOptionsMap.put("type", mType);
        mOptionsMap.put(mId, mUid);
        if(TextUtils.equals("3",mState)){
            mOptionsMap.put("state", mState);
        }

        // An empty subjIds, as set by the "all" event, leaves the key out so the list is not
        // filtered by subject.
        if (!TextUtils.isEmpty(subjIds)) {
            mOptionsMap.put("subjIds", subjIds);
        }
        L.e(mOptionsMap.toString());
        mPresenter.getQues(mOptionsMap);
    }

    @Override
    public void showQues(String ques) {
        Log.i("brouseme",ques);
        questionslib_bgafreshlayout.endRefreshing();
        questionslib_bgafreshlayout.endLoadingMore();
        ques_lib_nodata.setVisibility(View.GONE);
        QuestionBean questionBean = null;
        try {
            questionBean = GsonUtils.json2Bean(ques, QuestionBean.class);
        } catch (Exception e) {
            L.e("e ;;>>  " + e.getMessage());
            e.printStackTrace();
        }
        // A parse failure leaves questionBean null, which falls into the failure branch below like
        // a non-200 status.
        if (questionBean != null && questionBean.getStatus() == 200) {
            mQueCount = questionBean.getResult().getCount();
            List<QuestionBean.ResultBean.ListBean> list = questionBean.getResult().getList();
            // The empty-library text only shows when the first page is empty; an empty later page
            // just adds nothing.
            if (list.size() == 0 && mCpage == 1) {
                ques_lib_noque.setVisibility(View.VISIBLE);
            } else {
                ques_lib_noque.setVisibility(View.GONE);
            }

            // The first successful reply creates the adapter and registers the row listeners;
            // later replies reuse it.
            if (mQuestionLibAdapter == null) {
                mquestions = list;
                questionsLib_RecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mQuestionLibAdapter = new QuestionLibAdapter(mquestions, this,mUid);
                questionsLib_RecyclerView.setAdapter(mQuestionLibAdapter);
                //公共题库删除收藏是否
                mQuestionLibAdapter.setOnHandleQuesListener(new QuestionLibAdapter.OnHandleQuesListener() {
                    @Override
                    public void onPubCollQues(int position) {
                        //在公共题库中收藏试题
                        if (TextUtils.equals(mState,"3")){
                           // Rows already flagged "1" are skipped, so collecting is only sent for
                           // uncollected questions.
                           if (!TextUtils.equals(mquestions.get(position).getCollection(), "1")){
                               mOptionsMap.clear();
                               mOptionsMap.put("token",Constants.token);
                               mOptionsMap.put("id",mquestions.get(position).getId());
                               mOptionsMap.put("userId",mUid); //用户的id
                               mOptionsMap.put("collection","1");
                               mPosition = position;
                               mPresenter.updatePubColl(mOptionsMap);
                           }
                        }
                    }

                    @Override
                    public void onPubQues(int position) {
                        //切换是否设为公共题库
                        mOptionsMap.clear();
                        mOptionsMap.put("token", Constants.token);
                        mOptionsMap.put("id", mquestions.get(position).getId());
                        // Sends the opposite of the row's current state: "3" becomes "0" and
                        // anything else becomes "3"; afterUpdateState flips the local copy the
                        // same way on success.
                        mOptionsMap.put("state","3".equals(mquestions.get(position).getState()) ? "0" : "3");
                        mPosition = position;
                        mPresenter.updateState(mOptionsMap);
                    }

                    @Override
                    public void onDeleteQues(int position) {
                        //删除试题或取消收藏
                        mOptionsMap.clear();
                        mOptionsMap.put("token", Constants.token);
                        mOptionsMap.put("qid", mquestions.get(position).getId());
                        mCollect = mquestions.get(position).getCollection();
                        mPosition = position;
                        mPresenter.delQues(mOptionsMap);
                    }
                });

            } else {
                // isLoadMore is only set by beginLoadingMore, so a tab change, filter change or
                // refresh comes through the else branch and replaces the list.
                if (isLoadMore) {
                    //加载更多
                    mquestions.addAll(list);
                    mQuestionLibAdapter.notifyDataSetChanged();
                    isLoadMore = false;
                    if (questionslib_bgafreshlayout.isLoadingMore()) {
                        questionslib_bgafreshlayout.endLoadingMore();
                    }
                } else {
                    // The diff is worked out against the old list before mquestions is pointed at
                    // the new one, and setNewData then gives the adapter the same list the
                    // activity holds, so later row positions refer to the same rows.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new QuestionLibDiffCallBack(mquestions, list), true);
                    diffResult.dispatchUpdatesTo(mQuestionLibAdapter);
                    mquestions = list;
                    mQuestionLibAdapter.setNewData(mquestions);

                }

            }

        } else {
            // On failure a first page shows the empty text, and a later page moves the counter
            // back so it can be requested again.
            isLoadMore = false;
            if (mCpage == 1) {
                ques_lib_noque.setVisibility(View.VISIBLE);
            } else {
                mCpage--;
            }
            ToastUtil.shortShow("获取数据失败");
        }

    }

    @Override
    public void afterDelQues(String s) {
        JSONObject jb = null;
        try {
            jb = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (jb != null) {
                int result = (int) jb.opt("result");
                if (result == 200) {
                    if (TextUtils.equals("1", mCollect)) {
                        ToastUtil.shortShow("取消收藏成功");
                    } else {
                        ToastUtil.shortShow("删除成功");
                    }
                    // Removing the row by mPosition relies on the list not having changed since
                    // the delete was sent; when the last row is removed, delayFresh starts a
                    // refresh to reload page 1.
                    if (mPosition != -1) {
                        mquestions.remove(mPosition);
                        mQuestionLibAdapter.notifyDataSetChanged();
                        if (mquestions.size()==0){
                            delayFresh();
                        }
                    }

                } else {
                    if (TextUtils.equals("1", mCollect)) {
                        ToastUtil.shortShow("取消收藏失败");
                    } else {
                        ToastUtil.shortShow("删除失败");
                    }

                }
                mCollect = "";
            } else {
                ToastUtil.serverError();
                return;
            }
        }
    }

    /**
     * The one-second wait runs inside the Observable before it emits, on whatever scheduler
     * RxUtil.rxSchedulerHelper assigns, and only then is the refresh started on the layout.
     */
    private void delayFresh(){
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    Thread.sleep(1000);
                    subscriber.onNext("");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).compose(RxUtil.rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                questionslib_bgafreshlayout.beginRefreshing();
            }
        });
    }


    @Override
    public void afterUpdateState(String s) {
        JSONObject jb = null;
        try {
            jb = new JSONObject(s);
            if (jb==null){
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (jb != null) {
                int result = (int) jb.opt("result");
                if (result == 200) {
                    // Applies locally the same toggle onPubQues sent to the server, and redraws
                    // only that row.
                    if ("3".equals(mquestions.get(mPosition).getState())) {
                        mquestions.get(mPosition).setState("0");
                    }else{
                        mquestions.get(mPosition).setState("3");
                    }
                    mQuestionLibAdapter.notifyItemChanged(mPosition);
                }
            } else {
                return;
            }
        }
    }

    @Override
    public void afterUpdatePubColl(String s) {
        JSONObject jb = null;
        try {
            jb = new JSONObject(s);
            if (jb==null){
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (jb != null) {
                int result = (int) jb.opt("result");
                // On success only the local collection flag of the recorded row changes; the row
                // stays in the list.
                if (result == 200) {
                    if (mPosition!=-1){
                        mquestions.get(mPosition).setCollection("1");
                        mQuestionLibAdapter.notifyItemChanged(mPosition);
                    }

                }
            } else {
                return;
            }
        }
    }

    private void initTitleRadioGroup(List<String> list) {
        // Each tab is a sixth of the screen wide, so six of the eight tabs fit across at once.
        int indicatorWidth = App.SCREEN_WIDTH / 6;
        for (int i = 0; i < list.size(); i++) {

            rb = (RadioButton) LayoutInflater.from(getBaseContext()).inflate(R.layout.iem_rb_missioncenter, null, false);
            rb.setText(list.get(i));
            // For example, the third title (i = 2) gets id indicatorId + 3, and the listener turns
            // that back into index 2.
            rb.setId(indicatorId + i + 1);//通过这里来控制点击
            pagersLidingTab_RadioGroup.addView(rb, i, new ViewGroup.LayoutParams(indicatorWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        pagersLidingTab_RadioGroup.invalidate();
        // The first tab is checked before the listener is attached, so this does not fire a
        // request; initTitle sends the first one itself.
        pagersLidingTab_RadioGroup.check(indicatorId + 1);

        pagersLidingTab_RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取到点击的id;
                mType = getType(list.get(checkedId - indicatorId - 1));
                if (!TextUtils.isEmpty(mType)){
                    mCpage = 1;
                    linkNet();
                }
            }
        });
    }

    @OnClick({R.id.head_Back,R.id.head_title_RelativeLayout,
            R.id.resourcesActivity_class_Tv, R.id.resourcesActivity_subject_Tv, R.id.resourcesActivity_unit_Tv, R.id.resourcesActivity_deatil_Tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_title_RelativeLayout:
                startActivity(new Intent(this,CreateQuestionActivity.class));
                break;

            case R.id.resourcesActivity_class_Tv:
                // The filter popup only exists after class data has been loaded, so clicks before
                // that are ignored; the number passed to controller names the filter level, from
                // class at 1 to detail at 4.
                if (mPopSelelctWindow != null) {
                    mPopSelelctWindow.setmDatas(mBottomController.getmClasseslis());
                    mBottomController.controller(1);
                    mBottomController.initPopwindClick(mBottomController.getmClasseslis());
                }
                break;
            case R.id.resourcesActivity_subject_Tv:
                if (mPopSelelctWindow != null) {
                    mBottomController.controller(2);
                    mPopSelelctWindow.setmDatas(mBottomController.getmSubjects());
                    mBottomController.initPopwindClick(mBottomController.getmSubjects());
                }
                break;
            case R.id.resourcesActivity_unit_Tv:
                if (mPopSelelctWindow != null) {
                    mBottomController.controller(3);
                    mPopSelelctWindow.setmDatas(mBottomController.getmUnitls());
                    mBottomController.initPopwindClick(mBottomController.getmUnitls());
                }
                break;
            case R.id.resourcesActivity_deatil_Tv:
                if (mPopSelelctWindow != null) {
                    mBottomController.controller(4);
                    mPopSelelctWindow.setmDatas(mBottomController.getmDeatlis());
                    mBottomController.initPopwindClick(mBottomController.getmDeatlis());
                }
                break;

        }
    }


    @Override
    public void showLoading() {
        // PopLodingWindow is a shared instance, and hidLoading dismisses it only if it has been
        // created.
        PopLodingWindow.getInstance(this).setVisibleDec("正在加载...").showPop();
    }

    @Override
    public void hidLoading() {
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    /**
     * A refresh always reloads from page 1 and leaves isLoadMore false, so showQues diffs in the
     * new list.
     */
    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        mCpage = 1;
        linkNet();
    }


    /**
     * Returns true while rows remain so the layout shows its loading state; the page only advances
     * when no load is already running. For example, with a count of 25 and 20 rows loaded, mCpage
     * goes from 2 to 3.
     */
    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        boolean canLoadMore = false;
        if (mquestions.size() < mQueCount) {
            if (!questionslib_bgafreshlayout.isLoadingMore()) {
                mCpage++;
                isLoadMore = true;
                linkNet();
            }
            canLoadMore = true;
        } else {
            ToastUtil.shortShow("没有更多数据");
            canLoadMore = false;
        }
        return canLoadMore;
    }

    //转换类型
    private String getType(String que) {
        int quenum = 0;
        switch (que) {
            case "判断题":
                quenum = 1;
                break;
            case "单选题":
                quenum = 2;
                break;
            case "填空题":
                quenum = 3;
                break;
            case "多选题":
                quenum = 4;
                break;
            case "阅读理解":
                quenum = 5;
                break;
            case "简答题":
                quenum = 6;
                break;
            case "完形填空":
                quenum = 7;
                break;
            case "材料题":
                quenum = 8;
                break;
        }
        return String.valueOf(quenum);
    }

    @Override
    protected void onDestroy() {
        if (mRxbus != null && !mRxbus.isUnsubscribed()) {
            mRxbus.unsubscribe();
        }
        super.onDestroy();
    }
}
