/*
 * Runs a four-step form for releasing a new activity: name, group, grade and content, each a
 * fragment shown in R.id.fl_action_release. A step opens only when fields of the shared
 * TNewActionBean instance filled by the earlier steps are non-empty, and initEventAndData resets
 * those fields to empty. The content step reveals a confirm button whose popup calls
 * releaseNewAction, which puts the bean fields and the static
 * TActionReleaseContentFragment.fileNames list into JSON and passes it to the presenter.
 * showVictory then closes the screen. Media picked from the gallery comes back through
 * onActivityResult and its path is posted on RxBus for the content fragment.
 */
package torbeto.com.mentorx.u;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.p.TeachNewActionPresenter;
import torbeto.com.mentorx.p.bean.TActionUploadFilesBean;
import torbeto.com.mentorx.p.bean.TNewActionBean;
import torbeto.com.mentorx.p.constract.TeachNewActionConstract;
import torbeto.com.mentorx.pop.ActionPopupWindow;
import torbeto.com.mentorx.pop.PopDialogWindow;
import torbeto.com.mentorx.u.fragment.TActionReleaseContentFragment;
import torbeto.com.mentorx.u.fragment.TActionReleaseGradeFragment;
import torbeto.com.mentorx.u.fragment.TActionReleaseGroupFragment;
import torbeto.com.mentorx.u.fragment.TActionReleaseNameFragment;
import torbeto.com.mentorx.u.fragment.TeachActionFragment;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter reports back through the Ui methods; showVictory is the one that ends this screen.
 */
public class TeachNewActionActivity extends BaseActivity<TeachNewActionPresenter> implements TeachNewActionConstract.Ui {
    /**
     * Assigned in initEventAndData before initView, its first user; every step switch begins a new
     * transaction on it.
     */
    private FragmentManager fm;
    /**
     * Each step fragment is created on its first visit and afterwards only hidden and shown, so
     * its views persist while the user moves between steps.
     */
    private TActionReleaseNameFragment mTActionReleaseNameFragment;
    private TActionReleaseContentFragment mTActionReleaseContentFragment;
    private TActionReleaseGradeFragment mTActionReleaseGradeFragment;
    private TActionReleaseGroupFragment mTActionReleaseGroupFragment;
    /**
     * The step gates in onClick and the checks in releaseNewAction all read their values from this
     * instance.
     */
    private TNewActionBean instance;
    /**
     * Read from stored preferences in initView, and this value, not instance.teacherName, is what
     * goes into the JSON as teacherName.
     */
    private String teacherName;
    /**
     * Request code passed to requestPermissions for the storage permission.
     */
    public static final int EXTERNAL_STORAGE_REQ_CODE = 10 ;
    /**
     * Path of the last picked image or video; each result in onActivityResult overwrites it before
     * it is posted.
     */
    private String mFilePath;

    @BindView(R.id.tv_action_release_back)
    TextView tv_action_release_back;
    @BindView(R.id.tv_action_release_name)
    TextView tv_action_release_name;
    @BindView(R.id.tv_action_release_group)
    TextView tv_action_release_group;
    @BindView(R.id.tv_action_release_grade)
    TextView tv_action_release_grade;
    @BindView(R.id.tv_action_release_content)
    TextView tv_action_release_content;
    @BindView(R.id.ll_linked_select)
    LinearLayout ll_linked_select;

    @BindView(R.id.tv_release_sure)
    TextView tv_release_sure;

    @BindView(R.id.rl_new_action)
    RelativeLayout rl_new_action;

