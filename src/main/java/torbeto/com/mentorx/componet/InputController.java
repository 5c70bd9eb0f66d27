/*
 * Static helpers that hide or show the soft keyboard for an EditText through InputMethodManager.
 */
package torbeto.com.mentorx.componet;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Description :输入法控制
 */
public class InputController {
    /**
     * 关闭输入法窗口
     */
    public static void hideInPutMethod(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        // The field's window token is used, so the field must be attached to a window.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //隐藏键盘
    }

    /**
     * 显示输入法窗口
     */
    public static void showInPutMethod(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard to appear even without a user request.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED); //显示软键盘
    }
}
