/*
 * Confirms a login that was started by scanning a QR code, on behalf of the teacher who is already
 * signed in here. When the intent carries a "uuid", Confirm posts that uuid, the role "tea", an id
 * taken from the stored uid and the stored username to the setErInfo endpoint, then reacts to the
 * returned state. Without a uuid, the raw "ScanResult" text is shown, and its visibility then
 * blocks Confirm and Cancel. The header back button, Cancel and the Back key hand result code 109
 * and the original intent back to the caller.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.SimpleActivity;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginConfirmActivity extends SimpleActivity {

    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout mHeadTitleRelativeLayout;
    @BindView(R.id.head_title_TextView)
    TextView mHeadTitleTextView;
    @BindView(R.id.tv)
    TextView mTv;

    /**
     * Kept so the same intent can be returned with setResult.
     */
    private Intent mIntent;
    private String mUuid;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_confirm;
    }

    @Override
    protected void initEventAndData() {
        mHeadTitleRelativeLayout.setVisibility(View.GONE);
        mHeadTitleTextView.setText("确认登录");

        mIntent = getIntent();
        mUuid = mIntent.getStringExtra("uuid");
        // A visible mTv doubles as the flag that confirm and cancel check before acting.
        if (TextUtils.isEmpty(mUuid)) {
            mTv.setVisibility(View.VISIBLE);
            String result = mIntent.getStringExtra("ScanResult");
            mTv.setText(result);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sets result 109 before normal key handling, so the caller receives it when the
            // screen closes through Back.
            setResult(109, mIntent);
        }
        return super.onKeyUp(keyCode, event);
    }

    @OnClick({R.id.confrim, R.id.cancale, R.id.head_Back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                setResult(109, mIntent);
                finish();
                break;
            case R.id.cancale:
                // With only scan text shown, Cancel does nothing; the user leaves through the
                // header back button or the Back key.
                if (mTv.getVisibility() == View.VISIBLE) {
                    return;
                }
                setResult(109, mIntent);
                finish();
                break;
            case R.id.confrim:
                if (mTv.getVisibility() == View.VISIBLE) {
                    return;
                }
                // The id is the last underscore-separated part of uid: "abc_123" gives "123",
                // "456" gives "456", "abc_" gives "abc" because trailing empty parts are dropped,
                // and "" gives "".
                String uid = SPUtils.get(mContext, "uid", "").toString();
                String[] split = uid.split("_");
                String studentId = null;
                if (split != null) {
                    if (split.length > 0) {
                        studentId = split[split.length - 1];
                    } else {
                        studentId = uid;
                    }
                } else {
                    return;
                }
                Map<String, String> map = new ArrayMap<>();
                map.put("uuid", mUuid);
                map.put("role", "tea");
                map.put("id", studentId);
                map.put("num", SPUtils.get(mContext, "username", "").toString());
                // Both network callbacks dismiss this popup through hidLoading.
                PopLodingWindow.getInstance(this).setVisibleDec("正在登录...").showPop();
                // The host is read from the mentorx.host system property, falling back to a
                // built-in default; the fields are sent as POST form parameters.
                OkHttpUtils.post().url("http://" + System.getProperty("mentorx.host", "edu-portal.example") + "/Home/Index/setErInfo")
                        .params(map)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                L.e("onError  " + e.getMessage());
                                Toast.makeText(mContext, "网络异常！", Toast.LENGTH_SHORT).show();
                                hidLoading();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The popup is dismissed before parsing, so it closes whatever the
                                // response holds.
                                hidLoading();
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(response);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(mContext, "登录失败！", Toast.LENGTH_SHORT).show();
                                }
                                if (jsonObject != null) {
                                    String state = jsonObject.optString("state");
                                    // Only "OK" closes the screen. "user_false" and "time_false"
                                    // show a message and stay open, and any other state shows
                                    // nothing.
                                    switch (state) {
                                        case "OK":
                                            Toast.makeText(mContext, "用户成功登陆！", Toast.LENGTH_SHORT).show();
                                            // Finishing here does not call setResult(109), so the
                                            // caller receives whatever result was set before,
                                            // unlike the cancel paths.
                                            finish();
                                            break;
                                        case "user_false":
                                            Toast.makeText(mContext, "用户信息错误！", Toast.LENGTH_SHORT).show();
                                            break;
                                        case "time_false":
                                            Toast.makeText(mContext, "二维码已过期！", Toast.LENGTH_SHORT).show();
                                            break;
                                    }
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Dismisses the shared loading popup only when an instance exists.
     */
    private void hidLoading() {
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }
}
