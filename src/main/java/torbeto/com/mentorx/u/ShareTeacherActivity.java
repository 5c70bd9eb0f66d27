/*
 * Runs a three-step "share teacher" flow (pick a group, pick members, confirm) on a ViewPager that
 * holds three fragments, with three header tabs whose colours show how far the flow has reached.
 * The steps talk over RxBus channels named by joining class simple names with "_" and an optional
 * suffix. Handlers registered in initRxBus move the pager, recolour the tabs and forward each
 * payload to the next fragment's channel. mClickMap records which steps are unlocked, and mGropsId
 * and mDatas cache the latest group id and member list so tab clicks can replay them. Every
 * subscription taken in initRxBus is released in onDestroy.
 */
package torbeto.com.mentorx.u;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.SimpleActivity;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.p.bean.SelectTeacherCrewBean;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.u.fragmentsimple.SelectTeacherConfirmFragment;
import torbeto.com.mentorx.u.fragmentsimple.SelectTeacherCrewFragment;
import torbeto.com.mentorx.u.fragmentsimple.SelectTeacherGropsFragment;

import rx.Subscription;

/**
 * des:共享老师
 */
public class ShareTeacherActivity extends SimpleActivity {

    /**
     * Header tabs for the three steps; a blue arrow background with white text marks a reached
     * step, and a gray one marks a locked step.
     */
    @BindView(R.id.sendStudentActivity_Select_Class)
    TextView sendStudentActivitySelectClass;
    @BindView(R.id.sendStudentActivity_Select_Student)
    TextView sendStudentActivitySelectStudent;
    @BindView(R.id.sendStudentActivity_Confirm)
    TextView sendStudentActivityConfirm;
    /**
     * Container whose height is forced to half the screen in initEventAndData.
     */
    @BindView(R.id.sendStudentActivity_LinearLayout)
    LinearLayout sendStudentActivityLinearLayout;
    @BindView(R.id.sendStudentActivty_ViewPager)
    ViewPager sendStudentActivtyViewPager;
    /**
     * Area around the panel; tapping it closes the screen.
     */
    @BindView(R.id.sendStudentActivity_RelativeLayout)
    RelativeLayout sendStudentActivityRelativeLayout;

    /**
     * Step index ("0", "1", "2") mapped to whether that step is reached; all three keys are seeded
     * before any click, so the unboxing get() calls in onClick never see null.
     */
    Map<String, Boolean> mClickMap;

    /**
     * Fixed order: 0 group, 1 members, 2 confirm; onPageSelected casts entries by these indexes,
     * and the adapter writes live instances back into this same list.
     */
    private List<Fragment> mFragments;

    /**
     * Latest group id from the "_gropId" channel; null until one arrives, and the member tab does
     * nothing while it is null or empty.
     */
    String mGropsId;
    /**
     * Latest member list from the "_datas" channel; the confirm tab replays it only when it holds
     * at least one entry.
     */
    List<SelectTeacherCrewBean.BodyBean.ContentBean.DataBean> mDatas;
    /**
     * One subscription per channel in initRxBus, each released in onDestroy.
     */
    Subscription mRxBus1, mRxBus2, mRxBus3, mRxBus4, mRxBus5, mRxbus6;

    @Override
    protected int getLayout() {
        return R.layout.activity_sendstudent;
    }

    @Override
    protected void initEventAndData() {
        // Mutates the existing layout params in place before the first layout, e.g. a
        // SCREEN_HEIGHT of 1920 gives a 960-pixel-high panel.
        sendStudentActivityLinearLayout.getLayoutParams().height = App.SCREEN_HEIGHT / 2;
        mClickMap = new HashMap<>();
        mClickMap.put("0", true);
        mClickMap.put("1", false);
        mClickMap.put("2", false);
        initFragment();
        initRxBus();
        initView();
    }

    private void initView() {
        // Labels are set in code, replacing whatever text the shared send-student layout holds for
        // these views.
        sendStudentActivitySelectClass.setText("选择群组");
        sendStudentActivitySelectStudent.setText("选择组员");
        sendStudentActivityConfirm.setText("确认共享");
    }