    /**
     * Rebuilt on every confirm press, so no listener from an earlier press is reused.
     */
    private ActionPopupWindow releaseActionPop;
    private PopDialogWindow mPopDialogWindow;
    /**
     * Confirm message chosen from whether any uploaded files are listed.
     */
    private String wranWord1;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_action_new_release;
    }

    @Override
    protected void initEventAndData() {
        // The bean is reset first, so no step can open on values left from earlier. fm must be set
        // before initView, which uses it.
        initNewActionInstance();
        Permission();
        fm = getSupportFragmentManager();
        initView();
        // fileNames is static, so entries from a previous release would otherwise change the
        // confirm message and the res value of this one.
        if (TActionReleaseContentFragment.fileNames!=null){
            TActionReleaseContentFragment.fileNames.clear();
        }
    }

    private void initNewActionInstance() {
        instance = TNewActionBean.getInstance();
        // Resetting every field to "" puts all step gates in their closed state at start, whatever
        // an earlier use of the instance left behind.
        instance.content="";
        instance.xueduan="";
        instance.xueke="";
        instance.acitvityGroup="";
        instance.endTime="";
        instance.activityName="";
        instance.teacherName="";
    }

    private void initView() {
        // Falls back to "" when no realName is stored, and that empty name is then sent as is.
        teacherName = (String) SPUtils.get(this, "realName", "");
        FragmentTransaction ft = fm.beginTransaction();
        // On the first call every fragment is still null, so nothing is hidden and the name
        // fragment is added.
        hideFragment(ft);
        if (mTActionReleaseNameFragment == null) {
            mTActionReleaseNameFragment = new TActionReleaseNameFragment();
            ft.add(R.id.fl_action_release, mTActionReleaseNameFragment);
        } else {
            ft.show(mTActionReleaseNameFragment);
        }
        ft.commit();
    }

    @Override
    public void Permission() {
        // Only requests WRITE_EXTERNAL_STORAGE when it is not already granted; the request is
        // asynchronous and setup continues without waiting for the answer.
        int permission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //检查权限
        if(permission!= PackageManager.PERMISSION_GRANTED) {
            //请求动态更改权限
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQ_CODE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    /**
     * True exactly when str is neither null nor empty. Examples: null gives false, "" gives false,
     * and " " gives true, because whitespace counts as filled.
     */
    private boolean linkedPermit(String str) {
        boolean isPermit = false;
        if (!TextUtils.isEmpty(str)){
            isPermit = true;
        }else{
            isPermit =false;
        }
        return isPermit;
    }

    /**
     * Queues a hide for every fragment created so far and skips null ones, so it works before any
     * step has been opened.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (mTActionReleaseContentFragment != null) {
            ft.hide(mTActionReleaseContentFragment);
        }
        if (mTActionReleaseNameFragment != null) {
            ft.hide(mTActionReleaseNameFragment);
        }
        if (mTActionReleaseGroupFragment!=null){
            ft.hide(mTActionReleaseGroupFragment);
        }
        if (mTActionReleaseGradeFragment!=null){
            ft.hide(mTActionReleaseGradeFragment);
        }
    }

    @OnClick({R.id.tv_action_release_back, R.id.tv_action_release_name, R.id.tv_action_release_group, R.id.tv_action_release_grade, R.id.tv_action_release_content, R.id.tv_release_sure})
    public void onClick(View v) {
        // Every click begins a transaction and queues the hides, but only the branches that open a
        // step commit it. When a gate refuses, or on back or confirm, the hides are never applied
        // and the current step stays visible.
        FragmentTransaction ft;
        ft = fm.beginTransaction();
        hideFragment(ft);
        switch (v.getId()) {
            case R.id.tv_action_release_name://1.新建活动名称
                if (mTActionReleaseNameFragment == null) {
                    mTActionReleaseNameFragment = new TActionReleaseNameFragment();
                    ft.add(R.id.fl_action_release, mTActionReleaseNameFragment);
                } else {
                    ft.show(mTActionReleaseNameFragment);
                }
                ft.commit();
                linkedBackground(R.id.tv_action_release_name);
                break;
            case R.id.tv_action_release_group://2.活动群组
                // The group step needs both activityName and endTime; the first empty one picks
                // the toast and the switch is refused.
                if (!linkedPermit(instance.activityName)){
                    Toast.makeText(this, "活动名称不能为空,请填写!", Toast.LENGTH_SHORT).show();
                }else if (!linkedPermit(instance.endTime)){
                    Toast.makeText(this, "活动结束时间不能为空,请选填活动结束时间!!!", Toast.LENGTH_SHORT).show();
                }else{
                    if (mTActionReleaseGroupFragment == null) {
                        mTActionReleaseGroupFragment = new TActionReleaseGroupFragment();
                        ft.add(R.id.fl_action_release, mTActionReleaseGroupFragment);
                    } else {
                        ft.show(mTActionReleaseGroupFragment);
                    }
                    ft.commit();
                    linkedBackground(R.id.tv_action_release_group);
                }
                break;
            case R.id.tv_action_release_grade://3.学段与科目
                // Only acitvityGroup is checked here; the earlier fields are checked again in
                // releaseNewAction.
                if (!linkedPermit(instance.acitvityGroup)){
                    Toast.makeText(this, "活动群组尚未选择,请选择!!!", Toast.LENGTH_SHORT).show();
                }else{
                    if (mTActionReleaseGradeFragment == null) {
                        mTActionReleaseGradeFragment = new TActionReleaseGradeFragment();
                        ft.add(R.id.fl_action_release, mTActionReleaseGradeFragment);
                    } else {
                        ft.show(mTActionReleaseGradeFragment);
                    }
                    ft.commit();
                    linkedBackground(R.id.tv_action_release_grade);
                }
                break;
            case R.id.tv_action_release_content:
                // xueduan is checked before xueke, so when both are empty only the xueduan message
                // appears.
                if (!linkedPermit(instance.xueduan)){
                    Toast.makeText(this, "学段还未选择,请选择!!!", Toast.LENGTH_SHORT).show();
                }else if (!linkedPermit(instance.xueke)){
                    Toast.makeText(this, "学科还未选择,请选择!!!", Toast.LENGTH_SHORT).show();
                }else{
                    if (mTActionReleaseContentFragment == null) {
                        mTActionReleaseContentFragment = new TActionReleaseContentFragment();
                        ft.add(R.id.fl_action_release, mTActionReleaseContentFragment);
                    } else {
                        ft.show(mTActionReleaseContentFragment);
                    }
                    ft.commit();
                    linkedBackground(R.id.tv_action_release_content);
                }
                break;
            case R.id.tv_action_release_back:
                // Same leave-confirmation dialog that the hardware back key opens in onKeyDown.
                saveResource();
                break;
            case R.id.tv_release_sure:
                // Only content is checked before the popup; the other fields are checked after the
                // user confirms.
                if (!linkedPermit(instance.content)){
                    ToastUtil.shortShow("请填写内容");
                }else {
                    // A null or empty upload list picks the "no attachment" message; either way
                    // release is still allowed.
                    if (TActionReleaseContentFragment.fileNames!=null && TActionReleaseContentFragment.fileNames.size()!=0){
                        wranWord1 = "确认发布此活动?";
                    }else{
                        wranWord1 = "没有上传附件，确认发布？";
                    }
                    releaseActionPop = new ActionPopupWindow(mContext, wranWord1, "", 3);
                    releaseActionPop.setOnConfirmListener(new ActionPopupWindow.OnConfirmListener() {
                        @Override
                        public void onConfirmClick(boolean isTrue){
                            // A false answer does nothing, and the form stays as it was.
                            if (isTrue){
                                releaseNewAction();
                            }
                        }
                    });
                    releaseActionPop.showPop(rl_new_action);
                    // Restores full window alpha when this popup is dismissed.
                    setPopuDismiss(releaseActionPop);
                }
                break;
            default:
                break;
        }
    }

    private void linkedBackground(int id) {
        // All four tabs go back to the base colour before the selected one is set to white, so
        // exactly one tab is highlighted.
        tv_action_release_name.setTextColor(getResources().getColor(R.color.balck));
        tv_action_release_group.setTextColor(getResources().getColor(R.color.balck));
        tv_action_release_grade.setTextColor(getResources().getColor(R.color.balck));
        tv_action_release_content.setTextColor(getResources().getColor(R.color.balck));
        switch (id) {
            case R.id.tv_action_release_name:
                // Each step swaps the strip background to its own guide drawable, guide1 to guide4
                // in step order.
                ll_linked_select.setBackgroundResource(R.drawable.guide1);
                tv_action_release_name.setTextColor(getResources().getColor(R.color.white));
                if (tv_release_sure.getVisibility()==View.VISIBLE){
                    tv_release_sure.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_action_release_group:
                ll_linked_select.setBackgroundResource(R.drawable.guide2);
                tv_action_release_group.setTextColor(getResources().getColor(R.color.white));
                if (tv_release_sure.getVisibility()==View.VISIBLE){
                    tv_release_sure.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_action_release_grade:
                ll_linked_select.setBackgroundResource(R.drawable.guide3);
                tv_action_release_grade.setTextColor(getResources().getColor(R.color.white));
                if (tv_release_sure.getVisibility()==View.VISIBLE){
                    tv_release_sure.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_action_release_content:
                ll_linked_select.setBackgroundResource(R.drawable.guide4);
                tv_action_release_content.setTextColor(getResources().getColor(R.color.white));
                // Only the content step shows the release button; each of the other three hides
                // it.
                if (View.GONE==tv_release_sure.getVisibility()){
                    tv_release_sure.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    private void releaseNewAction() {
        // Fields are checked in step order, and the first empty one shows its toast; then nothing
        // is sent.
        if (!linkedPermit(instance.activityName)){
            ToastUtil.shortShow("活动名称不能为空,请填写!");
        }else if (!linkedPermit(instance.endTime)){
            ToastUtil.shortShow("活动结束时间不能为空,请选择!");
        }else if (!linkedPermit(instance.acitvityGroup)){
            ToastUtil.shortShow("活动群组尚未选择,请选择!");
        }else if (!linkedPermit(instance.xueduan)){
            ToastUtil.shortShow("学段还未选择,请选择!");
        }else if (!linkedPermit(instance.xueke)){
            ToastUtil.shortShow("学科还未选择,请选择!");
        }else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("activityName",instance.activityName);
                jsonObject.put("endTime",instance.endTime);
                jsonObject.put("acitvityGroup",instance.acitvityGroup);
                jsonObject.put("xueke",instance.xueke);
                jsonObject.put("xueduan",instance.xueduan);
                jsonObject.put("content",instance.content);
                jsonObject.put("teacherName",teacherName);
                // mUid is sent as teacherId alongside the name read from preferences.
                jsonObject.put("teacherId",mUid);
                // With no uploads, res is sent as an empty string.
                if (TActionReleaseContentFragment.fileNames!=null&&TActionReleaseContentFragment.fileNames.size()>0) {
                    String resFiles = "";
                    for (TActionUploadFilesBean fileName : TActionReleaseContentFragment.fileNames) {
                        // For one file, res is the part after the last "/", e.g. "up/a.png" gives
                        // "a.png". For several files, each name is followed by a comma, e.g.
                        // "up/a.png" and "up/b.mp4" give "a.png,b.mp4,".
                        if (TActionReleaseContentFragment.fileNames.size() == 1) {
                            resFiles = fileName.remoteFileName.substring(fileName.remoteFileName.lastIndexOf("/")+1);
                        } else {
                            resFiles = resFiles + fileName.remoteFileName.substring(fileName.remoteFileName.lastIndexOf("/")+1) + ",";
                        }
                    }
                    jsonObject.put("res", resFiles);
                }else{
                    jsonObject.put("res", "");
                }
                String jsonStr = jsonObject.toString();
                L.e("wjn",jsonStr);
                // The presenter gets the operation name and the JSON string; a successful request
                // is expected to come back through showVictory.
                mPresenter.releaseNewActionRequest("pl_insertActivityInfo",jsonStr);
            } catch (JSONException e ) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showVictory() {
        Toast.makeText(this, "活动创建成功", Toast.LENGTH_SHORT).show();
        // Sets the static fresh flag on TeachActionFragment before this screen finishes.
        TeachActionFragment.fresh = true;
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the picker is cancelled, leaves mFilePath unchanged and posts
        // nothing.
        if (data!=null){
            switch (requestCode) {
                // Request code 0 is the gallery image pick. The image's file path is read from the
                // DATA column of the first row.
                case 0://代表选择的是相册
                    Uri selectImags = data.getData();
                    String[] imageFilePathColumns = {MediaStore.Images.Media.DATA};
                    Cursor c = mContext.getContentResolver().query(selectImags, imageFilePathColumns, null,
                            null, null);
                    if (c != null) {
                        int columnIndex = c.getColumnIndex(imageFilePathColumns[0]);
                        // found needs both the column and a first row; otherwise the cursor is
                        // closed and nothing is posted.
                        boolean found = columnIndex >= 0 && c.moveToFirst();
                        if (found) {
                            mFilePath = c.getString(columnIndex);
                        }
                        // The cursor is closed before posting, and mFilePath is posted only when a
                        // row was read.
                        c.close();
                        if (found) {
                            RxBus.getDefault().post("TActionReleaseContentFragment", mFilePath);
                        }
                    }
                    break;
                case 1:
                    // Request code 1 is the video pick.
                    Uri uri = data.getData();
                    if (!TextUtils.isEmpty(uri.getAuthority())) {
                        //查询选择的视频
                        Cursor cursor = getContentResolver().query(
                                uri,
                                new String[] { MediaStore.Video.Media.DATA },
                                null,
                                null,
                                null);
                        //没找到选择的视频
                        if (null == cursor) {
                            Toast.makeText(this, "视频没找到", Toast.LENGTH_SHORT).show();
                            break;
                        }

                        //光标移动至开头 获取视频路径
                        int videoColumnIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                        // A missing DATA column or an empty result closes the cursor, shows the
                        // same not-found toast and leaves the switch without posting.
                        if (videoColumnIndex < 0 || !cursor.moveToFirst()) {
                            cursor.close();
                            Toast.makeText(this, "视频没找到", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        mFilePath = cursor.getString(videoColumnIndex);
                        cursor.close();
                    } else {
                        mFilePath = uri.getPath();
                    }
                    // The path goes out on RxBus under the tag "TActionReleaseContentFragment" for
                    // whatever subscribes to it.
                    RxBus.getDefault().post("TActionReleaseContentFragment", mFilePath);
                    break;
                default:
                    break;
            }
        }
    }

    private void saveResource() {
        // Cancel only closes the dialog. Save finishes the activity without clearing the bean,
        // which the next initEventAndData resets anyway.
        mPopDialogWindow = new PopDialogWindow(mContext, new PopDialogWindow.PopDialogClick() {
            @Override
            public void clickCancle() {
                mPopDialogWindow.dismissPop();
            }

            @Override
            public void clickSave() {
                finish();
            }
        });
        mPopDialogWindow.setPopSaveText("确定");
        mPopDialogWindow.setPopMessageText("活动还没确认发布，确定离开？");
        mPopDialogWindow.showPop();
    }

    private void setPopuDismiss(PopupWindow ppwindow) {
        // On dismiss the window alpha goes back to 1, fully opaque.
        ppwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the leave dialog, and the default handling in super is skipped, so
        // leaving always goes through that dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveResource();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
}
