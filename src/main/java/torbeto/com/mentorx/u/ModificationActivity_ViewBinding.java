/*
 * Connects the views of ModificationActivity's layout to that activity's fields, and sends clicks
 * from seven of them to its onClick(View). The back header, the class, subject, unit and node
 * selectors, and the cancel and submit texts all share that one method. The constructor looks up
 * each view by id through the Finder and casts it to the field's type. For each clickable view it
 * also keeps a private reference, so unbind can still remove the listener after the target's
 * fields have been nulled. unbind is meant to run once per binding: it clears the fields, then the
 * listeners, then the target, and a second call throws IllegalStateException.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.NestRadioGroup;

public class ModificationActivity_ViewBinding<T extends ModificationActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null here is how unbind recognises that the
     * bindings were already cleared.
     */
    protected T target;

    /**
     * Untyped copy of the head_Back view, kept only so unbind can detach its click listener; the
     * other six private View fields below play the same role for their views.
     */
    private View headBackView;

    private View selectClassView;

    private View selectSubjectView;

    private View selectUnitView;

    private View selectNodeView;

    private View cancelView;

    private View submitView;

    /**
     * source is the object the Finder searches for ids, usually the activity itself. Each
     * findRequired call includes a description string that Butter Knife puts in its error when the
     * id is absent or has the wrong type, so a layout lacking any of these ids fails here rather
     * than later.
     */
    public ModificationActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.headLeftImageView = finder.findRequiredViewAsType(source, R.id.head_left_ImageView, "field 'headLeftImageView'", ImageView.class);
        target.headBackTextView = finder.findRequiredViewAsType(source, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
        // Clickable views take two steps: findRequiredView gets the raw View, then castView checks
        // its type. That one instance becomes both the typed target field and the untyped
        // reference that unbind needs.
        View view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
        target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
        headBackView = view;
        // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier
        // debounced click is still pending, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to the same target.onClick(View), so
                // the activity must tell the seven sources apart by v.getId().
                target.onClick(v);
            }
        });
        target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
        target.headRightImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'headRightImageView'", ImageView.class);
        target.headRightTitleTextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'headRightTitleTextView'", TextView.class);
        target.headTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout'", RelativeLayout.class);
        target.headRightImageViewS = finder.findRequiredViewAsType(source, R.id.head_right_ImageView_s, "field 'headRightImageViewS'", ImageView.class);
        target.headRightTitleTextViewS = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView_s, "field 'headRightTitleTextViewS'", TextView.class);
        target.headTitleRelativeLayoutS = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout_s, "field 'headTitleRelativeLayoutS'", RelativeLayout.class);
        target.uploadActivityResourceName = finder.findRequiredViewAsType(source, R.id.uploadActivity_Resource_Name, "field 'uploadActivityResourceName'", EditText.class);
        target.uploadActivityResourceKey = finder.findRequiredViewAsType(source, R.id.uploadActivity_Resource_Key, "field 'uploadActivityResourceKey'", EditText.class);
        target.uploadActivityResourceDec = finder.findRequiredViewAsType(source, R.id.uploadActivity_Resource_dec, "field 'uploadActivityResourceDec'", EditText.class);
        // The local view variable is reused for each clickable view; it has already been copied
        // into its private field, so overwriting it loses nothing.
        view = finder.findRequiredView(source, R.id.uploadActivity_Select_Class, "field 'uploadActivitySelectClass' and method 'onClick'");
        target.uploadActivitySelectClass = finder.castView(view, R.id.uploadActivity_Select_Class, "field 'uploadActivitySelectClass'", TextView.class);
        selectClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.uploadActivity_Select_Subject, "field 'uploadActivitySelectSubject' and method 'onClick'");
        target.uploadActivitySelectSubject = finder.castView(view, R.id.uploadActivity_Select_Subject, "field 'uploadActivitySelectSubject'", TextView.class);
        selectSubjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.uploadActivity_Select_Unit, "field 'uploadActivitySelectUnit' and method 'onClick'");
        target.uploadActivitySelectUnit = finder.castView(view, R.id.uploadActivity_Select_Unit, "field 'uploadActivitySelectUnit'", TextView.class);
        selectUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.uploadActivity_Select_Node, "field 'uploadActivitySelectNode' and method 'onClick'");
        target.uploadActivitySelectNode = finder.castView(view, R.id.uploadActivity_Select_Node, "field 'uploadActivitySelectNode'", TextView.class);
        selectNodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The NestRadioGroup and its three RadioButtons get no listeners here, so the activity has
        // to read or observe their checked state itself.
        target.editNestRadioGroup = finder.findRequiredViewAsType(source, R.id.edit_NestRadioGroup, "field 'editNestRadioGroup'", NestRadioGroup.class);
        target.editResource = finder.findRequiredViewAsType(source, R.id.edit_resource, "field 'editResource'", RadioButton.class);
        target.editWeike = finder.findRequiredViewAsType(source, R.id.edit_weike, "field 'editWeike'", RadioButton.class);
        target.editWeikedasai = finder.findRequiredViewAsType(source, R.id.edit_weikedasai, "field 'editWeikedasai'", RadioButton.class);
        view = finder.findRequiredView(source, R.id.modification_cancel_TextView, "field 'modificationCancelTextView' and method 'onClick'");
        target.modificationCancelTextView = finder.castView(view, R.id.modification_cancel_TextView, "field 'modificationCancelTextView'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.modification_submit_TextView, "field 'modificationSubmitTextView' and method 'onClick'");
        target.modificationSubmitTextView = finder.castView(view, R.id.modification_submit_TextView, "field 'modificationSubmitTextView'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field into a local so the null check and every assignment below act on the
        // same instance.
        T target = this.target;
        // Guards against a double unbind, since after the first call the view references below are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headLeftImageView = null;
        target.headBackTextView = null;
        target.headBack = null;
        target.headTitleTextView = null;
        target.headRightImageView = null;
        target.headRightTitleTextView = null;
        target.headTitleRelativeLayout = null;
        target.headRightImageViewS = null;
        target.headRightTitleTextViewS = null;
        target.headTitleRelativeLayoutS = null;
        target.uploadActivityResourceName = null;
        target.uploadActivityResourceKey = null;
        target.uploadActivityResourceDec = null;
        target.uploadActivitySelectClass = null;
        target.uploadActivitySelectSubject = null;
        target.uploadActivitySelectUnit = null;
        target.uploadActivitySelectNode = null;
        target.editNestRadioGroup = null;
        target.editResource = null;
        target.editWeike = null;
        target.editWeikedasai = null;
        target.modificationCancelTextView = null;
        target.modificationSubmitTextView = null;

        // Clearing the listeners drops the anonymous classes that capture target, so views that
        // outlive this binding no longer keep the activity reachable.
        headBackView.setOnClickListener(null);
        headBackView = null;
        selectClassView.setOnClickListener(null);
        selectClassView = null;
        selectSubjectView.setOnClickListener(null);
        selectSubjectView = null;
        selectUnitView.setOnClickListener(null);
        selectUnitView = null;
        selectNodeView.setOnClickListener(null);
        selectNodeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        // Cleared last, and this is the value that makes any later unbind call throw.
        this.target = null;
    }
}
