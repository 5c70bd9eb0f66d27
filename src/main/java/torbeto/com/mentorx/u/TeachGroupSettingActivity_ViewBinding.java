/*
 * Binds ten views of the TeachGroupSettingActivity layout into fields of the target activity and
 * routes clicks on six of them to the activity's single onClick(View). The constructor looks up
 * each view by id and casts it to the field's type. For the clickable views it also keeps the view
 * in a private field and attaches a debouncing listener. unbind() undoes all of this: it nulls
 * every bound field on the target, detaches the six listeners and drops the target, so it must
 * follow the constructor and run only once.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.xw.repo.xedittext.XEditText;

import torbeto.com.mentorx.R;

public class TeachGroupSettingActivity_ViewBinding<T extends TeachGroupSettingActivity> implements Unbinder {
    /**
     * Held so unbind() can clear the same fields; unbind() sets it to null at its end, which is
     * how a second call is detected.
     */
    protected T target;
    /**
     * The six clickable views are kept apart from the target's fields so unbind() can still remove
     * their listeners after it has nulled those fields.
     */
    private View viewAddGrouperFromList;
    private View viewSearchAddGrouper;
    private View viewGroupBreak;
    private View viewGroupExit;
    private View viewReturn;
    private View viewGroupSave;

    public TeachGroupSettingActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredView throws, naming the field and method from the description string, if the
        // id is missing from the layout; castView then requires the view to be a TextView.
        View view = finder.findRequiredView(source, R.id.tv_addgrouperfromlist, "field 'tvAddgrouperfromlist' and method 'onClick'");
        target.tvAddgrouperfromlist = finder.castView(view, R.id.tv_addgrouperfromlist, "field 'tvAddgrouperfromlist'", TextView.class);
        viewAddGrouperFromList = view;
        // A DebouncingOnClickListener drops a repeated click that arrives before it re-enables
        // itself on the next main-thread post. All six listeners call the same target.onClick, so
        // the activity must tell the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_searchaddgrouper, "field 'tvSearchaddgrouper' and method 'onClick'");
        target.tvSearchaddgrouper = finder.castView(view, R.id.tv_searchaddgrouper, "field 'tvSearchaddgrouper'", TextView.class);
        viewSearchAddGrouper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_group_break, "field 'tv_group_break' and method 'onClick'");
        target.tv_group_break = finder.castView(view, R.id.tv_group_break, "field 'tv_group_break'", TextView.class);
        viewGroupBreak = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_group_exit, "field 'tv_group_exit' and method 'onClick'");
        target.tv_group_exit = finder.castView(view, R.id.tv_group_exit, "field 'tv_group_exit'", TextView.class);
        viewGroupExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onClick'");
        target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        viewReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_action_group, tv_notice, et_group_name and rv_group_setting_member are bound only by
        // id and type, with no listener, so unbind() only has to null them.
        target.ll_action_group = finder.findRequiredViewAsType(source, R.id.ll_action_group, "field 'll_action_group'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.tv_group_save, "field 'tv_group_save' and method 'onClick'");
        target.tv_group_save = finder.castView(view, R.id.tv_group_save, "field 'tv_group_save'", TextView.class);
        viewGroupSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_notice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
        // The view at this id must be an XEditText, or the typed lookup fails at bind time.
        target.et_group_name = finder.findRequiredViewAsType(source, R.id.et_group_name, "field 'et_group_name'", XEditText.class);
        target.rv_group_setting_member = finder.findRequiredViewAsType(source, R.id.rv_group_setting_member, "field 'rv_group_setting_member'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, code in the activity that reads these fields sees null instead of a view
        // that may outlive the screen.
        target.tvAddgrouperfromlist = null;
        target.tvSearchaddgrouper = null;
        target.tv_group_break = null;
        target.tv_group_exit = null;
        target.tvReturn = null;
        target.ll_action_group = null;
        target.tv_group_save = null;
        target.tv_notice = null;
        target.et_group_name = null;
        target.rv_group_setting_member = null;

        // Clearing each listener drops the anonymous listener's reference to target; the view
        // reference itself is released right after.
        viewAddGrouperFromList.setOnClickListener(null);
        viewAddGrouperFromList = null;
        viewSearchAddGrouper.setOnClickListener(null);
        viewSearchAddGrouper = null;
        viewGroupBreak.setOnClickListener(null);
        viewGroupBreak = null;
        viewGroupExit.setOnClickListener(null);
        viewGroupExit = null;
        viewReturn.setOnClickListener(null);
        viewReturn = null;
        viewGroupSave.setOnClickListener(null);
        viewGroupSave = null;

        // Nulling target last is what arms the already-cleared check for any later call.
        this.target = null;
    }
}
