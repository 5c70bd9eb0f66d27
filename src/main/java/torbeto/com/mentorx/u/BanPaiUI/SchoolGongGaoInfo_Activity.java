/*
 * Shows the full text of one school notice. When the screen starts it sets the header label, hides
 * the header bar container, makes the content text scrollable, reads the notice id from the
 * launching Intent and asks the presenter for that notice. The presenter answers through the
 * contract's Ui callbacks. Only the detail-success callback fills the title, time, content and
 * end-time views. The back view in the header closes the screen.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.BanPaiBean.SchoolGongGaoBean;
import torbeto.com.mentorx.p.BanPaiBean.SchoolGongGaoInfoBean;
import torbeto.com.mentorx.p.BanPaiPresenter.SchoolGongGaoPresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.SchoolGongGaoConstract;

//  初始化头部title
//  初始化控件信息
//  从Intent获取id值
//  初始化数据

public class SchoolGongGaoInfo_Activity extends BaseActivity<SchoolGongGaoPresenter> implements SchoolGongGaoConstract.Ui{
    @BindView(R.id.head_Back)
    LinearLayout head_Back;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.schooltonggao_info_title)
    TextView schooltonggao_info_title;
    @BindView(R.id.schooltonggao_info_time)
    TextView schooltonggao_info_time;
    @BindView(R.id.schooltonggao_info_content)
    TextView schooltonggao_info_content;
    @BindView(R.id.school_gonggaoinfo_end_time)
    TextView school_gonggaoinfo_end_time;
    /**
     * Notice id read from the Intent extra "id". It is null if the caller put no such extra, and
     * it is passed to the presenter unchanged.
     */
    String id;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_schoolgonggaoinfo_layout;
    }

    @Override
    protected void initEventAndData() {
        //初始化头部title
        head_title_TextView.setText("学校公告");
        head_title_RelativeLayout.setVisibility(View.GONE);
        //初始化学校公告内容可以滚动
        schooltonggao_info_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // SchoolGongGao_Activity puts the id of the tapped list row under "id". The presenter's
        // reply arrives in selectSchoolGongGaoInfoRequestSucess.
        id=getIntent().getStringExtra("id");
        mPresenter.selectSchoolGongGaoInfoRequest(id);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    /**
     * Closes this screen when the header back view is clicked, returning to the screen that
     * started it.
     */
    @OnClick({R.id.head_Back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
        }
    }

    @Override
    public void selectSchoolGongGaoRequestSucess(SchoolGongGaoBean schoolGongGaoBean) {

    }

    @Override
    public void selectSchoolGongGaoRequestFaile() {

    }

    @Override
    public void selectSchoolGongGaoInfoRequestSucess(SchoolGongGaoInfoBean schoolGongGaoInfoBean) {
        // Only a non-null reply whose ret code is 200 updates the views. Any other reply leaves
        // them as the layout defined them.
        if (schoolGongGaoInfoBean!=null&&schoolGongGaoInfoBean.getRet()==200){
            schooltonggao_info_title.setText(schoolGongGaoInfoBean.getData().getTitle());
            schooltonggao_info_time.setText(schoolGongGaoInfoBean.getData().getCreateDate());
            schooltonggao_info_content.setText(schoolGongGaoInfoBean.getData().getContent());
            school_gonggaoinfo_end_time.setText(schoolGongGaoInfoBean.getData().getCreateDate());
        }
    }

    @Override
    public void selectSchoolGongGaoInfoRequestFaile() {

    }
}