    /**
     * Each tag string must match the one its poster uses character for character, and each
     * unsubscribe callback removes its observable by that same tag.
     */
    private void initRxBus() {
        // Activity channel, also posted by the member tab: shows page 1, passes the payload
        // unchanged to the member fragment, unlocks step 1 and greys the confirm tab so a new
        // group starts with confirm locked.
        mRxBus1 = RxBus.getDefault().toObservableMainThread(ShareTeacherActivity.class.getSimpleName(), new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                sendStudentActivtyViewPager.setCurrentItem(1);
                RxBus.getDefault().post(SelectTeacherCrewFragment.class.getSimpleName(), o);
                sendStudentActivitySelectStudent.setBackgroundResource(R.drawable.jiantou_blue1);
                sendStudentActivitySelectStudent.setTextColor(getResources().getColor(R.color.white));
                sendStudentActivityConfirm.setBackgroundResource(R.drawable.jiantou_gray);
                sendStudentActivityConfirm.setTextColor(getResources().getColor(R.color.head_application_title));
                mClickMap.put("1", true);
            }

            @Override
            public void unsubscribe(Subscription subscription) {
                RxBus.getDefault().removeObserverable(ShareTeacherActivity.class.getSimpleName());
            }
        });
        // Member-fragment channel: a single-space payload steps back to page 0 and locks step 1;
        // any other payload opens page 2 and is forwarded to the confirm fragment. The confirm
        // tab's replay of mDatas lands in the second branch.
        mRxBus2 = RxBus.getDefault().toObservableMainThread(SelectTeacherCrewFragment.class.getSimpleName() + "_" + ShareTeacherActivity.class.getSimpleName(), new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                if (o.equals(" ")) {
                    sendStudentActivtyViewPager.setCurrentItem(0);
                    sendStudentActivitySelectStudent.setBackgroundResource(R.drawable.jiantou_gray);
                    sendStudentActivitySelectStudent.setTextColor(getResources().getColor(R.color.head_application_title));
                    mClickMap.put("1", false);
                } else {
                    sendStudentActivtyViewPager.setCurrentItem(2);
                    RxBus.getDefault().post(SelectTeacherConfirmFragment.class.getSimpleName(), o);
                    sendStudentActivityConfirm.setBackgroundResource(R.drawable.jiantou_blue1);
                    sendStudentActivityConfirm.setTextColor(getResources().getColor(R.color.white));
                    mClickMap.put("2", true);
                }
            }

            @Override
            public void unsubscribe(Subscription subscription) {
                RxBus.getDefault().removeObserverable(SelectTeacherCrewFragment.class.getSimpleName() + "_" + ShareTeacherActivity.class.getSimpleName());
            }
        });
        // Confirm-fragment channel: goes back to page 1 and locks step 2 again.
        mRxBus3 = RxBus.getDefault().toObservableMainThread(SelectTeacherConfirmFragment.class.getSimpleName() + "_" + ShareTeacherActivity.class.getSimpleName(), new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                sendStudentActivtyViewPager.setCurrentItem(1);
                sendStudentActivtyViewPager.setCurrentItem(1);
                sendStudentActivityConfirm.setBackgroundResource(R.drawable.jiantou_gray);
                sendStudentActivityConfirm.setTextColor(getResources().getColor(R.color.head_application_title));
                mClickMap.put("2", false);
            }

            @Override
            public void unsubscribe(Subscription subscription) {
                RxBus.getDefault().removeObserverable(SelectTeacherConfirmFragment.class.getSimpleName() + "_" + ShareTeacherActivity.class.getSimpleName());
            }
        });
        mRxBus4 = RxBus.getDefault().toObservableMainThread(SelectTeacherGropsFragment.class.getSimpleName() + "_" + ShareTeacherActivity.class.getSimpleName() + "_gropId", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                // Stored as a string whatever the payload type, e.g. an Integer 42 becomes "42".
                mGropsId = o.toString();
            }

            @Override
            public void unsubscribe(Subscription subscription) {
                RxBus.getDefault().removeObserverable(SelectTeacherGropsFragment.class.getSimpleName() + "_" + ShareTeacherActivity.class.getSimpleName() + "_gropId");
            }
        });
        mRxBus5 = RxBus.getDefault().toObservableMainThread(SelectTeacherCrewFragment.class.getSimpleName() + "_" + ShareTeacherActivity.class.getSimpleName() + "_datas", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                // Unchecked cast; the payload on this channel is taken to be the selected member
                // list.
                mDatas = (List<SelectTeacherCrewBean.BodyBean.ContentBean.DataBean>) o;
            }

            @Override
            public void unsubscribe(Subscription subscription) {
                RxBus.getDefault().removeObserverable(SelectTeacherCrewFragment.class.getSimpleName() + "_" + ShareTeacherActivity.class.getSimpleName() + "_datas");
            }
        });
        mRxbus6 = RxBus.getDefault().toObservableMainThread(SelectTeacherConfirmFragment.class.getSimpleName() + "_" + ShareTeacherActivity.class.getSimpleName() + "_Finish", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                // Closes the screen when the confirm step reports completion.
                finish();
            }

            @Override
            public void unsubscribe(Subscription subscription) {
                RxBus.getDefault().removeObserverable(SelectTeacherConfirmFragment.class.getSimpleName() + "_" + ShareTeacherActivity.class.getSimpleName() + "_Finish");
            }
        });
    }

    /**
     * The popup is obtained through getInstance with the context here, while hidLoading reaches it
     * through the static getter, so hidLoading is meant to follow a showLoading call.
     */
    public void showLoading() {
        PopLodingWindow.getInstance(mContext).setVisibleDec("正在加载...").showPop();
    }

    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    /**
     * Builds the three step fragments in pager order and clears stale selections whenever the user
     * moves back to an earlier page.
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new SelectTeacherGropsFragment());
        mFragments.add(new SelectTeacherCrewFragment());
        mFragments.add(new SelectTeacherConfirmFragment());
        sendStudentActivtyViewPager.setAdapter(new ShareTeacherPageAdapter(getSupportFragmentManager(), mFragments));
        sendStudentActivtyViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Going back to the group page empties the member fragment's selection list, if it
                // exists, so members picked for one group do not carry over to another.
                if (position == 0) {
                    SelectTeacherCrewFragment selectTeacherCrewFragment = (SelectTeacherCrewFragment) mFragments.get(1);
                    if (selectTeacherCrewFragment.mSelectDatas != null) {
                        selectTeacherCrewFragment.mSelectDatas.clear();
                    }
                }
                // Reaching the member page resets that fragment and empties the confirm fragment's
                // list, so confirm always starts from a fresh selection.
                if (position == 1) {
                    SelectTeacherCrewFragment selectTeacherCrewFragment = (SelectTeacherCrewFragment) mFragments.get(1);
                    selectTeacherCrewFragment.clear();
                    SelectTeacherConfirmFragment selectTeacherConfirmFragment = (SelectTeacherConfirmFragment) mFragments.get(2);
                    if (selectTeacherConfirmFragment.mDatas != null) {
                        selectTeacherConfirmFragment.mDatas.clear();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pager adapter over the shared fragment list. It holds the same list object as mFragments, so
     * writes here update that list.
     */
    class ShareTeacherPageAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public ShareTeacherPageAdapter(FragmentManager fm, List<Fragment> fragments) {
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
            // super may return a fragment the FragmentManager already holds, for example after
            // recreation, rather than the one built in initFragment. Storing it back keeps
            // onPageSelected's casts and clears acting on the fragment actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

    }

    @OnClick({R.id.sendStudentActivity_RelativeLayout, R.id.sendStudentActivity_Select_Class, R.id.sendStudentActivity_Select_Student, R.id.sendStudentActivity_Confirm})
    public void onClick(View view) {
        // A tab only moves the flow when its step is reached or the cached data allow it;
        // otherwise the click does nothing.
        switch (view.getId()) {
            case R.id.sendStudentActivity_RelativeLayout:
                finish();
                break;
            // The group tab is always allowed: it returns to page 0, greys both later tabs and
            // locks steps 1 and 2, but keeps mGropsId and mDatas cached.
            case R.id.sendStudentActivity_Select_Class:
                sendStudentActivtyViewPager.setCurrentItem(0);
                sendStudentActivityConfirm.setBackgroundResource(R.drawable.jiantou_gray);
                sendStudentActivityConfirm.setTextColor(getResources().getColor(R.color.head_application_title));
                sendStudentActivitySelectStudent.setBackgroundResource(R.drawable.jiantou_gray);
                sendStudentActivitySelectStudent.setTextColor(getResources().getColor(R.color.head_application_title));
                mClickMap.put("1", false);
                mClickMap.put("2", false);
                break;
            case R.id.sendStudentActivity_Select_Student:
                // If confirm is reached, step back to the member page and lock confirm. Otherwise
                // replay the cached group id on the activity channel, whose handler opens page 1
                // and refills the member fragment.
                if (mClickMap.get("2")) {
                    sendStudentActivtyViewPager.setCurrentItem(1);
                    mClickMap.put("2", false);
                    sendStudentActivityConfirm.setBackgroundResource(R.drawable.jiantou_gray);
                    sendStudentActivityConfirm.setTextColor(getResources().getColor(R.color.head_application_title));
                } else {
                    if (mGropsId == null || mGropsId.equals("")) {
                    } else {
                        mClickMap.put("1", true);
                        RxBus.getDefault().post(ShareTeacherActivity.class.getSimpleName(), mGropsId);
                    }
                }
                break;
            case R.id.sendStudentActivity_Confirm:
                // If confirm is already reached, just show page 2. Otherwise, with at least one
                // cached member, post the list on the member channel so its handler opens and
                // fills the confirm page.
                if (mClickMap.get("2")) {
                    sendStudentActivtyViewPager.setCurrentItem(2);
                    mClickMap.put("2", true);
                } else {
                    if (mDatas == null || mDatas.size() < 1) {
                    } else {
                        RxBus.getDefault().post(SelectTeacherCrewFragment.class.getSimpleName() + "_" + ShareTeacherActivity.class.getSimpleName(), mDatas);
                        mClickMap.put("2", true);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRxBus1 != null && !mRxBus1.isUnsubscribed()) {
            mRxBus1.unsubscribe();
            mRxBus1 = null;
        }
        if (mRxBus2 != null && !mRxBus2.isUnsubscribed()) {
            mRxBus2.unsubscribe();
            mRxBus2 = null;
        }
        if (mRxBus3 != null && !mRxBus3.isUnsubscribed()) {
            mRxBus3.unsubscribe();
            mRxBus3 = null;
        }
        if (mRxBus4 != null && !mRxBus4.isUnsubscribed()) {
            mRxBus4.unsubscribe();
            mRxBus4 = null;
        }
        if (mRxBus5 != null && !mRxBus5.isUnsubscribed()) {
            mRxBus5.unsubscribe();
            mRxBus5 = null;
        }
        if (mRxbus6 != null && !mRxbus6.isUnsubscribed()) {
            mRxbus6.unsubscribe();
            mRxbus6 = null;
        }
    }
}
