/*
 * Runs a resource search screen. A text field takes the query, and a radio group switches among
 * four result fragments that share one container. A row of four selector text views is driven by a
 * BottomController and a popup list. That controller is built from a class list, which comes
 * either from JSON cached in shared preferences or from a presenter request whose answer arrives
 * in selectClassRequestSuccess. Pressing Enter shows the tabs and passes the query to the visible
 * fragment. Tab changes hide every fragment and then add or show only the chosen one, which keeps
 * at most one fragment visible at a time.
 */
package torbeto.com.mentorx.u;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.BottomController;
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

/**
 * The activity receives the class-list result from SearchPresenter through SearchConstract.Ui and
 * tab changes through NestRadioGroup.OnCheckedChangeListener.
 */
public class SearchNewActivity extends BaseActivity<SearchPresenter> implements SearchConstract.Ui, NestRadioGroup.OnCheckedChangeListener {

    @BindView(R.id.head_left_ImageView)
    ImageView headLeftImageView;
    @BindView(R.id.head_Back_TextView)
    TextView headBackTextView;
    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.searchActivity_EditText)
    EditText searchActivityEditText;
    @BindView(R.id.searchActivity_head)
    RelativeLayout searchActivityHead;
    @BindView(R.id.searchActivity_Condition_TextView)
    TextView searchActivityConditionTextView;
    @BindView(R.id.searchActivity_Condition_Content)
    TextView searchActivityConditionContent;
    @BindView(R.id.searchActivity_Condition)
    LinearLayout searchActivityCondition;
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
    @BindView(R.id.resourcesActivity_bg_ImageView)
    ImageView resourcesActivityBgImageView;
    @BindView(R.id.resourcesActivity_upload_rb)
    RadioButton resourcesActivityUploadRb;
    @BindView(R.id.resourcesActivity_collect_rb)
    RadioButton resourcesActivityCollectRb;
    @BindView(R.id.resourcesActivity_sny_rb)
    RadioButton resourcesActivitySnyRb;
    @BindView(R.id.resourcesActivity_student_upload)
    RadioButton resourcesActivityStudentUpload;
    @BindView(R.id.resourcesActivity_upload_RadioGroup)
    NestRadioGroup resourcesActivityUploadRadioGroup;
    @BindView(R.id.fail_TextView)
    TextView failTextView;
    @BindView(R.id.refresh_LinearLayout)
    LinearLayout refreshLinearLayout;
    /**
     * Created only in initPopSelectWindow, together with mBottomController. While they are null,
     * onClick ignores every click except the back header.
     */
    PopSelelctWindow mPopSelelctWindow;
    BottomController mBottomController;
    /**
     * A copy of mSelectStuGradeBean.data, handed to the controller as the class list.
     */
    List<Object> mClasses;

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
        initFragments();
        initEvent();
        initData();
        initViewState(View.GONE, View.VISIBLE);
    }

    /**
     * The first argument sets the visibility of the tab group and the selector bar; the second
     * sets it for the refresh area. The pair (VISIBLE, GONE) is used when a search runs.
     */
    private void initViewState(int gone2, int visible) {
        resourcesActivityUploadRadioGroup.setVisibility(gone2);
        resourcesActivitySelectLinearLayout.setVisibility(gone2);
        refreshLinearLayout.setVisibility(visible);
        // The prompt text is reset on every call, including the Enter-key call that hides the area
        // holding it.
        failTextView.setText(getString(R.string.search_start));

    }

    /**
     * Filled either by parsing the cached JSON in initData or by selectClassRequestSuccess;
     * initPopSelectWindow reads its data list.
     */
    SelectStuGradeBean mSelectStuGradeBean;

    /**
     * If no class list is cached under "SelectStuGradeBean", the presenter is asked for one using
     * the stored uid. Building the popup then waits for the callback. Otherwise the cached JSON is
     * parsed and the popup is built at once.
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

    private void initPopSelectWindow() {
        mPopSelelctWindow = new PopSelelctWindow(mContext);
        mBottomController = new BottomController(resourcesActivityClassTv, resourcesActivitySubjectTv,
                resourcesActivityUnitTv, resourcesActivityDeatilTv, this, mPopSelelctWindow);

        mClasses = new ArrayList<>();
        // addAll throws NullPointerException if the bean's data list is null.
        mClasses.addAll(mSelectStuGradeBean.data);

        mBottomController.setmClasseslis(mClasses);
        // The tag "SearchActivity" is passed to the controller, matching the marker this activity
        // places in each fragment's arguments.
        mBottomController.setRxBusTag("SearchActivity");
    }

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean selectStuGradeBean) {
        mSelectStuGradeBean = selectStuGradeBean;
        initPopSelectWindow();
    }

    private void initEvent() {
        searchActivityEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // onKey fires for both the press and the release of a key; checking ACTION_UP runs
                // one search per Enter press.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    initViewState(View.VISIBLE, View.GONE);
                    String search = searchActivityEditText.getText().toString();
                    searchActivityConditionContent.setText(search);
                    L.e("tag", "=============搜索条件=======" + searchActivityEditText.getText());
                    // Only a fragment that exists and is not hidden gets the query. Since
                    // onCheckedChanged hides all others, this reaches just the selected tab.
                    if (mMyUploadFragment != null && !mMyUploadFragment.isHidden()) {
                        mMyUploadFragment.searchRequest(search);
                    }
                    if (mShareFragment != null && !mShareFragment.isHidden()) {
                        mShareFragment.searchRequest(search);
                    }
                    if (mCloudFragment != null && !mCloudFragment.isHidden()) {
                        mCloudFragment.searchRequest(search);
                    }
                    if (mStudentUploadFragment != null && !mStudentUploadFragment.isHidden()) {
                        mStudentUploadFragment.searchRequest(search);
                    }
                    // Closes the soft keyboard after the query has been sent.
                    InputController.hideInPutMethod(mContext, searchActivityEditText);
                }

                // Returning false leaves the key event unconsumed, so the EditText's normal
                // handling of it continues after the search.
                return false;
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }


    @OnClick({R.id.head_Back, R.id.resourcesActivity_class_Tv,
            R.id.resourcesActivity_subject_Tv,
            R.id.resourcesActivity_unit_Tv,
            R.id.resourcesActivity_deatil_Tv})
    public void onClick(View view) {
        // The back header always works, but the four selectors need the controller and popup built
        // by initPopSelectWindow. Until the class list is loaded, their clicks return here.
        if (view.getId() != R.id.head_Back && mBottomController == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.resourcesActivity_class_Tv:
                // The same list is given to the popup and to initPopwindClick, so the rows shown
                // and the click handling use one list. This case sets the popup data before
                // controller(1); the other three call controller first and then read their list.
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
            default:
                break;

        }
    }

   CloudFragment mCloudFragment;
    MyUploadFragment mMyUploadFragment;
    ShareFragment mShareFragment;
    StudentUploadFragment mStudentUploadFragment;
    FragmentManager mFragmentManager;

    /**
     * Registers this activity as the tab listener before checking the upload button. If the group
     * reports that initial check, the upload fragment is created at startup.
     */
    private void initFragments() {
        mFragmentManager = getSupportFragmentManager();

        resourcesActivityUploadRadioGroup.setOnCheckedChangeListener(this);
        resourcesActivityUploadRb.setChecked(true);
    }

    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hidFragment(ft);
        // The current query is read before the switch, so a fragment created now gets it in its
        // arguments. On the first call from initFragments the field is still empty.
        String search = searchActivityEditText.getText().toString();
        switch (checkedId) {
            case R.id.resourcesActivity_upload_rb:
                // On first selection the fragment is added to searchActivity_FrameLayout with the
                // "SearchActivity" marker and the query. Afterwards the existing instance is shown
                // again rather than rebuilt.
                if (mMyUploadFragment == null) {
                    mMyUploadFragment = new MyUploadFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("SearchActivity","SearchActivity");
                    bundle.putString("search",search);
                    mMyUploadFragment.setArguments(bundle);
                    ft.add(R.id.searchActivity_FrameLayout, mMyUploadFragment);
                } else {
                    ft.show(mMyUploadFragment);
                }
                // Each known tab commits its own transaction; an unrecognised id falls to default
                // and commits nothing.
                ft.commit();
                break;
            case R.id.resourcesActivity_collect_rb:
                if (mShareFragment == null) {
                    mShareFragment = new ShareFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("SearchActivity","SearchActivity");
                    bundle.putString("search",search);
                    mShareFragment.setArguments(bundle);
                    ft.add(R.id.searchActivity_FrameLayout, mShareFragment);
                } else {
                    ft.show(mShareFragment);
                }
                ft.commit();
                break;
            case R.id.resourcesActivity_sny_rb:
                if (mCloudFragment == null) {
                    mCloudFragment = new CloudFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("SearchActivity","SearchActivity");
                    bundle.putString("search",search);
                    mCloudFragment.setArguments(bundle);
                    ft.add(R.id.searchActivity_FrameLayout, mCloudFragment);
                } else {
                    ft.show(mCloudFragment);
                }
                ft.commit();
                break;
            case R.id.resourcesActivity_student_upload:
                if (mStudentUploadFragment == null) {
                    mStudentUploadFragment = new StudentUploadFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("SearchActivity","SearchActivity");
                    bundle.putString("search",search);
                    mStudentUploadFragment.setArguments(bundle);
                    ft.add(R.id.searchActivity_FrameLayout, mStudentUploadFragment);
                } else {
                    ft.show(mStudentUploadFragment);
                }
                ft.commit();
                break;
            default:
                break;
        }
    }

    /**
     * Hides every fragment created so far, so that after onCheckedChanged adds or shows one, at
     * most one is visible. The isHidden checks in the Enter handler depend on this.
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
        if (keyCode == event.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
