/*
 * Runs a barcode scan screen. One CaptureManager drives the DecoratedBarcodeView, and each
 * lifecycle, state-saving, permission and key callback is passed on to it, so the camera starts,
 * pauses and shuts down along with the activity. The manager is created in onCreate and starts
 * decoding right away. initEventAndData only adjusts the shared header.
 */
package torbeto.com.mentorx.u;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.SimpleActivity;

/**
 * 扫一扫：MainActivity通过IntentIntegrator打开的扫码界面，扫到的内容由CaptureManager交回MainActivity
 */
public class CaptureActivity extends SimpleActivity {

    @BindView(R.id.dbv_custom)
    DecoratedBarcodeView mDbvCustom;
    @BindView(R.id.head_title_TextView)
    TextView mHeadTitleTextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout mHeadTitleRelativeLayout;

    private CaptureManager mCaptureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on super.onCreate having already bound mDbvCustom. The manager reads its scan
        // options from the launching intent and restores any saved state before decoding starts.
        mCaptureManager = new CaptureManager(this, mDbvCustom);
        mCaptureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts a one-shot decode. When a code is read, the manager hands the result back to the
        // caller and closes this screen.
        mCaptureManager.decode();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initEventAndData() {
        mHeadTitleRelativeLayout.setVisibility(View.GONE);
        mHeadTitleTextView.setText("扫一扫");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle call is passed on after the activity's own handling, so the camera opens
        // and pauses together with the screen.
        mCaptureManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCaptureManager.onPause();
    }

    @Override
    protected void onDestroy() {
        // The manager is shut down before the activity's own teardown runs.
        mCaptureManager.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super so the manager writes its entries into the same bundle.
        mCaptureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the manager learn the outcome of the camera permission request it makes.
        mCaptureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // DecoratedBarcodeView consumes the volume keys to switch the torch. Any other key falls
        // through to the default handling.
        return mDbvCustom.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.head_Back)
    public void onClick() {
        // Finishing without setting a result, so the caller sees a cancelled scan.
        finish();
    }
}
