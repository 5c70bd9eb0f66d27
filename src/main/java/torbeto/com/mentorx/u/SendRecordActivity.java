/*
 * Shows the teacher's paged send records, filtered by a time-range radio group and by a
 * class/subject/unit/detail picker driven by BottomController. A change to either filter resets
 * mPageNo to 1 and calls initRequest, which builds the JSON query for the presenter. The presenter
 * answers in sendRecordRequestSuccess, which works out the page count and either replaces or
 * extends the list. The class tree for the picker comes either from JSON cached in SPUtils or from
 * the presenter. BottomController is built only once that tree is present, and until then the
 * picker labels ignore taps. Pull-down refresh reloads page 1, and load-more steps through pages
 * until mRecordPageCount is reached.
 */
package torbeto.com.mentorx.u;

import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SendrecordClassAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.BottomController;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.p.SendRecordPresenter;
import torbeto.com.mentorx.p.bean.ControlerBean;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.bean.SendRecordBean;
import torbeto.com.mentorx.p.constract.SendRecordConstract;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.pop.PopSelelctWindow;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;
import torbeto.com.mentorx.view.NestRadioGroup;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 下发记录
 */

public class SendRecordActivity extends BaseActivity<SendRecordPresenter> implements SendRecordConstract.Ui {
    @BindView(R.id.head_left_ImageView)
    ImageView headLeftImageView;
    @BindView(R.id.head_Back_TextView)
    TextView headBackTextView;
    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.head_right_title_TextView_s)
    TextView headRightTitleTextViewS;
    @BindView(R.id.head_title_RelativeLayout_s)
    RelativeLayout headTitleRelativeLayoutS;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.head_right_ImageView)
    ImageView headRightImageView;
    @BindView(R.id.head_right_title_TextView)
    TextView headRightTitleTextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;
    @BindView(R.id.head_right_ImageView_s)
    ImageView headRightImageViewS;
    @BindView(R.id.resourcesActivity_unit_Tv)
    TextView resourcesActivityUnitTv;
    @BindView(R.id.resourcesActivity_class_Tv)
    TextView resourcesActivityClassTv;
    @BindView(R.id.resourcesActivity_subject_Tv)
    TextView resourcesActivitySubjectTv;
    @BindView(R.id.resourcesActivity_deatil_Tv)
    TextView resourcesActivityDeatilTv;
    @BindView(R.id.resourcesActivity_select_LinearLayout)
    LinearLayout resourcesActivitySelectLinearLayout;
    @BindView(R.id.bga_sendrecord)
    BGARefreshLayout bga_sendrecord;
    @BindView(R.id.sendrecord_class_RecyclerView)
    RecyclerView sendrecordClassRecyclerView;
    PopSelelctWindow mPopSelelctWindow;
    BottomController mBottomController;
    Subscription mRxBus;
    @BindView(R.id.sendrecord_all_RadioButton)
    RadioButton sendrecordAllRadioButton;
    @BindView(R.id.sendrecord_toady_RadioButton)
    RadioButton sendrecordToadyRadioButton;
    @BindView(R.id.sendrecord_yesterday_RadioButton)
    RadioButton sendrecordYesterdayRadioButton;
    @BindView(R.id.sendrecord_week_RadioButton)
    RadioButton sendrecordWeekRadioButton;
    @BindView(R.id.sendrecord_month_RadioButton)
    RadioButton sendrecordMonthRadioButton;
    @BindView(R.id.sendrecord_NestRadioGroup)
    NestRadioGroup sendrecordNestRadioGroup;
    List<Object> mClasses;
    SendrecordClassAdapter mSendrecordClassAdapter;
    /**
     * Rows shown by the adapter. A page-1 response replaces this reference, and later pages append
     * to it.
     */
    List<SendRecordBean.BodyBean.ContentBeanX.ContentBean.ListBean> mDatas;
    //TIMETYPE：下发日期类型(1:今天 2:昨天 3:7天内 4:一个月内)
    String mTimeType = "";
    String mSubjectId = "";
    /**
     * Starts at 1 and is reset to 1 by every filter change and refresh, so the next response
     * rebuilds the list rather than extending it.
     */
    private int mPageNo = 1;
    /**
     * Total pages reported by the last successful response. It stays 0 until one arrives, so
     * load-more only shows the no-more toast before then.
     */
    private int mRecordPageCount;
    SelectStuGradeBean mSelectStuGradeBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        initRefreshLayout(bga_sendrecord);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sendrecord;
    }

    @Override
    protected void initEventAndData() {
        mDatas = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        sendrecordClassRecyclerView.setLayoutManager(linearLayoutManager);
        headTitleTextView.setText("下发记录");
        headRightImageView.setVisibility(View.GONE);
        // initEvent's final step of checking "all" is the only start-up path here that can lead to
        // initRequest. initData and initRxbus only prepare the picker and the bus.
        initEvent();
        initData();
        initRxbus();
    }

    private void initRxbus() {
        // This tag matches the one given to BottomController in initPopSelectWindow. A picked
        // level arrives as a ControlerBean whose tree holds its id(s); "全部" arrives as "all".
        mRxBus = RxBus.getDefault().toObservableMainThread("SendRecordActivity", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                // A picked level sends its tree id(s) as subjectId, and "all" sends the string
                // itself. Any other payload type would fail the String cast. The page is reset so
                // the new filter starts from the first page.
                mSubjectId = o instanceof ControlerBean ? ((ControlerBean) o).tree : (String) o;
                mPageNo = 1;
                initRequest();
            }

            @Override
            public void unsubscribe(Subscription subscription) {

            }
        });
    }

    private void initData() {
        // The cached class tree is stored as JSON under "SelectStuGradeBean". An empty string
        // means nothing is cached, so the tree is fetched for the stored uid and arrives later in
        // selectClassRequestSuccess. Both paths end in initPopSelectWindow.
        String selectStuGradeBeanStr = (String) SPUtils.get(mContext, "SelectStuGradeBean", "");
        if (selectStuGradeBeanStr.isEmpty()) {
            mUid = (String) SPUtils.get(this, "uid", "");
            mPresenter.selectClassRequest(mUid);
        } else {
            mSelectStuGradeBean = GsonUtils.json2Bean(selectStuGradeBeanStr, SelectStuGradeBean.class);
            initPopSelectWindow();
        }
    }

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean bean) {
        mSelectStuGradeBean = bean;
        initPopSelectWindow();
    }

    @Override
    public void linkFailed() {
        // Stops whichever indicator is running, so a failed request does not leave the list stuck
        // in refresh or load-more.
        if (bga_sendrecord.isLoadingMore()) {
            bga_sendrecord.endLoadingMore();
        }
        bga_sendrecord.endRefreshing();
    }

    private void initPopSelectWindow() {
        mPopSelelctWindow = new PopSelelctWindow(mContext);
        mBottomController = new BottomController(resourcesActivityClassTv, resourcesActivitySubjectTv, resourcesActivityUnitTv, resourcesActivityDeatilTv, this, mPopSelelctWindow);
        mClasses = new ArrayList<>();
        // The tree's data list is copied into mClasses as the top picker level. It must not be
        // null, because ArrayList.addAll rejects null.
        mClasses.addAll(mSelectStuGradeBean.data);
        mBottomController.setmClasseslis(mClasses);
        // Must match the tag subscribed in initRxbus, or picks would never reach this activity.
        mBottomController.setRxBusTag("SendRecordActivity");
    }

    private void initEvent() {
        sendrecordNestRadioGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                mPageNo = 1;
                // "All" sends an empty createtime, and the other buttons send codes "1" to "4". An
                // unmatched id still resets the page but sends no request.
                switch (checkedId) {
                    case R.id.sendrecord_all_RadioButton:
                        mTimeType = "";
                        initRequest();
                        break;
                    case R.id.sendrecord_toady_RadioButton:
                        mTimeType = "1";
                        initRequest();
                        break;
                    case R.id.sendrecord_yesterday_RadioButton:
                        mTimeType = "2";
                        initRequest();
                        break;
                    case R.id.sendrecord_week_RadioButton:
                        mTimeType = "3";
                        initRequest();
                        break;
                    case R.id.sendrecord_month_RadioButton:
                        mTimeType = "4";
                        initRequest();
                        break;
                }
            }
        });
        // Must come after the listener is attached for this default choice to reach initRequest.
        sendrecordAllRadioButton.setChecked(true);
    }

    private void initRequest() {
        JSONObject js = new JSONObject();
        try {
            js.put("teacherId", mUid);
            js.put("createtime", mTimeType);
            js.put("title", " ");
            // The page size is fixed at 10, which is the same divisor used to derive
            // mRecordPageCount in sendRecordRequestSuccess. The two must change together.
            js.put("pageSize", "10");
            js.put("pageNo", String.valueOf(mPageNo));
            js.put("subjectId", mSubjectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the query under action name "res_getSendRecord". The answer comes back through
        // sendRecordRequestSuccess or linkFailed.
        mPresenter.sendRecordRequest("res_getSendRecord", js.toString());
    }

    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(this).setVisibleDec("正在加载...").showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        mPageNo = 1;
        initRequest();
    }

    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {

        // Waits 200 ms on a background thread, then decides on the main thread whether to fetch
        // the next page.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }


            @Override
            protected void onPostExecute(Void aVoid) {
                bga_sendrecord.endLoadingMore();
                // Example: count 23 gives 3 pages, so pages 2 and 3 are fetched and at page 3 the
                // toast is shown instead.
                if (mPageNo < mRecordPageCount) {
                    mPageNo++;
                    initRequest();
                } else {
                    ToastUtil.shortShow("没有更多数据！");
                }

            }
        }.execute();
        // Returning true keeps the layout in its loading-more state until endLoadingMore runs in
        // onPostExecute.
        return true;
    }

    @OnClick({R.id.head_Back, R.id.resourcesActivity_deatil_Tv, R.id.resourcesActivity_subject_Tv, R.id.resourcesActivity_unit_Tv, R.id.resourcesActivity_class_Tv})
    public void onClick(View view) {
        // Picker labels are ignored until the class tree has loaded and BottomController exists.
        // Back always works.
        if (view.getId() != R.id.head_Back && mBottomController == null) {
            return;
        }
        switch (view.getId()) {
            // The levels passed to controller are class 1, subject 2, unit 3 and detail 4. Each
            // case shows that level's list in the shared popup and binds its item clicks.
            case R.id.resourcesActivity_class_Tv:
                mPopSelelctWindow.setmDatas(mBottomController.getmClasseslis());
                mBottomController.controller(1);
                mBottomController.initPopwindClick(mBottomController.getmClasseslis());
                break;
            case R.id.resourcesActivity_subject_Tv:
                mBottomController.controller(2);
                mPopSelelctWindow.setmDatas(mBottomController.getmSubjects());
                mBottomController.initPopwindClick(mBottomController.getmSubjects());
                break;
            case R.id.resourcesActivity_unit_Tv:
                mBottomController.controller(3);
                mPopSelelctWindow.setmDatas(mBottomController.getmUnitls());
                mBottomController.initPopwindClick(mBottomController.getmUnitls());
                break;
            case R.id.resourcesActivity_deatil_Tv:
                mBottomController.controller(4);
                mPopSelelctWindow.setmDatas(mBottomController.getmDeatlis());
                mBottomController.initPopwindClick(mBottomController.getmDeatlis());
                break;
            case R.id.head_Back:
                finish();
                break;
        }
    }

    @Override
    public void sendRecordRequestSuccess(String json) {
        // The indicators are stopped before parsing, so they end even when the body is empty or
        // malformed.
        if (bga_sendrecord.isLoadingMore()) {
            bga_sendrecord.endLoadingMore();
        }
        bga_sendrecord.endRefreshing();
        SendRecordBean sendRecordBean = GsonUtils.json2Bean(json, SendRecordBean.class);
        // Every level down to content is checked for null, and a missing one leaves the current
        // list and page count untouched.
        if (sendRecordBean != null && sendRecordBean.body != null && sendRecordBean.body.content != null && sendRecordBean.body.content.content != null) {
            int count = sendRecordBean.body.content.content.count;
            // Rounds up to whole pages of 10. For example, 23 gives 3, 20 gives 2 and 0 gives 0.
            mRecordPageCount = count % 10 == 0 ? count / 10 : count / 10 + 1;
            if (sendRecordBean.body.content.content.list != null) {
                // Later pages are appended and the existing adapter is notified. Page 1 swaps in
                // the response list with a new adapter, so a filter change or refresh drops the
                // old rows.
                if (mPageNo > 1) {
                    mDatas.addAll(sendRecordBean.body.content.content.list);
                    mSendrecordClassAdapter.notifyDataSetChanged();
                } else {
                    // The same list object is handed to the new adapter, and later pages are added
                    // to it.
                    mDatas = sendRecordBean.body.content.content.list;
                    mSendrecordClassAdapter = new SendrecordClassAdapter(mDatas);
                    sendrecordClassRecyclerView.setAdapter(mSendrecordClassAdapter);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bus subscription and drops the reference once the activity is gone.
        if (mRxBus != null && !mRxBus.isUnsubscribed()) {
            mRxBus.unsubscribe();
            mRxBus = null;
        }
    }
}
