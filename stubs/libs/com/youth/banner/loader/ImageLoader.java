// Stand-in for ImageLoader of the youth banner library, which no reachable registry serves: the app's
// way of putting one banner image (whatever was given to Banner.setImages) into a page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
