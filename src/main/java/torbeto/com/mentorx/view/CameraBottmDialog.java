/*
 * Shows a full-width dialog with three buttons. Each button calls one method of an optional
 * listener: pop_img calls onPaiClickListener, pop_file calls onPhotoClickListener and pop_cancle
 * calls onCannelClickListener. Without a listener, the clicks do nothing. None of the buttons
 * closes the dialog itself; only a touch outside it does.
 */
package torbeto.com.mentorx.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import torbeto.com.mentorx.R;

public class CameraBottmDialog extends Dialog {
    private Activity activity;
    private OnDialogClickListener onDialogClickListener;

    public CameraBottmDialog(Activity activity) {
        // The Activity is kept for its display metrics when the window is placed.
        super(activity, R.style.MyDialogTheme);
        this.activity=activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must contain pop_img, pop_file and pop_cancle, or the setOnClickListener
        // calls below throw.
        setContentView(R.layout.teacher_touxiang_pop_btn_layout);
        Button pop_img = (Button) findViewById(R.id.pop_img);
        Button pop_file = (Button) findViewById(R.id.pop_file);
        Button pop_cancle = (Button) findViewById(R.id.pop_cancle);
        setViewLocation();
        setCanceledOnTouchOutside(true);

        pop_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickListener!=null){
                    onDialogClickListener.onPaiClickListener();
                }
            }
        });
        pop_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickListener!=null){
                    onDialogClickListener.onPhotoClickListener();
                }
            }
        });
        pop_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClickListener!=null){
                    onDialogClickListener.onCannelClickListener();
                }
            }
        });
    }

    /**
     * Gives the window the full width and a height that wraps its content. It also pushes the
     * window down by the screen height from where its gravity puts it, then applies the changed
     * attributes.
     */
    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = height;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(lp);
    }

    /**
     * Can be set before or after show, because each click reads the field when it happens.
     */
    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void onPaiClickListener();
        void onPhotoClickListener();
        void onCannelClickListener();
    }
}
