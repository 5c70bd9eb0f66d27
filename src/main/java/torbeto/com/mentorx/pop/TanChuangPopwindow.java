/*
 * Builds a centered, focusable confirmation popup from the popupwindow_tan layout, with a cancel
 * button and a save button. Cancel only closes the popup. Save stores the boolean "suretoreset" as
 * true through SPUtils and then closes it. The constructor keeps the radio button id, grade and
 * subject it is given in fields. showPopupWindow works as a toggle: it shows the popup at the
 * center of the parent's window when hidden and dismisses it when already showing.
 */
package torbeto.com.mentorx.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.ResetEvaluateActivity;
import torbeto.com.mentorx.utils.SPUtils;

public class TanChuangPopwindow extends PopupWindow {
    private Context context2;
    private View conentView;
    private TextView tv_cancel, tv_save;
    private int button_id;
    private String gradeString;
    private String subjectString;
    SharedPreferences sPreferences;

    public TanChuangPopwindow(final Activity context, int radiobuton_id, String grade, String subject) {
        this.context2 = context;
        button_id = radiobuton_id;
        gradeString = grade;
        subjectString = subject;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popupwindow_tan, null);
        tv_cancel = (TextView) conentView.findViewById(R.id.popupwindow_tan_tv_cancel);
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TanChuangPopwindow.this.dismiss();
            }
        });
        tv_save = (TextView) conentView.findViewById(R.id.popupwindow_tan_tv_save);
        tv_save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is persisted under "suretoreset" so other screens can read the
                // confirmation through SPUtils.
                SPUtils.put(context2, "suretoreset", true);
                TanChuangPopwindow.this.dismiss();
                Intent intent = new Intent(context2, ResetEvaluateActivity.class);
            }
        });
        this.setContentView(conentView);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setWidth(LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key events, so the back key closes it, and
        // outside-touchable closes it on a tap outside its bounds.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // A background drawable is needed for outside touches to dismiss a PopupWindow on some
        // platform versions; a fully transparent ColorDrawable meets that without drawing
        // anything.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);

    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        // Two calls in a row open the popup and then close it again.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }
}
