/*
 * Builds a home screen: a refreshable list of hot items, with a header that holds a banner and two
 * horizontal icon rows, one for application entries and one for service entries. Each icon row
 * pairs a drawable array with a label array by index, and its click handler maps the tapped
 * position to an activity. The hot list is requested through the presenter with a fixed parameter
 * map and comes back as a JSON string in showHomeHotRes, which parses it and replaces the list
 * contents. Tapping a hot item sets the static fresh flag, so the next onStart starts another
 * refresh.
 */
package torbeto.com.mentorx.u.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.HomeFragmentAdapter;
import torbeto.com.mentorx.adpter.HomeFragmentHeadAdapter;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.bean.HomeHotBean;
import torbeto.com.mentorx.p.constract.fragmentc.HomeFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.HomeFragmentPresenter;
import torbeto.com.mentorx.u.BanPaiUI.ClassCard_Management_Activity;
import torbeto.com.mentorx.u.ClassRecordActivity;
import torbeto.com.mentorx.u.ComponentEvaluateActivity;
import torbeto.com.mentorx.u.ExaminationsActivity;
import torbeto.com.mentorx.u.ImagsDeatilActivity;
import torbeto.com.mentorx.u.NoticeNullActivity;
import torbeto.com.mentorx.u.PublicResourcesActivity;
import torbeto.com.mentorx.u.ResourcesActivity;
import torbeto.com.mentorx.u.TeachCenterActivity;
import torbeto.com.mentorx.u.VideoPlayerActivity;
import torbeto.com.mentorx.u.WebViewJcysActivity;
import torbeto.com.mentorx.u.renwuActivity.MissionCenterActivity2;
import torbeto.com.mentorx.utils.BannerImageLoader;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;

