/*
 * Banner image loader whose item paths must be Integer resource ids; each is cast to int and
 * passed to GlideImageLoader.load with the view.
 */
package torbeto.com.mentorx.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import torbeto.com.mentorx.componet.GlideImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        int url = (int) path;
        GlideImageLoader.load(context, url, imageView);
    }
}
