/*
 * Fills NoticeNullActivity's two @BindView fields from the Finder's source and attaches a
 * debounced click listener on head_Back that calls the activity's onClick(). Only the head_Back
 * View is kept privately, because it has no target field and unbind must still reach it to clear
 * the listener. unbind nulls the two fields, detaches the listener and drops the target. Calling
 * it twice throws IllegalStateException.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class NoticeNullActivity_ViewBinding<T extends NoticeNullActivity> implements Unbinder {
    protected T target;

    private View headBackView;

    public NoticeNullActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mHeadTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mHeadTitleTextView'", TextView.class);
        target.mHeadTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'mHeadTitleRelativeLayout'", RelativeLayout.class);
        // head_Back is bound only for its click; it has no target field, so the description string
        // names just the method and findRequiredView is used without a cast.
        View view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
        headBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the activity's no-argument onClick(), so the clicked view is not passed
                // on.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind would otherwise hit the already-null headBackView below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mHeadTitleTextView = null;
        target.mHeadTitleRelativeLayout = null;

        headBackView.setOnClickListener(null);
        headBackView = null;

        this.target = null;
    }
}
