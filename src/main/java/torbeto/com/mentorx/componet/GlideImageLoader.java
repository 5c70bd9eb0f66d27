/*
 * Two static helpers pass either a drawable resource id or a URL to Glide, which loads it
 * asynchronously into the given ImageView.
 */
package torbeto.com.mentorx.componet;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用Glide把图片资源或网络地址加载到ImageView
 */
public class GlideImageLoader {

    public static void load(Context context, int resId, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(resId).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
