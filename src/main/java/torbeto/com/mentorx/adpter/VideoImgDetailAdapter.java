/*
 * Shows image URLs as square thumbnails, each a quarter of the screen width, loaded through
 * GlideImageLoader. At most eight items are shown, and the eighth also displays a "more" overlay
 * of the same size.
 */
package torbeto.com.mentorx.adpter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.componet.GlideImageLoader;
import torbeto.com.mentorx.utils.L;

public class VideoImgDetailAdapter extends BaseQuickAdapter<String> {
    public VideoImgDetailAdapter(List<String> data) {
        super(R.layout.video_img_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView imageView = (ImageView) baseViewHolder.itemView.findViewById(R.id.video_detail_ImageView);
        TextView tvMore = (TextView) baseViewHolder.itemView.findViewById(R.id.video_more_ImageView);
        // Position 7 is the last visible item because getItemCount caps the list at eight.
        if (baseViewHolder.getLayoutPosition() == 7) {
            ViewGroup.LayoutParams lp = tvMore.getLayoutParams();
            lp.width = App.SCREEN_WIDTH / 4;
            lp.height = App.SCREEN_WIDTH / 4;
            tvMore.setLayoutParams(lp);
            tvMore.setVisibility(View.VISIBLE);
        } else {
            // The overlay is hidden on every other position, so a recycled holder that once showed
            // it at position 7 does not carry it over.
            tvMore.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = App.SCREEN_WIDTH / 4;
        lp.height = App.SCREEN_WIDTH / 4;
        imageView.setLayoutParams(lp);
        L.e("AdapterLog",s);
        GlideImageLoader.load(mContext, s, imageView);
    }

    @Override
    public int getItemCount() {
        // The count is capped at eight: 12 URLs show 8 items, while 5 URLs show all 5.
        return mData.size() <= 8 ? mData.size() : 8;
    }
}