public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements HomeFragmentConstract.Ui {
    @BindView(R.id.homeFragment_RecyclerView)
    RecyclerView homeFragmentRecyclerView;
    @BindView(R.id.home_bga)
    BGARefreshLayout homeBga;
    /**
     * Backing list for the hot-item adapter; it is refilled in place so the adapter keeps seeing
     * this same list.
     */
    List<HomeHotBean.ResultBean.ListBean> mDatas = new ArrayList<>();
    HomeFragmentAdapter mHomeFragmentAdapter;
    /**
     * Set by initHeadView from the inflated header, so they are null until initHeadView has run.
     */
    RecyclerView homeFragmentHeadRecyclerView;
    RecyclerView homeFragmentHeadRecyclerView1;
    Banner homeFragmentHeadBanner;
    /**
     * Index i here pairs with mApplicationsStr[i] and with case i of the click switch in
     * initAPPData; all three have eight entries, so adding an entry means changing all three.
     */
    Integer[] mApplications = {R.drawable.gerenziyuan, R.drawable.jiaoyanzhongxin, R.drawable.gonggongziyuan, R.drawable.zuoyezhongxin, R.drawable.ketangjilu, R.drawable.zonghepingjia, R.drawable.kaoshifenxi, R.drawable.banpai};
    String[] mApplicationsStr = {"个人资源中心", "教研中心", "公共资源中心", "任务中心", "课堂记录",
            "综合评价", "考试分析", "班牌管理"};
    /**
     * Index i pairs with mServiceStr[i] and with case i in initServiceData; both arrays have six
     * entries.
     */
    Integer[] mServices = {R.drawable.yingyangdingcan,R.drawable.deyuhuodong, R.drawable.tizhijiankang,  R.drawable.mingshijiangtang, R.drawable.jiechengyingyuan, R.drawable.yunshipin};
    String [] mServiceStr  = {"营养订餐", "德育活动","体质健康", "名师讲堂", "星辰影院", "云视频",};
    /**
     * Static, so the flag is shared by every HomeFragment instance and outlives any one of them.
     */
    public static boolean fresh = false;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {


        return R.layout.fragment_home;
    }

    @Override
    protected void initEventAndData() {
        // The header must be inflated first, because initAPPData, initServiceData and initViewPage
        // read the RecyclerView and Banner fields it assigns.
        View headView = initHeadView();
        //Recycle初始化
        homeFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mHomeFragmentAdapter = new HomeFragmentAdapter(R.layout.fragment_home_item, mDatas);
        homeFragmentRecyclerView.setAdapter(mHomeFragmentAdapter);
        mHomeFragmentAdapter.addHeaderView(headView);
        mHomeFragmentAdapter.openLoadAnimation(2);
        //item的点击事件
        homeFragmentRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                fresh = true;
                Intent intent = null;
                // A String switch throws NullPointerException if objId is null. Ids "1", "2", "8"
                // and "9" open the video player, and every other id opens the image detail screen.
                switch (mDatas.get(position).objId) {
                    case "1":
                    case "2":
                    case "8":
                    case "9":
                        intent = new Intent(mContext, VideoPlayerActivity.class);
                        break;
                    default:
                        intent = new Intent(mContext, ImagsDeatilActivity.class);
                        break;
                }
                if (intent != null) {
                    intent.putExtra("id", mDatas.get(position).id);
                    intent.putExtra("collectId", " ");
                    // mUid comes from the base class and is passed on unchanged.
                    intent.putExtra("userId", mUid);
                    startActivity(intent);
                }
            }
        });
        //自动刷新
        homeBga.beginRefreshing();
        initAPPData();
        initServiceData();
        initViewPage();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs one refresh after coming back from a hot item's detail screen, then clears the flag
        // so later starts do not refresh again.
        if (fresh){
            fresh = false;
            homeBga.beginRefreshing();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before initRefreshLayout, since homeBga is null until ButterKnife
        // fills it.
        ButterKnife.bind(this, rootView);
        //刷新控件初始化
        initRefreshLayout(homeBga);
        return rootView;
    }

    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        //刷新的请求
        Map<String, String> map = new ArrayMap<>();
        map.put("token", Constants.token);
        map.put("state", "3");
        map.put("type", "1");
        map.put("order", "1");
        mPresenter.getHomeHotRes(map);
    }

    /**
     * Image list handed to the banner; initViewPage appends to it, so calling that method twice
     * would double the pages.
     */
    private List<Integer> mbanners = new ArrayList<>();

    private void initViewPage() {
        // The cast requires the banner's parent in the header layout to be a LinearLayout,
        // otherwise it throws ClassCastException. The height is a quarter of App.SCREEN_HEIGHT,
        // for example 1920 / 4 = 480 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) homeFragmentHeadBanner.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = App.SCREEN_HEIGHT / 4;
        homeFragmentHeadBanner.setLayoutParams(layoutParams);
        // The same drawable is added twice, so the banner has two identical pages.
        mbanners.add(R.drawable.banner);
        mbanners.add(R.drawable.banner);
        //设置banner显示样式
        homeFragmentHeadBanner.setBannerStyle(4);
        //设置图片加载器
        homeFragmentHeadBanner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        homeFragmentHeadBanner.setImages(mbanners);
        //设置banner动画效果
        homeFragmentHeadBanner.setBannerAnimation(Transformer.DepthPage);
        //关闭自动轮播
        homeFragmentHeadBanner.isAutoPlay(false);
        homeFragmentHeadBanner.setBannerStyle(0);
        //设置轮播时间
        homeFragmentHeadBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        homeFragmentHeadBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        homeFragmentHeadBanner.start();
    }

    private void initServiceData() {
        // Arrays.asList wraps the Integer array as a fixed-size list that the adapter reads
        // alongside mServiceStr.
        List<Integer> mres = Arrays.asList(mServices);
        homeFragmentHeadRecyclerView1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        homeFragmentHeadRecyclerView1.setAdapter(new HomeFragmentHeadAdapter(R.layout.fragment_home_item_head_image, mres, mServiceStr));
        homeFragmentHeadRecyclerView1.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = null;
                // Positions 0–3 and 5 all open NoticeNullActivity, told apart only by the title
                // extra added below. Position 4 opens a web view.
                switch (position) {
                    case 0:
                        intent = new Intent(mContext, NoticeNullActivity.class);
                        break;
                    case 1:
                        intent = new Intent(mContext, NoticeNullActivity.class);
                        break;
                    case 2:
                        intent = new Intent(mContext, NoticeNullActivity.class);
                        break;
                    case 3:
                        intent = new Intent(mContext, NoticeNullActivity.class);
                        break;
                    case 4:
                        // The URL is read from shared preferences under "vaultURL", and SPUtils's
                        // default is used when none has been stored.
                        String vaultURL = (String) SPUtils.get(App.getInstance(),"vaultURL","");
                        intent = new Intent(mContext, WebViewJcysActivity.class);
                        intent.putExtra("weburl", vaultURL);
                        break;
                    case 5:
                        intent = new Intent(mContext, NoticeNullActivity.class);
                        break;

                }


                // A position outside 0–5 leaves intent null, so nothing is started.
                if (intent != null) {
                    // Position 4 gets the weburl extra instead of a title. Every other entry takes
                    // its title from the label at the same index, for example position 3 uses
                    // mServiceStr[3].
                    if (position != 4) {
                        intent.putExtra("title", mServiceStr[position]);
                    }
                    startActivity(intent);
                }
            }
        });

    }

    private void initAPPData() {
        List<Integer> mres = Arrays.asList(mApplications);
        homeFragmentHeadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        homeFragmentHeadRecyclerView.setAdapter(new HomeFragmentHeadAdapter(R.layout.fragment_home_item_head_image, mres, mApplicationsStr));
        homeFragmentHeadRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = null;
                // Each position 0–7 opens one activity, in the same order as mApplications and
                // mApplicationsStr. Any other position leaves intent null and is ignored.
                switch (position) {
                    case 0:
                        intent = new Intent(mContext, ResourcesActivity.class);
                        break;
                    case 1:
                        intent = new Intent(mContext, TeachCenterActivity.class);
                        break;
                    case 2:
                        intent = new Intent(mContext, PublicResourcesActivity.class);
                        break;
                    case 3:
                        intent = new Intent(mContext, MissionCenterActivity2.class);
                        break;
                    case 4:
                        intent = new Intent(mContext, ClassRecordActivity.class);
                        break;
                    case 5:
                        intent = new Intent(mContext, ComponentEvaluateActivity.class);
                        break;
                    case 6:
                        intent = new Intent(mContext, ExaminationsActivity.class);
                        break;
                    case 7:
                        intent = new Intent(mContext, ClassCard_Management_Activity.class);
                        break;

                }
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
    }


    private View initHeadView() {
        // Inflating with a null parent means the root layout parameters from the XML are not
        // applied; the adapter attaches the view when addHeaderView is called.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.fragment_home_item_head, null);
        homeFragmentHeadRecyclerView = (RecyclerView) headView.findViewById(R.id.homeFragment_head_RecyclerView);
        homeFragmentHeadRecyclerView1 = (RecyclerView) headView.findViewById(R.id.homeFragment_head_RecyclerView1);
        homeFragmentHeadBanner = (Banner) headView.findViewById(R.id.homeFragment_Head_Banner);
        return headView;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {
        // Stops the pull-to-refresh indicator. showHomeHotRes also stops it, so the indicator ends
        // even if the presenter calls only one of the two.
        homeBga.endRefreshing();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void showHomeHotRes(String netResult) {
        // The indicator is stopped before parsing, so it ends even when the response cannot be
        // parsed.
        homeBga.endRefreshing();
        HomeHotBean homeHotBean = null;
        // On a parse failure the stack trace is printed and homeHotBean stays null, which leaves
        // the current list untouched.
        try {
            homeHotBean = GsonUtils.json2Bean(netResult, HomeHotBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only status 200 replaces the list; any other status keeps the items already shown. A
        // null result or list inside a 200 response would throw at addAll.
        if (homeHotBean != null && homeHotBean.status == 200) {
            // Clearing and refilling mDatas, rather than assigning a new list, keeps the reference
            // given to HomeFragmentAdapter valid, so notifyDataSetChanged shows the new items.
            mDatas.clear();
            mDatas.addAll(homeHotBean.result.list);
            mHomeFragmentAdapter.notifyDataSetChanged();
        }
    }
}
