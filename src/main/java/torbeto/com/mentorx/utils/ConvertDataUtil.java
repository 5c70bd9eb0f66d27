package torbeto.com.mentorx.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;

/**
 * 文字转化工具
 *
 */
public class ConvertDataUtil {
    /**
     * Shared by the showTextWithImage and showTextWithColor methods, so when isAddToLinked is true
     * each call adds its span to the text built by an earlier call.
     */
    private static SpannableString spannableString;//避免节约内存老是new SpannableString

    /**
     * @param context 上下文
     * @param id      String.xml 中占位字符的id
     * @param num     占位的数字
     * @return
     */
    @Deprecated
    public static String convertData(Context context, int id, int num) {
        String testStr = context.getResources().getString(id);
        String str = String.format(testStr, num);
        return str;
    }

    /**
     * @param context 上下文
     * @param id      String.xml 中占位字符的id
     * @param obj     占位的字符
     * @return
     */
    public static String convertData(Context context, int id, Object... obj) {
        String testStr = context.getResources().getString(id);
        String str = String.format(testStr, obj);
        return str;
    }

    /**
     * @param context 上下文
     * @param data    String.xml 中占位字符文本数据
     * @param color   color colors.xml 中颜色id
     * @return
     */
    public static String convertTextColor(Context context, String data, int color) {
        int testcolor = context.getResources().getColor(color);
        // The indexes put the text first and the color second. The color is the resolved int, so
        // it is written in decimal: 0xFFFF0000 comes out as -65536.
        String str = String.format("<font color=\"%2$s\" >%1$s</font>", data, testcolor);
        return str;
    }

    /**
     * @param context 上下文
     * @param data    String.xml 中占位字符文本数据
     * @param color   color colors.xml 中颜色id
     * @param size    字体大小 sp
     * @return
     */
    public static String convertTextColorSize(Context context, String data, int color, int size) {
        int testcolor = context.getResources().getColor(color);
        // Same ordering as convertTextColor, with the size as the third argument, written exactly
        // as passed.
        String str = String.format("<font size=\"%3$s\" color=\"%2$s\" >%1$s</font>", data, testcolor, size);
        return str;
    }

