// Stand-in for RichText of the zzhoujay RichText library, which no reachable registry serves: shows HTML
// in a TextView. Each <img> is downloaded over http in the background and put in when it arrives
// (width Integer.MAX_VALUE: as wide as the text, never wider than the picture; a height that is not a
// positive size: keeping the picture's proportions), telling the ImageFixCallback each step; a tap on an
// image tells the OnImageClickListener.
package com.zzhoujay.richtext;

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
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RichText {

    private final String mHtml;
    private int mWidth = Integer.MAX_VALUE;
    private int mHeight = Integer.MIN_VALUE;
    private ImageFixCallback mFix;
    private OnImageClickListener mImageClick;

    private RichText(String html) {
        mHtml = html == null ? "" : html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public RichText size(int width, int height) {
        mWidth = width;
        mHeight = height;
        return this;
    }

    public RichText fix(ImageFixCallback callback) {
        mFix = callback;
        return this;
    }

    public RichText imageClick(OnImageClickListener listener) {
        mImageClick = listener;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void into(final TextView textView) {
        final List<String> sources = new ArrayList<>();
        final List<Placeholder> placeholders = new ArrayList<>();
        Spanned parsed = Html.fromHtml(mHtml, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Placeholder placeholder = new Placeholder(new ImageHolder(source, sources.size()), source,
                        sources.size());
                sources.add(source);
                placeholders.add(placeholder);
                return placeholder;
            }
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(parsed);
        final List<String> imageUrls = Collections.unmodifiableList(sources);
        for (ImageSpan image : text.getSpans(0, text.length(), ImageSpan.class)) {
            final int index = ((Placeholder) image.getDrawable()).index;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mImageClick != null) {
                        mImageClick.imageClicked(imageUrls, index);
                    }
                }
            }, text.getSpanStart(image), text.getSpanEnd(image), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        for (Placeholder placeholder : placeholders) {
            load(textView, placeholder);
        }
    }

    private void load(final TextView textView, final Placeholder placeholder) {
        if (mFix != null) {
            mFix.onInit(placeholder.holder);
            mFix.onLoading(placeholder.holder);
        }
        // Each into() starts one daemon thread per image and downloads it again over a plain
        // HttpURLConnection with nothing cached, unlike the library, which keeps loaded images in
        // a cache.
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Exception error = null;
                try {
                    bitmap = download(placeholder.source);
                } catch (Exception e) {
                    error = e;
                }
                final Bitmap loaded = bitmap;
                final Exception failure = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (loaded != null) {
                            show(textView, placeholder, loaded);
                        } else if (mFix != null) {
                            mFix.onFailure(placeholder.holder, failure);
                        }
                    }
                });
            }
        }, "rich-text-image");
        loader.setDaemon(true);
        loader.start();
    }

    private static Bitmap download(String source) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            InputStream in = connection.getInputStream();
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("not a picture: " + source);
                }
                return bitmap;
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private void show(TextView textView, Placeholder placeholder, Bitmap bitmap) {
        BitmapDrawable picture = new BitmapDrawable(textView.getResources(), bitmap);
        int imageWidth = picture.getIntrinsicWidth();
        int imageHeight = picture.getIntrinsicHeight();
        int width = imageWidth;
        if (mWidth == Integer.MAX_VALUE) {
            int room = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (room > 0 && room < imageWidth) {
                width = room;
            }
        } else if (mWidth > 0) {
            width = mWidth;
        }
        int height = mHeight > 0 && mHeight != Integer.MAX_VALUE ? mHeight
                : (imageWidth > 0 ? imageHeight * width / imageWidth : imageHeight);
        if (mFix != null) {
            mFix.onSizeReady(placeholder.holder, imageWidth, imageHeight, new ImageHolder.SizeHolder(width, height));
        }
        CharSequence text = textView.getText();
        boolean shown = false;
        if (text instanceof Spanned) {
            for (ImageSpan span : ((Spanned) text).getSpans(0, text.length(), ImageSpan.class)) {
                shown |= span.getDrawable() == placeholder;
            }
        }
        if (!shown) {
            return; // the view shows other text by now
        }
        placeholder.set(picture, width, height);
        textView.setText(text);
        if (mFix != null) {
            mFix.onImageReady(placeholder.holder, width, height);
        }
    }

    /** What the text holds for one image: nothing until the picture arrives. */
    private static class Placeholder extends Drawable {
        final ImageHolder holder;
        final String source;
        final int index;
        private Drawable mPicture;

        Placeholder(ImageHolder holder, String source, int index) {
            this.holder = holder;
            this.source = source;
            this.index = index;
        }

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
