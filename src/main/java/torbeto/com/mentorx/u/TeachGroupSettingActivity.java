/*
 * Drives a screen for creating a teacher group or viewing and editing an existing one, chosen by
 * the launching Intent. On the edit path, the group id goes to the presenter, and
 * showGroupInfoSuccess fills teacherGroupList and the member grid. Members come from a list popup,
 * read from TAGroupSelectBean when it closes, or from SearchTeacherActivity with result code 100;
 * teachers already present by teacherId are collected and reported. Confirmation popups store a
 * code in the shared flag field, and the "sure" RxBus event runs the action that code names. After
 * a save, exit or dissolve succeeds, the screen returns result 201 and finishes.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.xw.repo.xedittext.XEditText;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.TAGroupMemberAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.p.TeachGroupSettingPresenter;
import torbeto.com.mentorx.p.bean.TAGroupMembers;
import torbeto.com.mentorx.p.bean.TAGroupSelectBean;
import torbeto.com.mentorx.p.bean.TAGroupTeacherBean;
import torbeto.com.mentorx.p.bean.TeacherGrouperInfoBean;
import torbeto.com.mentorx.p.bean.TeachergrouperInfoMotifyBean;
import torbeto.com.mentorx.p.constract.TeachGroupSettingConstract;
import torbeto.com.mentorx.pop.ActionPopupWindow;
import torbeto.com.mentorx.pop.PopActionGroupWindow;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.ShowRecyclerViewInScrollView;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class TeachGroupSettingActivity extends BaseActivity<TeachGroupSettingPresenter> implements TeachGroupSettingConstract.Ui {
    @BindView(R.id.rv_group_setting_member)
    RecyclerView rv_group_setting_member;
    @BindView(R.id.tv_group_break)
    TextView tv_group_break;
    @BindView(R.id.tv_group_exit)
    TextView tv_group_exit;
    @BindView(R.id.et_group_name)
    XEditText et_group_name;
    @BindView(R.id.ll_action_group)
    LinearLayout ll_action_group;
    @BindView(R.id.tv_group_save)
    TextView tv_group_save;
    //初始化添加,重复老师
    private List<TeacherGrouperInfoBean> repeatTeacherList;
    /**
     * Members in grid order. This order also sets the order of the joined ids and names sent on
     * save.
     */
    private List<TeacherGrouperInfoBean> teacherGroupList;
    private Subscription mRxbus;
    /**
     * Last boolean received on the "sure" RxBus event.
     */
    private boolean isSure;
    /**
     * Grid position captured when a delete button is tapped, and read only later when the "sure"
     * event arrives.
     */
    private int delMemberPosition;
    private ActionPopupWindow breakGroupPop;
    private ActionPopupWindow exitGroupPop;
    private ActionPopupWindow repeatTeacherPop;
    private ActionPopupWindow delMemberPop;
    /**
     * Stays 0 for a new group, because only the edit path overwrites it. Unless type is 0 the
     * long-press handler returns at once, so no delete button appears.
     */
    private int type=0;
    private OnItemLongClickListener memberLongClickListener;
    private String groupId;
    /**
     * Codes stored in flag by setPopuDismiss. The "sure" handler checks flag against break, exit
     * and member delete; the add-from-list popup stores -1, which matches none of them.
     */
    private static int POP_GROUP_BREAK=0;
    private static int POP_GROUP_EXIT=1;
    private static int POP_GROUP_MEMBER_DEL=2;
    private static int POP_GROUP_SAVE=3;
    /**
     * Starts at -1, so a "sure" event before any popup has been shown does nothing.
     */
    private int flag=-1;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_addgrouperfromlist)
    TextView tvAddgrouperfromlist;
    @BindView(R.id.tv_searchaddgrouper)
    TextView tvSearchaddgrouper;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    private Intent intent;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teach_group_setting;
    }

    @Override
    protected void initEventAndData() {
        //初始化群成员
        teacherGroupList = new ArrayList<>();
        repeatTeacherList = new ArrayList<>();
        intent = getIntent();
        // A missing extra counts as true, so a launch without extras opens the new-group layout.
        boolean isNew = intent.getBooleanExtra("isNew", true);

        initView(isNew);
        //取消,确定
        mRxbus = RxBus.getDefault().toObservableMainThread("sure", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                isSure = (boolean) o;
                if (isSure) {
                    if(flag==POP_GROUP_BREAK){
                        breakGroupRequset();
                    }
                    if(flag==POP_GROUP_EXIT){
                        exitGroupRequest();
                    }
                    if(flag==POP_GROUP_MEMBER_DEL){
                        //删除组员
                        teacherGroupList.remove(delMemberPosition);
                        initRecycleView(true);
                    }
                }

            }

            @Override
            public void unsubscribe(Subscription s) {
                // Removes the "sure" key from the bus once this subscription is dropped.
                RxBus.getDefault().removeObserverable("sure");
            }
        });

    }

    private void initView(boolean isNew) {
        //新建群组和修改群组主要区别
        if (isNew) {
           //退出隐藏
            tv_group_exit.setVisibility(View.GONE);
            //解散群组隐藏
            tv_group_break.setVisibility(View.GONE);
            //初始化群名称
            et_group_name.setText("");
            et_group_name.setEnabled(true);
            // A new group keeps an empty id, and saveGroup sends groupId exactly as it is stored
            // here.
            groupId="";
        } else {
            // The extra must be present on the edit path, because its fields are read straight
            // away. Type 0 shows dissolve, save and the add controls; type 1 shows only exit; any
            // other value shows none of them.
            TeachergrouperInfoMotifyBean motifyBean = (TeachergrouperInfoMotifyBean) intent.getSerializableExtra("groupIdandType");
         type = motifyBean.type;
         groupId = motifyBean.groupId;
            if(type==0){
                //若是群主
                //退出隐藏
                tv_group_exit.setVisibility(View.GONE);
                //解散群组显示
                tv_group_break.setVisibility(View.VISIBLE);
                tv_group_save.setVisibility(View.VISIBLE);
                et_group_name.setEnabled(true);
                //放开操作
                tv_notice.setVisibility(View.VISIBLE);
                tvAddgrouperfromlist.setVisibility(View.VISIBLE);
                tvSearchaddgrouper.setVisibility(View.VISIBLE);
            }else if(type==1){
                //若是群管理
                //退出显示
                tv_notice.setVisibility(View.GONE);
                tv_group_exit.setVisibility(View.VISIBLE);
                //解散群组不显示
                tv_group_break.setVisibility(View.GONE);
                tv_group_save.setVisibility(View.GONE);
                et_group_name.setEnabled(false);
                tvAddgrouperfromlist.setVisibility(View.GONE);
                tvSearchaddgrouper.setVisibility(View.GONE);
            }else{
                //群组成员
                //退出解散隐藏
                tv_group_exit.setVisibility(View.GONE);
                tv_group_break.setVisibility(View.GONE);
                tv_group_save.setVisibility(View.GONE);
                et_group_name.setEnabled(false);
                tvAddgrouperfromlist.setVisibility(View.GONE);
                tvSearchaddgrouper.setVisibility(View.GONE);
            }
            //初始化群名称
            et_group_name.setText("");
            //请求进入initRecycleview
            showGroupInfoRequest();
        }
    }

    //请求 群组信息
    private void showGroupInfoRequest() {
        String s;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("groupId",groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
         s = jsonObject.toString();
        // The presenter receives an action key and the JSON body, which here is {"groupId": id}.
        mPresenter.showGroupInfoRequest("pl_groupSetting",s);
    }
    //请求群组信息成功
    @Override
    public void showGroupInfoSuccess(TAGroupMembers.BodyBean.ContentBean content) {
        TAGroupMembers.BodyBean.ContentBean.GroupBean group = content.group;
        List<TAGroupMembers.BodyBean.ContentBean.MembersBean> members = content.members;
        if(group!=null&&group.groupName!=null){
            // The name is set only when the group and its name are present. The selection call
            // puts the cursor after the last character.
            et_group_name.setText(group.groupName);
            et_group_name.setSelection(group.groupName.length());
        }
        //对组member list 进行封装
        if(members!=null&&members.size()>0){
            teacherGroupList.clear();
            for (TAGroupMembers.BodyBean.ContentBean.MembersBean member : members) {
                String teacherId = member.teacherId;
                String teacherName = member.teacherName;
                TeacherGrouperInfoBean teacherGrouperInfoBean = new TeacherGrouperInfoBean(teacherName,teacherId);
                teacherGroupList.add(teacherGrouperInfoBean);
            }
            initRecycleView(true);
        }

    }

    private void initRecycleView(boolean isEditable) {
        // Five members per row. Each call builds a new adapter over the same teacherGroupList
        // object.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        rv_group_setting_member.setLayoutManager(gridLayoutManager);
        TAGroupMemberAdapter taGroupMemberAdapter = new TAGroupMemberAdapter(R.layout.item_group_setting_member, teacherGroupList);
        rv_group_setting_member.setAdapter(taGroupMemberAdapter);
        ShowRecyclerViewInScrollView.showRecyclerViewAll(rv_group_setting_member);
        //长按删除出现图标
        if (memberLongClickListener != null) rv_group_setting_member.removeOnItemTouchListener(memberLongClickListener);
        if (isEditable){
            memberLongClickListener = new OnItemLongClickListener() {
                @Override
                public void SimpleOnItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                    //查看群组信息 不显示
                    if(type!=0)return;
                   //第一条数据不处理
                    if(i==0)return;
                    ImageButton ib_group_member_del = (ImageButton) view.findViewById(R.id.ib_group_member_del);
                    ib_group_member_del.setVisibility(View.VISIBLE);
                    ib_group_member_del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //弹出是否删除当前组员
                            delMemberPosition = i;
                            showDelMemberSurePop();

                        }
                    });
                }
            };
            rv_group_setting_member.addOnItemTouchListener(memberLongClickListener);
        }
    }

    private void showDelMemberSurePop() {
        String warnWord1 = "确定删除选中组员?";
        String warnWord2="";
        delMemberPop = new ActionPopupWindow(this, warnWord1, warnWord2, 3);
        delMemberPop.showPop(ll_action_group);
        // flag is set as soon as the popup is shown, so a later "sure" event deletes the member.
        setPopuDismiss(delMemberPop,POP_GROUP_MEMBER_DEL);

    }

    @OnClick({R.id.tv_return,R.id.tv_group_break, R.id.tv_group_exit, R.id.tv_group_save,R.id.tv_addgrouperfromlist,R.id.tv_searchaddgrouper})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                this.finish();
                break;
            case R.id.tv_group_break:
                //解散分组,弹窗确定是否解散分组
                showBreakGroupSurePop();
                break;
            case R.id.tv_group_exit:
                //退出分组,弹窗确定是否退出分组
                showExitGroupSurePop();
                break;
            case R.id.tv_addgrouperfromlist:
                //从列表中添加
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the keyboard before the popup covers the screen.
                imm.hideSoftInputFromWindow(et_group_name.getWindowToken(),0); //强制隐藏键盘
                PopActionGroupWindow popActionGroupWindow = new PopActionGroupWindow(mContext);
                popActionGroupWindow.showPop(ll_action_group,0,0);
                // Dims the window to 0.7. The dismiss listener set next puts the alpha back to 1.
                changeAlpha();
                // Flag -1 means a "sure" event will not trigger break, exit or delete while this
                // popup is up. The chosen teachers are read when it closes.
                setPopuDismiss(popActionGroupWindow,-1);

                break;
            case R.id.tv_searchaddgrouper:
                //搜索添加老师
                Intent intent = new Intent(this, SearchTeacherActivity.class);
                // onActivityResult switches only on resultCode, so request code 10 is not checked
                // there.
                startActivityForResult(intent,10);
                break;
            case R.id.tv_group_save:
                //保存新建群组
                String groupName = String.valueOf(et_group_name.getText());
                if (TextUtils.isEmpty(groupName)) {
                    ToastUtil.shortShow("活动名称还未填写，请填写!");
                    return;
                }
                if(teacherGroupList==null||teacherGroupList.size()<=0){
                    ToastUtil.shortShow("还未添加群组成员，请添加!");
                    return;
                }
                // Disabled before the request so a second tap cannot send another save.
                // saveGroupSuccess then finishes the screen.
                tv_group_save.setClickable(false);
                //请求保存片组信息
                saveGroup(groupName);
                break;
        }
    }

    //退出群组请求
    private void exitGroupRequest() {
        String s;
        JSONObject jsonObject=new JSONObject();
        try {
            // Sends the current user's id as teacherId together with the group id.
            jsonObject.put("teacherId",mUid);
            jsonObject.put("groupId",groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        s = jsonObject.toString();
        // Dims the window while the request runs; on success the screen finishes.
        changeAlpha();
        mPresenter.exitGroupRequest("pl_quitByGroupIdAndTeacherId",s);
    }

    private void showExitGroupSurePop() {
        String warnWord1 = "您确定要退出该群组?";
        String warnWord2="";
        exitGroupPop = new ActionPopupWindow(this, warnWord1, warnWord2, 3);
        exitGroupPop.showPop(ll_action_group);
        setPopuDismiss(exitGroupPop,POP_GROUP_EXIT);
    }

    @Override
    public void exitGroupSuccess() {
        Intent intent = new Intent();
        // Exit, dissolve and save all return code 201 with type 1. Only the static showFor
        // differs: 2 here, 1 for dissolve and 3 for save.
        intent.putExtra("type",1);
        TeachGroupActivity.showFor=2 ;
        setResult(201,intent);
        finish();

    }

    //解散分组请求
    private void breakGroupRequset() {
        String s;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("groupId",groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

         s = jsonObject.toString();
        changeAlpha();
        mPresenter.breakGroupRequest("pl_deleteByGroupId",s);
    }

    private void showBreakGroupSurePop() {
        String warnWord1 = "您确定要解散该群组?";
        String warnWord2="注释:解散之后群组之内的相关数据将从后台清除.";
        breakGroupPop = new ActionPopupWindow(this, warnWord1, warnWord2, 3);
        breakGroupPop.showPop(ll_action_group);
        setPopuDismiss(breakGroupPop,POP_GROUP_BREAK);
    }

    @Override
    public void breakGroupSuccess() {
        Intent intent = new Intent();
        intent.putExtra("type",1);
        TeachGroupActivity.showFor=1 ;
        setResult(201,intent);
        finish();
    }
    //保存群组信息
    private void saveGroup(String groupName) {
        String s;
        JSONObject jsonObject=new JSONObject();
        //拼接老师id和name
        String teacherIds="";
        String teacherNames="";
        // Builds two parallel comma-joined strings. For example, members A (id 7) and B (id 9)
        // give teacherIds "7,9" and names "A,B". The list is never empty here, because onClick
        // checks its size first.
        for (int i = 0; i < teacherGroupList.size(); i++) {
            if(i==0){
                teacherIds=teacherGroupList.get(0).teacherId;
                teacherNames = teacherGroupList.get(0).teacherName;
            }else{
                teacherIds=teacherIds+","+teacherGroupList.get(i).teacherId;
                teacherNames=teacherNames+","+teacherGroupList.get(i).teacherName;
            }
        }
        try {
            jsonObject.put("teacherIds",teacherIds);
            jsonObject.put("names",teacherNames);
            jsonObject.put("currentUserId",mUid);
            jsonObject.put("groupName",groupName);
            // Empty for a new group, or the id from the Intent when editing.
            jsonObject.put("groupId",groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        s = jsonObject.toString();
        mPresenter.saveGroupRequest("pl_saveGroup",s);

    }
    //保存群组成功
    @Override
    public void saveGroupSuccess() {
        Intent intent = new Intent();
        intent.putExtra("type",1);
        TeachGroupActivity.showFor=3 ;
        setResult(201,intent);
        finish();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case 100:
                //数据返回选中来
                //存在重复添加
                ArrayList<TeacherGrouperInfoBean> group_teacherIds = (ArrayList<TeacherGrouperInfoBean>) data.getSerializableExtra("group_teacherIds");
                if(group_teacherIds==null||group_teacherIds.size()<=0)return;
                if(teacherGroupList==null)teacherGroupList=new ArrayList<>();
                if (repeatTeacherList==null)repeatTeacherList=new ArrayList<>();
                // The inner loop scans the live list, including teachers added earlier in this
                // same loop. So an incoming batch [X, X] with X new adds X once and reports the
                // second X as a repeat. The break means each incoming teacher is reported at most
                // once.
                for (TeacherGrouperInfoBean teacherGrouperInfoBean : group_teacherIds) {
                    boolean isContain = false;
                    for (TeacherGrouperInfoBean groupBean : teacherGroupList) {
                        if (teacherGrouperInfoBean.teacherId.equals(groupBean.teacherId)) {
                            repeatTeacherList.add(groupBean);
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain) {
                        teacherGroupList.add(teacherGrouperInfoBean);
                    }
                }
                    //初始化群成员
                    if(repeatTeacherList.size()>0){
                        showRepeatTeacherPop();
                    }
                    initRecycleView(true);


                break;
            default:
                break;
        }

    }

    private void showRepeatTeacherPop() {
        String warnWord1 = "";
        for (TeacherGrouperInfoBean mTeacherGrouperInfoBean : repeatTeacherList) {
            // Joins the repeated names with commas, then adds the suffix. For example, repeats A
            // and B give "A,B" followed by the "already listed" text.
            if(warnWord1.isEmpty()){
                warnWord1 = mTeacherGrouperInfoBean.teacherName;
            }else{
                warnWord1 = warnWord1+","+mTeacherGrouperInfoBean.teacherName;
            }

        }
        //提示后清空,避免下次添加时重复提示
        repeatTeacherList.clear();
        warnWord1=warnWord1+"已在列,无需重复添加.";
        // No dismiss listener is set, so flag and the window alpha stay as they were.
        repeatTeacherPop = new ActionPopupWindow(this, warnWord1, "", 2);
        repeatTeacherPop.showPop(ll_action_group);
    }

    //添加窗口消失后还原透明度
    private void setPopuDismiss(PopupWindow ppwindow, int flag) {
        // One field serves every popup, so whichever popup was shown last decides what "sure"
        // does.
        this.flag=flag;
        //添加pop窗口关闭事件
        ppwindow. setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Runs on every dismiss, including the confirmation popups that never dimmed the
                // window.
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                //从列表中添加窗口
                if(ppwindow instanceof PopActionGroupWindow){
                    // The selection is held in a shared singleton rather than passed back from the
                    // popup, and it is not cleared here.
                    TAGroupSelectBean mTAGroupSelectBean = TAGroupSelectBean.getInstance();
                    if(mTAGroupSelectBean.teachers!=null&&mTAGroupSelectBean.teachers.size()>0){
                        if(teacherGroupList==null)teacherGroupList=new ArrayList<>();
                        if (repeatTeacherList==null)repeatTeacherList=new ArrayList<>();
                        for (TAGroupTeacherBean teacher : mTAGroupSelectBean.teachers) {
                            boolean isContain = false;
                            // Unlike the activity-result path, there is no break, so every entry
                            // matching the teacher's id goes into repeatTeacherList.
                            for (TeacherGrouperInfoBean groupBean : teacherGroupList) {
                                if (teacher.id.equals(groupBean.teacherId)) {
                                    isContain = true;
                                    repeatTeacherList.add(groupBean);
                                }
                            }
                           if(!isContain){
                               TeacherGrouperInfoBean teacherGrouperInfoBean = new TeacherGrouperInfoBean(teacher.name,teacher.id);
                               teacherGroupList.add(teacherGrouperInfoBean);
                           }

                        }
                        //初始化群成员
                        initRecycleView(true);
                        if(repeatTeacherList.size()>0){
                            showRepeatTeacherPop();
                        }
                    }

                }
            }
        });
    }
    private void changeAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void showLoading() {
        // One shared loading popup, always showing the saving text.
        PopLodingWindow.getInstance(this).setVisibleDec("正在保存...").showPop();
    }

    @Override
    public void hidLoading() {
        // Dismisses only if the loading popup has been created.
        if(PopLodingWindow.getmPopLodingWindow()!=null){
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes only while the subscription is still active, then drops the reference.
        if (mRxbus != null && !mRxbus.isUnsubscribed()) {
            mRxbus.unsubscribe();
            mRxbus=null;
        }
    }
}
