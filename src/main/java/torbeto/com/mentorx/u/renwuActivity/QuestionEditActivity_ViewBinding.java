/*
 * Binds eight views of the question editing screen into QuestionEditActivity fields. Clicks on
 * four of them (back, right header text, edit, add) go to onViewClicked, whose switch on view id
 * picks the action. Clickable views are also kept in private fields so unbind can remove their
 * listeners. unbind then clears target and throws if called again.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class QuestionEditActivity_ViewBinding<T extends QuestionEditActivity> implements Unbinder {

    protected T target;

    /**
     * Private references to the four clickable views, used only by unbind to detach their
     * listeners.
     */
    private View viewHeadBack;

    private View viewHeadRightTitle;

    private View viewEdit;

    private View viewAdd;

    public QuestionEditActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is missing, and castView then
        // checks that the view is a LinearLayout.
        view = finder.findRequiredView(source, R.id.head_Back, "field 'mLl_Back' and method 'onViewClicked'");
        target.mLl_Back = finder.castView(view, R.id.head_Back, "field 'mLl_Back'", LinearLayout.class);
        viewHeadBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Non-clickable views are looked up and cast in one step and get no listener.
        target.mTv_Title = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mTv_Title'", TextView.class);
        target.mImg_Right = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'mImg_Right'", ImageView.class);
        // The right header text view is both stored as mTv_Right and wired to onViewClicked, so
        // the activity can change its label and react to presses.
        view = finder.findRequiredView(source, R.id.head_right_title_TextView, "field 'mTv_Right' and method 'onViewClicked'");
        target.mTv_Right = finder.castView(view, R.id.head_right_title_TextView, "field 'mTv_Right'", TextView.class);
        viewHeadRightTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRv_Data = finder.findRequiredViewAsType(source, R.id.question_edit_rv, "field 'mRv_Data'", RecyclerView.class);
        view = finder.findRequiredView(source, R.id.question_edit_ll_edit, "field 'mLl_Edit' and method 'onViewClicked'");
        target.mLl_Edit = finder.castView(view, R.id.question_edit_ll_edit, "field 'mLl_Edit'", LinearLayout.class);
        viewEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.question_edit_ll_add, "field 'mLl_Add' and method 'onViewClicked'");
        target.mLl_Add = finder.castView(view, R.id.question_edit_ll_add, "field 'mLl_Add'", LinearLayout.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTv_sum = finder.findRequiredViewAsType(source, R.id.question_edit_sum, "field 'mTv_sum'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to the old views.
        target.mLl_Back = null;
        target.mTv_Title = null;
        target.mImg_Right = null;
        target.mTv_Right = null;
        target.mRv_Data = null;
        target.mLl_Edit = null;
        target.mLl_Add = null;
        target.mTv_sum = null;

        // Each listener captured the activity, so removing it also stops clicks from reaching the
        // activity after unbind.
        viewHeadBack.setOnClickListener(null);
        viewHeadBack = null;
        viewHeadRightTitle.setOnClickListener(null);
        viewHeadRightTitle = null;
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;

        // Set last, so the null check above catches any later call.
        this.target = null;
    }
}
