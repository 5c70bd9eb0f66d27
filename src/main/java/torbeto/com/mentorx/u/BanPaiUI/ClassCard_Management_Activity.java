/*
 * Shows the class-card management menu, whose rows open other screens, and on start fetches the
 * user record for the stored uid over HTTP on a background thread. initEventAndData must store the
 * uid in stra before calling getDatasync, because the request URL is built from it. A reply with
 * ret 200 writes class, school and user identifiers into SPUtils. ClassCard_ClassInfo_Activity
 * later reads fullClassName from there for its header.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.BanPaiBean.UcuserBean;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ClassCard_Management_Activity extends BaseActivity {

    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;
    @BindView(R.id.class_info_layuout)
    LinearLayout class_info_layuout;
    @BindView(R.id.school_gonggao_layout)
    LinearLayout school_gonggao_layout;
    @BindView(R.id.chuqin_tongji_layout)
    LinearLayout chuqin_tongji_layout;
    @BindView(R.id.kaochang_info_layout)
    LinearLayout kaochang_info_layout;
    /**
     * Holds the stored uid that becomes one path segment of the request URL; an empty string if no
     * uid is stored.
     */
    String stra = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_classcard_management;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initEventAndData() {
        // Hides the shared header bar, so the title text set next is not visible while its layout
        // stays gone.
        headTitleRelativeLayout.setVisibility(View.GONE);
        headTitleTextView.setText("班牌管理");
        stra = (String) SPUtils.get(mContext, "uid", "");
        // Starts the fetch without waiting; the menu works at once, and the stored values appear
        // only after the reply is handled.
        getDatasync();
    }

    /**
     * A tap on kaochang_info_layout reaches the default branch and opens nothing.
     */
    @OnClick({R.id.class_info_layuout, R.id.school_gonggao_layout, R.id.chuqin_tongji_layout, R.id.kaochang_info_layout, R.id.head_Back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.class_info_layuout:

                Intent intent = new Intent(mContext, ClassCard_ClassInfo_Activity.class);
                startActivity(intent);

                break;
            case R.id.school_gonggao_layout:
                Intent intent2 = new Intent(mContext, SchoolGongGao_Activity.class);
                startActivity(intent2);

                break;
            case R.id.chuqin_tongji_layout:

                Intent intent3 = new Intent(mContext, AttenDanceTongji_Activity.class);
                startActivity(intent3);

                break;
            default:
                break;
        }


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    /**
     * Runs the user lookup off the UI thread and stores fields of the reply in SPUtils. No result
     * or error is reported back to the screen.
     */
    public void getDatasync() {
        // A plain thread is used because OkHttp's execute blocks, and Android rejects network
        // calls on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    OkHttpClient client = new OkHttpClient();
                    // The host comes from the mentorx.host system property, with a built-in
                    // fallback, on port 9037. An empty stra leaves an empty path segment before
                    // the trailing /1.
                    final Request request = new Request.Builder().url("http://" + System.getProperty("mentorx.host", "203.0.113.20") + ":9037/jeuc/api/uc/ucUser/" + stra + "/1").build();
                    Response response = client.newCall(request).execute();
                    if (response.isSuccessful()) {
                        Log.d("kwwl", "response.code()==" + response.code());
                        Log.d("kwwl", "response.message()==" + response.message());
                        // body().string() reads the whole body and closes it, so this path needs
                        // no separate close.
                        final UcuserBean ucuserBean = GsonUtils.json2Bean(response.body().string(), UcuserBean.class);
                        if (ucuserBean != null && ucuserBean.getRet() == 200) {
                            // Only the first school, class and role entries are used; an empty
                            // list throws here, and the catch below then skips every key not yet
                            // written.
                            SPUtils.put(mContext, "fullClassName", ucuserBean.getData().getSchoolInfo().get(0).getClassInfo().get(0).getFullClassName());
                            SPUtils.put(mContext, "classId", ucuserBean.getData().getUserRole().get(0).getCid());
                            SPUtils.put(mContext, "schoolId", ucuserBean.getData().getUserRole().get(0).getOid());
                            SPUtils.put(mContext, "createby", ucuserBean.getData().getUserRole().get(0).getUid());
                            SPUtils.put(mContext, "updateBy", ucuserBean.getData().getUserInfo().getUpdateBy());
                            SPUtils.put(mContext, "classname", ucuserBean.getData().getUserRole().get(0).getClassName());
                            SPUtils.put(mContext, "grandname", ucuserBean.getData().getUserRole().get(0).getGradeName());
                        }

                    } else {
                        // Closes an unsuccessful response so its connection is released; nothing
                        // is stored in that case.
                        response.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }


}
