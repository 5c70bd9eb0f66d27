/*
 * Centered confirmation popup whose two buttons record the user's answer in shared preferences
 * under the key "suretoreset" and then close the window. Cancel stores false and save stores true.
 * The window settings match the save-success popup: natural size, transparent background, preview
 * animation, focus and outside-touch dismissal, with showPopupWindow toggling visibility.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.u.ResetEvaluateActivity;
import torbeto.com.mentorx.utils.SPUtils;

public class SubmitPopwindow extends PopupWindow {

	private TextView tv_cancel, tv_save;
	private View conentView;
	private Context context2;
	SharedPreferences sPreferences;
	private int button_id;
	private String gradeString, subjectString;

	@SuppressWarnings("deprecation")
	public SubmitPopwindow(final Activity context, int radiobuton_id,
                           String grade, String subject) {
		this.context2=context;
		this.button_id = radiobuton_id;
		gradeString = grade;
		subjectString = subject;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		// Inflating with a null parent ignores the root's own layout params, so the WRAP_CONTENT
		// calls below decide the size.
		conentView = inflater.inflate(R.layout.popupwindow_tan, null);
		tv_cancel = (TextView) conentView.findViewById(R.id.popupwindow_tan_tv_cancel);
		// Closing by an outside touch writes nothing, so the stored flag keeps its earlier value.
		tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SPUtils.put(context2, "suretoreset",false);
				dismiss();
			}
		});
		tv_save = (TextView) conentView.findViewById(R.id.popupwindow_tan_tv_save);
		tv_save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The flag is written before dismiss, so it is already stored by the time the
				// window closes.
				SPUtils.put(context2, "suretoreset",true);
				dismiss();
				Intent intent=new Intent(context2, ResetEvaluateActivity.class);
			}
		});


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
		// A second call while the popup is showing dismisses it; otherwise it is shown centered
		// with zero offsets.
		if (!this.isShowing()) {
			this.showAtLocation(parent, Gravity.CENTER, 0, 0);

		} else {
			this.dismiss();
		}
		
	}

}
