/*
 * Builds a new entry from a name and content, which it sends to the injected presenter, and closes
 * on a 200 reply. Leaving with any field filled asks for confirmation first. A time range is
 * picked in a bottom date dialog and written into a text view, but the save path reads only the
 * name and content.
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
import torbeto.com.mentorx.p.BanPaiPresenter.Found_TongGaoPresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.Found_TongGaoConstract;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;
import torbeto.com.mentorx.view.DatePickerBottom_Dialog;
import torbeto.com.mentorx.view.MyStyleDialog;

public class Found_TongGaoActivity extends BaseActivity<Found_TongGaoPresenter> implements Found_TongGaoConstract.Ui, ViewPager.OnPageChangeListener {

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
        head_title_TextView.setText("创建通告");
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

    /**
     * Shows a toast and closes only when ret is 200. Other replies, like the failure callback
     * below, leave the form as it is with no message.
     */
    @Override
    public void creatGaoRequestSucess(BaseBean baseBean) {
        if (baseBean != null) {
            if (baseBean.getRet() == 200) {
                ToastUtil.shortShow("创建成功");
                finish();
            }
        }
    }

    @Override
    public void creatTongGaoRequestFaile() {

    }

    /**
     * The loading callbacks are empty, so no progress indicator appears while the request runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @OnClick({R.id.head_Back, R.id.select_time_edit, R.id.save_tonggao_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                // Closes at once only when all three fields are empty after trimming. A picked
                // time range alone is enough to bring up the confirm dialog.
                if (tonggao_name_edit.getText().toString().trim().length() == 0
                        && select_time_edit.getText().toString().trim().length() == 0
                        && tonggao_content_edit.getText().toString().trim().length() == 0
                        ) {
                    finish();
                } else {
                    MyStyleDialog myStyleDialog = new MyStyleDialog(mContext);
                    myStyleDialog.setMessage("取消之后将丢失编辑内容是否确认取消？")
                            .setSingle(false).setOnClickBottomListener(new MyStyleDialog.OnClickBottomListener() {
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
                // The dialog is shown before its listener is set. Both buttons dismiss it, and
                // only the sure button changes the text view.
                final DatePickerBottom_Dialog datePickerBottomDialog = new DatePickerBottom_Dialog(mContext);
                datePickerBottomDialog.show();
                datePickerBottomDialog.setOnDialogClickListener(new DatePickerBottom_Dialog.OnDialogClickListener() {
                    @Override
                    public void onSureClickListener(List<String> date) {
                        // Builds the shown range from the picked list. Two or more entries a and b
                        // give a-b, and any further entries are ignored. One entry a gives a-a. A
                        // null or empty list gives an empty string, which clears any earlier
                        // range.
                        String string = "";
                        if (date != null) {
                            if (date.size() > 0) {
                                if (date.size() > 1) {
                                    string = date.get(0) + "-" + date.get(1);
                                } else {
                                    string = date.get(0) + "-" + date.get(0);
                                }
                            }
                        }
                        select_time_edit.setText(string);
                        datePickerBottomDialog.dismiss();
                    }

                    @Override
                    public void onCancelClickListener() {
                        datePickerBottomDialog.dismiss();
                    }
                });
                break;
            case R.id.save_tonggao_layout:
                // Checks the name first and then the content, and shows a toast only for the first
                // one that is empty after trimming.
                if (tonggao_name_edit.getText().toString().trim().length() <= 0) {
                    ToastUtil.shortShow("请输入活动名称");
                } else if (tonggao_content_edit.getText().toString().trim().length() <= 0) {
                    ToastUtil.shortShow("请输入内容");
                } else {
                    String title = tonggao_name_edit.getText().toString().trim();
                    String  content = tonggao_content_edit.getText().toString().trim();
                    // Sends the trimmed name and content with the class id and creator stored in
                    // SPUtils, plus the fixed value 8. The class id and creator each default to an
                    // empty string when never stored. The reply reaches creatGaoRequestSucess or
                    // creatTongGaoRequestFaile.
                    mPresenter.creatTongGaoRequest(title,content,(String) SPUtils.get(mContext,"classId",""),"8",(String) SPUtils.get(mContext,"createby",""));
                }
                break;
        }
    }
}
