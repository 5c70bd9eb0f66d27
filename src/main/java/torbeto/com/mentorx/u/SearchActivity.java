/*
 * Runs a search screen: pressing Enter in the search field passes the typed text to up to four
 * list fragments, which share one container and are switched by a radio group of tabs. A filter
 * bar of four TextViews opens a popup selection window through a bottom controller. The class data
 * behind that controller comes from a JSON copy in shared preferences or, when none is stored,
 * from the presenter's selectClassRequestSuccess callback. State is shared with other code through
 * static Constants fields: the activity registers itself there, per-tab open flags decide which
 * tabs bottom_click refreshes, and onDestroy resets those fields. Fragments report counts back
 * through setnum and ChangeNum_new, which rewrite the tab labels.
 */
package torbeto.com.mentorx.u;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.BottomController_search;
import torbeto.com.mentorx.componet.InputController;
import torbeto.com.mentorx.p.SearchPresenter;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.constract.SearchConstract;
import torbeto.com.mentorx.pop.PopSelelctWindow;
import torbeto.com.mentorx.u.fragment.CloudFragment;
import torbeto.com.mentorx.u.fragment.MyUploadFragment;
import torbeto.com.mentorx.u.fragment.ShareFragment;
import torbeto.com.mentorx.u.fragment.StudentUploadFragment;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.NestRadioGroup;

