/*
 * Hosts three tabs, each backed by its own fragment in one container. It switches tabs by hiding
 * every fragment and then showing or adding the selected one, so each fragment is created at most
 * once and keeps its state. The three fragment fields are shared by the tab listener, hidFragment
 * and the startup code. At startup, that code first takes back fragments the FragmentManager
 * already holds, so none is added twice after the activity is recreated. The tab indicator is
 * narrowed by reaching into TabLayout's private tab strip with reflection.
 */
package torbeto.com.mentorx.u;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.lang.reflect.Field;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.ComponentEvluatePresenter;
import torbeto.com.mentorx.p.bean.ComponentEvaluateListBean;
import torbeto.com.mentorx.p.constract.ComponentEvaluateConstract;
import torbeto.com.mentorx.u.fragment.CloudHealthExamFragment;
import torbeto.com.mentorx.u.fragment.CloudPhysicalFragment;
import torbeto.com.mentorx.u.fragment.CloudSportsFragment;

public class HealthyActivity extends BaseActivity<ComponentEvluatePresenter> implements ComponentEvaluateConstract.Ui {
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout mHeadTitleRelativeLayout;
    @BindView(R.id.tl_healthy)
    TabLayout mTlHealthy;
    @BindView(R.id.fl_healthy)
    FrameLayout mFlHealthy;
    @BindView(R.id.head_title_TextView)
    TextView mHeadTitleTextView;
    /**
     * Each of these is null until its fragment is first shown or recovered from the
     * FragmentManager; once set, it is reused rather than recreated.
     */
    private CloudSportsFragment mCloudSportsFragment;
    private CloudPhysicalFragment mCloudPhysicalFragment;
    private CloudHealthExamFragment mCloudHealthExamFragment;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_healthy;
    }

    @Override
    protected void initEventAndData() {

        mHeadTitleRelativeLayout.setVisibility(View.GONE);
        mHeadTitleTextView.setText("云健康");
        mTlHealthy.addTab(mTlHealthy.newTab().setText("云体育"));
        mTlHealthy.addTab(mTlHealthy.newTab().setText("云体质"));
        mTlHealthy.addTab(mTlHealthy.newTab().setText("云体检"));
        // Puts 35 dip margins on both sides of every tab view; see setIndicator.
        setIndicator(mTlHealthy, 35, 35);

        // The listener is added after the tabs, so the selection of the first tab made by addTab
        // never reaches it; the startup code below shows the first fragment instead.
        mTlHealthy.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                // Every known fragment is hidden first so that only the one shown below stays
                // visible; the whole transaction takes effect together on commit.
                hidFragment(beginTransaction);
                switch (tab.getPosition()) {
                    //云体育
                    case 0:
                        // The first visit creates and adds the fragment; later visits just show
                        // the hidden instance, keeping its state.
                        if (mCloudSportsFragment == null) {
                            mCloudSportsFragment = new CloudSportsFragment();
                            beginTransaction.add(R.id.fl_healthy, mCloudSportsFragment);
                        } else {
                            beginTransaction.show(mCloudSportsFragment);
                        }
                        break;
                    //云体质
                    case 1:
                        if (mCloudPhysicalFragment == null) {
                            mCloudPhysicalFragment = new CloudPhysicalFragment();
                            beginTransaction.add(R.id.fl_healthy, mCloudPhysicalFragment);
                        } else {
                            beginTransaction.show(mCloudPhysicalFragment);
                        }
                        break;
                    //云体检
                    case 2:
                        if (mCloudHealthExamFragment == null) {
                            mCloudHealthExamFragment = new CloudHealthExamFragment();
                            beginTransaction.add(R.id.fl_healthy, mCloudHealthExamFragment);
                        } else {
                            beginTransaction.show(mCloudHealthExamFragment);
                        }
                        break;
                }
                // commit is asynchronous: the change is applied on a later pass of the main
                // thread, not immediately.
                beginTransaction.commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // After recreation the FragmentManager restores fragments added earlier; putting them back
        // into the fields lets hidFragment hide them and stops a second copy of each from being
        // added.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CloudSportsFragment) {
                mCloudSportsFragment = (CloudSportsFragment) fragment;
            } else if (fragment instanceof CloudPhysicalFragment) {
                mCloudPhysicalFragment = (CloudPhysicalFragment) fragment;
            } else if (fragment instanceof CloudHealthExamFragment) {
                mCloudHealthExamFragment = (CloudHealthExamFragment) fragment;
            }
        }
        // Starts on the first tab's fragment, matching the tab that TabLayout selected when the
        // tabs were added.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        hidFragment(beginTransaction);
        if (mCloudSportsFragment == null) {
            mCloudSportsFragment = new CloudSportsFragment();
            beginTransaction.add(R.id.fl_healthy, mCloudSportsFragment);
        } else {
            beginTransaction.show(mCloudSportsFragment);
        }
        beginTransaction.commit();
    }


    /**
     * Adds a hide for each fragment that exists; hiding one that is already hidden has no effect.
     */
    private void hidFragment(FragmentTransaction ft) {
        if (mCloudSportsFragment != null) {
            ft.hide(mCloudSportsFragment);
        }
        if (mCloudPhysicalFragment!=null){
            ft.hide(mCloudPhysicalFragment);
        }
        if (mCloudHealthExamFragment!=null){
            ft.hide(mCloudHealthExamFragment);
        }
    }

    //自定义indictor长度
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads TabLayout's private field slidingTabIndicator, the LinearLayout that holds one
        // view per tab; the lookup depends on a field of that name existing in the TabLayout class
        // in use.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with the system display density and truncates: 35 dip gives 70 px
        // at density 2.0, and 52.5 truncated to 52 px at density 1.5.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so that only the margins set below decide the spacing.
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 gives every tab an equal share of the strip; the margins
            // then make each tab view, and the indicator drawn under it, narrower by left plus
            // right pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public void linkSucces(String beanStr) {

    }

    @Override
    public void linkFail() {

    }

    @Override
    public void showResult(ComponentEvaluateListBean result) {

    }

    @Override
    public void showResultString2(String resultstring) {

    }

    @Override
    public void showResultString3(String resultstring) {

    }

    @Override
    public void showResultString4(String resultstring) {

    }

    @Override
    public void showResultString5(String resultstring) {

    }

    @Override
    public void showResultString6(String resultstring) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @OnClick({R.id.head_Back})
    public void onClick(View view) {
        // Only the back control is routed here, and clicking it closes the screen.
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            default:
                break;
        }
    }
}
