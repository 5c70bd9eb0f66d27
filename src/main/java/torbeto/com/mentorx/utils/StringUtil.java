package torbeto.com.mentorx.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.regex.Pattern;

public class StringUtil {

    private static final Pattern HTML_TAG = Pattern.compile("<[^>]*>");
    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");
    private static final String[] NUMS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * HTML text to plain text: every tag goes (so "<p>08T</p>" gives "08T", and "<br>" is lost
     * too), and &nbsp; &lt; &gt; &amp; become their characters. Quotes are left alone, so JSON
     * text stays JSON. null gives "".
     */
    public static String handleString(String str) {
        if (str == null) {
            return "";
        }
        return HTML_TAG.matcher(str).replaceAll("")
                .replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&");
    }

    /**
     * 数字转中文, for section numbers: 1 gives "一", 12 gives "十二", 20 gives "二十".
     */
    public static String int2Str(int num) {
        if (num < 0 || num >= 100) {
            return String.valueOf(num);
        }
        if (num < 10) {
            return NUMS[num];
        }
        int tens = num / 10;
        int ones = num % 10;
        return (tens == 1 ? "" : NUMS[tens]) + "十" + (ones == 0 ? "" : NUMS[ones]);
    }

    public static boolean isContainChinese(String str) {
        return str != null && CHINESE.matcher(str).find();
    }

    /**
     * 中文转拼音: spells out the Chinese characters of the file name at the end of a path in
     * lower-case toneless pinyin (ü as v, first reading of each character), so "/sdcard/照片.jpg"
     * gives "/sdcard/zhaopian.jpg". The folders are kept as they are.
     */
    public static String converterToSpell(String path) {
        int cut = path.lastIndexOf('/') + 1;
        StringBuilder sb = new StringBuilder(path.substring(0, cut));
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        for (char c : path.substring(cut).toCharArray()) {
            String[] spells = null;
            if (c > 128) {
                try {
                    spells = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            }
            sb.append(spells != null && spells.length > 0 ? spells[0] : String.valueOf(c));
        }
        return sb.toString();
    }

    /**
     * True for a whole number: 100.0 yes, 92.5 no.
     */
    public static boolean isDoubleWhole(double d) {
        return d % 1 == 0;
    }

    /**
     * 题型名称 for a questionType code, the codes the question screens use.
     */
    public static String getTypeName(String questionType) {
        switch (questionType == null ? "" : questionType) {
            case "1":
                return "判断题";
            case "2":
                return "单选题";
            case "3":
                return "填空题";
            case "4":
                return "多选题";
            case "5":
                return "阅读理解";
            case "6":
                return "综合题";
            case "7":
                return "完型填空";
            default:
                return "其他题型";
        }
    }
}
