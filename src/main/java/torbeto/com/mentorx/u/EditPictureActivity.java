/*
 * Shows a picture passed in by Intent, lets the user stamp marks onto it, and uploads the
 * marked-up result. The stamp buttons each pick a TagView.Direction and add an item of a fixed dp
 * size to the BrousePictureLayout. The upload button shows a progress dialog and calls picUpload.
 * That method snapshots the picture frame to a timestamped PNG on external storage and posts it
 * with attachmentId as a multipart form. Every end of that flow dismisses the dialog, sets it to
 * null and deletes the PNG. On a server response, the message is shown and the screen closes with
 * RESULT_OK about one second later.
 */
package torbeto.com.mentorx.u;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.SimpleActivity;
import torbeto.com.mentorx.http.service.ConstantsUrl;
import torbeto.com.mentorx.utils.ToastUtil;
import torbeto.com.mentorx.view.BrousePictureLayout;
import torbeto.com.mentorx.view.CustomProgressDialog;
import torbeto.com.mentorx.view.DisplayUtils;
import torbeto.com.mentorx.view.TagView;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EditPictureActivity extends SimpleActivity {

    @BindView(R.id.cancel_action)
    TextView cancelAction;
    @BindView(R.id.update_picture)
    TextView updatePicture;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.fail_ImageView)
    FrameLayout mFl_pic;
    @BindView(R.id.title1)
    Button title1;
    @BindView(R.id.title2)
    Button title2;
    @BindView(R.id.title3)
    Button title3;
    @BindView(R.id.title4)
    Button title4;
    @BindView(R.id.title5)
    Button title5;
    @BindView(R.id.imageview_original)
    ImageView imageOriginal;
    @BindView(R.id.ptlayout)
    BrousePictureLayout ptlayout;
    /**
     * Sent to the server as the "attachmentId" form field; it is overwritten from the Intent
     * extra, which is null when the extra is absent.
     */
    private String attachmentId = "";
    /**
     * Created lazily on the first upload click and reset to null after every upload attempt, so
     * each upload builds a new dialog.
     */
    private CustomProgressDialog progressDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_editpicture;
    }

    @Override
    protected void initEventAndData() {
        attachmentId = getIntent().getStringExtra("attachmentId");

        Log.e("fileName",getIntent().getStringExtra("fileName"));
        // The "fileName" extra is passed straight to Glide as the image source for the original
        // picture.
        Glide.with(this).load(getIntent().getStringExtra("fileName")).into(imageOriginal);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before the sizing below, which reads mFl_pic and imageOriginal.
        ButterKnife.bind(this);

        DisplayMetrics dm = getResources().getDisplayMetrics();

        ViewGroup.LayoutParams layoutParams = mFl_pic.getLayoutParams();
        layoutParams.width = dm.widthPixels;
        // Height is the screen height in pixels minus a fixed 420; for example, a 1920-pixel-high
        // screen gives 1500. The frame and the image get the same size, so the snapshot taken in
        // picUpload covers the image area.
        layoutParams.height = dm.heightPixels - 360 - 60;


        imageOriginal.getLayoutParams().width = dm.widthPixels;
        imageOriginal.getLayoutParams().height = dm.heightPixels - 360 - 60;

    }

    @OnClick({R.id.title1, R.id.title2, R.id.title3, R.id.title4, R.id.title5, R.id.cancel_action, R.id.update_picture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title1:
                // Title1 and title2 place their stamp with addItemCenter, and title3 to title5 use
                // addItemOther. The two numbers are the stamp's width and height in dp, converted
                // to pixels for the current display.
                ptlayout.image = TagView.Direction.Right;
                ptlayout.addItemCenter(DisplayUtils.dp2px(App.getInstance(), 45), DisplayUtils.dp2px(App.getInstance(), 35));
                break;
            case R.id.title2:
                ptlayout.image = TagView.Direction.WrongWrong;
                ptlayout.addItemCenter(DisplayUtils.dp2px(App.getInstance(), 40), DisplayUtils.dp2px(App.getInstance(), 40));
                break;
            case R.id.title3:
                ptlayout.image = TagView.Direction.Zang;
                ptlayout.addItemOther(DisplayUtils.dp2px(App.getInstance(), 40), DisplayUtils.dp2px(App.getInstance(), 40));
                break;
            case R.id.title4:
                ptlayout.image = TagView.Direction.Flower;
                ptlayout.addItemOther(DisplayUtils.dp2px(App.getInstance(), 32), DisplayUtils.dp2px(App.getInstance(), 40));
                break;
            case R.id.title5:
                ptlayout.image = TagView.Direction.Medal;
                ptlayout.addItemOther(DisplayUtils.dp2px(App.getInstance(), 36), DisplayUtils.dp2px(App.getInstance(), 40));
                break;

            case R.id.cancel_action:
                finish();
                break;
            case R.id.update_picture:
                // The dialog cannot be cancelled, so it stays up until picUpload or its callback
                // dismisses it.
                if (progressDialog == null) {
                    progressDialog = CustomProgressDialog.createDialog(this);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("正在上传中...");
                }
                progressDialog.show();
                picUpload();
                break;
        }
    }

    private void picUpload() {
        // The drawing cache holds what the frame, including any stamps drawn inside it, currently
        // renders; createBitmap makes a separate bitmap from that cache image.
        final View dView = mFl_pic;
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(dView.getDrawingCache());

        // The pattern gives a 17-digit name down to the millisecond, so snapshots taken in
        // different milliseconds get different file names.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String time = formatter.format(new Date());

        final File BitMapPath = new File(Environment.getExternalStorageDirectory(), time + ".png");
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(BitMapPath));
            // A false return from compress is turned into an IOException so that it takes the same
            // cleanup path as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)) {
                throw new IOException("compress failed");
            }
            bos.flush();

        } catch (IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
            progressDialog = null;
            BitMapPath.delete();
            return;
        } finally {
            closeQuietly(bos);
        }

        Map<String, String> map = new ArrayMap<>();
        map.put("attachmentId", attachmentId);

        PostFormBuilder urlBuilder = OkHttpUtils.post().url(ConstantsUrl.correctPicture);
        PostFormBuilder postFormBuilder = urlBuilder.params(map);
        // The PNG goes in the multipart part named "file", with its timestamp name as the file
        // name.
        PostFormBuilder addFile = postFormBuilder.addFile("file", BitMapPath.getName(), BitMapPath);

        addFile.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error, the file is cleaned up but the screen stays open with no
                // message, so the user can press upload again.
                progressDialog.dismiss();
                progressDialog = null;
                BitMapPath.delete();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("========",response);
                progressDialog.dismiss();
                progressDialog = null;
                BitMapPath.delete();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The response must be a JSON object with a "message" entry; a JSONException
                    // is only logged, and the delayed finish below still runs.
                    ToastUtil.shortShow((String) jsonObject.get("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The Timer runs its task once, about 1000 ms later, on the Timer's own thread;
                // cancel then ends that thread.
                final Timer time = new Timer();

                time.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        setResult(Activity.RESULT_OK);
                        finish();
                        time.cancel();
                    }
                }, 1 * 1000);

            }
        });
    }

    /**
     * bos is null when opening the FileOutputStream failed; close errors are logged and not passed
     * on, so they cannot hide the earlier outcome.
     */
    private static void closeQuietly(BufferedOutputStream bos) {
        if (bos == null) {
            return;
        }
        try {
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
