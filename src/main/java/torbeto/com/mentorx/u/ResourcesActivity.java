/*
 * Shows a resource screen with four tabs, each a fragment in one FrameLayout, plus a row of type
 * checkboxes and four filter fields handled by BottomController1 and a PopSelelctWindow.
 * initEventAndData sets up the fragments, then the checkboxes, then the bottom controller, and
 * asks the presenter for classes; the reply fills the controller. Filter changes are written to
 * static fields in Constants and pushed to the fragments through initRequest(1).
 * Constants.i_open_fragment records which tabs have been created, so only those are refreshed or
 * have items closed. Tab labels carry counts set by setNum and adjusted by ChangeNum or
 * ChangeNum_new, and onDestroy resets the shared Constants state.
 */
package torbeto.com.mentorx.u;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import torbeto.com.mentorx.componet.BottomController1;
import torbeto.com.mentorx.p.ResourcesPresenter;
import torbeto.com.mentorx.p.constract.ResourcesConstract;
import torbeto.com.mentorx.pop.PopMenuWindow;
import torbeto.com.mentorx.pop.PopSelelctWindow;
import torbeto.com.mentorx.u.fragment.CloudFragment;
import torbeto.com.mentorx.u.fragment.MyUploadFragment;
import torbeto.com.mentorx.u.fragment.ShareFragment;
import torbeto.com.mentorx.u.fragment.StudentUploadFragment;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.NestRadioGroup;

