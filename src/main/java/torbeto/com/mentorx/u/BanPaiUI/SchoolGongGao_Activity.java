/*
 * Lists the school's notices and opens the detail screen for the one tapped. On start it sets the
 * header label, hides the header bar and reads the saved "schoolId" through SPUtils, which
 * defaults to an empty string. It then asks the presenter for notices, passing the fixed argument
 * "7" and that id. When the list reply succeeds with entries, it attaches a vertical layout
 * manager and a SchoolGongGaoAdapter. Tapping a row starts SchoolGongGaoInfo_Activity with that
 * row's id under "id".
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.BanPaiAdapter.SchoolGongGaoAdapter;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.BanPaiBean.SchoolGongGaoBean;
import torbeto.com.mentorx.p.BanPaiBean.SchoolGongGaoInfoBean;
import torbeto.com.mentorx.p.BanPaiPresenter.SchoolGongGaoPresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.SchoolGongGaoConstract;
import torbeto.com.mentorx.utils.SPUtils;

//  初始化头部title
//  初始化RecyclerView
//  初始化relationId
//  获取学校公告信息

public class SchoolGongGao_Activity extends BaseActivity<SchoolGongGaoPresenter> implements SchoolGongGaoConstract.Ui{
    @BindView(R.id.head_Back)
    LinearLayout head_Back;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.school_gonggao_recyclerview)
    RecyclerView school_gonggao_recyclerview;
    /**
     * School id read from saved preferences. The empty-string default is still sent to the
     * presenter.
     */
    String relationId;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_schoolgonggao_layout;
    }

    @Override
    protected void initEventAndData() {
        //初始化头部title
        head_title_TextView.setText("学校公告");
        head_title_RelativeLayout.setVisibility(View.GONE);
        relationId=(String) SPUtils.get(mContext, "schoolId","");
        mPresenter.selectSchoolGongGaoRequest("7",relationId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    /**
     * Finishes the list screen when the header back view is clicked.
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
    public void selectSchoolGongGaoRequestSucess(final SchoolGongGaoBean schoolGongGaoBean) {
        // Nothing is shown unless the reply is non-null, its ret is 200 and the list has at least
        // one entry. An empty list leaves the RecyclerView without an adapter, so the screen stays
        // blank.
        if (schoolGongGaoBean!=null){
            if (schoolGongGaoBean.getRet()==200){
                if (schoolGongGaoBean.getData().getList()!=null&&schoolGongGaoBean.getData().getList().size()>0){
                    school_gonggao_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                    SchoolGongGaoAdapter schoolGongGaoAdapter=new SchoolGongGaoAdapter(mContext,schoolGongGaoBean.getData().getList());
                    school_gonggao_recyclerview.setAdapter(schoolGongGaoAdapter);
                    // The listener reads the captured reply bean, which is why the parameter is
                    // final. position indexes the same list the adapter was built from. For
                    // example, tapping the third row sends the id of list entry 2.
                    schoolGongGaoAdapter.setOnItemClickListener(new SchoolGongGaoAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent=new Intent(mContext,SchoolGongGaoInfo_Activity.class);
                            intent.putExtra("id",schoolGongGaoBean.getData().getList().get(position).getId());
                            startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void selectSchoolGongGaoRequestFaile() {

    }

    @Override
    public void selectSchoolGongGaoInfoRequestSucess(SchoolGongGaoInfoBean schoolGongGaoInfoBean) {

    }

    @Override
    public void selectSchoolGongGaoInfoRequestFaile() {

    }
}
