/*
 * Centered popup that shows the save-success layout at its natural size, with a transparent
 * background, the preview animation style, focus and outside-touch dismissal. showPopupWindow
 * toggles it.
 */
package torbeto.com.mentorx.pop;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import torbeto.com.mentorx.R;

public class SavaSuccessPopwindow extends PopupWindow {

	SharedPreferences sPreferences;
	private TextView tv_cancel, tv_save;
	private View conentView;
	private Context context2;
	private int button_id;
	private String gradeString, subjectString;

	@SuppressWarnings("deprecation")
	public SavaSuccessPopwindow(final Activity context, int radiobuton_id,
								String grade, String subject) {
		this.context2=context;
		this.button_id = radiobuton_id;
		gradeString = grade;
		subjectString = subject;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		// Inflating with a null parent ignores the root's own layout params, so the window size
		// comes from the WRAP_CONTENT calls below.
		conentView = inflater.inflate(R.layout.popupwindow_savesuccess, null);


		// 设置弹出窗体的View
		this.setContentView(conentView);
		// 设置弹出窗体的宽高
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setWidth(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.update();
		// 实例化一个透明的ColorDrawable
		ColorDrawable dw = new ColorDrawable(0000000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimationPreview);
	}

	/**
	 *显示popupWindow
	 */
	public void showPopupWindow(View parent) {
		// Acts as a toggle: a second call while showing closes the window instead of showing it
		// again. Gravity.CENTER with zero offsets centers it in the window that parent belongs to.
		if (!this.isShowing()) {
			this.showAtLocation(parent, Gravity.CENTER, 0, 0);

		} else {
			this.dismiss();
		}

	}

}
