/*
 * Builds its whole layout in code: a vertical, centred LinearLayout with a ProgressBar above a
 * black, centred TextView, set as the dialog's content in the constructor.
 */
package torbeto.com.mentorx.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinning progress bar with a message under it.
 */
public class CustomProgressDialog extends Dialog {
    private TextView mMessageTextView;

    public CustomProgressDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 20dp of padding turned into pixels by the density and truncated, e.g. density 2.75 gives
        // 55px.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        mMessageTextView = new TextView(context);
        mMessageTextView.setTextColor(Color.BLACK);
        mMessageTextView.setGravity(Gravity.CENTER);
        layout.addView(mMessageTextView);
        setContentView(layout);
    }

    public static CustomProgressDialog createDialog(Context context) {
        return new CustomProgressDialog(context);
    }

    /**
     * Returns this so calls chain, as in createDialog(context).setMessage(text).show(); until it
     * is called the text view is empty.
     */
    public CustomProgressDialog setMessage(String message) {
        mMessageTextView.setText(message);
        return this;
    }
}
