/*
 * Binds the activity's annotated view fields and click handlers in the constructor and undoes both
 * in unbind. Each view comes from a required-view lookup, and the three clickable views are also
 * kept in their own fields. That lets unbind detach their listeners after the activity's fields
 * have been set to null. All three click listeners forward to the activity's single onClick, which
 * tells the views apart by id.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class SearchTeacherActivity_ViewBinding<T extends SearchTeacherActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; null here marks the bindings as
     * already cleared.
     */
    protected T target;

    private View view2131755497;

    private View view2131755752;

    private View view2131755754;

    public SearchTeacherActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The description string names the field and method so the finder's error can point at
        // them if the view is missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.tv_messagecount_return, "field 'tvMessagecountReturn' and method 'onClick'");
        target.tvMessagecountReturn = finder.castView(view, R.id.tv_messagecount_return, "field 'tvMessagecountReturn'", TextView.class);
        view2131755497 = view;
        // The debouncing base class drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvArea = finder.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
        target.rvSchool = finder.findRequiredViewAsType(source, R.id.rv_school, "field 'rvSchool'", RecyclerView.class);
        target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view2131755752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvSearch = finder.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        view = finder.findRequiredView(source, R.id.tv_addGrouper, "field 'tvAddGrouper' and method 'onClick'");
        target.tvAddGrouper = finder.castView(view, R.id.tv_addGrouper, "field 'tvAddGrouper'", TextView.class);
        view2131755754 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llSearchTeacher = finder.findRequiredViewAsType(source, R.id.ll_search_teacher, "field 'llSearchTeacher'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvMessagecountReturn = null;
        target.rvArea = null;
        target.rvSchool = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.rvSearch = null;
        target.tvAddGrouper = null;
        target.llSearchTeacher = null;

        // Listeners are removed through the stored views, since the target's own view fields were
        // nulled just above.
        view2131755497.setOnClickListener(null);
        view2131755497 = null;
        view2131755752.setOnClickListener(null);
        view2131755752 = null;
        view2131755754.setOnClickListener(null);
        view2131755754 = null;

        this.target = null;
    }
}
