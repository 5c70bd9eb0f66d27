/*
 * Hosts the main tabbed screen: a NestRadioGroup of four radio buttons swaps the Home, Apply,
 * Service and My fragments inside main_FrameLayout, and the title text and the message and scan
 * buttons change with the tab. onCreate binds the views, recovers fragments by tag and then calls
 * initEvent, whose checking of the home button runs onCheckedChanged for the first display. The
 * scan button starts a zxing scan, and onActivityResult reads the QR content and opens
 * LoginConfirmActivity, scanning again if that screen returns code 109. A message popup is shown
 * once, on first window focus, and back must be pressed twice within 1.5 seconds to exit.
 */
package torbeto.com.mentorx;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import torbeto.com.mentorx.pop.MessagePop;
import torbeto.com.mentorx.u.CaptureActivity;
import torbeto.com.mentorx.u.LoginConfirmActivity;
import torbeto.com.mentorx.u.MessageCenterActivity;
import torbeto.com.mentorx.u.fragment.ApplyFragment;
import torbeto.com.mentorx.u.fragment.HomeFragment;
import torbeto.com.mentorx.u.fragment.MyFragment;
import torbeto.com.mentorx.u.fragment.ServiceFragment;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.NestRadioGroup;

import me.yokeyword.fragmentation.SupportActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面
 */

public class MainActivity extends SupportActivity implements NestRadioGroup.OnCheckedChangeListener {


