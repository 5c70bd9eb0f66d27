/*
 * Turns HTML-like text holding img tags into a SpannableString in which each tag, from '<img'
 * through its '/>', is covered by an ImageSpan of the picture Glide loads from the tag's src. The
 * text always comes from the TextView's tag. Text, target view and handler sit in static fields,
 * so one conversion should run at a time; a later call replaces what an earlier one is still
 * filling. getString loads blockingly on a worker thread and posts runnableUi after each image,
 * while getStringA and getStringB start asynchronous loads whose callbacks set each span and
 * redisplay the view.
 */
package torbeto.com.mentorx.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import torbeto.com.mentorx.R;

public class MixedrowUtil {
    private static SpannableString spannableString;

    private static TextView textView1;
    /**
     * Created in getString on the calling thread, so getString must run on a thread with a Looper,
     * normally the main thread.
     */
    private static Handler handler = null;
    private static String contetn_str = "";


    /**
     * Collects image urls in tag order; single-quoted src values each get a fixed host put in
     * front.
     */
    public static ArrayList<String> getImgUrl(String string) {
        ArrayList<String> url_list = new ArrayList<>();
        // Checked once up front: when any double-quoted src exists, single-quoted ones are
        // collected only by the second loop, so no url is added twice.
        boolean hasDouble = string.contains("<img src=\"");
        if (string.contains("<img src='") && !hasDouble) {
            String[] strArray = string.split("<img src='");
            for (String str : strArray) {
                if (str.contains("'/>")) {
                    // Only tags whose quote is followed directly by '/>' yield a url; the text
                    // before that quote is the path that gets the scheme, mentorx.host property
                    // value and port put in front.
                    String url = str.substring(0, str.indexOf("'/>"));
                    url_list.add("http://" + System.getProperty("mentorx.host", "media.example") + ":9004" + url);
                }

            }
        }
        if (string.contains("<img src=")) {
            String[] strArray = string.split("<img src=");
            for (String str : strArray) {
                if (str.startsWith("'")) {
                    if (hasDouble && str.contains("'/>")) {
                        url_list.add("http://" + System.getProperty("mentorx.host", "media.example") + ":9004" + str.substring(1, str.indexOf("'/>")));
                    }
                } else if (str.contains(".png")) {
                    // Double-quoted values are kept only if they contain '.png'. Starting at 1
                    // drops the opening quote and cutting at '.png' drops the rest of the tag, so
                    // the piece "img/a.png"/> gives img/a.png once the suffix is added back.
                    String url = str.substring(1, str.indexOf(".png"));
                    url_list.add(url + ".png");

                }

            }
        }

        return url_list;
    }

    public static SpannableString sss() {
        return spannableString;
    }

    /**
     * Reads the text from the view's tag, which must be a String. Text without '<img' is shown at
     * once through StringUtil.handleString; otherwise the images are fetched on a new thread.
     */
    public static void getString(TextView textView, String string, Context context) {

        textView1 = textView;
        String str = (String) textView.getTag();
        contetn_str = (String) textView.getTag();
        if (str.contains("<img")) {
            final String finalString = str.replaceAll("<br>", "");

            // The i-th '<img' start is paired with the i-th '/>' start, so the text must hold no
            // '/>' other than those closing img tags.
            final List<Integer> integers1 = getIndex(finalString, "<img");

            final List<Integer> integers2 = getIndex(finalString, "/>");


            handler = new Handler();
            spannableString = new SpannableString(finalString);

            new Thread() {
                @Override
                public void run() {
                    // Goes from the last tag to the first; getImgUrl must yield one url per tag in
                    // the same order, or get(i) throws.
                    for (int i = integers1.size() - 1; i >= 0; i--) {
                        Bitmap bitmap = getImgBitmap(getImgUrl(finalString).get(i), context);

                        getNewSpan(finalString, integers1.get(i), integers2.get(i), bitmap);

                        handler.post(runnableUi);
                    }


                }
            }.start();
        } else {
            textView.setText(StringUtil.handleString(str));
        }


    }

