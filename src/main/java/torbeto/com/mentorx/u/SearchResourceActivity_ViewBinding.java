/*
 * Binds the views of a SearchResourceActivity layout to that activity's fields and sends their
 * clicks to its single onClick method. The constructor looks up each view by resource id in the
 * given source and stores it on the target. For clickable views it also keeps its own reference
 * and attaches a debouncing listener. unbind reverses this: it nulls every target field, detaches
 * each stored listener, and then drops the target. It must be called at most once after
 * construction, because a second call throws.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

/**
 * The type parameter accepts SearchResourceActivity or any subclass, so a subclass reuses these
 * bindings without its own class as long as it inherits the same fields and onClick.
 */
public class SearchResourceActivity_ViewBinding<T extends SearchResourceActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind treats null as the sign that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these private View fields holds a clickable view apart from the target's field of the
   * same view. unbind nulls the target fields first and still needs these copies afterwards to
   * remove the listeners.
   */
  private View viewHeadBack;

  private View viewR1;

  private View viewR2;

  private View viewR3;

  private View viewLTime1;

  private View viewLTime2;

  private View viewSearchImage;

  private View viewTextAll;

  private View viewTextTeacher;

  private View viewTextStudent;

  private View viewTextParents;

  private View viewTextQbgs;

  private View viewTextQbWeike;

  private View viewTextWeikeXx;

  private View viewTextWeikeCz;

  private View viewTextWeikeGz;

  private View viewTextQbgsF3;

  private View viewBackBlack;

  private View viewSearchText;

  private View viewTextQksj;

  private View viewImagePop1;

  private View viewImagePop2;

  /**
   * Views are resolved against source through finder, not through target, so the same code works
   * whatever kind of object holds the inflated layout. Binding runs top to bottom. If a required
   * view is missing or has the wrong type partway through, the constructor throws. Fields and
   * listeners set before that point stay in place, and no binding object is returned to unbind
   * them.
   */
  public SearchResourceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every clickable view: it holds the uncast result long enough to cast it for the
    // target, keep it in the matching private field, and attach the listener.
    View view;
    // findRequiredViewAsType does lookup and cast in one call and is used only where no listener
    // is needed. The quoted description names the field in the error raised when the id is absent.
    target.headLeftImageView = finder.findRequiredViewAsType(source, R.id.head_left_ImageView, "field 'headLeftImageView'", ImageView.class);
    target.headBackTextView = finder.findRequiredViewAsType(source, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
    // Clickable views take the two-step path, findRequiredView then castView. The description
    // names both the field and onClick, so a failure points at either binding.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    viewHeadBack = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs its re-enable step. A quick double tap on one button, or taps on two buttons in one
    // frame, therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick with the clicked view. The activity
        // must branch on that view, for example on its id, to tell R1 from search_image.
        target.onClick(p0);
      }
    });
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    target.allResouce = finder.findRequiredViewAsType(source, R.id.all_resouce, "field 'allResouce'", TextView.class);
    target.bottom1 = finder.findRequiredViewAsType(source, R.id.bottom_1, "field 'bottom1'", TextView.class);
    // R1, R2 and R3 are bound as RelativeLayouts and given listeners. Their text and bottom views,
    // bound just before each, have no listener of their own, so a tap on them reaches onClick only
    // if it falls through to the parent.
    view = finder.findRequiredView(source, R.id.R1, "field 'R1' and method 'onClick'");
    target.R1 = finder.castView(view, R.id.R1, "field 'R1'", RelativeLayout.class);
    viewR1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.microClass = finder.findRequiredViewAsType(source, R.id.micro_class, "field 'microClass'", TextView.class);
    target.bottom2 = finder.findRequiredViewAsType(source, R.id.bottom_2, "field 'bottom2'", TextView.class);
    view = finder.findRequiredView(source, R.id.R2, "field 'R2' and method 'onClick'");
    target.R2 = finder.castView(view, R.id.R2, "field 'R2'", RelativeLayout.class);
    viewR2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodResouces = finder.findRequiredViewAsType(source, R.id.good_resouces, "field 'goodResouces'", TextView.class);
    target.bottom3 = finder.findRequiredViewAsType(source, R.id.bottom_3, "field 'bottom3'", TextView.class);
    view = finder.findRequiredView(source, R.id.R3, "field 'R3' and method 'onClick'");
    target.R3 = finder.castView(view, R.id.R3, "field 'R3'", RelativeLayout.class);
    viewR3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // l_time1 and l_time2 are LinearLayouts with listeners, while the start and end time fields
    // bound below are EditTexts with no click handling here.
    view = finder.findRequiredView(source, R.id.l_time1, "field 'lTime1' and method 'onClick'");
    target.lTime1 = finder.castView(view, R.id.l_time1, "field 'lTime1'", LinearLayout.class);
    viewLTime1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l_time2, "field 'lTime2' and method 'onClick'");
    target.lTime2 = finder.castView(view, R.id.l_time2, "field 'lTime2'", LinearLayout.class);
    viewLTime2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three EditTexts get no listener. Code that reads their text must run while bindings
    // are live, since unbind sets them to null.
    target.editGjz = finder.findRequiredViewAsType(source, R.id.edit_gjz, "field 'editGjz'", EditText.class);
    target.textKssj = finder.findRequiredViewAsType(source, R.id.text_kssj, "field 'textKssj'", EditText.class);
    target.textJssj = finder.findRequiredViewAsType(source, R.id.text_jssj, "field 'textJssj'", EditText.class);
    view = finder.findRequiredView(source, R.id.search_image, "field 'searchImage' and method 'onClick'");
    target.searchImage = finder.castView(view, R.id.search_image, "field 'searchImage'", ImageView.class);
    viewSearchImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_all, "field 'textAll' and method 'onClick'");
    // Because these are CheckBoxes, Android toggles the checked state before the click listener
    // runs. onClick therefore sees the new state: a box that was unchecked reads isChecked() as
    // true inside the handler.
    target.textAll = finder.castView(view, R.id.text_all, "field 'textAll'", CheckBox.class);
    viewTextAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_teacher, "field 'textTeacher' and method 'onClick'");
    target.textTeacher = finder.castView(view, R.id.text_teacher, "field 'textTeacher'", CheckBox.class);
    viewTextTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_student, "field 'textStudent' and method 'onClick'");
    target.textStudent = finder.castView(view, R.id.text_student, "field 'textStudent'", CheckBox.class);
    viewTextStudent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_parents, "field 'textParents' and method 'onClick'");
    target.textParents = finder.castView(view, R.id.text_parents, "field 'textParents'", CheckBox.class);
    viewTextParents = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container layouts such as LineGeshi, L2 and L3 are bound without listeners, presumably so
    // the activity can show, hide or fill them.
    target.LineGeshi = finder.findRequiredViewAsType(source, R.id.Line_geshi, "field 'LineGeshi'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.text_qbgs, "field 'textQbgs' and method 'onClick'");
    target.textQbgs = finder.castView(view, R.id.text_qbgs, "field 'textQbgs'", CheckBox.class);
    viewTextQbgs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.L2 = finder.findRequiredViewAsType(source, R.id.L_2, "field 'L2'", LinearLayout.class);
    target.L3 = finder.findRequiredViewAsType(source, R.id.L_3, "field 'L3'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.text_qb_weike, "field 'textQbWeike' and method 'onClick'");
    // The text_qb_weike, text_weike_xx, text_weike_cz and text_weike_gz entries are plain
    // TextViews, not CheckBoxes. Any selected look for them has to be set by onClick itself rather
    // than by a toggle.
    target.textQbWeike = finder.castView(view, R.id.text_qb_weike, "field 'textQbWeike'", TextView.class);
    viewTextQbWeike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_weike_xx, "field 'textWeikeXx' and method 'onClick'");
    target.textWeikeXx = finder.castView(view, R.id.text_weike_xx, "field 'textWeikeXx'", TextView.class);
    viewTextWeikeXx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_weike_cz, "field 'textWeikeCz' and method 'onClick'");
    target.textWeikeCz = finder.castView(view, R.id.text_weike_cz, "field 'textWeikeCz'", TextView.class);
    viewTextWeikeCz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_weike_gz, "field 'textWeikeGz' and method 'onClick'");
    target.textWeikeGz = finder.castView(view, R.id.text_weike_gz, "field 'textWeikeGz'", TextView.class);
    viewTextWeikeGz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_qbgs_f3, "field 'textQbgsF3' and method 'onClick'");
    // text_qbgs_f3 is another CheckBox and follows the same toggle-before-listener order as
    // text_qbgs above it.
    target.textQbgsF3 = finder.castView(view, R.id.text_qbgs_f3, "field 'textQbgsF3'", CheckBox.class);
    viewTextQbgsF3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.LineGeshiF3 = finder.findRequiredViewAsType(source, R.id.Line_geshi_f3, "field 'LineGeshiF3'", LinearLayout.class);
    target.L4 = finder.findRequiredViewAsType(source, R.id.L_4, "field 'L4'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
    // back_black is bound as a TextView with a listener.
    target.backBlack = finder.castView(view, R.id.back_black, "field 'backBlack'", TextView.class);
    viewBackBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pop_1, pop_2, Linearlayout_search and main_FrameLayout have no listeners and are only made
    // available to the activity.
    target.pop1 = finder.findRequiredViewAsType(source, R.id.pop_1, "field 'pop1'", LinearLayout.class);
    target.pop2 = finder.findRequiredViewAsType(source, R.id.pop_2, "field 'pop2'", LinearLayout.class);
    target.LinearlayoutSearch = finder.findRequiredViewAsType(source, R.id.Linearlayout_search, "field 'LinearlayoutSearch'", LinearLayout.class);
    target.mainFrameLayout = finder.findRequiredViewAsType(source, R.id.main_FrameLayout, "field 'mainFrameLayout'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onClick'");
    // search_text and the search_image bound earlier both forward to onClick as separate views.
    // Any shared search behaviour depends on how onClick handles each id.
    target.searchText = finder.castView(view, R.id.search_text, "field 'searchText'", TextView.class);
    viewSearchText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_qksj, "field 'textQksj' and method 'onClick'");
    target.textQksj = finder.castView(view, R.id.text_qksj, "field 'textQksj'", TextView.class);
    viewTextQksj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // hengxian and the three jiantou image views are bound without listeners.
    target.hengxian = finder.findRequiredViewAsType(source, R.id.hengxian, "field 'hengxian'", TextView.class);
    target.jiantou1 = finder.findRequiredViewAsType(source, R.id.jiantou_1, "field 'jiantou1'", ImageView.class);
    target.jiantou2 = finder.findRequiredViewAsType(source, R.id.jiantou_2, "field 'jiantou2'", ImageView.class);
    target.jiantou3 = finder.findRequiredViewAsType(source, R.id.jiantou_3, "field 'jiantou3'", ImageView.class);
    view = finder.findRequiredView(source, R.id.image_pop_1, "field 'imagePop1' and method 'onClick'");
    // image_pop_1 and image_pop_2 are cast to TextView despite their names. Changing either view
    // in the layout to an ImageView would make castView fail during binding.
    target.imagePop1 = finder.castView(view, R.id.image_pop_1, "field 'imagePop1'", TextView.class);
    viewImagePop1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_pop_2, "field 'imagePop2' and method 'onClick'");
    target.imagePop2 = finder.castView(view, R.id.image_pop_2, "field 'imagePop2'", TextView.class);
    viewImagePop2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and checked before anything is cleared, so a repeated call
    // fails before touching any view.
    T target = this.target;
    // Guards against a second unbind: after the first call this.target is null, and clearing again
    // would throw a NullPointerException on the private view fields instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields stops the activity from reaching views of a layout that is being
    // torn down. Any later access to them throws a NullPointerException rather than acting on a
    // stale view.
    target.headLeftImageView = null;
    target.headBackTextView = null;
    target.headBack = null;
    target.headTitleTextView = null;
    target.allResouce = null;
    target.bottom1 = null;
    target.R1 = null;
    target.microClass = null;
    target.bottom2 = null;
    target.R2 = null;
    target.goodResouces = null;
    target.bottom3 = null;
    target.R3 = null;
    target.lTime1 = null;
    target.lTime2 = null;
    target.editGjz = null;
    target.textKssj = null;
    target.textJssj = null;
    target.searchImage = null;
    target.textAll = null;
    target.textTeacher = null;
    target.textStudent = null;
    target.textParents = null;
    target.LineGeshi = null;
    target.textQbgs = null;
    target.L2 = null;
    target.L3 = null;
    target.textQbWeike = null;
    target.textWeikeXx = null;
    target.textWeikeCz = null;
    target.textWeikeGz = null;
    target.textQbgsF3 = null;
    target.LineGeshiF3 = null;
    target.L4 = null;
    target.backBlack = null;
    target.pop1 = null;
    target.pop2 = null;
    target.LinearlayoutSearch = null;
    target.mainFrameLayout = null;
    target.searchText = null;
    target.textQksj = null;
    target.hengxian = null;
    target.jiantou1 = null;
    target.jiantou2 = null;
    target.jiantou3 = null;
    target.imagePop1 = null;
    target.imagePop2 = null;

    // Each anonymous listener captures target. Setting it to null breaks the link from the view
    // back to the activity, and the private field is cleared next so this object holds no view
    // either. These calls assume the constructor completed, since every private field must be
    // non-null here.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewR1.setOnClickListener(null);
    viewR1 = null;
    viewR2.setOnClickListener(null);
    viewR2 = null;
    viewR3.setOnClickListener(null);
    viewR3 = null;
    viewLTime1.setOnClickListener(null);
    viewLTime1 = null;
    viewLTime2.setOnClickListener(null);
    viewLTime2 = null;
    viewSearchImage.setOnClickListener(null);
    viewSearchImage = null;
    viewTextAll.setOnClickListener(null);
    viewTextAll = null;
    viewTextTeacher.setOnClickListener(null);
    viewTextTeacher = null;
    viewTextStudent.setOnClickListener(null);
    viewTextStudent = null;
    viewTextParents.setOnClickListener(null);
    viewTextParents = null;
    viewTextQbgs.setOnClickListener(null);
    viewTextQbgs = null;
    viewTextQbWeike.setOnClickListener(null);
    viewTextQbWeike = null;
    viewTextWeikeXx.setOnClickListener(null);
    viewTextWeikeXx = null;
    viewTextWeikeCz.setOnClickListener(null);
    viewTextWeikeCz = null;
    viewTextWeikeGz.setOnClickListener(null);
    viewTextWeikeGz = null;
    viewTextQbgsF3.setOnClickListener(null);
    viewTextQbgsF3 = null;
    viewBackBlack.setOnClickListener(null);
    viewBackBlack = null;
    viewSearchText.setOnClickListener(null);
    viewSearchText = null;
    viewTextQksj.setOnClickListener(null);
    viewTextQksj = null;
    viewImagePop1.setOnClickListener(null);
    viewImagePop1 = null;
    viewImagePop2.setOnClickListener(null);
    viewImagePop2 = null;

    // Cleared last, so the guard above only trips once every field and listener has been released.
    this.target = null;
  }
}