    @BindView(R.id.main_FrameLayout)
    FrameLayout mainFrameLayout;
    @BindView(R.id.main_Home_Rbtton)
    RadioButton mainHomeRbtton;
    @BindView(R.id.main_Ap_Rbtton)
    RadioButton mainApRbtton;
    @BindView(R.id.main_Service_Rbtton)
    RadioButton mainServiceRbtton;
    @BindView(R.id.main_My_Rbtton)
    RadioButton mainMyRbtton;
    @BindView(R.id.main_NestRadioGroup)
    NestRadioGroup mainNestRadioGroup;
    @BindView(R.id.main_Bottom)
    LinearLayout mainBottom;
    @BindView(R.id.text_Top)
    TextView textTop;
    @BindView(R.id.tv_main_sao)
    TextView mTvMainSao;
    @BindView(R.id.rela)
    RelativeLayout rela;
    HomeFragment mHomeFragment;
    MyFragment mMyFragment;
    ServiceFragment mServiceFragment;
    ApplyFragment mApplyFragment;
    FragmentManager mFragmentManager;
    /**
     * Set when the activity is constructed; onKeyDown measures each back press against it and
     * overwrites it on a press that only warns.
     */
    long exitTimeMillis = System.currentTimeMillis();
    /**
     * Points at the live instance from onCreate until onDestroy sets it back to null.
     */
    public static MainActivity mainActivity;
    @BindView(R.id.tv_main_xiaoxi)
    TextView mTvMainXiaoxi;
    private MessagePop mMessagePop;
    /**
     * Keeps onWindowFocusChanged from building and showing the popup again when focus returns.
     */
    private boolean isMessagePopShown = false; // messagePop是否被显示


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mainHomeRbtton.setTextColor(getResources().getColorStateList(R.color.selector_main_text_color));
        mFragmentManager = getSupportFragmentManager();
        // Looking fragments up by the tags used in onCheckedChanged picks up instances the
        // FragmentManager restored after recreation, so the hide-then-show logic reuses them
        // instead of adding duplicates; on a fresh start all four are null.
        mHomeFragment = (HomeFragment) mFragmentManager.findFragmentByTag("home");
        mApplyFragment = (ApplyFragment) mFragmentManager.findFragmentByTag("apply");
        mServiceFragment = (ServiceFragment) mFragmentManager.findFragmentByTag("service");
        mMyFragment = (MyFragment) mFragmentManager.findFragmentByTag("my");
        mainActivity = this;
        // Must run after the bind and the fragment lookups above, since checking the home button
        // at once fires onCheckedChanged, which uses mFragmentManager and the bound views.
        initEvent();
    }

    @OnClick({R.id.tv_main_xiaoxi, R.id.tv_main_sao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_main_xiaoxi:
                startActivity(new Intent(this, MessageCenterActivity.class));
                break;
            case R.id.tv_main_sao: // 扫一扫
                scan();
                break;
        }
    }


    /**
     * 扫一扫
     */
    private void scan() {
        // 利用zxing开源框架在MainActivity中启动扫码界面
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setOrientationLocked(false); // 允许横屏
        // The app's own CaptureActivity serves as the scanner screen, and its result comes back
        // through onActivityResult.
        intentIntegrator.setCaptureActivity(CaptureActivity.class);
        intentIntegrator.initiateScan();
    }

    /**
     * 扫一扫返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // Only a result that carries scanned contents goes down the login path; a scan with no
        // contents skips it and falls through to the request code check.
        if (intentResult != null && intentResult.getContents() != null) {

            // 扫描结果
            String ScanResult = intentResult.getContents();
            L.e(ScanResult);

            Intent i = new Intent(this, LoginConfirmActivity.class);
            JSONObject jsonObject = null;
            try {
                // Content that is not JSON leaves jsonObject null, which skips the role check and
                // sends the raw text below.
                jsonObject = new JSONObject(ScanResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A JSON code whose role is missing or is anything but "tea" stops here with a toast;
            // for example {"role":"stu","uuid":"a1"} never reaches the login screen.
            if (jsonObject != null && !TextUtils.equals(jsonObject.optString("role"),"tea")) {
                Toast.makeText(this, "您的APP是教师端，请扫描教师登录的二维码", Toast.LENGTH_LONG).show();
                return;
            }
            // For {"role":"tea","uuid":"a1"} the extra is uuid=a1; for {"role":"tea"} or non-JSON
            // text the whole scanned string is sent as ScanResult.
            if (jsonObject != null && !TextUtils.isEmpty(jsonObject.optString("uuid"))) {
                i.putExtra("uuid", jsonObject.optString("uuid"));
            } else {
                i.putExtra("ScanResult", ScanResult);
            }
            startActivityForResult(i, 108); // 跳转到登录确认页面


        }
        // 108 is the request code used above; LoginConfirmActivity returning result 109 reopens
        // the scanner at once.
        if (requestCode == 108 && resultCode == 109) { // 跳回重新扫描
            scan();
        }

    }

    private void initEvent() {
        // The listener is set before the home button is checked so that the check triggers
        // onCheckedChanged and loads HomeFragment.
        mainNestRadioGroup.setOnCheckedChangeListener(this);
        mainHomeRbtton.setChecked(true); // 第一次加载把首页默认为HomeFragment
    }

    // 有焦点时执行
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The popup waits until the window first gains focus, and the flag keeps later focus
        // changes from showing another one.
        if (hasFocus && !isMessagePopShown) {
            isMessagePopShown = true;
            mMessagePop = new MessagePop(this);
            getMessage();
        }
    }

    private void getMessage() {
        // rela is passed as the anchor view for the popup.
        mMessagePop.showPopupWindow(rela);
    }


    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        // Each tab change is one transaction: every fragment created so far is hidden, then the
        // chosen one is shown or, on its first selection, added under its tag, so fragments keep
        // their state between switches instead of being rebuilt.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hidFragment(ft);
        switch (checkedId) {
            case R.id.main_Home_Rbtton:
                if (mHomeFragment == null) { // 判断HomeFragment是否已建立
                    mHomeFragment = new HomeFragment();
                    ft.add(R.id.main_FrameLayout, mHomeFragment, "home");
                } else { // 建立了出示HomeFragment
                    ft.show(mHomeFragment);
                }
                ft.commit(); //add() 提交事务
                textTop.setText(getString(R.string.mian_title)); // 设置标题
                // Only the home tab shows the message and scan buttons; the two are always
                // switched together, so the message button's visibility stands for both.
                if (mTvMainXiaoxi.getVisibility() != View.VISIBLE) {
                    mTvMainXiaoxi.setVisibility(View.VISIBLE); // 显示信息
                    mTvMainSao.setVisibility(View.VISIBLE); // 显示扫一扫
                }

                break;
            case R.id.main_Ap_Rbtton:
                if (mApplyFragment == null) {
                    mApplyFragment = new ApplyFragment();
                    ft.add(R.id.main_FrameLayout, mApplyFragment, "apply");
                } else {
                    ft.show(mApplyFragment);
                }
                ft.commit();
                textTop.setText("应用");
                if (mTvMainXiaoxi.getVisibility() == View.VISIBLE) {
                    mTvMainXiaoxi.setVisibility(View.GONE); // 隐藏信息
                    mTvMainSao.setVisibility(View.GONE); // 隐藏扫一扫
                }
                break;
            case R.id.main_Service_Rbtton:
                if (mServiceFragment == null) {
                    mServiceFragment = new ServiceFragment();
                    ft.add(R.id.main_FrameLayout, mServiceFragment, "service");
                } else {
                    ft.show(mServiceFragment);
                }
                ft.commit();
                textTop.setText("服务");
                if (mTvMainXiaoxi.getVisibility() == View.VISIBLE) {
                    mTvMainXiaoxi.setVisibility(View.GONE); // 隐藏信息
                    mTvMainSao.setVisibility(View.GONE); // 隐藏扫一扫
                }
                break;
            case R.id.main_My_Rbtton:
                if (mMyFragment == null) {
                    mMyFragment = new MyFragment();
                    ft.add(R.id.main_FrameLayout, mMyFragment, "my");
                } else {
                    ft.show(mMyFragment);
                }
                ft.commit();
                // The My tab clears the title text entirely.
                textTop.setText("");

                if (mTvMainXiaoxi.getVisibility() == View.VISIBLE) {
                    mTvMainXiaoxi.setVisibility(View.GONE); // 隐藏信息
                    mTvMainSao.setVisibility(View.GONE); // 隐藏扫一扫
                }
                break;

        }
    }

    /**
     * 隐藏已创建的Fragment
     */
    private void hidFragment(FragmentTransaction ft) {
        // Null checks skip fragments not yet created; every existing fragment is hidden whatever
        // tab was showing before.
        if (mHomeFragment != null) {
            ft.hide(mHomeFragment);
        }
        if (mApplyFragment != null) {
            ft.hide(mApplyFragment);
        }
        if (mMyFragment != null) {
            ft.hide(mMyFragment);
        }
        if (mServiceFragment != null) {
            ft.hide(mServiceFragment);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference so it does not outlive this instance.
        mainActivity = null;
        // The cached "messageList" entry in SPUtils storage lasts only as long as this screen.
        SPUtils.remove(MainActivity.this, "messageList");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long curTimeMillis = System.currentTimeMillis();
            // A zero gap or a gap over 1500 ms shows the warning and resets the timer, and a gap
            // of 1 to 1500 ms exits; for example presses at t and t+900 ms exit, while presses at
            // t and t+2000 ms only warn again.
            if (curTimeMillis - exitTimeMillis == 0 || curTimeMillis - exitTimeMillis > 1500) {
                exitTimeMillis = curTimeMillis;
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                // Returning without calling super keeps the default back handling from closing the
                // screen on the warning press.
                return false;
            } else {
                // Before leaving, the stored "vaultURL" value is removed, then the activity
                // finishes and the process ends.
                SPUtils.remove(MainActivity.this, "vaultURL");
                finish();
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
