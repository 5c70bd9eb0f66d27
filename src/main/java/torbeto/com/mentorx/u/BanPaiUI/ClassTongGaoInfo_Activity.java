/*
 * Shows one class notice fetched by itemId and lets the user edit or delete it through the
 * presenter. initEventAndData reads the intent extras and makes both text fields read-only with
 * the save button hidden. It unlocks them when the "bianji" extra is "0", then asks the presenter
 * for the notice. The success callback fills the views and stores relationId, which the save click
 * later sends back. Save and delete success callbacks close the screen only when ret is 200, while
 * the failure, loading and ViewPager callbacks do nothing.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ClassTongGaoInfoBean;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassTongGaoInfoPresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.ClassTongGaoInfoConstract;
import torbeto.com.mentorx.utils.MyPopupWindowUtils;
import torbeto.com.mentorx.utils.SPUtils;

public class ClassTongGaoInfo_Activity
        extends BaseActivity<ClassTongGaoInfoPresenter>
        implements ClassTongGaoInfoConstract.Ui, ViewPager.OnPageChangeListener {
    /**
     * Each view below is assigned by ClassTongGaoInfo_Activity_ViewBinding by id before
     * initEventAndData runs.
     */
    @BindView(R.id.head_Back)
    LinearLayout head_Back;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.tonggao_info_title)
    EditText tonggao_info_title;
    @BindView(R.id.tonggao_info_title_time)
    TextView tonggao_info_title_time;
    @BindView(R.id.tonggao_info_title_content)
    EditText tonggao_info_title_content;
    @BindView(R.id.tonggaoinfo_end_time)
        TextView tonggaoinfo_end_time;
    @BindView(R.id.save_change_tonggao_layout)
    RelativeLayout save_change_tonggao_layout;
    /**
     * Null until selectClassTongGaoRequestSucess stores the loaded notice's relationId; the save
     * request sends whatever value it holds at that moment.
     */
    String relationId;//绑定Id
    /**
     * Intent extra that opens the screen in edit mode when it equals "0".
     */
    String bianji;
    String itemId;
    String enclosureId;
    /**
     * Read from shared preferences under key "createby", falling back to "" and passed as the
     * editor in the save request.
     */
    String updateBy;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tonggaoinfo_layout;
    }

    @Override
    protected void initEventAndData() {
        // Hides the header area whose click opens the edit/delete popup.
        head_title_RelativeLayout.setVisibility(View.GONE);
        head_right_ImageView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.gengduo1));
        head_title_TextView.setText("班级通告");
        bianji = getIntent().getStringExtra("bianji");
        itemId = getIntent().getStringExtra("itemId");
        enclosureId = getIntent().getStringExtra("enclosureId");
        updateBy = (String) SPUtils.get(mContext, "createby", "");
        // Read-only default: typing is blocked and the save button is hidden until edit mode is
        // entered.
        tonggao_info_title.setFocusableInTouchMode(false);
        tonggao_info_title_content.setFocusable(false);
        tonggao_info_title_content.setFocusableInTouchMode(false);
        save_change_tonggao_layout.setVisibility(View.GONE);
        // For example, "0" unlocks both fields and shows save, while "1" or "" keeps the screen
        // read-only.
        if (!bianji.isEmpty()) {
            if (bianji.equals("0")) {
                tonggao_info_title.setFocusable(true);
                tonggao_info_title.setFocusableInTouchMode(true);
                tonggao_info_title_content.setFocusable(true);
                tonggao_info_title_content.setFocusableInTouchMode(true);
                save_change_tonggao_layout.setVisibility(View.VISIBLE);
            }
        }
        // The reply arrives in selectClassTongGaoRequestSucess; on failure the fields stay empty.
        mPresenter.selectClassTongGaoRequest(itemId);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }


    /**
     * ViewBinding forwards clicks on these three views here, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.head_Back, R.id.head_title_RelativeLayout,R.id.save_change_tonggao_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_title_RelativeLayout://下拉删除编辑
                // The popup's two labels pair with onOneClick and onTwoClick below.
                MyPopupWindowUtils.getInstance().showPop(mContext, head_title_RelativeLayout, "编辑", "删除");
                MyPopupWindowUtils.getInstance().setOnClickBottomListener(new MyPopupWindowUtils.OnClickBottomListener() {
                    @Override
                    public void onOneClick() {
                        // Same unlocking as the bianji "0" path at startup.
                        tonggao_info_title.setFocusable(true);
                        tonggao_info_title.setFocusableInTouchMode(true);
                        tonggao_info_title_content.setFocusable(true);
                        tonggao_info_title_content.setFocusableInTouchMode(true);
                        save_change_tonggao_layout.setVisibility(View.VISIBLE);
                        MyPopupWindowUtils.getInstance().dismissPopup();
                    }

                    @Override
                    public void onTwoClick() {
                        //弹出提示删除对话框
                        MyPopupWindowUtils.getInstance().dismissPopup();
                        // The dialog is shown first and its window content is then replaced with
                        // R.layout.pop_user, so the findViewById lookups below must come after
                        // setContentView.
                        final android.support.v7.app.AlertDialog builder = new AlertDialog.Builder(mContext).create();
                        builder.show();
                        if (builder.getWindow() != null) {
                            builder.getWindow().setContentView(R.layout.pop_user);//设置弹出框加载的布局
                            TextView msg = (TextView) builder.findViewById(R.id.tv_msg);//更改pop ui界面内容
                            Button cancle = (Button) builder.findViewById(R.id.btn_cancle);
                            Button sure = (Button) builder.findViewById(R.id.btn_sure);
                            msg.setText("内容删除不可恢复，您是否确认删除");
                            sure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirming closes the dialog. The screen closes through
                                    // deleteItemDataSucess only when ret is 200, and "8" is the
                                    // same literal the save request sends.
                                    builder.dismiss();
                                    mPresenter.deleteItemData(itemId, "8");

                                }
                            });
                            cancle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    builder.dismiss();
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.save_change_tonggao_layout://保存修改
                // Trimmed text is sent as is, so blank fields go out as "".
                String title = tonggao_info_title.getText().toString().trim();
                String content = tonggao_info_title_content.getText().toString().trim();
                // Arguments go in the order title, content, relationId, type "8", itemId,
                // updateBy, enclosureId.
                mPresenter.changeClassTongGaoInfoRequest(title,content,relationId,"8",itemId,updateBy,enclosureId);
                break;
        }
    }

    /**
     * 查询班级通告详情
     */
    @Override
    public void selectClassTongGaoRequestSucess(ClassTongGaoInfoBean classTongGaoInfoBean) {
        // A null bean or a ret other than 200 leaves the views unchanged; both time views show
        // createDate.
        if(classTongGaoInfoBean!=null) {
            if(classTongGaoInfoBean.getRet() == 200) {
                tonggao_info_title.setText(classTongGaoInfoBean.getData().getTitle());
                tonggao_info_title_time.setText(classTongGaoInfoBean.getData().getCreateDate());
                tonggao_info_title_content.setText(classTongGaoInfoBean.getData().getContent());
                tonggaoinfo_end_time.setText(classTongGaoInfoBean.getData().getCreateDate());
                relationId = classTongGaoInfoBean.getData().getRelationId();

            }
        }
    }

    @Override
    public void selectClassTongGaoRequestFaile() {

    }

    /**
     * 修改班级通告详情
     */
    @Override
    public void changeClassTongGaoInfoSucess(BaseBean baseBean) {
        // Any ret other than 200 leaves the screen open with the edits still in place.
        if(baseBean!=null) {
            if(baseBean.getRet() == 200) {
                finish();
            }
        }
    }

    @Override
    public void changeClassTongGaoInfoFaile() {

    }

    /**
     * 删除班级通告
     */
    @Override
    public void deleteItemDataSucess(BaseBean baseBean) {
        // Any ret other than 200 keeps the screen open after the confirm dialog has closed.
        if(baseBean!=null) {
            if(baseBean.getRet()==200) {
                finish();
            }
        }
    }

    @Override
    public void deleteItemDataFaile() {

    }
}