/*
* 搜索模块（搜索，筛选，和各个nav的fragment切换）
* */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchConstract.Ui, NestRadioGroup.OnCheckedChangeListener {

    @BindView(R.id.resourcesActivity_class_Tv)
    TextView resourcesActivityClassTv;
    @BindView(R.id.resourcesActivity_subject_Tv)
    TextView resourcesActivitySubjectTv;
    @BindView(R.id.resourcesActivity_unit_Tv)
    TextView resourcesActivityUnitTv;
    @BindView(R.id.resourcesActivity_deatil_Tv)
    TextView resourcesActivityDeatilTv;
    @BindView(R.id.resourcesActivity_select_LinearLayout)
    LinearLayout resourcesActivitySelectLinearLayout;
    @BindView(R.id.head_left_ImageView)
    ImageView headLeftImageView;
    @BindView(R.id.resourcesActivity_collect_rb)
    RadioButton resourcesActivityCollectRb;
    @BindView(R.id.resourcesActivity_sny_rb)
    RadioButton resourcesActivitySnyRb;
    @BindView(R.id.resourcesActivity_upload_rb)
    RadioButton resourcesActivityUploadRb;
    @BindView(R.id.resourcesActivity_student_upload)
    RadioButton resourcesActivityStudentUpload;
    @BindView(R.id.resourcesActivity_bg_ImageView)
    ImageView resourcesActivityBgImageView;
    @BindView(R.id.resourcesActivity_upload_RadioGroup)
    NestRadioGroup resourcesActivityUploadRadioGroup;
    @BindView(R.id.head_Back_TextView)
    TextView headBackTextView;
    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.searchActivity_Condition_TextView)
    TextView searchActivityConditionTextView;
    @BindView(R.id.searchActivity_Condition_Content)
    TextView searchActivityConditionContent;
    @BindView(R.id.searchActivity_Condition)
    LinearLayout searchActivityCondition;
    @BindView(R.id.refresh_LinearLayout)
    LinearLayout refreshLinearLayout;
    @BindView(R.id.fail_TextView)
    TextView failTextView;
    @BindView(R.id.searchActivity_EditText)
    EditText searchActivityEditText;
    @BindView(R.id.searchActivity_head)
    RelativeLayout searchActivityHead;
    @BindView(R.id.searchActivity_FrameLayout)
    FrameLayout searchActivityFrameLayout;
    FragmentManager mFragmentManager;
    /**
     * The four tab fragments are created only when their tab is first selected and stay null until
     * then, so the search relay, hidFragment and the tab switch all check for null first.
     */
    StudentUploadFragment mStudentUploadFragment;
    CloudFragment mCloudFragment;
    ShareFragment mShareFragment;
    MyUploadFragment mMyUploadFragment;
    PopSelelctWindow mPopSelelctWindow;
    BottomController_search mBottomController;
    /**
     * Holds the entries of mSelectStuGradeBean.data as a list of Object, which is the form handed
     * to the bottom controller as its class list.
     */
    List<Object> mClasses;

    SelectStuGradeBean mSelectStuGradeBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initEventAndData() {
        // Other code reaches this screen through this static field; onDestroy clears it only while
        // it still points to this instance.
        Constants.searchActivity = this;
        // The tabs are set up before the class data is loaded, then the tab group and filter bar
        // are hidden until the first search is submitted.
        initFragments();
        initEvent();
        initData();
        initViewState(View.GONE, View.VISIBLE);
    }

    /**
     * Gives both the tab radio group and the filter bar the visibility passed as the first
     * argument: GONE at start-up and VISIBLE once a search is entered.
     */
    private void initViewState(final int gone, final int visible) {
        resourcesActivityUploadRadioGroup.setVisibility(gone);
        resourcesActivitySelectLinearLayout.setVisibility(gone);
    }

    private void initData() {
        // An empty string under the key "SelectStuGradeBean" means no cached class data, so it is
        // requested with the stored uid and arrives in selectClassRequestSuccess; either path ends
        // in initPopSelectWindow.
        String selectStuGradeBeanStr = (String) SPUtils.get(mContext, "SelectStuGradeBean", "");
        if (selectStuGradeBeanStr.isEmpty()) {
            mUid = (String) SPUtils.get(this, "uid", "");
            mPresenter.selectClassRequest(mUid);
        } else {
            mSelectStuGradeBean = GsonUtils.json2Bean(selectStuGradeBeanStr, SelectStuGradeBean.class);
            initPopSelectWindow();
        }
    }

    /**
     * Until this runs, mBottomController is null and onClick ignores taps on the four filter
     * views.
     */
    private void initPopSelectWindow() {
        mPopSelelctWindow = new PopSelelctWindow(mContext);
        mBottomController = new BottomController_search(resourcesActivityClassTv, resourcesActivitySubjectTv, resourcesActivityUnitTv, resourcesActivityDeatilTv, this, mPopSelelctWindow);
        mClasses = new ArrayList<Object>();
        mClasses.addAll(mSelectStuGradeBean.data);
        mBottomController.setmClasseslis(mClasses);
        mBottomController.setRxBusTag("SearchActivity");
    }

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean selectStuGradeBean) {
        mSelectStuGradeBean = selectStuGradeBean;
        initPopSelectWindow();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    private void initEvent() {
        searchActivityEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The check for ACTION_UP means one press of Enter runs the search once rather
                // than on both key-down and key-up; returning false lets the EditText still handle
                // the key itself.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // The first submitted search shows the fragment container and reveals the tabs
                    // and filter bar.
                    searchActivityFrameLayout.setVisibility(View.VISIBLE);
                    initViewState(View.VISIBLE, View.GONE);
                    String search = searchActivityEditText.getText().toString();
                    searchActivityConditionContent.setText(search);
                    L.e("tag", "=============搜索条件=======" + searchActivityEditText.getText());
                    // Only fragments that already exist get the new text here; a tab opened later
                    // gets the current text through its "search" argument in onCheckedChanged.
                    if (mMyUploadFragment != null)
                        mMyUploadFragment.searchRequest(search);
                    if (mShareFragment != null)
                        mShareFragment.searchRequest(search);
                    if (mCloudFragment != null)
                        mCloudFragment.searchRequest(search);
                    if (mStudentUploadFragment != null)
                        mStudentUploadFragment.searchRequest(search);

                    InputController.hideInPutMethod(mContext, searchActivityEditText);
                }
                return false;
            }
        });
    }

    @OnClick({R.id.head_Back, R.id.resourcesActivity_class_Tv, R.id.resourcesActivity_subject_Tv, R.id.resourcesActivity_unit_Tv, R.id.resourcesActivity_deatil_Tv})
    public void onClick(View view) {
        // Back always works, but the filter views do nothing until the class data has built the
        // controller.
        if (view.getId() != R.id.head_Back && mBottomController == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.resourcesActivity_class_Tv:
                // Each filter case passes the controller its level (1 class, 2 subject, 3 unit, 4
                // detail), loads the popup with that level's list, and binds item clicks to the
                // same list.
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
        }
    }

    private void initFragments() {
        mFragmentManager = getSupportFragmentManager();
        resourcesActivityUploadRadioGroup.setOnCheckedChangeListener(this);
        // The upload tab is selected as the starting tab after the listener is attached, so the
        // selection can go through onCheckedChanged.
        resourcesActivityUploadRb.setChecked(true);
    }

    @Override
    public void onCheckedChanged(final NestRadioGroup group, final int checkedId) {
        // One transaction per tab switch: every existing fragment is hidden, then the chosen one
        // is added on first use or shown again, so each fragment is added to the container only
        // once and keeps its state while hidden.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hidFragment(ft);
        String search = searchActivityEditText.getText().toString();
        switch (checkedId) {
            case R.id.resourcesActivity_upload_rb:
                if (mMyUploadFragment == null) {
                    mMyUploadFragment = new MyUploadFragment();
                    Bundle bundle = new Bundle();
                    // Each new fragment receives the marker key "SearchActivity" and the text in
                    // the search field at the moment its tab is first opened.
                    bundle.putString("SearchActivity", "SearchActivity");
                    bundle.putString("search", search);
                    mMyUploadFragment.setArguments(bundle);
                    ft.add(R.id.searchActivity_FrameLayout, mMyUploadFragment);

                } else {
                    ft.show(mMyUploadFragment);
                }
                ft.commit();

                break;
            case R.id.resourcesActivity_collect_rb:
                if (mShareFragment == null) {
                    mShareFragment = new ShareFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("SearchActivity", "SearchActivity");
                    bundle.putString("search", search);
                    mShareFragment.setArguments(bundle);
                    ft.add(R.id.searchActivity_FrameLayout, mShareFragment);

                } else {
                    ft.show(mShareFragment);
                }
                ft.commit();
                // Records that this tab has been opened (index 1 share, 2 cloud, 3 student upload)
                // so that bottom_click refreshes it; index 0 is set to 1 by the reset in
                // onDestroy.
                Constants.i_open_fragment_search[1] = 1;
                break;
            case R.id.resourcesActivity_sny_rb:
                if (mCloudFragment == null) {
                    mCloudFragment = new CloudFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("SearchActivity", "SearchActivity");
                    bundle.putString("search", search);
                    mCloudFragment.setArguments(bundle);
                    ft.add(R.id.searchActivity_FrameLayout, mCloudFragment);

                } else {
                    ft.show(mCloudFragment);
                }
                ft.commit();
                Constants.i_open_fragment_search[2] = 1;
                break;
            case R.id.resourcesActivity_student_upload:

                if (mStudentUploadFragment == null) {
                    mStudentUploadFragment = new StudentUploadFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("SearchActivity", "SearchActivity");
                    bundle.putString("search", search);
                    mStudentUploadFragment.setArguments(bundle);
                    ft.add(R.id.searchActivity_FrameLayout, mStudentUploadFragment);

                } else {
                    ft.show(mStudentUploadFragment);
                }
                ft.commit();
                Constants.i_open_fragment_search[3] = 1;
                break;
        }
    }

    /**
     * Adds a hide for every fragment created so far to the caller's transaction; it does not
     * commit.
     */
    private void hidFragment(FragmentTransaction ft) {
        if (mMyUploadFragment != null) {
            ft.hide(mMyUploadFragment);
        }
        if (mCloudFragment != null) {
            ft.hide(mCloudFragment);
        }
        if (mShareFragment != null) {
            ft.hide(mShareFragment);
        }
        if (mStudentUploadFragment != null) {
            ft.hide(mStudentUploadFragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and the key is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Resets the static filter selection and open-tab flags so that the next search screen
        // starts from the upload tab only.
        Constants.mCatalogDetialIds = "";
        Constants.i_open_fragment_search = new int[]{1, 0, 0, 0};
        // The field is cleared only if no newer instance has registered itself in the meantime.
        if (Constants.searchActivity == this) {
            Constants.searchActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Picks the catalog id from the four filter levels: if level 0 is empty it uses that empty
     * value; otherwise it scans from index 3 down and takes the first non-empty entry, the deepest
     * level chosen. For example {"a","b","",""} checks 3 and 2 (empty) and stops at 1, giving "b".
     */
    public void bottom_click() {
        for (int i = 3; i >= 0; i--) {
            if (Constants.bottom_checked_myresource_search[0].equals("")) {
                Constants.mCatalogDetialIds = Constants.bottom_checked_myresource_search[0];
                break;
            }
            if (!Constants.bottom_checked_myresource_search[i].equals("")) {
                Constants.mCatalogDetialIds = Constants.bottom_checked_myresource_search[i];
                break;
            }
        }
        // The upload tab is reloaded from page 1 every time; each other tab is reloaded only if
        // its open flag is set.
        mMyUploadFragment.initRequest(1);
        if (Constants.i_open_fragment_search[1] == 1)
            mShareFragment.initRequest(1);
        if (Constants.i_open_fragment_search[2] == 1)
            mCloudFragment.initRequest(1);
        if (Constants.i_open_fragment_search[3] == 1)
            mStudentUploadFragment.initRequest(1);
    }


    /**
     * counts must hold at least four entries, in tab order: upload, share, cloud, student upload;
     * each label is written as its text followed by the count in parentheses.
     */
    public void setnum(int[] counts) {
        resourcesActivityUploadRb.setText("我上传的(" + counts[0] + ")");
        resourcesActivityCollectRb.setText("收藏与共享的(" + counts[1] + ")");
        resourcesActivitySnyRb.setText("同步到云课堂的(" + counts[2] + ")");
        resourcesActivityStudentUpload.setText("学生上传(" + counts[3] + ")");
    }

    /**
     * Odd types add one and even types subtract one, in pairs: 1/2 upload, 3/4 share, 5/6 cloud,
     * 7/8 student upload; any other type changes nothing.
     */
    public void ChangeNum_new(int type) {
        if (type == 1) {
            // Reads the count back from the label: the text after the first "(" minus its last
            // character. For example "label(12)" gives "12)", then "12", then 13 for type 1. This
            // depends on the label having the format setnum writes.
            String num = resourcesActivityUploadRb.getText().toString().split("\\(")[1];
            num = num.substring(0, num.length() - 1);
            num = "" + (Integer.parseInt(num) + 1);
            resourcesActivityUploadRb.setText("我上传的(" + num + ")");
        }
        if (type == 2) {
            String num = resourcesActivityUploadRb.getText().toString().split("\\(")[1];
            num = num.substring(0, num.length() - 1);
            num = "" + (Integer.parseInt(num) - 1);
            resourcesActivityUploadRb.setText("我上传的(" + num + ")");
        }
        if (type == 3) {
            String num = resourcesActivityCollectRb.getText().toString().split("\\(")[1];
            num = num.substring(0, num.length() - 1);
            num = "" + (Integer.parseInt(num) + 1);
            resourcesActivityCollectRb.setText("收藏与共享的(" + num + ")");
        }
        if (type == 4) {
            String num = resourcesActivityCollectRb.getText().toString().split("\\(")[1];
            num = num.substring(0, num.length() - 1);
            num = "" + (Integer.parseInt(num) - 1);
            resourcesActivityCollectRb.setText("收藏与共享的(" + num + ")");
        }
        if (type == 5) {
            String num = resourcesActivitySnyRb.getText().toString().split("\\(")[1];
            num = num.substring(0, num.length() - 1);
            num = "" + (Integer.parseInt(num) + 1);
            resourcesActivitySnyRb.setText("同步到云课堂的(" + num + ")");
        }
        if (type == 6) {
            String num = resourcesActivitySnyRb.getText().toString().split("\\(")[1];
            num = num.substring(0, num.length() - 1);
            num = "" + (Integer.parseInt(num) - 1);
            resourcesActivitySnyRb.setText("同步到云课堂的(" + num + ")");
        }
        if (type == 7) {
            String num = resourcesActivityStudentUpload.getText().toString().split("\\(")[1];
            num = num.substring(0, num.length() - 1);
            num = "" + (Integer.parseInt(num) + 1);
            resourcesActivityStudentUpload.setText("学生上传(" + num + ")");
        }
        if (type == 8) {
            String num = resourcesActivityStudentUpload.getText().toString().split("\\(")[1];
            num = num.substring(0, num.length() - 1);
            num = "" + (Integer.parseInt(num) - 1);
            resourcesActivityStudentUpload.setText("学生上传(" + num + ")");
        }

    }


}
