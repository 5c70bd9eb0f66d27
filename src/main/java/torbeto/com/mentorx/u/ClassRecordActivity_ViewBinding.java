/*
 * Binds ClassRecordActivity's annotated fields to views found in source. It routes clicks on the
 * date text, back, next and previous views to the activity's onClick through debouncing listeners.
 * The four clickable views are kept in fields so that unbind can detach their listeners. unbind
 * also nulls every bound field on the activity and can run only once.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class ClassRecordActivity_ViewBinding<T extends ClassRecordActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings were already released.
   */
  protected T target;

  private View classRecordDateView;

  private View headBackView;

  private View classRecordNextView;

  private View classRecordPreView;

  public ClassRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.classRecord_week_Textview = finder.findRequiredViewAsType(source, R.id.classrecord_week_Textview, "field 'classRecord_week_Textview'", TextView.class);
    // The date text is both a bound field and a click source, so it is looked up once, cast,
    // stored and given a listener.
    view = finder.findRequiredView(source, R.id.classrecord_date_Textview, "field 'classRecord_date_Textview' and method 'onClick'");
    target.classRecord_date_Textview = finder.castView(view, R.id.classrecord_date_Textview, "field 'classRecord_date_Textview'", TextView.class);
    classRecordDateView = view;
    // ButterKnife's DebouncingOnClickListener forwards the click to onClick while collapsing rapid
    // repeated clicks into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_title_ClassRecord = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_ClassRecord'", TextView.class);
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.classRecord_lessonList_RecyclerView = finder.findRequiredViewAsType(source, R.id.classrecord_lessonlist_RecyclerView, "field 'classRecord_lessonList_RecyclerView'", RecyclerView.class);
    target.classRecord_ktsl_RecyclerView = finder.findRequiredViewAsType(source, R.id.classrecord_ktsl_RecyclerView, "field 'classRecord_ktsl_RecyclerView'", RecyclerView.class);
    target.classRecord_xszt_RecyclerView = finder.findRequiredViewAsType(source, R.id.classrecord_xszt_RecyclerView, "field 'classRecord_xszt_RecyclerView'", RecyclerView.class);
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
    // Back, next and previous only take clicks: no field is set on the activity, and the view is
    // kept just so unbind can reach it.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.classrecord_next, "method 'onClick'");
    classRecordNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.classrecord_pre, "method 'onClick'");
    classRecordPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classRecord_week_Textview = null;
    target.classRecord_date_Textview = null;
    target.head_title_ClassRecord = null;
    target.head_right_ImageView = null;
    target.classRecord_lessonList_RecyclerView = null;
    target.classRecord_ktsl_RecyclerView = null;
    target.classRecord_xszt_RecyclerView = null;
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;

    // The listeners capture target, so removing them stops these views from keeping the activity
    // reachable.
    classRecordDateView.setOnClickListener(null);
    classRecordDateView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;
    classRecordNextView.setOnClickListener(null);
    classRecordNextView = null;
    classRecordPreView.setOnClickListener(null);
    classRecordPreView = null;

    this.target = null;
  }
}
