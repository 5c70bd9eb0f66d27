/*
 * Binds the views of a ResourcesDetailActivity layout to its fields. Clicks on collect, huifu and
 * share go to onClick(View), and clicks on button_qd go to the no-argument onClick. The
 * constructor finds each view by id, casts it to the field's type, and keeps the four clickable
 * views in private fields with debouncing listeners. unbind uses those fields to detach the
 * listeners, then clears every bound field and finally the target, so it can succeed only once.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class ResourcesDetailActivity_ViewBinding<T extends ResourcesDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the collect view so unbind can clear its listener. The next three fields do the same for
   * huifu, share and button_qd.
   */
  private View view2131755618;

  private View view2131755619;

  private View view2131755620;

  private View view2131755623;

  /**
   * Lookups run in declaration order, and any missing or mistyped id makes the Finder throw with
   * the quoted field description.
   */
  public ResourcesDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.t1 = finder.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = finder.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.createTime = finder.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.school = finder.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    view = finder.findRequiredView(source, R.id.collect, "field 'collect' and method 'onClick'");
    target.collect = finder.castView(view, R.id.collect, "field 'collect'", LinearLayout.class);
    view2131755618 = view;
    // Each listener captures the final target and forwards the clicked view, so onClick(View) can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.huifu, "field 'huifu' and method 'onClick'");
    target.huifu = finder.castView(view, R.id.huifu, "field 'huifu'", LinearLayout.class);
    view2131755619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    view2131755620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.editPl = finder.findRequiredViewAsType(source, R.id.edit_pl, "field 'editPl'", EditText.class);
    target.lEdit = finder.findRequiredViewAsType(source, R.id.l_edit, "field 'lEdit'", LinearLayout.class);
    target.lBottom = finder.findRequiredViewAsType(source, R.id.l_bottom, "field 'lBottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.button_qd, "field 'buttonQd' and method 'onClick'");
    target.buttonQd = finder.castView(view, R.id.button_qd, "field 'buttonQd'", Button.class);
    view2131755623 = view;
    // Unlike the three header views, this listener ignores the clicked view and calls the
    // parameterless onClick, which sends the comment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResourcesDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.t1 = null;
    target.t2 = null;
    target.createTime = null;
    target.school = null;
    target.collect = null;
    target.huifu = null;
    target.share = null;
    target.listview = null;
    target.editPl = null;
    target.lEdit = null;
    target.lBottom = null;
    target.buttonQd = null;

    // Listeners are removed because each one captures the target activity. Each view field is
    // nulled after its listener is removed.
    view2131755618.setOnClickListener(null);
    view2131755618 = null;
    view2131755619.setOnClickListener(null);
    view2131755619 = null;
    view2131755620.setOnClickListener(null);
    view2131755620 = null;
    view2131755623.setOnClickListener(null);
    view2131755623 = null;

    this.target = null;
  }
}
