/*
 * Confirmation popup with an image, a message and two buttons, centered on the host activity's
 * window. Callers adjust each part through the setters and then call showPop. Clicks on the two
 * buttons go to the PopDialogClick callback. onClick never dismisses, so closing is left to the
 * callback or to another showPop call.
 */
package torbeto.com.mentorx.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import torbeto.com.mentorx.R;

public class PopDialogWindow extends PopBasewindow implements View.OnClickListener {

    /**
     * Assigned in initView while the base constructor runs. Because these fields have no
     * initializers, the values survive after super() returns.
     */
    ImageView      ivPopDialog;
    TextView       tvPopDialogSave;
    TextView       tvPopDialogCancle;
    TextView       tvPopDialogMessage;
    PopDialogClick mDialogClick;
    Context        mHostContext;

    /**
     * dialogClick may be null, in which case button clicks do nothing.
     */
    public PopDialogWindow(Context context, PopDialogClick dialogClick) {

        super(context);
        mDialogClick = dialogClick;
        mHostContext = context;

    }

    @Override
    public View initView() {
        mView = mInflater.inflate(R.layout.pop_dialog, null);
        ivPopDialog = (ImageView) mView.findViewById(R.id.iv_pop_dialog);
        tvPopDialogSave = (TextView) mView.findViewById(R.id.tv_pop_dialog_save);
        tvPopDialogCancle = (TextView) mView.findViewById(R.id.tv_pop_dialog_cancle);
        tvPopDialogMessage = (TextView) mView.findViewById(R.id.tv_pop_dialog_message);
        // The listeners are attached before mDialogClick is set. This works because onClick reads
        // the field only at click time.
        tvPopDialogCancle.setOnClickListener(this);
        tvPopDialogSave.setOnClickListener(this);
        return mView;
    }

    /**
     * tag goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE; the other
     * state setters take the same values.
     */
    public void setPopImageState(int tag) {
        ivPopDialog.setVisibility(tag);
    }

    public void setPopSaveState(int tag) {
        tvPopDialogSave.setVisibility(tag);
    }

    public void setPopSaveText(String text) {
        tvPopDialogSave.setText(text);
    }

    public void setPopCancelState(int tag) {
        tvPopDialogCancle.setVisibility(tag);
    }

    public void setPopCancelText(String text) {
        tvPopDialogCancle.setText(text);
    }

    public void setPopCancelBackground(int resId) {
        tvPopDialogCancle.setBackgroundResource(resId);
    }

    public void setPopMessageState(int tag) {
        tvPopDialogMessage.setVisibility(tag);
    }

    public void setPopMessageText(String text) {
        tvPopDialogMessage.setText(text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pop_dialog_cancle:
                if (mDialogClick != null) {
                    mDialogClick.clickCancle();
                }
                break;

            case R.id.tv_pop_dialog_save:
                if (mDialogClick != null) {
                    mDialogClick.clickSave();
                }
                break;
        }
    }

    /**
     * Uses PopupWindow.isShowing(), unlike the base flag, and centers on the host activity's window.
     */
    public void showPop() {
        if (!isShowing()) {
            // A host that is not an Activity has no decor view to use, so the popup's own content
            // view becomes the parent.
            View parent = mHostContext instanceof Activity
                    ? ((Activity) mHostContext).getWindow().getDecorView() : mView;
            this.showAtLocation(parent,
                    Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
    }

    public interface PopDialogClick {
        void clickCancle();

        void clickSave();
    }
}
