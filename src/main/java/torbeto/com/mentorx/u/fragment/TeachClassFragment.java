/*
 * Hosts two child fragments in one frame layout and switches between them with a radio group: each
 * check change hides whichever child exists, then adds the checked one the first time or shows it
 * afterwards. Setup reuses children restored by tag and checks the share tab and then the my-plan
 * tab, so both children exist and the my-plan one is left visible. Only after that does it attach
 * callbacks through which each child pushes a count into its radio button's label. onDestroy
 * unsubscribes either subscription field if it is set and still active.
 */
package torbeto.com.mentorx.u.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.constract.fragmentc.TeachClasstFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.TeachClassFragmentPresenter;
import torbeto.com.mentorx.view.NestRadioGroup;

import rx.Subscription;

public class TeachClassFragment extends BaseFragment<TeachClassFragmentPresenter> implements TeachClasstFragmentConstract.Ui,NestRadioGroup.OnCheckedChangeListener {

    private FragmentManager mfragmentManager;

    @BindView(R.id.rtn_myteachingplan)
    RadioButton myteachingplan;
    @BindView(R.id.rtn_shareteachingplan)
    RadioButton shareteachingplan;
    @BindView(R.id.rg_nestRadioGroup)
    NestRadioGroup nestRadioGroup;

    @BindView(R.id.fl_teachclassfragment)
    FrameLayout fl_teachclassfragment;

    //我的教案
    private MyTeachingPlanFragment mmyTeachingPlanFragment;
    //收藏与分享的教案
    private ShareTeachingPlanFragment mShareTeachingPlanFragment;
    //subscription
    private Subscription subscription_myteachPlan;
    private Subscription subscription_shareteachPlan;



    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teachclass;
    }

    @Override
    protected void initEventAndData() {
        // Child fragments are added to this fragment's own FragmentManager, so they go away with
        // it; children restored after a configuration change are found again by tag.
        mfragmentManager = getChildFragmentManager();
        mmyTeachingPlanFragment = (MyTeachingPlanFragment) mfragmentManager.findFragmentByTag("myTeachingPlan");
        mShareTeachingPlanFragment = (ShareTeachingPlanFragment) mfragmentManager.findFragmentByTag("shareTeachingPlan");
        nestRadioGroup.setOnCheckedChangeListener(this);
        // checking both tabs creates both child fragments before listeners are attached
        nestRadioGroup.check(R.id.rtn_shareteachingplan);
        nestRadioGroup.check(R.id.rtn_myteachingplan);
        // initRxBus dereferences both child fields with no null check, so it has to run after the
        // two check calls that create them.
        initRxBus();
    }

    private void initRxBus() {
        mmyTeachingPlanFragment.setOnTeaChingTitleDataListener(new MyTeachingPlanFragment.OnTeaChingListener() {
            @Override
            public void setTeaChingTitleDta(String data) {
               // The count string is wrapped into the tab label, so data "5" gives "我的教案(5)"; the
               // same pattern is used for the share tab below.
               myteachingplan.setText("我的教案("+data+")");
            }
        });
        mShareTeachingPlanFragment.setOnDataTransmissionListener(new ShareTeachingPlanFragment.OnDataTransmissionListener() {
            @Override
            public void dataTransmission(String data) {
                shareteachingplan.setText("收藏与分享的("+data+")");
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    /**
     * Hides each child that already exists; a tab never checked has no fragment yet, so its null
     * field is skipped.
     */
    private void hidFragment(FragmentTransaction ft) {
        if(mmyTeachingPlanFragment!=null){
            ft.hide(mmyTeachingPlanFragment);
        }
        if(mShareTeachingPlanFragment!=null){
            ft.hide(mShareTeachingPlanFragment);
        }
    }



    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        // One transaction per change holds both the hides and the add or show, so the switch is
        // applied as a single step.
        FragmentTransaction ft = mfragmentManager.beginTransaction();
        hidFragment(ft);
        switch (checkedId){
            case R.id.rtn_myteachingplan:
                if(mmyTeachingPlanFragment==null){
                    mmyTeachingPlanFragment = new MyTeachingPlanFragment();
                    // The tag added here is the one initEventAndData looks up, which is how a
                    // recreated parent finds this child instead of adding a second copy.
                    ft.add(R.id.fl_teachclassfragment,mmyTeachingPlanFragment,"myTeachingPlan");
                }else
                {
                    ft.show(mmyTeachingPlanFragment);
                }
                // Commit happens inside each case, so a checkedId matching neither button leaves
                // the transaction built but never committed.
                ft.commit();
                break;
            case R.id.rtn_shareteachingplan:
                if(mShareTeachingPlanFragment==null){
                    mShareTeachingPlanFragment = new ShareTeachingPlanFragment();
                    ft.add(R.id.fl_teachclassfragment,mShareTeachingPlanFragment,"shareTeachingPlan");
                }else
                {
                    ft.show(mShareTeachingPlanFragment);
                }
                ft.commit();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isUnsubscribed check skips subscriptions already ended, and the null check covers
        // fields that were never assigned.
        if(subscription_myteachPlan != null && !subscription_myteachPlan.isUnsubscribed()){
            subscription_myteachPlan.unsubscribe();
        }
        if (subscription_shareteachPlan != null && !subscription_shareteachPlan.isUnsubscribed()){
            subscription_shareteachPlan.unsubscribe();
        }
    }
}
