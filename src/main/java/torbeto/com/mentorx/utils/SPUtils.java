package torbeto.com.mentorx.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * The app's SharedPreferences, one file. get returns the stored value in the type of its default
 * (String, Integer, Boolean, Float or Long), or the default when the key is absent.
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    /**
     * saveArray/loadArray keep the task popup's checked positions as "<key>_size" and
     * "<key>_0" ... "<key>_n".
     */
    private static final String ARRAY_KEY = "liebiaolistchoosedPosion";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Other types are stored as their toString(). A null value removes the key.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * 清除所有数据, the remembered login too.
     */
    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }

    /**
     * Saves the positions in their order, replacing any list saved before.
     */
    public static void saveArray(List<Integer> list, Context context) {
        SharedPreferences sp = sp(context);
        SharedPreferences.Editor editor = sp.edit();
        int oldSize = sp.getInt(ARRAY_KEY + "_size", 0);
        for (int i = 0; i < oldSize; i++) {
            editor.remove(ARRAY_KEY + "_" + i);
        }
        editor.putInt(ARRAY_KEY + "_size", list.size());
        for (int i = 0; i < list.size(); i++) {
            editor.putInt(ARRAY_KEY + "_" + i, list.get(i));
        }
        editor.apply();
    }

    /**
     * Replaces the content of list with the saved positions, as Integers.
     */
    public static void loadArray(List<Integer> list, Context context) {
        SharedPreferences sp = sp(context);
        list.clear();
        int size = sp.getInt(ARRAY_KEY + "_size", 0);
        for (int i = 0; i < size; i++) {
            list.add(sp.getInt(ARRAY_KEY + "_" + i, 0));
        }
    }
}
