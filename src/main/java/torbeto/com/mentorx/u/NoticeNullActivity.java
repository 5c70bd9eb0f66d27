/*
 * Shows a screen whose header title comes from the launching Intent's "title" extra, with the
 * head_title_RelativeLayout section hidden; the generated binding wires head_Back to the empty
 * onClick().
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.SimpleActivity;

public class NoticeNullActivity extends SimpleActivity{

    @BindView(R.id.head_title_TextView)
    TextView mHeadTitleTextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout mHeadTitleRelativeLayout;
    @Override
    protected int getLayout() {
        return R.layout.activity_notice_null;
    }

    @Override
    protected void initEventAndData() {
        // When the Intent carries no "title" extra, getStringExtra returns null, and
        // TextView.setText shows that as empty text.
        mHeadTitleTextView.setText(getIntent().getStringExtra("title"));
        mHeadTitleRelativeLayout.setVisibility(View.GONE);
    }


    @OnClick(R.id.head_Back)
    public void onClick() {
    }
}
