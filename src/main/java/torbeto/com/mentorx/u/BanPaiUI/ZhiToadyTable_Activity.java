/*
 * Shows a class duty table: each time the screen resumes it reads the stored class id and asks the
 * presenter for the table, and the success callback fills a horizontal RecyclerView with the
 * returned list. The title strip and the content area are two SyncHorizontalScrollView2 views,
 * each given the other during setup. The header back button and the publish layout both reach
 * onClick. The add callbacks, the failure callback and the loading hooks do nothing here.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.BanPaiAdapter.ZhiToadyTableContentAdapter;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.BanPaiBean.TableBaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ZhiTodayTableBean;
import torbeto.com.mentorx.p.BanPaiPresenter.ZhiToadyTablePresenter;
import torbeto.com.mentorx.p.constract.BanPaiConstract.ZhiToadyTableConstract;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.SyncHorizontalScrollView2;

public class ZhiToadyTable_Activity extends BaseActivity<ZhiToadyTablePresenter> implements ZhiToadyTableConstract.Ui {
    @BindView(R.id.head_Back)
    LinearLayout head_Back;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView2 titleHorScv;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView2 contentHorScv;
    @BindView(R.id.right_container_listview)
    RecyclerView right_container_listview;
    /**
     * Empty until the first onResume, which reloads it from SPUtils each time and falls back to ""
     * when no class id is stored.
     */
    String classId = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zhitodaytable;
    }

    @Override
    protected void initEventAndData() {
        head_title_TextView.setText("值日表");
        head_right_ImageView.setVisibility(View.GONE);

        // The right-hand title row is inflated straight into right_title_container, because the
        // container is passed as the parent.
        getLayoutInflater().inflate(R.layout.table_right_title2, right_title_container);
        //初始化控件
        titleHorScv.setScrollView(contentHorScv);
        // Each scroll view receives the other one, so the link runs in both directions; leaving
        // out either call makes it one-way.
        contentHorScv.setScrollView(titleHorScv);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reading the id on every resume, not only at setup, means a class id changed on another
        // screen is used as soon as this screen comes back.
        classId = (String) SPUtils.get(mContext, "classId", "");
        mPresenter.selectZhiTodayTableRequest(classId, "0");
    }

    @Override
    public void selectZhiTodayTableRequestSucess(ZhiTodayTableBean zhiTodayTableBean) {
        // Only a non-null bean whose ret is "200" and whose list is non-empty changes the screen;
        // any other response leaves the current list as it was.
        if (zhiTodayTableBean != null && zhiTodayTableBean.getRet().equals("200")) {
            if (zhiTodayTableBean.getListmap() != null && zhiTodayTableBean.getListmap().size() > 0) {
                // A new layout manager and adapter are set on each successful response, so every
                // resume rebuilds the list from the latest data.
                right_container_listview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                ZhiToadyTableContentAdapter zhiToadyTableContentAdapter = new ZhiToadyTableContentAdapter(mContext, zhiTodayTableBean.getListmap());
                right_container_listview.setAdapter(zhiToadyTableContentAdapter);
                right_container_listview.setNestedScrollingEnabled(false);
            }
        }
    }

    @Override
    public void selectZhiTodayTableRequestFaile() {
    }

    @Override
    public void addZhiTodayTableRequestSucess(TableBaseBean tableBaseBean) {

    }

    @Override
    public void addZhiTodayTableRequestFaile() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    /**
     * Both ids are wired through the generated ViewBinding. Returning from
     * ZhiToadyTableFaBu_Activity triggers onResume, which requests the table again.
     */
    @OnClick({R.id.head_Back, R.id.fabu_kebiao_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.fabu_kebiao_layout:
                Intent intent = new Intent(mContext, ZhiToadyTableFaBu_Activity.class);
                startActivity(intent);
            default:
                break;
        }
    }
}
