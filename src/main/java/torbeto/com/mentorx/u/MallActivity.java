/*
 * Mall screen that sets the header title to "商城", hides the head_title_RelativeLayout and closes
 * when head_Back is clicked. It loads no data.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.SimpleActivity;

public class MallActivity extends SimpleActivity {
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;

    @Override
    protected int getLayout() {
        return R.layout.activity_mall;
    }

    @Override
    protected void initEventAndData() {
        headTitleTextView.setText("商城");
        headTitleRelativeLayout.setVisibility(View.GONE);
    }

    /**
     * Wired by MallActivity_ViewBinding; finishes without setting a result.
     */
    @OnClick(R.id.head_Back)
    public void onClick() {
        finish();
    }
}
