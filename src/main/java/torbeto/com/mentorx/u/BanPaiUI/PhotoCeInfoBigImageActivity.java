/*
 * Shows one image full screen. It reads the "imageUrl" intent extra, loads that image with Glide
 * into a zoomable view, sets the title text and hides the title bar's RelativeLayout. Tapping
 * head_Back finishes the activity.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.ZoomImageView;

public class PhotoCeInfoBigImageActivity extends Activity {
    ZoomImageView zoomImageView;
    TextView head_title_TextView;
    LinearLayout head_Back;
    RelativeLayout head_title_RelativeLayout;
    String filePath;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoceinfobigimage_layout);
        // Views are looked up by hand after setContentView; that call must come first, or
        // findViewById finds nothing in the layout.
        zoomImageView = ((ZoomImageView) findViewById(R.id.photo_big_image));
        head_title_TextView = ((TextView) findViewById(R.id.head_title_TextView));
        head_title_TextView.setText("查看大图");
        head_Back = ((LinearLayout) findViewById(R.id.head_Back));
        head_title_RelativeLayout = ((RelativeLayout) findViewById(R.id.head_title_RelativeLayout));
        head_title_RelativeLayout.setVisibility(View.GONE);
        // The extra is passed straight to Glide with no check, so it may be anything Glide's load
        // accepts as a string.
        filePath = getIntent().getStringExtra("imageUrl");
        Glide.with(this).load(filePath).into(zoomImageView);
        head_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
