/*
 * Copies the views of the evaluation-editing screen into fields of an EditEvaluateActivity, and
 * later clears them, for the ButterKnife binding library. The constructor looks up each view by
 * its resource id in the given source, casts it to the field's type and assigns it to the target.
 * unbind reverses this by nulling every bound field and then the stored target. Call the
 * constructor once and unbind at most once, because a second unbind throws.
 */
package torbeto.com.mentorx.u;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.NeiQianGridView;

public class EditEvaluateActivity_ViewBinding<T extends EditEvaluateActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; null here means the bindings are already
     * cleared, and unbind uses that as its guard.
     */
    protected T target;

    /**
     * Each lookup is required: ButterKnife's findRequiredViewAsType throws an
     * IllegalStateException if the id is not found in source or the view is not of the requested
     * class. The quoted field description goes into that error message, so a layout missing any of
     * these ids fails here rather than later with a null field.
     */
    public EditEvaluateActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.backtohead = finder.findRequiredViewAsType(source, R.id.head_Back, "field 'backtohead'", LinearLayout.class);
        target.head_title_EvaluationDetail = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_EvaluationDetail'", TextView.class);
        target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
        target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
        target.tv_title_editevaluate = finder.findRequiredViewAsType(source, R.id.tv_title_editevaluate, "field 'tv_title_editevaluate'", TextView.class);
        // The field names and resource ids differ here (tv_title_editevaluate2 against
        // tv_title_editevaluate_2), so renaming either side means changing this pairing by hand.
        target.tv_title_editevaluate2 = finder.findRequiredViewAsType(source, R.id.tv_title_editevaluate_2, "field 'tv_title_editevaluate2'", TextView.class);
        target.tv_title_editevaluate3 = finder.findRequiredViewAsType(source, R.id.tv_title_editevaluate_3, "field 'tv_title_editevaluate3'", TextView.class);
        target.rg_editeva = finder.findRequiredViewAsType(source, R.id.rg_editeva, "field 'rg_editeva'", LinearLayout.class);
        // These four CheckBox fields carry the "rb_" prefix but are bound as CheckBox, not
        // RadioButton; changing their type in the layout would make the typed lookup throw.
        target.rb_shiping_editeva = finder.findRequiredViewAsType(source, R.id.rb_shiping_editeva, "field 'rb_shiping_editeva'", CheckBox.class);
        target.rb_jiaping_editeva = finder.findRequiredViewAsType(source, R.id.rb_jiaping_editeva, "field 'rb_jiaping_editeva'", CheckBox.class);
        target.rb_ziping_editeva = finder.findRequiredViewAsType(source, R.id.rb_ziping_editeva, "field 'rb_ziping_editeva'", CheckBox.class);
        target.rb_huping_editeva = finder.findRequiredViewAsType(source, R.id.rb_huping_editeva, "field 'rb_huping_editeva'", CheckBox.class);
        target.ll_onlyshiping_editeva = finder.findRequiredViewAsType(source, R.id.ll_onlyshiping_editeva, "field 'll_onlyshiping_editeva'", LinearLayout.class);
        target.iv_guanlian_editeva = finder.findRequiredViewAsType(source, R.id.iv_guanlian_editeva, "field 'iv_guanlian_editeva'", ImageView.class);
        target.root_sc = finder.findRequiredViewAsType(source, R.id.root_sc, "field 'root_sc'", ScrollView.class);
        // The list of evaluation items is bound as the app's own NeiQianGridView, so the layout
        // element must be that class or a subclass.
        target.lv_editevaluate = finder.findRequiredViewAsType(source, R.id.lv_editevaluate, "field 'lv_editevaluate'", NeiQianGridView.class);
        target.tv_saveeditevaluate = finder.findRequiredViewAsType(source, R.id.tv_saveeditevaluate, "field 'tv_saveeditevaluate'", TextView.class);
        target.pjzhibiao_1 = finder.findRequiredViewAsType(source, R.id.pjzhibiao_1, "field 'pjzhibiao_1'", TextView.class);
        target.pjzhibiao_2 = finder.findRequiredViewAsType(source, R.id.pjzhibiao_2, "field 'pjzhibiao_2'", TextView.class);
        target.pjfangshi_0 = finder.findRequiredViewAsType(source, R.id.pjfangshi_0, "field 'pjfangshi_0'", TextView.class);
        target.pjfangshi_1 = finder.findRequiredViewAsType(source, R.id.pjfangshi_1, "field 'pjfangshi_1'", TextView.class);
        target.pjfangshi_2 = finder.findRequiredViewAsType(source, R.id.pjfangshi_2, "field 'pjfangshi_2'", TextView.class);
        target.pjfangshi_3 = finder.findRequiredViewAsType(source, R.id.pjfangshi_3, "field 'pjfangshi_3'", TextView.class);
        target.pjneironganxueke = finder.findRequiredViewAsType(source, R.id.pjneironganxueke, "field 'pjneironganxueke'", TextView.class);
        target.item_evaluation_detail_plyd = finder.findRequiredViewAsType(source, R.id.item_evaluation_detail_plyd, "field 'item_evaluation_detail_plyd'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Stops a second unbind from running on a target whose fields are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field lets the activity drop its references to the views once they are
        // unbound; any later use of these fields in the activity gets null.
        target.backtohead = null;
        target.head_title_EvaluationDetail = null;
        target.head_right_title_TextView = null;
        target.head_right_ImageView = null;
        target.tv_title_editevaluate = null;
        target.tv_title_editevaluate2 = null;
        target.tv_title_editevaluate3 = null;
        target.rg_editeva = null;
        target.rb_shiping_editeva = null;
        target.rb_jiaping_editeva = null;
        target.rb_ziping_editeva = null;
        target.rb_huping_editeva = null;
        target.ll_onlyshiping_editeva = null;
        target.iv_guanlian_editeva = null;
        target.root_sc = null;
        target.lv_editevaluate = null;
        target.tv_saveeditevaluate = null;
        target.pjzhibiao_1 = null;
        target.pjzhibiao_2 = null;
        target.pjfangshi_0 = null;
        target.pjfangshi_1 = null;
        target.pjfangshi_2 = null;
        target.pjfangshi_3 = null;
        target.pjneironganxueke = null;
        target.item_evaluation_detail_plyd = null;

        // Cleared last, after the fields, so that the guard above rejects any later call.
        this.target = null;
    }
}
