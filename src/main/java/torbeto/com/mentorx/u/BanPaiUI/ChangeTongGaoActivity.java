/*
 * Edits an existing class notice. The item id from the intent goes to the presenter, and the
 * success callback fills the title, time and content fields and keeps the relation id. Save checks
 * that title and content are not blank, then sends them with the stored ids and the saved creator
 * to the presenter; a change reply with ret 200 closes the screen. Back leaves at once when all
 * three fields are empty and otherwise asks for confirmation first. The time field is filled from
 * a bottom date picker.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ClassTongGaoInfoBean;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassTongGaoInfoPresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.ClassTongGaoInfoConstract;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;
import torbeto.com.mentorx.view.DatePickerBottom_Dialog;
import torbeto.com.mentorx.view.MyStyleDialog;

/**
 * 编辑班级通告
 *
 */

public class ChangeTongGaoActivity extends BaseActivity<ClassTongGaoInfoPresenter> implements ClassTongGaoInfoConstract.Ui, ViewPager.OnPageChangeListener {

    @BindView(R.id.head_Back)
    LinearLayout head_Back;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.tonggao_name_edit)
    EditText tonggao_name_edit;
    @BindView(R.id.select_time_edit)
    TextView select_time_edit;
    @BindView(R.id.tonggao_content_edit)
    EditText tonggao_content_edit;
    @BindView(R.id.save_tonggao_layout)
    RelativeLayout save_tonggao_layout;
    /**
     * Id of the notice, taken from the intent and used for both loading and saving.
     */
    String itemId;
    /**
     * Set only when loading returns ret 200. Until then it is null and is sent that way on save.
     */
    String relationId;
    /**
     * updateBy comes from the saved createby value and enclosureId from the intent; both are
     * passed through unchanged on save.
     */
    String updateBy,enclosureId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_found_tonggao_layout;
    }

    @Override
    protected void initEventAndData() {
        head_title_RelativeLayout.setVisibility(View.GONE);
        head_title_TextView.setText("班级通告");
        itemId = getIntent().getStringExtra("itemId");
        enclosureId = getIntent().getStringExtra("enclosureId");
        updateBy = (String) SPUtils.get(mContext, "createby", "");
        // Loading starts right away. The fields stay empty until selectClassTongGaoRequestSucess
        // receives a reply with ret 200.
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

    @Override
    public void selectClassTongGaoRequestSucess(ClassTongGaoInfoBean classTongGaoInfoBean) {
        // A null reply or any ret other than 200 leaves the fields as they are.
        if (classTongGaoInfoBean != null) {
            if (classTongGaoInfoBean.getRet() == 200) {
                tonggao_name_edit.setText(classTongGaoInfoBean.getData().getTitle());
                select_time_edit.setText(classTongGaoInfoBean.getData().getCreateDate());
                tonggao_content_edit.setText(classTongGaoInfoBean.getData().getContent());
                relationId = classTongGaoInfoBean.getData().getRelationId();
            }
        }
    }

    @Override
    public void selectClassTongGaoRequestFaile() {

    }

    @Override
    public void changeClassTongGaoInfoSucess(BaseBean baseBean) {
        // The screen stays open unless the change reply has ret 200.
        if (baseBean != null) {
            if (baseBean.getRet() == 200) {
                finish();
            }
        }
    }

    @Override
    public void changeClassTongGaoInfoFaile() {

    }

    @Override
    public void deleteItemDataSucess(BaseBean baseBean) {

    }

    @Override
    public void deleteItemDataFaile() {

    }

    @OnClick({R.id.head_Back,R.id.select_time_edit,R.id.save_tonggao_layout})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.head_Back:
                // Text is trimmed, so fields holding only spaces count as empty and the screen
                // closes without asking.
                if(tonggao_name_edit.getText().toString().trim().length() ==0 && select_time_edit.getText().toString().trim().length() ==0 && tonggao_content_edit.getText().toString().trim().length() == 0){
                    finish();
                }else{
                    MyStyleDialog myStyleDialog = new MyStyleDialog(mContext);
                    // Confirming closes both the dialog and the screen; the negative choice only
                    // closes the dialog.
                    myStyleDialog.setMessage("取消之后将丢失编辑内容是否确认取消？").
                            setSingle(false).setOnClickBottomListener(new MyStyleDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            myStyleDialog.dismiss();
                            finish();
                        }
                        @Override
                        public void onNegtiveClick() {
                            myStyleDialog.dismiss();
                        }
                    }).show();
                }
                break;
            case R.id.select_time_edit:
                DatePickerBottom_Dialog datePickerBottomDialog = new DatePickerBottom_Dialog(mContext);
                datePickerBottomDialog.show();
                datePickerBottomDialog.setOnDialogClickListener(new DatePickerBottom_Dialog.OnDialogClickListener() {
                    @Override
                    public void onSureClickListener(List<String> date) {
                        String string = "";
                        // Two or more dates give first-second, e.g. [A, B] gives A-B. A single
                        // date is used on both sides as A-A, and a null or empty list leaves the
                        // field unchanged.
                        if(date != null && date.size()>0){
                            if(date.size() >1){
                                string = date.get(0) + "-" + date.get(1);
                            }else{
                                string = date.get(0) + "-" + date.get(0);
                            }
                        }
                        if (!string.isEmpty()){
                            select_time_edit.setText(string);
                        }
                        datePickerBottomDialog.dismiss();
                    }

                    @Override
                    public void onCancelClickListener() {
                        datePickerBottomDialog.dismiss();
                    }
                });
                break;
            case R.id.save_tonggao_layout:
                // The title is checked before the content, so with both blank only the title hint
                // shows.
                if(tonggao_name_edit.getText().toString().trim().length() <=0 ){
                    ToastUtil.shortShow("请输入活动名称");
                    return;
                }
                if(tonggao_content_edit.getText().toString().trim().length() <=0 ){
                    ToastUtil.shortShow("请输入内容");
                    return;
                }
                String tittleStr = tonggao_name_edit.getText().toString().trim();
                String contentStr = tonggao_content_edit.getText().toString().trim();
                // Trimmed title and content are sent with the stored relationId, itemId, updateBy
                // and enclosureId; the result arrives in changeClassTongGaoInfoSucess.
                mPresenter.changeClassTongGaoInfoRequest(tittleStr,contentStr,relationId,"8",itemId,updateBy,enclosureId);
                break;
        }
    }
}
