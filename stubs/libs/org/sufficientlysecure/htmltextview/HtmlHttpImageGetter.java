// Stand-in for HtmlHttpImageGetter of the sufficientlysecure html-textview library, which no reachable
// registry serves: gives each <img> an empty placeholder, downloads the picture over http in the
// background, then puts it in (scaled down to the text's width if wider) and lays the text out again.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView mView;

    public HtmlHttpImageGetter(TextView textView) {
        mView = textView;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final Placeholder placeholder = new Placeholder();
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(source);
                if (bitmap == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        show(placeholder, bitmap);
                    }
                });
            }
        }, "html-image");
        loader.setDaemon(true);
        loader.start();
        return placeholder;
    }

    private static Bitmap download(String source) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                InputStream in = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private void show(Placeholder placeholder, Bitmap bitmap) {
        CharSequence text = mView.getText();
        if (!(text instanceof Spanned)) {
            return;
        }
        boolean shown = false;
        for (ImageSpan span : ((Spanned) text).getSpans(0, text.length(), ImageSpan.class)) {
            shown |= span.getDrawable() == placeholder;
        }
        if (!shown) {
            return; // the view shows other text by now
        }
        BitmapDrawable picture = new BitmapDrawable(mView.getResources(), bitmap);
        int width = picture.getIntrinsicWidth();
        int height = picture.getIntrinsicHeight();
        int room = mView.getWidth() - mView.getPaddingLeft() - mView.getPaddingRight();
        if (room > 0 && width > room) {
            height = height * room / width;
            width = room;
        }
        placeholder.set(picture, width, height);
        mView.setText(text);
    }

    /** What the text holds for one image: nothing until the picture arrives. */
    private static class Placeholder extends Drawable {
        private Drawable mPicture;

        void set(Drawable picture, int width, int height) {
            mPicture = picture;
            picture.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (mPicture != null) {
                mPicture.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
