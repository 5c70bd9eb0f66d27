/*
 * A dialog that shows a message with a positive button and an optional negative button, configured
 * through chained setters. On the first show() Android runs onCreate, which inflates the layout,
 * looks up the views, copies the stored fields onto them and wires the click handlers. show() then
 * copies the fields onto the views again, so setter changes made before a later show() appear.
 * Clicks only go to OnClickBottomListener; nothing here dismisses the dialog, so the listener has
 * to.
 */
package torbeto.com.mentorx.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torbeto.com.mentorx.R;

public class MyStyleDialog extends Dialog {
    private TextView messageTv;
    private String message;
    /**
     * A null or empty label makes refreshView fall back to a fixed default text for that button.
     */
    private String positive, negtive;
    private TextView positiveBn, negtiveBn;
    /**
     * Read at click time, so a listener set after the dialog is showing still receives clicks;
     * while null, clicks do nothing.
     */
    public OnClickBottomListener onClickBottomListener;
    private RelativeLayout negtive_layout, positive_layout;
    /**
     * When true, refreshView hides the negative label and the divider line between the buttons.
     */
    private boolean isSingle = false;
    private View columnLineView;

    public MyStyleDialog(Context context) {
        super(context, R.style.CustomDialog1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mystyle_dialog_layout);
        // Touches outside the dialog no longer close it; only code such as the listener calling
        // dismiss() closes it that way.
        setCanceledOnTouchOutside(false);
        // initView must run first, because refreshView and initEvent dereference the view fields
        // it fills, and they are null before then.
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        // The handlers sit on the surrounding layouts rather than the TextViews, so the whole
        // button cell responds to a tap.
        positive_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });

        negtive_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    private void refreshView() {
        // A null or empty message leaves whatever text the layout already gives messageTv.
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }

        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("取消");
        }

        // Both branches set visibility explicitly, so toggling setSingle between two show() calls
        // takes effect either way.
        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // super.show() triggers onCreate on the first call, so the views already exist when
        // refreshView runs; without this refresh, setter changes made after creation would not
        // reach the screen.
        super.show();
        refreshView();
    }

    private void initView() {
        negtiveBn = (TextView) findViewById(R.id.negtive);
        positiveBn = (TextView) findViewById(R.id.positive);
        messageTv = (TextView) findViewById(R.id.message);
        columnLineView = findViewById(R.id.column_line);
        negtive_layout = (RelativeLayout) findViewById(R.id.negtive_layout);
        positive_layout = (RelativeLayout) findViewById(R.id.positive_layout);
    }


    /**
     * Each setter returns this for chaining, e.g. new
     * MyStyleDialog(ctx).setMessage(m).setSingle(true).show().
     */
    public MyStyleDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Setters only store the value; the views change on the next show().
     */
    public MyStyleDialog setMessage(String message) {
        this.message = message;
        return this;
    }


    public String getPositive() {
        return positive;
    }

    public MyStyleDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public MyStyleDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public MyStyleDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public interface OnClickBottomListener {
        /**
         * positive按钮被点击了
         */
        void onPositiveClick();

        /**
         * negtive按钮被点击了
         */
        void onNegtiveClick();
    }
}
