package torbeto.com.mentorx.u;

import butterknife.BindView;

import com.bm.library.PhotoView;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.SimpleActivity;
import torbeto.com.mentorx.componet.GlideImageLoader;

/**
 * Shows the one picture whose address comes in the String extra "readfileList" (a picture of a
 * question's analysis), zoomable.
 */
public class EvaluateSelectJpBigImageActivity extends SimpleActivity {

    @BindView(R.id.evaluate_select_jp_big_image)
    PhotoView evaluateSelectJpBigImage;

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluate_select_jp_big_image;
    }

    @Override
    protected void initEventAndData() {
        String url = getIntent().getStringExtra("readfileList");
        evaluateSelectJpBigImage.enable();
        GlideImageLoader.load(mContext, url, evaluateSelectJpBigImage);
    }
}
