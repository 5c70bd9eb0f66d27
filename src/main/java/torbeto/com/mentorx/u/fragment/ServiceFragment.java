/*
 * Six tappable rows each open another screen. Five of them open NoticeNullActivity with a fixed
 * "title" extra that differs per row. The sixth opens WebViewJcysActivity with a "weburl" extra
 * read from stored preferences under "vaultURL". The fragment gets its injected fields from the
 * fragment component and its layout from fragment_service, and its loading callbacks do nothing.
 */
package torbeto.com.mentorx.u.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.constract.fragmentc.ServiceFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.ServiceFragmentPresenter;
import torbeto.com.mentorx.u.NoticeNullActivity;
import torbeto.com.mentorx.u.WebViewJcysActivity;
import torbeto.com.mentorx.utils.SPUtils;

public class ServiceFragment extends BaseFragment<ServiceFragmentPresenter> implements ServiceFragmentConstract.Ui {

    @Override
    protected void initInject() {
        // Fills this fragment's injected fields from the fragment component that the base class
        // supplies.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initEventAndData() {

    }

    @BindView(R.id.serviceFragment_jiaoyanzhongxin_rb)
    LinearLayout l1;
    @BindView(R.id.serviceFragment_gonggongziyuan_rb)
    LinearLayout l2;
    @BindView(R.id.serviceFragment_zuoyezhongxin_rb)
    LinearLayout l3;
    @BindView(R.id.serviceFragment_ketangjilu_rb)
    LinearLayout l4;
    @BindView(R.id.serviceFragment_zonghepingjia_rb)
    LinearLayout l5;
    @BindView(R.id.serviceFragment_kaoshifenxi_rb)
    LinearLayout l6;

    /**
     * One handler serves all six rows. Each id listed here needs a matching case below; otherwise
     * intent stays null and the tap starts nothing.
     */
    @OnClick({R.id.serviceFragment_jiaoyanzhongxin_rb, R.id.serviceFragment_gonggongziyuan_rb, R.id.serviceFragment_zuoyezhongxin_rb, R.id.serviceFragment_ketangjilu_rb, R.id.serviceFragment_zonghepingjia_rb, R.id.serviceFragment_kaoshifenxi_rb})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.serviceFragment_jiaoyanzhongxin_rb:
                intent = new Intent(mContext, NoticeNullActivity.class);
                intent.putExtra("title", "营养订餐");
                break;
            case R.id.serviceFragment_zonghepingjia_rb:
                intent = new Intent(mContext, WebViewJcysActivity.class);
                // If nothing is stored under "vaultURL", the default "" is passed on as the weburl
                // extra.
                intent.putExtra("weburl", (String) SPUtils.get(App.getInstance(), "vaultURL", ""));
                break;
            case R.id.serviceFragment_kaoshifenxi_rb:
                intent = new Intent(mContext, NoticeNullActivity.class);
                intent.putExtra("title", "云视频");
                break;
            case R.id.serviceFragment_ketangjilu_rb:
                intent = new Intent(mContext, NoticeNullActivity.class);
                intent.putExtra("title", "名师讲堂");
                break;
            case R.id.serviceFragment_zuoyezhongxin_rb:
                intent = new Intent(mContext, NoticeNullActivity.class);
                intent.putExtra("title", "体质健康");
                break;
            case R.id.serviceFragment_gonggongziyuan_rb:
                intent = new Intent(mContext, NoticeNullActivity.class);
                intent.putExtra("title", "德育活动");
                break;
        }
        // Guards against an id in the click list that has no case in the switch.
        if (intent != null) {
            startActivity(intent);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
