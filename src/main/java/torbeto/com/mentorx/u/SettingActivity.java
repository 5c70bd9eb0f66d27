/*
 * A settings screen that hides the header layout and sets its title text. Back simply closes the
 * screen. Logout finishes the main activity through its static reference if that reference is set,
 * clears stored preferences, opens LoginActivity and then closes this screen.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.MainActivity;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.SimpleActivity;
import torbeto.com.mentorx.utils.SPUtils;

public class SettingActivity extends SimpleActivity  {


    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }



    @Override
    protected void initEventAndData() {
        headTitleRelativeLayout.setVisibility(View.GONE);
        headTitleTextView.setText("设置");
    }


    @OnClick({R.id.head_Back, R.id.tv_setting_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.tv_setting_logout:
                //清除主activity
                if (MainActivity.mainActivity!=null){
                    MainActivity.mainActivity.finish();
                }

                //清除存储
                SPUtils.clear(mContext);
                startActivity(new Intent(this,LoginActivity.class));
                finish();


                break;
        }
    }
}