    public static SpannableString getStringA(TextView textView, String string, Context context) {

        textView1 = textView;
        String str = (String) textView.getTag();
        contetn_str = (String) textView.getTag();
        final String finalString = str.replaceAll("<br>", "").replace("<br/>", "").replace("<p>", "").replace("<lp>", "");
        final List<Integer> integers1 = getIndex(finalString, "<img");
        final List<Integer> integers2 = getIndex(finalString, "/>");
        spannableString = new SpannableString(finalString);
        for (int i = integers1.size() - 1; i >= 0; i--) {
            // Each load finishes later on its own, so the text returned below normally has no
            // image spans yet; they appear as each callback sets its span and redisplays the view.
            getImgBitmap1(getImgUrl(finalString).get(i), context, integers1.get(i), integers2.get(i));

        }
        return spannableString;
    }
    public static void getStringB(TextView textView, String string, Context context) {

        textView1 = textView;
        String str = (String) textView.getTag();
        contetn_str = (String) textView.getTag();
        final String finalString = str.replaceAll("<br>", "").replace("<br/>", "").replace("<p>", "").replace("<lp>", "");
        final List<Integer> integers1 = getIndex(finalString, "<img");
        final List<Integer> integers2 = getIndex(finalString, "/>");
        spannableString = new SpannableString(finalString);
        for (int i = integers1.size() - 1; i >= 0; i--) {
            getImgBitmap1(getImgUrl(finalString).get(i), context, integers1.get(i), integers2.get(i));

        }
    }

    public static Runnable runnableUi = new Runnable() {

        @Override
        public void run() {
            //更新界面
            textView1.setText(spannableString);
            textView1.invalidate();

        }

    };

    public static Bitmap getImgBitmap(String url, Context context) {
        if (!Util.isOnBackgroundThread()) {
            throw new IllegalArgumentException("YOu must call this method on a background thread");
        }
        Bitmap myBitmap = null;
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher);
        // Waits for a centre-cropped 500 by 200 bitmap; if the wait is interrupted or the load
        // fails with an exception, the trace is printed and null is returned.
        try {
            myBitmap = Glide.with(context)
                    .asBitmap()
                    .load(url).apply(options)
                    .into(500, 200).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return myBitmap;
    }

    /**
     * Loads the image without blocking and, once it has come, sets it as the span from index1 to
     * index2 on the text being built and shows that text again.
     */
    public static Bitmap getImgBitmap1(String url, Context context, final int index1, final int index2) {
        final Bitmap[] bitmap = new Bitmap[1];
        Log.e("======getImgBitmap", url);
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher);
        Glide.with(context).asBitmap().apply(options).load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Crops a 100 by 200 region starting 10 pixels in from the left and top, so the
                // loaded image must be at least 110 wide and 210 high.
                bitmap[0] = Bitmap.createBitmap(resource, 10, 10, 100, 200);
                getNewSpan(index1, index2, bitmap[0]);
            }
        });

        return bitmap[0];
    }

    public static void getNewSpan(String string, int index1, int index2, Bitmap bitmap) {

        // Starts fresh when the shared text holds another string, dropping spans set on the
        // earlier text; the same text keeps the spans already set.
        if (spannableString == null || !spannableString.toString().equals(string)) {
            spannableString = new SpannableString(string);
        }
        ImageSpan imageSpan = new ImageSpan(bitmap);
        Log.e("spannableString", spannableString.toString());
        // index2 is where '/>' starts, so adding 2 takes the span through the closing '>': a tag
        // at 2 with '/>' at 8 is covered from 2 to 9.
        spannableString.setSpan(imageSpan, index1, index2 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * Uses the shared text as it stands, so it must follow a getStringA or getStringB call that
     * built it; it then redisplays the latest view.
     */
    public static void getNewSpan(int index1, int index2, Bitmap bitmap) {


        ImageSpan imageSpan = new ImageSpan(bitmap);
        Log.e("spannableString", spannableString.toString());
        spannableString.setSpan(imageSpan, index1, index2 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView1.setText(spannableString);

    }

    /**
     * Returns the start index of each non-overlapping occurrence of str, in order: 'ab<img
     * x/>c<img y/>' with '<img' gives 2 and 11.
     */
    public static List<Integer> getIndex(String string, String str) {

        int length = 0;

        List<Integer> list = new ArrayList<>();
        while (string.indexOf(str) != -1) {

            String AA = string.substring(0, string.indexOf(str) + str.length());
            length = length + AA.length();
            int indexLength = length - str.length();

            list.add(indexLength);
            string = string.substring(string.indexOf(str) + str.length());
        }

        return list;
    }
}
