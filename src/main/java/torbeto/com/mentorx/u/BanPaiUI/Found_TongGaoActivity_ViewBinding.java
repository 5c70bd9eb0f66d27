/*
 * Looks up seven views in the layout source and stores each in a field of the target activity.
 * Clicks on three of them (head_Back, select_time_edit, save_tonggao_layout) go to target.onClick
 * through a debouncing listener. Those three views are also kept in private fields so unbind can
 * later remove their listeners. unbind clears the target's view fields, detaches the listeners and
 * nulls target, so a second call throws IllegalStateException.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class Found_TongGaoActivity_ViewBinding<T extends Found_TongGaoActivity> implements Unbinder{
    /**
     * Set to null by unbind; unbind uses the null value to detect that it has already run.
     */
    protected T target;
    private View headBackView;
    private View selectTimeEditView;
    private View saveTonggaoLayoutView;

    public Found_TongGaoActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredView fails if the id is absent from source, and the description string names
        // the field and method in that error.
        View view = finder.findRequiredView(source, R.id.head_Back, "field 'head_Back' and method 'onClick'");
        target.head_Back = finder.castView(view, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
        headBackView = view;
        // The debouncing listener drops a repeat click that comes before the previous one has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
        target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
        target.tonggao_name_edit = finder.findRequiredViewAsType(source, R.id.tonggao_name_edit, "field 'tonggao_name_edit'", EditText.class);
        // The same local view variable is reused for each clickable lookup, so the private field
        // assignment must follow before the next lookup overwrites it.
        view = finder.findRequiredView(source, R.id.select_time_edit, "field 'select_time_edit' and method 'onClick'");
        target.select_time_edit = finder.castView(view, R.id.select_time_edit, "field 'select_time_edit'", TextView.class);
        selectTimeEditView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tonggao_content_edit = finder.findRequiredViewAsType(source, R.id.tonggao_content_edit, "field 'tonggao_content_edit'", EditText.class);
        view = finder.findRequiredView(source, R.id.save_tonggao_layout, "field 'save_tonggao_layout' and method 'onClick'");
        target.save_tonggao_layout = finder.castView(view, R.id.save_tonggao_layout, "field 'save_tonggao_layout'", RelativeLayout.class);
        saveTonggaoLayoutView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local so the null check and all the clears below act on one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.head_Back = null;
        target.head_title_RelativeLayout = null;
        target.head_title_TextView = null;
        target.tonggao_name_edit = null;
        target.select_time_edit = null;
        target.tonggao_content_edit = null;
        target.save_tonggao_layout = null;

        // Listeners are removed through the kept view references, because the target's own fields
        // were just set to null.
        headBackView.setOnClickListener(null);
        headBackView = null;
        selectTimeEditView.setOnClickListener(null);
        selectTimeEditView = null;
        saveTonggaoLayoutView.setOnClickListener(null);
        saveTonggaoLayoutView = null;

        this.target = null;
    }
}
