/*
 * Collects free-text feedback and posts it to the server. The submit button rejects blank input
 * with a toast; otherwise it builds a map of fixed user fields plus the trimmed text, serializes
 * it with Gson and sends it as the single form parameter "json". On success it shows a toast,
 * clears the field and closes the screen; on failure it only shows a toast, leaving the text in
 * place for another try.
 */
package torbeto.com.mentorx.u;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.SimpleActivity;
import torbeto.com.mentorx.utils.ToastUtil;

import okhttp3.Call;

public class FeedbackActivity extends SimpleActivity {


    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.et_feedback)
    EditText etFeedback;

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initEventAndData() {
        headTitleRelativeLayout.setVisibility(View.GONE);
        headTitleTextView.setText("帮助与反馈");
    }

    @OnClick({R.id.btn_feedback_commit, R.id.head_Back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_feedback_commit:
                // Trimming before the check makes input of only spaces count as empty; the same
                // trimmed text is what gets sent.
                if (TextUtils.isEmpty(etFeedback.getText().toString().trim())) {
                    ToastUtil.shortShow("请输入建议");
                } else {

                    HashMap<String, String> map = new HashMap<>();
                    map.put("userId", "1");
                    map.put("userName", "zhangsan");
                    map.put("userType", "1");

                    map.put("content", etFeedback.getText().toString().trim());
                    Log.e("tag", new Gson().toJson(map));
                    // The host comes from the system property mentorx.host when it is set,
                    // otherwise from the built-in default; the port and path are fixed.
                    OkHttpUtils.post().url("http://" + System.getProperty("mentorx.host", "203.0.113.10") + ":8888/MdjParents/parents/feelBack/addFeelBack.do").addParams("json", new Gson().toJson(map)).build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {

                            ToastUtil.shortShow("提交失败");
                        }


                        @Override
                        public void onResponse(String s, int i) {
                            ToastUtil.shortShow("提交成功");
                            etFeedback.setText(null);
                            finish();
                        }
                    });


                }
                break;
            case R.id.head_Back:
                finish();
                break;
            default:
                break;
        }
    }
}