    /**
     * 在字符串内插入指定的图片
     *
     * @param mcontext       上下文
     * @param testdata       字符串数据，用[]在字符串中标识插入图片的位置
     * @param replacedChar   要插入的图片的资源id
     * @param isAddToLinked  是不是在链表中追加
     * @return
     */
    public static SpannableString showTextWithImage(Context mcontext, String testdata, int replacedChar, boolean isAddToLinked) {
        // Both brackets must be present. Otherwise nothing is changed and the shared text from an
        // earlier call, which may be null, is returned.
        if (testdata.contains("[") && testdata.contains("]")) {

            if (isAddToLinked) {
                // TextUtils.isEmpty treats null and zero length alike, so the first linked call
                // creates the text. Later linked calls reuse it, and the bracket positions still
                // come from testdata, so testdata must line up with that text.
                if (TextUtils.isEmpty(spannableString)) {
                    spannableString = new SpannableString(testdata);
                }
            } else {
                //通过传入的字符串生成
                spannableString = new SpannableString(testdata);
            }
            Drawable drawable = mcontext.getResources().getDrawable(replacedChar);
            // ImageSpan sizes itself from the drawable bounds, so they must be set before the span
            // is made; here the drawable's own size is used.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable);
            // Only the first "[" and the first "]" are used, and the span covers both brackets.
            // For example, "a[x]b" gives start 1 and end 3, and the span covers 1 to 4, replacing
            // "[x]".
            int start = testdata.indexOf("[");
            int end = testdata.indexOf("]");
            spannableString.setSpan(imageSpan, start, end + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            Log.e(String.valueOf(ConvertDataUtil.class), "输入的文本要求带有[]");
        }
        return spannableString;
    }

    /**
     * 在字符串内插入指定的图片
     *
     * @param mcontext       上下文
     * @param testdata       字符串数据，用[]在字符串中标识插入图片的位置
     * @param replacedChar   要插入的图片的资源id
     * @param offsetWidth    图片宽
     * @param offsetHeight   图片高
     * @param isAddToLinked  是不是在链表中追加
     * @return
     */
    public static SpannableString showTextWithImage(Context mcontext, String testdata, int replacedChar, int offsetWidth, int offsetHeight, boolean isAddToLinked) {
        if (testdata.contains("[") && testdata.contains("]")) {
            if (isAddToLinked) {
                if (TextUtils.isEmpty(spannableString)) {
                    spannableString = new SpannableString(testdata);
                }
            } else {
                //通过传入的字符串生成
                spannableString = new SpannableString(testdata);
            }
            Drawable drawable = mcontext.getResources().getDrawable(replacedChar);
            // The image is drawn at the given width and height in pixels instead of its intrinsic
            // size.
            drawable.setBounds(0, 0, offsetWidth, offsetHeight);
            ImageSpan imageSpan = new ImageSpan(drawable);
            int start = testdata.indexOf("[");
            int end = testdata.indexOf("]");
            spannableString.setSpan(imageSpan, start, end + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            Log.e(String.valueOf(ConvertDataUtil.class), "输入的文本要求带有[]");
        }
        return spannableString;
    }

    /**
     * 在字符串内插入指定的图片
     *
     * @param mcontext       上下文
     * @param testdata       字符串数据，用[]在字符串中标识插入图片的位置
     * @param replacedChar   要插入的图片的资源id
     * @param offsetLeft     图片偏移左边的距离
     * @param offsetTop      图片偏移上边的距离
     * @param offsetWidth    图片宽
     * @param offsetHeight   图片高
     * @param isAddToLinked  是不是在链表中追加
     * @return
     */
    public static SpannableString showTextWithImage(Context mcontext, String testdata,
                                                    int replacedChar, int offsetLeft, int offsetTop, int offsetWidth, int offsetHeight,
                                                    boolean isAddToLinked) {
        if (testdata.contains("[") && testdata.contains("]")) {
            if (isAddToLinked) {
                if (TextUtils.isEmpty(spannableString)) {
                    spannableString = new SpannableString(testdata);
                }
            } else {
                //通过传入的字符串生成
                spannableString = new SpannableString(testdata);
            }
            Drawable drawable = mcontext.getResources().getDrawable(replacedChar);
            // setBounds takes right and bottom edges, so the drawn width is offsetWidth minus
            // offsetLeft: bounds 10, 0, 40, 30 draw 30 by 30.
            drawable.setBounds(offsetLeft, offsetTop, offsetWidth, offsetHeight);
            ImageSpan imageSpan = new ImageSpan(drawable);
            int start = testdata.indexOf("[");
            int end = testdata.indexOf("]");
            spannableString.setSpan(imageSpan, start, end + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            Log.e(String.valueOf(ConvertDataUtil.class), "输入的文本要求带有[]");
        }
        return spannableString;
    }

    /**
     * @param mcontext       上下文
     * @param testdata       字符串数据
     * @param start             开始设置颜色的文本索引
     * @param end               结束设置颜色的文本的索引
     * @param colorId          设置的颜色ID
     * @param isAddToLinked  是不是在链表中追加
     * @return
     */
    public static SpannableString showTextWithColor(Context mcontext, String testdata,
                                                    int start, int end, int colorId, boolean isAddToLinked) {
        // There is no bracket check here. start and end must lie within the text used, or setSpan
        // throws IndexOutOfBoundsException.
        if (isAddToLinked) {
            if (TextUtils.isEmpty(spannableString)) {
                //是否越界还可以继续检查！！！！没有做哟
                spannableString = new SpannableString(testdata);
            }
        } else {
            //通过传入的字符串生成
            spannableString = new SpannableString(testdata);
        }

        int color = mcontext.getResources().getColor(colorId);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // end is exclusive, so start 0 and end 3 color the first three characters.
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * @param mcontext       上下文
     * @param spannableString   当前已经创建了的富文本
     * @param start             开始设置颜色的文本索引
     * @param end               结束设置颜色的文本的索引
     * @param colorId          设置的颜色ID
     * @return
     */
    @Deprecated
    public static SpannableString showTextWithMultColor(Context mcontext,
                                                        SpannableString spannableString,
                                                        int start, int end,
                                                        int colorId) {
        // Works on the text passed in, which shadows the shared static field and leaves it
        // untouched.
        int color = mcontext.getResources().getColor(colorId);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
