/*
 * Drives the teacher login screen: it fills in remembered credentials, checks the server's app
 * version, offers an in-app APK update and sends the login request. initEventAndData reads the
 * saved name, password and checkbox state from SPUtils and then asks the presenter for the latest
 * version. The presenter answers through the LoginConstract.Ui callbacks latestVersion,
 * versionFailed, longinSuccess and loginFail. If the reported version differs from the built-in
 * one, the inputs are locked and a dialog offers the download. requestLatestAPK then fetches the
 * file with a progress-reporting client, writes it to the app's external files folder, compares
 * its signer with the installed app's and starts the system installer. A successful login stores
 * the user's profile fields in preferences and replaces this screen with MainActivity.
 */
package torbeto.com.mentorx.u;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.MainActivity;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.http.ProgressListener;
import torbeto.com.mentorx.http.ProgressResponseBody;
import torbeto.com.mentorx.http.service.ConstantsUrl;
import torbeto.com.mentorx.http.service.DownLoadService;
import torbeto.com.mentorx.p.LoginPresenter;
import torbeto.com.mentorx.p.bean.LoginBean;
import torbeto.com.mentorx.p.constract.LoginConstract;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.functions.Action1;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginConstract.Ui {

    @BindView(R.id.loginActivity_Login_TextView)
    TextView loginActivityLoginTextView;

    @BindView(R.id.loginActivity_name_EditText)
    EditText loginActivityNameEditText;

    @BindView(R.id.loginActivity_pwd_EditText)
    EditText loginActivityPwdEditText;

    @BindView(R.id.loginActivity_CheckBox)
    CheckBox loginActivityCheckBox;

    @BindView(R.id.rl_downLoading)
    RelativeLayout rl_downLoading;

    @BindView(R.id.pb_downLoading)
    ProgressBar pb_downLoading;

    /**
     * Stays null until writeResponseBodyToDisk runs, which sets it before writing; hasSameSigner,
     * the delete and the install intent all read it afterwards.
     */
    private String apkPath;//下载的apk路径
    private String apkIP = ConstantsUrl.apkIP_login;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        // The default false means a first launch shows empty fields and an unchecked box.
        boolean isChecked = (boolean) SPUtils.get(mContext, "isChecked", false);

        if (isChecked) {
            String name = (String) SPUtils.get(mContext, "name", "");
            String pwd = (String) SPUtils.get(mContext, "pwd", "");
            loginActivityNameEditText.setText(name);
            loginActivityPwdEditText.setText(pwd);
            loginActivityCheckBox.setChecked(true);
        }

        // Ticking the box saves whatever is in the fields at that moment, and unticking blanks the
        // saved values. onClick saves again at login, so edits made after ticking are kept too.
        loginActivityCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    String name = loginActivityNameEditText.getText().toString();
                    String pwd = loginActivityPwdEditText.getText().toString();
                    SPUtils.put(mContext, "name", name);
                    SPUtils.put(mContext, "pwd", pwd);
                    SPUtils.put(mContext, "isChecked", true);
                } else {
                    SPUtils.put(mContext, "name", "");
                    SPUtils.put(mContext, "pwd", "");
                    SPUtils.put(mContext, "isChecked", false);
                }
            }
        });

        // Same file name and folder that writeResponseBodyToDisk writes to.
        apkLocal = getExternalFilesDir(null) + File.separator + "TeacherApp.apk";
        // Starts the version check; the answer arrives in latestVersion, or versionFailed on
        // error.
        mPresenter.getLatestVersion("app_getLatestVersion");
    }


    /**
     * Locks or unlocks every input together, so no login can start while the update dialog or a
     * download is pending.
     */
    private void setEnAble(boolean b) {
        loginActivityCheckBox.setEnabled(b);
        loginActivityLoginTextView.setEnabled(b);
        loginActivityNameEditText.setEnabled(b);
        loginActivityPwdEditText.setEnabled(b);
    }

    @Override
    public void showResult(String result) {

    }

    @Override
    public void longinSuccess(LoginBean.BodyBean.ContentBean.DataBean dataBean) {
        Constants.isLogin = true;
        SPUtils.put(this, "studyLevel", dataBean.studyLevel);
        SPUtils.put(this, "uid", dataBean.uid);
        SPUtils.put(this, "realName", dataBean.realName);
        SPUtils.put(this, "cityName", dataBean.cityName);
        SPUtils.put(this, "cityCode", dataBean.cityCode);
        SPUtils.put(this, "areaName", dataBean.areaName);
        SPUtils.put(this, "areaCode", dataBean.areaCode);
        SPUtils.put(this, "schoolCode", dataBean.schoolCode);
        SPUtils.put(this, "schoolId", dataBean.schoolId);
        SPUtils.put(this, "username", dataBean.username);
        SPUtils.put(this, "vaultURL", dataBean.vaultURL);
        SPUtils.put(this, "schoolName", dataBean.schoolName);
        // The parts go in area, city, school order, e.g. areaName "A", cityName "B", schoolName
        // "C" give "A//B//C", and codes 1, 2, 3 give "1,2,3" on the next line.
        SPUtils.put(this, "allareaName", dataBean.areaName + "//" + dataBean.cityName + "//" + dataBean.schoolName);
        SPUtils.put(this, "allareaCode", dataBean.areaCode + "," + dataBean.cityCode + "," + dataBean.schoolCode);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen, so Back from MainActivity does not return here.
        finish();
        L.e("tag", dataBean.uid);
    }


    @Override
    public void latestVersion(String result) {
        L.e("madao", result);

        // If parsing fails, jsonObject stays null and the whole update check is skipped with no
        // message.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonObject != null) {
            String state = jsonObject.optJSONObject("body").optJSONObject("content").optString("state");
            // Only state "200" goes on to the version comparison; any other state is ignored.
            if (TextUtils.equals(state, "200")) {
                String android = jsonObject.optJSONObject("body").optJSONObject("content").optJSONObject("data").optString("android");
                // Any difference, not only a higher number, triggers the prompt: a server value of
                // "1.2.5", or "" when the "android" key is absent, also asks to update.
                if (!TextUtils.equals(android, "1.2.6")) {
                    // Inputs stay locked until the user picks Cancel or the download finishes or
                    // fails.
                    setEnAble(false);
                    new AlertDialog.Builder(LoginActivity.this)
                            .setTitle("有新版本！是否更新？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    rl_downLoading.setVisibility(View.VISIBLE);
                                    // The overlay becomes visible here, and both subscriber
                                    // callbacks in requestLatestAPK hide it again.
                                    requestLatestAPK();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    rl_downLoading.setVisibility(View.GONE);
                                    setEnAble(true);
                                }
                            })
                            .show();
                }

            }
        }
    }

    private void requestLatestAPK() {
        getDownLoadService().getLatestAPK()
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(
                        new Action1<ResponseBody>() {
                            @Override
                            public void call(ResponseBody responseBody) {

                                // The overlay is hidden and the inputs unlocked before the file is
                                // written, whatever the outcome.
                                rl_downLoading.setVisibility(View.GONE);
                                setEnAble(true);

                                boolean isDownLoaded = writeResponseBodyToDisk(responseBody);
                                // A downloaded file whose package name or signatures differ from
                                // the installed app's is deleted, so it is neither kept nor
                                // offered for install.
                                if (isDownLoaded && !hasSameSigner(apkPath)) {
                                    new File(apkPath).delete();
                                    Toast.makeText(mContext, "获取最新版本apk失败", Toast.LENGTH_SHORT).show();
                                } else if (isDownLoaded) {
                                    // 提示用户安装
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // NEW_TASK lets the installer screen open in its own task.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    // Platform extras that ask the package installer to skip its
                                    // unknown-source check and to return a result.
                                    intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
                                    intent.putExtra("android.intent.extra.RETURN_RESULT", true);

                                    intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
                                    startActivity(intent);

                                } else {
                                    Toast.makeText(mContext, "获取最新版本apk失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A failed request shows the same message as a failed write, then
                                // hides the overlay and unlocks the inputs.
                                Toast.makeText(mContext, "获取最新版本apk失败", Toast.LENGTH_SHORT).show();
                                rl_downLoading.setVisibility(View.GONE);
                                setEnAble(true);
                            }
                        }
                );
    }

    @Override
    public void loginFail() {
        ToastUtil.shortShow("登陆失败");
    }

    @Override
    public void versionFailed() {
        // The loading popup is a shared instance, so it is dismissed only when one already exists.
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
        ToastUtil.shortShow("获取版本信息失败");
    }

    @Override
    public void showLoading() {
        // The popup is shown only if an instance already exists; if none has been created yet, no
        // loading indicator appears.
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getInstance(this).setVisibleDec("正在登录...").showPop();
        }
    }

    @Override
    public void hidLoading() {
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    /**
     * Name is checked before password, so only the first empty field is reported.
     */
    @OnClick(R.id.loginActivity_Login_TextView)
    public void onClick() {
        String name = loginActivityNameEditText.getText().toString();
        String pwd = loginActivityPwdEditText.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.shortShow("请输入用户名");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.shortShow("请输入密码");
        } else {
            // Saving only when the box is ticked keeps the latest typed values, not the ones from
            // the moment of ticking.
            if (loginActivityCheckBox.isChecked()) {
                SPUtils.put(mContext, "name", name);
                SPUtils.put(mContext, "pwd", pwd);
                SPUtils.put(mContext, "isChecked", true);
            }


            // Builds a body like {"username":"t01","password":"x"}; putting String values under
            // fixed keys does not throw in practice.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("username", name);
                jsonObject.put("password", pwd);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The outcome returns through longinSuccess or loginFail.
            mPresenter.login("app_teaLogin", jsonObject.toString());
        }
    }

    /**
     * Each call builds a new OkHttpClient. Its network interceptor wraps the response body in a
     * ProgressResponseBody, so progress is reported while the body is read.
     */
    private DownLoadService getDownLoadService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response orginalResponse = chain.proceed(chain.request());
                        return orginalResponse
                                .newBuilder()
                                .body(new ProgressResponseBody(orginalResponse.body(), new ProgressListener() {
                                    @Override
                                    public void onProgress(long progress, long total, boolean done) {
                                        // Progress is turned into a percentage, e.g. 512 of 2048
                                        // bytes gives 512*100/2048 = 25.
                                        pb_downLoading.setProgress((int) (progress * 100 / total));
                                    }
                                }))
                                .build();
                    }
                })
                .build();

        // The Gson converter and RxJava call adapter let getLatestAPK return an observable of the
        // raw ResponseBody.
        Retrofit torbetoRetrofit = new Retrofit.Builder()
                .baseUrl(DownLoadService.HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return torbetoRetrofit.create(DownLoadService.class);
    }

    /**
     * Set in initEventAndData to the same path writeResponseBodyToDisk uses.
     */
    String apkLocal;

    /**
     * Returns true only when the archive can be parsed, has at least one signature, declares this
     * app's package name, and its signature array equals the installed one element by element, in
     * the same order. Any other case returns false, including a lookup of the installed package
     * that fails.
     */
    private boolean hasSameSigner(String path) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Overwrites TeacherApp.apk in the external files folder with the full response stream. It
     * returns true only after every byte is copied and flushed. An IOException while copying, or
     * one thrown by close in the finally block, returns false, and the outer catch turns the
     * latter into false even after the inner return true.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            File futureStudioIconFile = new File(getExternalFilesDir(null) + File.separator + "TeacherApp.apk");
            apkPath = futureStudioIconFile.getAbsolutePath();


            InputStream inputStream = null;
            OutputStream outputStream = null;
            try{
                // Copies in 4 KB chunks; read returns -1 at the end of the stream, which ends the
                // loop.
                byte[] fileReader = new byte[4096];
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1){
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                }

                outputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
