/*
 * Runs a two-step selection in a pager: page 0 holds SelectGroupFragment and page 1 holds
 * SelectGrouperFragment. The code moves between steps in two ways. RxBus events move the pager,
 * with "group" advancing one page and "grouper" going back one. The tv_selectgroup label jumps
 * straight to page 0. Each page change restyles the tv_selectgrouper label as a step indicator,
 * and landing on page 0 empties the second fragment's datas and positions lists. Both bus
 * subscriptions are opened in initEventAndData after the adapter is set, and are released in
 * onDestroy.
 */
package torbeto.com.mentorx.u;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.p.SendStudentPresenter;
import torbeto.com.mentorx.p.constract.SendStudentConstract;
import torbeto.com.mentorx.u.fragmentsimple.SelectGroupFragment;
import torbeto.com.mentorx.u.fragmentsimple.SelectGrouperFragment;
import torbeto.com.mentorx.view.NoScrolViewPager;

import rx.Subscription;

public class SelectShareTeachPlanActivity extends BaseActivity<SendStudentPresenter> implements SendStudentConstract.Ui {
    @BindView(R.id.tv_selectgroup)
    TextView tvSelectgroup;
    @BindView(R.id.tv_selectgrouper)
    TextView tvSelectgrouper;
    @BindView(R.id.vp_selectgroup)
    NoScrolViewPager vpSelectgroup;

    /**
     * Holds the fragments in page order. onPageSelected casts index 1 to SelectGrouperFragment, so
     * initFragment must keep adding the group fragment first.
     */
    private List<Fragment> mFragments;
    private Subscription subscription_group,subscription_grouper;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_selectshareteachplan;
    }

    @Override
    protected void initEventAndData() {
        initFragment();
        // Runs after initFragment so the pager already has its adapter when a bus event moves it.
        initRxBus();
    }

    private void initRxBus() {
        subscription_group = RxBus.getDefault().toObservableMainThread("group", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                // Advances one step; from page 0 this shows the grouper page.
                vpSelectgroup.setCurrentItem(vpSelectgroup.getCurrentItem()+1);
            }

            @Override
            public void unsubscribe(Subscription subscription) {
                RxBus.getDefault().removeObserverable("group");
            }
        });
        subscription_grouper = RxBus.getDefault().toObservableMainThread("grouper", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                // Steps back one page; from page 1 this returns to page 0 and so triggers the
                // reset in onPageSelected.
                vpSelectgroup.setCurrentItem(vpSelectgroup.getCurrentItem()-1);
            }

            @Override
            public void unsubscribe(Subscription subscription) {
                RxBus.getDefault().removeObserverable("grouper");
            }
        });
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new SelectGroupFragment());
        mFragments.add(new SelectGrouperFragment());
        vpSelectgroup.setAdapter(new SelectGroupPageAdapter(getSupportFragmentManager(), mFragments));
        initViewPager();
    }

    private void initViewPager() {
        vpSelectgroup.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 greys the second-step label and clears the second fragment's selections,
                // so leaving that step discards groupers already picked. Either list may still be
                // null if that fragment never filled it.
                if (position == 0) {
                    tvSelectgrouper.setTextColor(getResources().getColor(R.color.c333));
                    tvSelectgrouper.setBackgroundResource(R.drawable.jiantou_gray3);
                    SelectGrouperFragment selectGroupFragment = (SelectGrouperFragment) mFragments.get(1);
                    if (selectGroupFragment.datas != null) {
                        selectGroupFragment.datas.clear();
                    }
                    if (selectGroupFragment.positions != null) {
                        selectGroupFragment.positions.clear();
                    }
                }else {
                    tvSelectgrouper.setTextColor(getResources().getColor(R.color.white));
                    tvSelectgrouper.setBackgroundResource(R.drawable.jiantou_blue3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
               
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @OnClick({R.id.tv_selectgroup, R.id.tv_back, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;

            case R.id.tv_selectgroup:
                // Jumping to page 0 from page 1 goes through onPageSelected, which clears the
                // second step.
                vpSelectgroup.setCurrentItem(0);
                break;
        }
    }

    /**
     * Serves fragments from the shared mFragments list, and getCount follows that list's size.
     */
    class SelectGroupPageAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public SelectGroupPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // FragmentPagerAdapter can return a fragment the FragmentManager already holds, such
            // as one restored after recreation, instead of the list entry. Writing it back keeps
            // mFragments pointing at the instance on screen, which onPageSelected relies on.
            fragments.set(position, fragment);
            return fragment;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each subscription is checked for null and for already being unsubscribed before it is
        // released.
        if (subscription_group != null && !subscription_group.isUnsubscribed()) {
            subscription_group.unsubscribe();
        }
        if (subscription_grouper != null && !subscription_grouper.isUnsubscribed()) {
            subscription_grouper.unsubscribe();
        }
    }
}
