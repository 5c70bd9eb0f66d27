/*
 * Presents three resource tabs, R1, R2 and R3, each backed by a fragment that is created lazily
 * and kept in main_FrameLayout under a tag ("allResources", "microClass" or "goodResources").
 * Switching tabs hides every existing fragment in one transaction, adds or shows the chosen one,
 * and recolours the tab texts and underline bars. initEventAndData opens on the first tab. The
 * header's right view launches SearchResourceActivity and is disabled until onResume turns it back
 * on. A loading overlay is driven by showLoading and hidLoading. When the activity is destroyed,
 * it posts a behaviour record containing the stored uid and the start and end times.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.GlideImageLoader;
import torbeto.com.mentorx.p.PublicResourcesPresenter;
import torbeto.com.mentorx.p.constract.PublicResourcesConstract;
import torbeto.com.mentorx.u.fragment.AllResourcesFragment;
import torbeto.com.mentorx.u.fragment.GoodResourcesFragment;
import torbeto.com.mentorx.u.fragment.MicroClassFragment;
import torbeto.com.mentorx.utils.SPUtils;

public class PublicResourcesActivity extends BaseActivity<PublicResourcesPresenter> implements PublicResourcesConstract.Ui {

    @BindView(R.id.head_Back)
    LinearLayout headBack;

    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;

    @BindView(R.id.head_right_ImageView)
    RelativeLayout headRightImageView;

    @BindView(R.id.main_FrameLayout)
    FrameLayout mainFrameLayout;
    @BindView(R.id.loding_ImageView)
    ImageView loding_ImageView;

    @BindView(R.id.loading_TextView)
    TextView loading_TextView;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.all_resouce)
    TextView allResouce;
    @BindView(R.id.bottom_1)
    TextView bottom1;
    @BindView(R.id.R1)
    RelativeLayout R1;
    @BindView(R.id.micro_class)
    TextView microClass;
    @BindView(R.id.bottom_2)
    TextView bottom2;
    @BindView(R.id.R2)
    RelativeLayout R2;
    @BindView(R.id.good_resouces)
    TextView goodResouces;
    @BindView(R.id.bottom_3)
    TextView bottom3;
    @BindView(R.id.R3)
    RelativeLayout R3;
    AllResourcesFragment allResourcesFragment;
    MicroClassFragment microClassFragment;
    GoodResourcesFragment goodResourcesFragment;
    FragmentManager mFragmentManager;
    public static boolean shouldFragmentFresh;
    /**
     * startTime is set in initEventAndData and endTime in onDestroy; both are passed to
     * postBehavior.
     */
    long startTime, endTime;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_publicresources;

    }

    @Override
    protected void initEventAndData() {
         startTime = System.currentTimeMillis();
        mFragmentManager = getSupportFragmentManager();
        // Looking up by tag recovers fragments the FragmentManager restored after the activity was
        // recreated. The code then only shows them instead of adding duplicates into the same
        // container.
        allResourcesFragment = (AllResourcesFragment) mFragmentManager.findFragmentByTag("allResources");
        microClassFragment = (MicroClassFragment) mFragmentManager.findFragmentByTag("microClass");
        goodResourcesFragment = (GoodResourcesFragment) mFragmentManager.findFragmentByTag("goodResources");
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // On a fresh start all three references are still null, so this hides nothing; after a
        // restore it hides every recovered fragment before the first tab is shown.
        hidFragment(ft);
        if (allResourcesFragment == null) {
            allResourcesFragment = new AllResourcesFragment();
            ft.add(R.id.main_FrameLayout, allResourcesFragment, "allResources");
        } else {
            ft.show(allResourcesFragment);
        }
        // Tab styling rule, repeated in each tab case of onClick: the selected tab gets
        // head_backgorund for both its text and its bottom bar, and the other two get
        // main_bottom_black text and a white bar.
        allResouce.setTextColor(allResouce.getResources().getColor(R.color.head_backgorund));
        bottom1.setBackgroundResource(R.color.head_backgorund);
        microClass.setTextColor(microClass.getResources().getColor(R.color.main_bottom_black));
        bottom2.setBackgroundResource(R.color.white);
        goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.main_bottom_black));
        bottom3.setBackgroundResource(R.color.white);
        // The hides, the add or show, and any new fragment are applied together only at commit.
        ft.commit();
        startTime = System.currentTimeMillis();

    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        GlideImageLoader.load(this, R.drawable.loading, loding_ImageView);
        loading_TextView.setText("正在加载");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the search view that onClick disabled before launching the search screen, so
        // it becomes tappable again once the user returns.
        headRightImageView.setFocusable(true);
        headRightImageView.setClickable(true);
    }

    @Override
    public void hidLoading() {
        loading.setVisibility(View.GONE);
    }

    @OnClick({R.id.head_right_ImageView, R.id.head_Back, R.id.R1, R.id.R2, R.id.R3})
    public void onClick(View view) {
        // The transaction is started and the hides recorded before the switch. For head_Back and
        // head_right_ImageView it is never committed, so those hides are dropped and the current
        // tab stays visible.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hidFragment(ft);
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_right_ImageView:
                // Disabling the view blocks a second tap from starting another search activity
                // before this one takes over; onResume restores it.
                headRightImageView.setFocusable(false);
                headRightImageView.setClickable(false);
                Intent ir = new Intent(this, SearchResourceActivity.class);
                startActivity(ir);
                break;
            case R.id.R1:
                // Each tab's fragment is created and added on its first selection only; later
                // selections just show it, so its state survives tab switches.
                if (allResourcesFragment == null) {
                    allResourcesFragment = new AllResourcesFragment();
                    ft.add(R.id.main_FrameLayout, allResourcesFragment, "allResources");
                } else {
                    ft.show(allResourcesFragment);
                }
                allResouce.setTextColor(allResouce.getResources().getColor(R.color.head_backgorund));
                bottom1.setBackgroundResource(R.color.head_backgorund);
                microClass.setTextColor(microClass.getResources().getColor(R.color.main_bottom_black));
                bottom2.setBackgroundResource(R.color.white);
                goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.main_bottom_black));
                bottom3.setBackgroundResource(R.color.white);
                ft.commit();
                break;
            case R.id.R2:
                if (microClassFragment == null) {
                    microClassFragment = new MicroClassFragment();
                    ft.add(R.id.main_FrameLayout, microClassFragment, "microClass");
                } else {
                    ft.show(microClassFragment);
                }
                allResouce.setTextColor(allResouce.getResources().getColor(R.color.main_bottom_black));
                bottom1.setBackgroundResource(R.color.white);
                microClass.setTextColor(microClass.getResources().getColor(R.color.head_backgorund));
                bottom2.setBackgroundResource(R.color.head_backgorund);
                goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.main_bottom_black));
                bottom3.setBackgroundResource(R.color.white);
                ft.commit();
                break;
            case R.id.R3:
                if (goodResourcesFragment == null) {
                    goodResourcesFragment = new GoodResourcesFragment();
                    ft.add(R.id.main_FrameLayout, goodResourcesFragment, "goodResources");
                } else {
                    ft.show(goodResourcesFragment);
                }
                allResouce.setTextColor(allResouce.getResources().getColor(R.color.main_bottom_black));
                bottom1.setBackgroundResource(R.color.white);
                microClass.setTextColor(microClass.getResources().getColor(R.color.main_bottom_black));
                bottom2.setBackgroundResource(R.color.white);
                goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.head_backgorund));
                bottom3.setBackgroundResource(R.color.head_backgorund);
                ft.commit();
                break;
        }

    }

    /**
     * Only records hide operations on ft for the fragments that already exist; nothing changes on
     * screen until the caller commits.
     */
    private void hidFragment(FragmentTransaction ft) {
        if (allResourcesFragment != null) {
            ft.hide(allResourcesFragment);
        }
        if (microClassFragment != null) {
            ft.hide(microClassFragment);
        }
        if (goodResourcesFragment != null) {
            ft.hide(goodResourcesFragment);
        }
    }

    @Override
    protected void onDestroy() {
        Log.i("gerenziyuan---", "going");
        endTime = System.currentTimeMillis();
        // The uid is read from SPUtils with "" as the default, so postBehavior gets an empty
        // string when none was stored. The call is made before super.onDestroy.
        postBehavior((String) SPUtils.get(mContext, "uid", ""), "gonggongziyuanzhongxin", startTime, endTime);
        super.onDestroy();
    }
}
