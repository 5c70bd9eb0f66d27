/*
 * Runs a three-step pop-up flow in a ViewPager: pick a class, pick students, then confirm. A row
 * of three step tabs changes colour and becomes tappable as the steps are reached. The fragments
 * and this activity talk only through RxBus string tags. The activity listens for next, back,
 * class id, student list and finish events, moves the pager, recolours the tabs and forwards the
 * class id or the selection to the next fragment. mClickMap records which step tabs may be tapped.
 * The static netting flag blocks dismissal and the back key while it is true.
 */
package torbeto.com.mentorx.u;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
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
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.p.SendStudentPresenter;
import torbeto.com.mentorx.p.bean.SelectStudentBean;
import torbeto.com.mentorx.p.constract.SendStudentConstract;
import torbeto.com.mentorx.u.fragmentsimple.ConfirmSendFragment;
import torbeto.com.mentorx.u.fragmentsimple.SelectClassesFragment;
import torbeto.com.mentorx.u.fragmentsimple.SelectStudentFragment;

import rx.Subscription;

public class SendStudentActivity extends BaseActivity<SendStudentPresenter> implements SendStudentConstract.Ui {

    //发送必不可少的数据
    String mClassId = "";
    /**
     * Latest student list received under "SelectStudents". The Confirm tab re-posts it when it
     * holds at least one entry.
     */
    List<SelectStudentBean.DataBean> mDatas;

    @BindView(R.id.sendStudentActivty_ViewPager)
    ViewPager sendStudentActivtyViewPager;
    @BindView(R.id.sendStudentActivity_Select_Class)
    TextView sendStudentActivitySelectClass;
    @BindView(R.id.sendStudentActivity_Select_Student)
    TextView sendStudentActivitySelectStudent;
    @BindView(R.id.sendStudentActivity_Confirm)
    TextView sendStudentActivityConfirm;
    @BindView(R.id.sendStudentActivity_LinearLayout)
    LinearLayout sendStudentActivityLinearLayout;
    @BindView(R.id.sendStudentActivity_RelativeLayout)
    RelativeLayout sendStudentActivityRelativeLayout;


    /**
     * Keys "0", "1" and "2" are the step indexes, and each value says whether that step's tab may
     * be tapped. initEventAndData puts all three keys, so the unboxing get in onClick never sees
     * null.
     */
    Map<String, Boolean> mClickMap;


    Subscription mRxbus1;//点击下一步

    Subscription mRxbus2;   //这个二合一（有pre和next到第三页）

    Subscription mRxbus3;//第二页点击上一步

    /**
     * Subscription that stores the chosen class id.
     */
    Subscription mRxbus4;

    /**
     * Subscription that stores the selected student list.
     */
    Subscription mRxbus5;

