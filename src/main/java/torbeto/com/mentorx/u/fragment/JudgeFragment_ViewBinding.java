/*
 * Connects a JudgeFragment to its layout. The constructor finds each annotated view in source and
 * assigns it to the fragment's field. It also registers listeners that forward item taps on both
 * grids to onItemClick and clicks on both true/false options to onClick. The four view fields keep
 * the views that carry listeners so that unbind can detach them. unbind nulls the fragment's view
 * fields, removes the listeners and clears target, so a second call throws.
 */
package torbeto.com.mentorx.u.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class JudgeFragment_ViewBinding<T extends JudgeFragment> implements Unbinder {
  protected T target;

  /**
   * Views with listeners attached, kept only so unbind can remove those listeners.
   */
  private View view2131756302;

  private View view2131756311;

  private View view2131756316;

  private View view2131756301;

  /**
   * The findRequired calls fail when an id is missing from source or its view has the wrong type.
   * The quoted strings name the field and method involved in that failure.
   */
  public JudgeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.item_create_question_header_keyet = finder.findRequiredViewAsType(source, R.id.item_create_question_header_keyet, "field 'item_create_question_header_keyet'", EditText.class);
    target.item_create_question_header_question = finder.findRequiredViewAsType(source, R.id.item_create_question_header_question, "field 'item_create_question_header_question'", EditText.class);
    view = finder.findRequiredView(source, R.id.item_create_question_header_imggrid, "field 'item_create_question_header_imggrid' and method 'onItemClick'");
    target.item_create_question_header_imggrid = finder.castView(view, R.id.item_create_question_header_imggrid, "field 'item_create_question_header_imggrid'", GridView.class);
    view2131756316 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.item_create_judge_true, "field 'item_create_judge_true' and method 'onClick'");
    target.item_create_judge_true = finder.castView(view, R.id.item_create_judge_true, "field 'item_create_judge_true'", TextView.class);
    view2131756301 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so quick repeated taps on an option reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_create_judge_false, "field 'item_create_judge_false' and method 'onClick'");
    target.item_create_judge_false = finder.castView(view, R.id.item_create_judge_false, "field 'item_create_judge_false'", TextView.class);
    view2131756302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.item_create_question_footer_question = finder.findRequiredViewAsType(source, R.id.item_create_question_footer_question, "field 'item_create_question_footer_question'", EditText.class);
    view = finder.findRequiredView(source, R.id.item_create_question_footer_imggrid, "field 'item_create_question_footer_imggrid' and method 'onItemClick'");
    target.item_create_question_footer_imggrid = finder.castView(view, R.id.item_create_question_footer_imggrid, "field 'item_create_question_footer_imggrid'", GridView.class);
    view2131756311 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws when unbind has already run, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to the views so the fragment no longer holds them after
    // unbinding.
    target.item_create_question_header_keyet = null;
    target.item_create_question_header_question = null;
    target.item_create_question_header_imggrid = null;
    target.item_create_judge_true = null;
    target.item_create_judge_false = null;
    target.item_create_question_footer_question = null;
    target.item_create_question_footer_imggrid = null;

    ((AdapterView<?>) view2131756316).setOnItemClickListener(null);
    view2131756316 = null;
    // Listeners are detached from the stored views as well, so they stop calling into the
    // fragment.
    view2131756301.setOnClickListener(null);
    view2131756301 = null;
    view2131756302.setOnClickListener(null);
    view2131756302 = null;
    ((AdapterView<?>) view2131756311).setOnItemClickListener(null);
    view2131756311 = null;

    // Clearing target marks this binding as used, which the check at the top of unbind relies on.
    this.target = null;
  }
}