public class ResourcesActivity extends BaseActivity<ResourcesPresenter> implements ResourcesConstract.Ui, NestRadioGroup.OnCheckedChangeListener, View.OnClickListener {
    @BindView(R.id.head_Back_TextView)
    TextView headBackTextView;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.head_right_ImageView)
    ImageView headRightImageView;
    @BindView(R.id.head_left_ImageView)
    ImageView headLeftImageView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitle_RelativeLayout;
    @BindView(R.id.resourcesActivity_bg_ImageView)
    ImageView resourcesActivityBgImageView;
    @BindView(R.id.resourcesActivity_upload_RadioGroup)
    NestRadioGroup resourcesActivityUploadRadioGroup;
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
    @BindView(R.id.resourcesActivity_upload_rb)
    RadioButton resourcesActivityUploadRb;
    @BindView(R.id.resourcesActivity_collect_rb)
    RadioButton resourcesActivityCollectRb;
    @BindView(R.id.resourcesActivity_sny_rb)
    RadioButton resourcesActivitySnyRb;
    @BindView(R.id.resourcesActivity_student_upload)
    RadioButton resourcesActivityStudentUpload;
    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.my_upload_ly)
    LinearLayout my_upload_ly;
    @BindView(R.id.shoucangshare_ly)
    LinearLayout shoucangshare_ly;
    @BindView(R.id.tongbuketang_ly)
    LinearLayout tongbuketang_ly;
    @BindView(R.id.studentupload_ly)
    LinearLayout studentupload_ly;


    /**
     * Holds the four filter text views and the shared selection popup, and supplies the class,
     * subject, unit and detail lists shown in that popup.
     */
    BottomController1 mBottomController;
    FragmentManager mFragmentManager;
    MyUploadFragment mMyUploadFragment;
    ShareFragment mShareFragment;
    CloudFragment mCloudFragment;
    StudentUploadFragment mStudentUploadFragment;
    /**
     * Index of the tab last shown, 0 to 3, written only in onCheckedChanged.
     */
    private int isshow_fragment=0;

    PopMenuWindow mPopMenuWindow;
    PopSelelctWindow mPopSelelctWindow;
    /**
     * Totals last passed to setNum. ChangeNum reads them, so setNum has to run before ChangeNum is
     * called.
     */
    private int[] num;

    /**
     * Per-tab changes counted by ChangeNum since the totals were set; the shown count is num[k]
     * minus change_num[k].
     */
    private int[] change_num={0,0,0,0};


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_resources;
    }


    @Override
    protected void initEventAndData() {

        // Start of the timed stay that onDestroy reports through postBehavior.
        startTime = System.currentTimeMillis();

        // Publishes this instance through a static field; onDestroy sets it back to null.
        Constants.resourcesActivity=this;

        // Fragments are set up first because the checkbox listeners added by initMultiGroupType
        // call into mMyUploadFragment.
        initFragments();
        initMultiGroupType();

        // The popup is built before BottomController1 because the controller takes it in its
        // constructor, and the click handlers here share the same instance.
        mPopSelelctWindow = new PopSelelctWindow(this);
        mBottomController = new BottomController1(resourcesActivityClassTv, resourcesActivitySubjectTv, resourcesActivityUnitTv, resourcesActivityDeatilTv, this, mPopSelelctWindow);
        mBottomController.setRxBusTag("ResourcesActivity");
        // The reply arrives in selectClassRequestSuccess, which hands the class list to the
        // controller.
        mPresenter.selectClassRequest(mUid);
    }

    /**
     * checkbox_single is overwritten on each loop pass, so each per-item listener finds its own
     * box through checkList by index instead.
     */
    private CheckBox checkbox_all,checkbox_single;
    /**
     * Comma-separated type codes from getType, also copied into Constants.my_resource_type.
     */
    String mResType="";
    /**
     * Labels for the per-type checkboxes. Position i maps to type code i+1, except the last label,
     * which maps to code 10.
     */
    String[] typeArrS = {"视频", "音频", "图片", "PDF", "PPT", "WORD", "EXCEL", "微课","其他"};
    /**
     * Returned by getType whenever the all box is checked; it is the same list the per-box mapping
     * gives for all nine boxes.
     */
    String allType="1,2,3,4,5,6,7,8,10";

    //开始显示多选的typelist
    List<CheckBox> checkList=new ArrayList<>();
    /**
     * Builds the type filter from one all box in the layout plus one inflated box per typeArrS
     * entry, added to ll_formultichoice in order. Both kinds of listener keep the all box and the
     * single boxes consistent and recolour the boxes. They then recompute the type codes, set
     * every entry of Constants.my_Resource_change_type to 1, and reload page 1 of the upload
     * fragment and of each other tab whose i_open_fragment flag is 1.
     */
    private void initMultiGroupType() {

        LinearLayout ll_formultichoice=(LinearLayout)findViewById(R.id.ll_formultichoice);
        checkbox_all = (CheckBox)findViewById(R.id.checkbox_all);
        checkbox_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked boxes get the highlight colour and unchecked ones black.
                if(checkbox_all.isChecked()){
                    checkbox_all.setTextColor(Color.parseColor("#539CFF"));
                }else{
                    checkbox_all.setTextColor(Color.parseColor("#000000"));
                }

                // Copies the all box's state onto every single box.
                for (CheckBox cb : checkList){
                    cb.setChecked(checkbox_all.isChecked());
                    if(checkbox_all.isChecked()){
                        cb.setTextColor(Color.parseColor("#539CFF"));
                    }else{
                        cb.setTextColor(Color.parseColor("#000000"));
                    }
                }
                mResType= getType();
                Constants.my_resource_type=mResType;
                // Marks all four tabs as changed.
                Constants.my_Resource_change_type = new int[]{1, 1, 1, 1};
                // The upload fragment is refreshed without a check. The other tabs are refreshed
                // only when their flag is set, because their fields stay null until the tab is
                // first selected.
                mMyUploadFragment.initRequest(1);
                if (Constants.i_open_fragment[1] == 1) {
                    mShareFragment.initRequest(1);
                }
                if (Constants.i_open_fragment[2] == 1) {
                    mCloudFragment.initRequest(1);
                }
                if (Constants.i_open_fragment[3] == 1) {
                    mStudentUploadFragment.initRequest(1);
                }
                CloseAdapterItem();
            }
        });

        for(int i=0;i<typeArrS.length;i++){
            // Copy of the loop index so that each listener reads its own box from checkList.
            final int finalI=i;
            // Each box comes from its own inflated single_radio layout.
            View inflate = LayoutInflater.from(getBaseContext()).inflate(R.layout.single_radio, null, false);
            checkbox_single = (CheckBox) inflate.findViewById(R.id.checkbox_single);
            checkbox_single.setText(typeArrS[i]);
            checkList.add(checkbox_single);
            ll_formultichoice.addView(inflate);
            checkbox_single.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The all box follows the single boxes: it is checked only when every single
                    // box is checked.
                    if(getifAll()){
                        checkbox_all.setChecked(true);
                        checkbox_all.setTextColor(Color.parseColor("#539CFF"));
                    }else{
                        checkbox_all.setChecked(false);
                        checkbox_all.setTextColor(Color.parseColor("#000000"));
                    }
                    if(checkList.get(finalI).isChecked()){
                        checkList.get(finalI).setTextColor(Color.parseColor("#539CFF"));
                    }else{
                        checkList.get(finalI).setTextColor(Color.parseColor("#000000"));
                    }

                    // Same recompute and refresh as in the all-box listener.
                    mResType= getType();
                    Constants.my_resource_type=mResType;
                    Constants.my_Resource_change_type = new int[]{1, 1, 1, 1};
                    mMyUploadFragment.initRequest(1);
                    if (Constants.i_open_fragment[1] == 1) {
                        mShareFragment.initRequest(1);
                    }
                    if (Constants.i_open_fragment[2] == 1) {
                        mCloudFragment.initRequest(1);
                    }
                    if (Constants.i_open_fragment[3] == 1) {
                        mStudentUploadFragment.initRequest(1);
                    }
                    CloseAdapterItem();
                }
            });
        }
    }

    /**
     * Picks up fragments the manager already holds under their tags, for example after the
     * activity is recreated. On a fresh start all four stay null and are created on demand in
     * onCheckedChanged.
     */
    private void initFragments() {
        mFragmentManager = getSupportFragmentManager();
        mMyUploadFragment = (MyUploadFragment) mFragmentManager.findFragmentByTag("myUpload");
        mShareFragment = (ShareFragment) mFragmentManager.findFragmentByTag("share");
        mCloudFragment = (CloudFragment) mFragmentManager.findFragmentByTag("cloud");
        mStudentUploadFragment = (StudentUploadFragment) mFragmentManager.findFragmentByTag("studentUpload");

        // The listener is attached before the button is checked so that, if the group reports this
        // check, onCheckedChanged runs and creates or shows the upload fragment.
        resourcesActivityUploadRadioGroup.setOnCheckedChangeListener(this);
        resourcesActivityUploadRb.setChecked(true);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }


    /**
     * Handles the header and the four filter fields. The title creates a new PopMenuWindow on each
     * click. Each filter field tells the controller which level is active (1 class, 2 subject, 3
     * unit, 4 detail), loads the matching list into the shared popup and binds its item clicks;
     * only class and subject also call CloseAdapterItem.
     */
    @Override
    @OnClick({R.id.head_Back, R.id.head_title_RelativeLayout, R.id.resourcesActivity_class_Tv, R.id.resourcesActivity_subject_Tv, R.id.resourcesActivity_unit_Tv, R.id.resourcesActivity_deatil_Tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_title_RelativeLayout:
                mPopMenuWindow = new PopMenuWindow(this);
                mPopMenuWindow.showPop(headTitle_RelativeLayout);
                CloseAdapterItem();
                break;
            case R.id.resourcesActivity_class_Tv:
                // The popup is assigned in initEventAndData, so this check passes once that method
                // has run.
                if (mPopSelelctWindow != null) {
                    mPopSelelctWindow.setmDatas(mBottomController.getmClasseslis());
                    mBottomController.controller(1);
                    mBottomController.initPopwindClick(mBottomController.getmClasseslis());
                    CloseAdapterItem();
                }
                break;
            case R.id.resourcesActivity_subject_Tv:
                if(mPopSelelctWindow!=null){
                    mBottomController.controller(2);
                    mPopSelelctWindow.setmDatas(mBottomController.getmSubjects());
                    mBottomController.initPopwindClick(mBottomController.getmSubjects());
                    CloseAdapterItem();
                }
                break;
            case R.id.resourcesActivity_unit_Tv:
                if(mPopSelelctWindow!=null){
                    mBottomController.controller(3);
                    mPopSelelctWindow.setmDatas(mBottomController.getmUnitls());
                    mBottomController.initPopwindClick(mBottomController.getmUnitls());
                }
                break;
            case R.id.resourcesActivity_deatil_Tv:
                if(mPopSelelctWindow!=null){
                    mBottomController.controller(4);
                    mPopSelelctWindow.setmDatas(mBottomController.getmDeatlis());
                    mBottomController.initPopwindClick(mBottomController.getmDeatlis());
                }
                break;
        }
    }


    /**
     * Hides every fragment already created, then either adds the chosen one on first use or shows
     * it. The chosen tab's strip gets the blue colour and the other three get grey. Choosing tabs
     * 1 to 3 sets their i_open_fragment flag, which the refresh and close loops check before
     * touching those fragments.
     */
    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hidFragment(ft);
        switch (checkedId) {

            case R.id.resourcesActivity_upload_rb:
                my_upload_ly.setBackgroundColor(Color.parseColor("#24bfff"));
                shoucangshare_ly.setBackgroundColor(Color.parseColor("#EEEEEE"));
                tongbuketang_ly.setBackgroundColor(Color.parseColor("#EEEEEE"));
                studentupload_ly.setBackgroundColor(Color.parseColor("#EEEEEE"));
                if (mMyUploadFragment == null) {
                    mMyUploadFragment = new MyUploadFragment();
                    // Arguments mark the caller as this activity and give an empty search string.
                    Bundle bundle = new Bundle();
                    bundle.putString("SearchActivity", "ResourcesActivity");
                    bundle.putString("search", "");
                    mMyUploadFragment.setArguments(bundle);
                    // The tag must match the one looked up in initFragments so that a recreated
                    // activity finds this fragment again.
                    ft.add(R.id.resourcesActivity_FrameLayout, mMyUploadFragment, "myUpload");
                } else {
                    ft.show(mMyUploadFragment);
                    // A fragment restored after a recreate has no view (and no rows) yet.
                    if (mMyUploadFragment.getView() != null) {
                        CloseAdapterItem();
                    }

                }
                // The upload tab sets no open flag here; its entry in i_open_fragment starts at 1
                // after onDestroy resets it.
                isshow_fragment=0;
                ft.commit();
                break;
            case R.id.resourcesActivity_collect_rb:
                my_upload_ly.setBackgroundColor(Color.parseColor("#EEEEEE"));
                shoucangshare_ly.setBackgroundColor(Color.parseColor("#24bfff"));
                tongbuketang_ly.setBackgroundColor(Color.parseColor("#EEEEEE"));
                studentupload_ly.setBackgroundColor(Color.parseColor("#EEEEEE"));
                if (mShareFragment == null) {
                    mShareFragment = new ShareFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("SearchActivity", "ResourcesActivity");
                    bundle.putString("search", "");
                    mShareFragment.setArguments(bundle);
                    ft.add(R.id.resourcesActivity_FrameLayout, mShareFragment, "share");
                } else {
                    ft.show(mShareFragment);
                    if (mShareFragment != null) {
                        CloseAdapterItem();
                    }

                }
                isshow_fragment=1;
                Constants.i_open_fragment[1] = 1;
                ft.commit();
                break;
            case R.id.resourcesActivity_sny_rb:
                my_upload_ly.setBackgroundColor(Color.parseColor("#EEEEEE"));
                shoucangshare_ly.setBackgroundColor(Color.parseColor("#EEEEEE"));
                tongbuketang_ly.setBackgroundColor(Color.parseColor("#24bfff"));
                studentupload_ly.setBackgroundColor(Color.parseColor("#EEEEEE"));
                if (mCloudFragment == null) {
                    mCloudFragment = new CloudFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("SearchActivity", "ResourcesActivity");
                    bundle.putString("search", "");
                    mCloudFragment.setArguments(bundle);
                    ft.add(R.id.resourcesActivity_FrameLayout, mCloudFragment, "cloud");

                } else {

                    ft.show(mCloudFragment);
                }
                ft.commit();
                Constants.i_open_fragment[2] = 1;
                isshow_fragment=2;
                break;
            case R.id.resourcesActivity_student_upload:
                my_upload_ly.setBackgroundColor(Color.parseColor("#EEEEEE"));
                shoucangshare_ly.setBackgroundColor(Color.parseColor("#EEEEEE"));
                tongbuketang_ly.setBackgroundColor(Color.parseColor("#EEEEEE"));
                studentupload_ly.setBackgroundColor(Color.parseColor("#24bfff"));
                if (mStudentUploadFragment == null) {
                    mStudentUploadFragment = new StudentUploadFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("SearchActivity", "ResourcesActivity");
                    bundle.putString("search", "");
                    mStudentUploadFragment.setArguments(bundle);
                    ft.add(R.id.resourcesActivity_FrameLayout, mStudentUploadFragment, "studentUpload");

                } else {
                    ft.show(mStudentUploadFragment);
                    if (mStudentUploadFragment != null) {
                        CloseAdapterItem();
                    }
                }
                ft.commit();
                isshow_fragment=3;
                Constants.i_open_fragment[3] = 1;
                break;
        }
    }


    /**
     * Only fragments already created are hidden; a null field means that tab has never been
     * opened.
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

    /**
     * Receives the class list requested in initEventAndData.
     */
    @Override
    public void selectClassRequestSuccess(List<Object> dataBean) {
        mBottomController.setmClasseslis(dataBean);
    }


    /**
     * Writes the four counts into the tab labels in the form name(count) and keeps the array in
     * num; counts needs at least four entries.
     */
    public void setNum(int[] counts) {
        resourcesActivityUploadRb.setText("我上传的(" + counts[0] + ")");
        resourcesActivityCollectRb.setText("收藏与共享的(" + counts[1] + ")");
        resourcesActivitySnyRb.setText("同步到云课堂的(" + counts[2] + ")");
        resourcesActivityStudentUpload.setText("学生上传(" + counts[3] + ")");
        num = counts;
    }

    /**
     * Shows num minus the local change count for one tab. Values of i from 1 to 4 lower that tab's
     * count by one, 5 raises the cloud tab's count by one, and any other value changes nothing.
     * For example, with num[0] = 10, two calls with i = 1 show 8.
     */
    public void ChangeNum(int i) {
        if (i == 1) {
            change_num[0] = change_num[0] + 1;
            resourcesActivityUploadRb.setText("我上传的(" + (num[0] - change_num[0]) + ")");
        }
        if (i == 2) {
            change_num[1] = change_num[1] + 1;
            resourcesActivityCollectRb.setText("收藏与共享的(" + (num[1] - change_num[1]) + ")");
        }
        if (i == 3) {
            change_num[2] = change_num[2] + 1;
            resourcesActivitySnyRb.setText("同步到云课堂的(" + (num[2] - change_num[2]) + ")");
        }
        if (i == 4) {
            change_num[3] = change_num[3] + 1;
            resourcesActivityStudentUpload.setText("学生上传(" + (num[3] - change_num[3]) + ")");
        }
        if(i==5){
            change_num[2] = change_num[2] - 1;
            resourcesActivitySnyRb.setText("同步到云课堂的(" + (num[2] - change_num[2]) + ")");
        }

    }

    //按标签上显示的数字加一或减一
    public void ChangeNum_new(int i) {
        // Reads the count back from the label text: splitting on '(' keeps what follows it, and
        // dropping the last character removes ')'. For label(12) this gives 12, then 13 or 11. Odd
        // i adds one and even i subtracts one: 1–2 upload, 3–4 shared, 5–6 cloud, 7–8 student
        // upload. The label must still be in the name(number) form, or parseInt throws.
        if (i == 1) {
            String str=resourcesActivityUploadRb.getText().toString().split("\\(")[1]; //统计文件个数的加一显示
            str=str.substring(0,str.length()-1);
            str=(Integer.parseInt(str)+1)+"";
            resourcesActivityUploadRb.setText("我上传的(" + str + ")");
        }
        if (i == 2) {
            String str=resourcesActivityUploadRb.getText().toString().split("\\(")[1]; //统计文件个数的减一显示
            str=str.substring(0,str.length()-1);
            str=(Integer.parseInt(str)-1)+"";
            resourcesActivityUploadRb.setText("我上传的(" + str + ")");
        }
        if (i == 3) {
            String str=resourcesActivityCollectRb.getText().toString().split("\\(")[1]; //统计文件个数的加一显示
            str=str.substring(0,str.length()-1);
            str=(Integer.parseInt(str)+1)+"";
            resourcesActivityCollectRb.setText("收藏与共享的(" + str + ")");
        }
        if (i == 4) {
            String str=resourcesActivityCollectRb.getText().toString().split("\\(")[1]; //统计文件个数的减一显示
            str=str.substring(0,str.length()-1);
            str=(Integer.parseInt(str)-1)+"";
            resourcesActivityCollectRb.setText("收藏与共享的(" + str + ")");
        }
        if(i==5){
            String str=resourcesActivitySnyRb.getText().toString().split("\\(")[1]; //统计文件个数的加一显示
            str=str.substring(0,str.length()-1);
            str=(Integer.parseInt(str)+1)+"";
            resourcesActivitySnyRb.setText("同步到云课堂的(" + str + ")");
        }
        if(i==6){
            String str=resourcesActivitySnyRb.getText().toString().split("\\(")[1]; //统计文件个数的减一显示
            str=str.substring(0,str.length()-1);
            str=(Integer.parseInt(str)-1)+"";
            resourcesActivitySnyRb.setText("同步到云课堂的(" + str + ")");
        }
        if (i == 7) {
            String str=resourcesActivityStudentUpload.getText().toString().split("\\(")[1]; //统计文件个数的加一显示
            str=str.substring(0,str.length()-1);
            str=(Integer.parseInt(str)+1)+"";
            resourcesActivityStudentUpload.setText("学生上传(" + str + ")");
        }

        if (i == 8) {
            String str=resourcesActivityStudentUpload.getText().toString().split("\\(")[1]; //统计文件个数的减一显示
            str=str.substring(0,str.length()-1);
            str=(Integer.parseInt(str)-1)+"";
            resourcesActivityStudentUpload.setText("学生上传(" + str + ")");
        }
    }

    //资源中心的计时时间
    long startTime ;
    /**
     * endTime is set in onDestroy; together with startTime it bounds the stay sent through
     * postBehavior.
     */
    long endTime ;
    @Override
    protected void onDestroy() {
        // Resets the filter and tab state shared through Constants, so the next launch starts with
        // only the upload tab flagged as open and no changes pending.
        Constants.my_resource_type=" ";
        Constants.mCatalogDetialIds = "";
        Constants.my_Resource_change_type = new int[]{0, 0, 0, 0};
        Constants.i_open_fragment = new int[]{1, 0, 0, 0};
        Constants.resourcesActivity=null;
        endTime = System.currentTimeMillis();
        // Reports the stay under the user id read from SPUtils, with an empty string as the
        // default.
        postBehavior((String)SPUtils.get(mContext, "uid", ""), "gerenziyuanzhongxin", startTime, endTime);
        super.onDestroy();
    }

    /**
     * Chooses the catalogue id by scanning entries 3 down to 0 of bottom_checked_myresource and
     * taking the first non-empty one. If entry 0 is empty, it takes entry 0 at once. It then
     * reloads page 1 of the upload fragment and of each tab whose open flag is 1.
     */
    public void bottom_click() {
        for (int i = 3; i >= 0; i--) {
            if(Constants.bottom_checked_myresource[0].equals("")){
                Constants.mCatalogDetialIds=Constants.bottom_checked_myresource[0];
                break;
            }else{
                if(!Constants.bottom_checked_myresource[i].equals("")){
                    Constants.mCatalogDetialIds =Constants.bottom_checked_myresource[i];
                    break;
                }
            }
        }
        mMyUploadFragment.initRequest(1);
        if (Constants.i_open_fragment[1] == 1) {
            mShareFragment.initRequest(1);
        }
        if (Constants.i_open_fragment[2] == 1) {
            mCloudFragment.initRequest(1);
        }
        if (Constants.i_open_fragment[3] == 1) {
            mStudentUploadFragment.initRequest(1);
        }
    }

    @Override
    protected void onRestart() {
        // The flag is cleared before the refresh, so one return from uploading triggers one
        // refresh.
        if (Constants.refresh__upload_back) {
            Constants.refresh__upload_back = false;
            mMyUploadFragment.upload_back_refresh();
        }
        super.onRestart();
    }


    /**
     * True when every single box is checked; an empty checkList also gives true.
     */
    public boolean getifAll() {
        boolean ifAll=true;
        for (CheckBox cb : checkList){
            if(!cb.isChecked()){
                ifAll=false;
                break;
            }
        }
        return ifAll;
    }

    /**
     * Builds the comma-separated list of type codes. Box i maps to code i+1 and the last box to
     * i+2, so checking boxes 0, 2 and 8 gives "1,3,10". With nothing checked, the result is empty.
     */
    public String getType(){
        String tempory="";
        if(checkbox_all.isChecked()){
            tempory=allType;
        }else{
            for(int i=0;i<checkList.size();i++){
                if(checkList.get(i).isChecked()){
                    if(i==checkList.size()-1){
                        if(tempory.equals("")) {
                            tempory=tempory+(i+2);
                        }else  {
                            tempory=tempory+","+(i+2);
                        }
                    }else{
                        if(tempory.equals("")) {
                            tempory=tempory+(i+1);
                        }else  {
                            tempory=tempory+","+(i+1);
                        }
                    }

                }

            }
        }
        return tempory;
    }
    /**
     * Calls ColoseItem on the upload fragment, and on the share and student-upload fragments when
     * their open flags are 1; the cloud fragment is not called.
     */
    public void CloseAdapterItem(){
        mMyUploadFragment.ColoseItem();
        if(Constants.i_open_fragment[1]==1){
            mShareFragment.ColoseItem();
        }
        if(Constants.i_open_fragment[3]==1){
            mStudentUploadFragment.ColoseItem();
        }
    }

}
