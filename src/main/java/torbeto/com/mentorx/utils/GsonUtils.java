package torbeto.com.mentorx.utils;

import com.google.gson.Gson;

import java.util.List;

/**
 * json2Bean never throws: text that does not parse into the class gives null, as do null and
 * empty text.
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T json2Bean(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            L.e("GsonUtils", "json2Bean " + clazz.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    public static String bean2Json(Object obj) {
        return gson.toJson(obj);
    }

    public static String list2Json(List<?> list) {
        return gson.toJson(list);
    }
}
