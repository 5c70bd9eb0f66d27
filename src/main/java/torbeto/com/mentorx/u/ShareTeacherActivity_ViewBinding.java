/*
 * Binds six views of ShareTeacherActivity into its fields. Four of them (select class, select
 * student, confirm and the relative layout) also get a debounced listener that forwards to
 * target.onClick. That one method therefore receives clicks from four views and has to branch on
 * the view id. Each clickable view is also kept in a private field of this binder, because unbind
 * needs it to remove the listener after the target's fields are nulled. unbind must follow the
 * constructor and runs once; afterwards target is null.
 */
package torbeto.com.mentorx.u;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

/**
 * Binds the views of ShareTeacherActivity and routes its clicks.
 */
public class ShareTeacherActivity_ViewBinding<T extends ShareTeacherActivity> implements Unbinder {
    /**
     * Set in the constructor and non-null until unbind. A null value is how unbind detects that it
     * was already called.
     */
    protected T target;

    private View sendStudentActivityRelativeLayoutView;

    private View sendStudentActivitySelectClassView;

    private View sendStudentActivitySelectStudentView;

    private View sendStudentActivityConfirmView;

    public ShareTeacherActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Reused scratch variable. Each clickable id is looked up once with findRequiredView and
        // then checked with castView, so the same View instance ends up in the target field and in
        // this binder's private field.
        View view;
        view = finder.findRequiredView(source, R.id.sendStudentActivity_Select_Class, "field 'sendStudentActivitySelectClass' and method 'onClick'");
        // castView requires a TextView. A layout that uses another type for this id fails here,
        // during construction, rather than at first use.
        target.sendStudentActivitySelectClass = finder.castView(view, R.id.sendStudentActivity_Select_Class, "field 'sendStudentActivitySelectClass'", TextView.class);
        sendStudentActivitySelectClassView = view;
        // The anonymous listener captures target, which is why the parameter is final. The view
        // keeps the activity reachable through this listener until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.sendStudentActivity_Select_Student, "field 'sendStudentActivitySelectStudent' and method 'onClick'");
        target.sendStudentActivitySelectStudent = finder.castView(view, R.id.sendStudentActivity_Select_Student, "field 'sendStudentActivitySelectStudent'", TextView.class);
        sendStudentActivitySelectStudentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.sendStudentActivity_Confirm, "field 'sendStudentActivityConfirm' and method 'onClick'");
        target.sendStudentActivityConfirm = finder.castView(view, R.id.sendStudentActivity_Confirm, "field 'sendStudentActivityConfirm'", TextView.class);
        sendStudentActivityConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These two are plain field bindings with no click handler, so they get no private View
        // field in this binder.
        target.sendStudentActivityLinearLayout = finder.findRequiredViewAsType(source, R.id.sendStudentActivity_LinearLayout, "field 'sendStudentActivityLinearLayout'", LinearLayout.class);
        target.sendStudentActivtyViewPager = finder.findRequiredViewAsType(source, R.id.sendStudentActivty_ViewPager, "field 'sendStudentActivtyViewPager'", ViewPager.class);
        // Bound last, but it is the first field declared above; the declaration order of the
        // private fields has no effect on binding.
        view = finder.findRequiredView(source, R.id.sendStudentActivity_RelativeLayout, "field 'sendStudentActivityRelativeLayout' and method 'onClick'");
        target.sendStudentActivityRelativeLayout = finder.castView(view, R.id.sendStudentActivity_RelativeLayout, "field 'sendStudentActivityRelativeLayout'", RelativeLayout.class);
        sendStudentActivityRelativeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.sendStudentActivitySelectClass = null;
        target.sendStudentActivitySelectStudent = null;
        target.sendStudentActivityConfirm = null;
        target.sendStudentActivityLinearLayout = null;
        target.sendStudentActivtyViewPager = null;
        target.sendStudentActivityRelativeLayout = null;

        // The listeners are removed through the binder's own references because the target fields
        // were just set to null. Clearing listeners and clearing fields are independent, so their
        // order does not matter.
        sendStudentActivityRelativeLayoutView.setOnClickListener(null);
        sendStudentActivityRelativeLayoutView = null;
        sendStudentActivitySelectClassView.setOnClickListener(null);
        sendStudentActivitySelectClassView = null;
        sendStudentActivitySelectStudentView.setOnClickListener(null);
        sendStudentActivitySelectStudentView = null;
        sendStudentActivityConfirmView.setOnClickListener(null);
        sendStudentActivityConfirmView = null;

        // Nulling target last marks the binder as spent; any later unbind throws at the check
        // above.
        this.target = null;
    }
}
