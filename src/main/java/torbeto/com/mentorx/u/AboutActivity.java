/*
 * Shows the about screen. It hides the header bar, sets the title text and shows a fixed version
 * string, and the back button finishes the activity.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.SimpleActivity;

/**
 * 关于我们页面
 */

public class AboutActivity extends SimpleActivity {

    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initEventAndData() {
        headTitleRelativeLayout.setVisibility(View.GONE);
        headTitleTextView.setText("关于我们");
        // The version text is a literal here and is not read from the installed package, so it
        // must be edited by hand on each release.
        tvVersion.setText("版本：1.2.6");
    }


    @OnClick(R.id.head_Back)
    public void onClick() {
        finish();
    }
}
