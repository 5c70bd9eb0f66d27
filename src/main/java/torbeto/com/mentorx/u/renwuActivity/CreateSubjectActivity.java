/*
 * Shows a chooser screen under a shared header. Once the layout is bound it sets the header title
 * and hides the right-hand icon. A single click handler then either closes the screen or opens
 * CreateMissionActivity or CreateTestSubjectActivity, depending on which row was tapped.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.CreateMissionActivity;

public class CreateSubjectActivity extends Activity {
    @BindView(R.id.head_Back)
    LinearLayout mLl_back;
    @BindView(R.id.head_title_TextView)
    TextView mTv_title;
    @BindView(R.id.head_right_ImageView)
    ImageView mImg_right;
    @BindView(R.id.create_sub_ll_task)
    LinearLayout mLl_task;
    @BindView(R.id.create_sub_ll_test)
    LinearLayout mLl_test;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_subject);
        // Binding has to come after setContentView because ButterKnife looks the views up in the
        // inflated layout; the two lines below would hit null fields if this call ran earlier.
        ButterKnife.bind(this);
        mTv_title.setText("创建");
        // INVISIBLE rather than GONE keeps the icon's space in the header layout.
        mImg_right.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.head_Back, R.id.create_sub_ll_task, R.id.create_sub_ll_test})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach here; the new screens start on top, so this
        // one stays in the back stack.
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.create_sub_ll_task:
                startActivity(new Intent(this, CreateMissionActivity.class));
                break;
            case R.id.create_sub_ll_test:
                startActivity(new Intent(this, CreateTestSubjectActivity.class));
                break;
        }
    }
}