    /**
     * Subscription that closes the activity when the confirm step reports it is done.
     */
    Subscription mRxbus6;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sendstudent;
    }

    @Override
    protected void initEventAndData() {
        //预加载的页数
        sendStudentActivtyViewPager.setOffscreenPageLimit(3);
        //设置弹窗高度
        sendStudentActivityLinearLayout.getLayoutParams().height = App.SCREEN_HEIGHT / 2;
        // The adapter and the page listener must exist before any RxBus event moves the pager.
        initFragment();

        initRxBus();

        //可点击状态
        mClickMap = new HashMap<>();
        // Step 0 is always reachable. Steps 1 and 2 turn true only as the flow advances.
        mClickMap.put("0", true);
        mClickMap.put("1", false);
        mClickMap.put("2", false);
    }

    private void initRxBus() {
        // The payload is the class id, whether it comes from the first fragment or is re-posted by
        // the Select_Student tab in onClick. The handler opens page 1, sends the id on to
        // SelectStudentFragment, shows tab 1 in blue and tab 2 in gray, and unlocks step 1.
        mRxbus1 = RxBus.getDefault().toObservableMainThread("SendStudentActivity_Next", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                //string 的classId 传给第二个fragment
                // 1.viewpager setuser Item =1
                sendStudentActivtyViewPager.setCurrentItem(1);
                // 2.RxBus通知Student Fragment更新
                RxBus.getDefault().post("SelectStudentFragment", o.toString());
                // 3.改变颜色
                sendStudentActivitySelectStudent.setBackgroundResource(R.drawable.jiantou_blue1);
                sendStudentActivitySelectStudent.setTextColor(getResources().getColor(R.color.white));
                //4.改变confirm颜色
                sendStudentActivityConfirm.setBackgroundResource(R.drawable.jiantou_gray);
                sendStudentActivityConfirm.setTextColor(getResources().getColor(R.color.head_application_title));
                //5.在map中改变可点击状态
                mClickMap.put("1", true);
            }

            @Override
            public void unsubscribe(Subscription s) {
                // When this callback runs, it drops the tag's registration from RxBus.
                RxBus.getDefault().removeObserverable("SendStudentActivity_Next");
            }
        });

        // One tag carries two kinds of message. The exact string "SendStudentActivity" means go
        // back to step 0. Any other payload is treated as the finished selection and moves the
        // flow to step 2.
        mRxbus2 = RxBus.getDefault().toObservableMainThread("SelectStudentFragment_", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {

                // Putting the literal first means a null or non-string payload simply fails the
                // test instead of throwing.
                if ("SendStudentActivity".equals(o)) {
                    // 1.viewpager setuser Item =0
                    sendStudentActivtyViewPager.setCurrentItem(0);
                    // 2.改变selectStudent颜色
                    sendStudentActivitySelectStudent.setBackgroundResource(R.drawable.jiantou_gray);
                    sendStudentActivitySelectStudent.setTextColor(getResources().getColor(R.color.head_application_title));
                    // 3.map中禁止点击
                    mClickMap.put("1", false);
                } else {
                    // For example, the Confirm tab posts mDatas here: the pager moves to page 2,
                    // tab 2 turns blue, the list is forwarded to ConfirmSendFragment and step 2 is
                    // unlocked.
                    sendStudentActivtyViewPager.setCurrentItem(2);
                    //接收到选择完人员
                    //1.confirm背景变色
                    sendStudentActivityConfirm.setBackgroundResource(R.drawable.jiantou_blue1);
                    sendStudentActivityConfirm.setTextColor(getResources().getColor(R.color.white));
                    //2.通知ConfirmSendFragment更新
                    RxBus.getDefault().post("ConfirmSendFragment", o);
                    //3.map可点状态
                    mClickMap.put("2", true);
                }

            }

            @Override
            public void unsubscribe(Subscription s) {
                RxBus.getDefault().removeObserverable("SelectStudentFragment_");
            }
        });

        // Going back from the confirm page to the student page grays tab 2 again and locks step 2.
        mRxbus3 = RxBus.getDefault().toObservableMainThread("SelectStudentFragment_Pre", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                // 1.viewpager setuser Item =1
                sendStudentActivtyViewPager.setCurrentItem(1);
                //2.改变confirm颜色
                sendStudentActivityConfirm.setBackgroundResource(R.drawable.jiantou_gray);
                sendStudentActivityConfirm.setTextColor(getResources().getColor(R.color.head_application_title));
                //3.map禁止点击
                mClickMap.put("2", false);
            }

            @Override
            public void unsubscribe(Subscription s) {
                RxBus.getDefault().removeObserverable("SelectStudentFragment_Pre");
            }
        });

        // Until this fires, mClassId stays "", and the Select_Student tab treats "" as meaning no
        // class has been chosen.
        mRxbus4 = RxBus.getDefault().toObservableMainThread("SendStudentActivity_classId", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                mClassId = o.toString();

            }

            @Override
            public void unsubscribe(Subscription s) {
                RxBus.getDefault().removeObserverable("SendStudentActivity_classId");

            }
        });

        mRxbus5 = RxBus.getDefault().toObservableMainThread("SelectStudents", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                // The cast is unchecked, so the element type of the list is not verified here.
                mDatas = (List<SelectStudentBean.DataBean>) o;

            }

            @Override
            public void unsubscribe(Subscription s) {
                RxBus.getDefault().removeObserverable("SelectStudents");
            }
        });


        // Closes the whole pop-up once the confirm fragment signals that it is finished.
        mRxbus6 = RxBus.getDefault().toObservableMainThread("ConfirmSendFragment_SendStudentActivity_Finish", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
             finish();
            }

            @Override
            public void unsubscribe(Subscription s) {
                RxBus.getDefault().removeObserverable("ConfirmSendFragment_SendStudentActivity_Finish");
            }
        });
    }

    /**
     * Index 0 is the class page, 1 the student page and 2 the confirm page. The adapter shares
     * this list and swaps in the instances it actually attaches, so the casts in the page listener
     * reach live fragments.
     */
    private List<Fragment> mFragments;

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new SelectClassesFragment());
        mFragments.add(new SelectStudentFragment());
        mFragments.add(new ConfirmSendFragment());
        // The adapter receives the same list object, not a copy, so its instantiateItem updates
        // are visible here.
        sendStudentActivtyViewPager.setAdapter(new SendStudentsPageAdapter(getSupportFragmentManager(), mFragments));
        initViewPager();
    }

    private void initViewPager() {
        //当选择第二页，取消选中人员，第三页
        sendStudentActivtyViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Returning to the class page throws away the student selection, null-checked
                // because the list may not exist yet.
                if (position == 0) {
                    //取消选择
                    SelectStudentFragment selectStudentFragment = (SelectStudentFragment) mFragments.get(1);
                    if (selectStudentFragment.mSelectDatas != null) {
                        selectStudentFragment.mSelectDatas.clear();
                    }
                }

                // Landing on the student page resets that fragment and empties the confirm page's
                // list, so no earlier recipients carry over.
                if (position == 1) {
                    //取消选择
                    SelectStudentFragment selectStudentFragment = (SelectStudentFragment) mFragments.get(1);
                    selectStudentFragment.clear();

                    ConfirmSendFragment confirmSendFragment = (ConfirmSendFragment) mFragments.get(2);
                    //取消选择
                    if (confirmSendFragment.mDatas != null) {
                        confirmSendFragment.mDatas.clear();
                    }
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

    @OnClick({R.id.sendStudentActivity_RelativeLayout, R.id.sendStudentActivity_Select_Class, R.id.sendStudentActivity_Select_Student, R.id.sendStudentActivity_Confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendStudentActivity_RelativeLayout:
                //点击空白退出布局
                if (!netting) {
                    finish();
                }
                break;
            // Choosing the class tab grays both later tabs and locks steps 1 and 2. mClassId is
            // kept as it is.
            case R.id.sendStudentActivity_Select_Class:
                //选择班级
                //改变viewpager指向第一个
                sendStudentActivtyViewPager.setCurrentItem(0);
                //颜色调整
                sendStudentActivityConfirm.setBackgroundResource(R.drawable.jiantou_gray);
                sendStudentActivityConfirm.setTextColor(getResources().getColor(R.color.head_application_title));
                sendStudentActivitySelectStudent.setBackgroundResource(R.drawable.jiantou_gray);
                sendStudentActivitySelectStudent.setTextColor(getResources().getColor(R.color.head_application_title));
                //改变访问状态
                mClickMap.put("1", false);
                mClickMap.put("2", false);
                break;
            case R.id.sendStudentActivity_Select_Student:
                //选择学生
                //已到确认页时返回选择学生页
                if (mClickMap.get("2")) {
                    sendStudentActivtyViewPager.setCurrentItem(1);
                    //确认页不可点
                    mClickMap.put("2", false);
                    //还原confirm颜色
                    sendStudentActivityConfirm.setBackgroundResource(R.drawable.jiantou_gray);
                    sendStudentActivityConfirm.setTextColor(getResources().getColor(R.color.head_application_title));
                } else {
                    if (!mClassId.equals("")) {
                        mClickMap.put("1", true);
                        RxBus.getDefault().post("SendStudentActivity_Next", mClassId);
                    }
                }
                break;
            case R.id.sendStudentActivity_Confirm:
                //确认发送
                if (mClickMap.get("2")) {
                    //如果可以跳往第三个
                    sendStudentActivtyViewPager.setCurrentItem(2);
                    //改变可点击状态
                    mClickMap.put("2", true);
                } else {
                    //已选择学生则跳往第三页
                    if (mDatas != null && mDatas.size() >= 1) {
                        RxBus.getDefault().post("SelectStudentFragment_", mDatas);
                        mClickMap.put("2", true);
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While netting is true, the back key is consumed so the activity stays open.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && netting) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // netting is static and shared by every instance, so it is reset here to keep a stale true
        // from blocking the next instance.
        netting = false;
        super.onDestroy();

        // Each handler touches this activity's views or calls finish, so any subscription that was
        // created and is still live is cancelled here.
        if (mRxbus1!=null&&!mRxbus1.isUnsubscribed()){
            mRxbus1.unsubscribe();
        }

        if (mRxbus2!=null&&!mRxbus2.isUnsubscribed()){
            mRxbus2.unsubscribe();
        }
        if (mRxbus3!=null&&!mRxbus3.isUnsubscribed()){
            mRxbus3.unsubscribe();
        }
        if (mRxbus4!=null&&!mRxbus4.isUnsubscribed()){
            mRxbus4.unsubscribe();
        }
        if (mRxbus5!=null&&!mRxbus5.isUnsubscribed()){
            mRxbus5.unsubscribe();
        }
        if (mRxbus6!=null&&!mRxbus6.isUnsubscribed()){
            mRxbus6.unsubscribe();
        }
    }

    /**
     * Within this file it is only read, and set back to false in onDestroy.
     */
    public static boolean netting = false;

    /**
     * Pages are served from the shared mFragments list, so the count is always that list's size.
     */
    class SendStudentsPageAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public SendStudentsPageAdapter(FragmentManager fm, List<Fragment> fragments) {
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
            // After the activity is recreated, the FragmentManager may return a restored fragment
            // rather than the one from getItem. Writing it back keeps mFragments pointing at the
            // attached instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }
    }
}
