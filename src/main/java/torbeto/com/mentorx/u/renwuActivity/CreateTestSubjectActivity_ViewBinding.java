/*
 * Wires CreateTestSubjectActivity's views to its fields and handlers. The constructor looks up
 * each required view by id and stores it in the activity's fields. It routes clicks to
 * onViewClicked and grid item taps to onItemClick. Views that get listeners are also kept in
 * private fields so unbind can detach them later. The constructor must run once the activity's
 * layout is in place, and unbind may run only once; after it the activity's view fields are null,
 * so code reading them must not run again.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.hedgehog.ratingbar.RatingBar;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.NeiQianGridView;

import top.defaults.view.DateTimePickerView;

public class CreateTestSubjectActivity_ViewBinding<T extends CreateTestSubjectActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The private View fields below keep the exact views that got listeners, so unbind can remove
   * those listeners without looking the views up again.
   */
  private View headBackView;

  private View gvResourceView;

  private View chapterView;

  private View timeView;

  private View classView;

  private View typeView;

  private View gvAnswerView;

  private View releaseView;

  private View cancleView;

  private View sureView;

  private View parentView;

  /**
   * source is the object the finder searches for each id. A missing id or a view of the wrong
   * class throws at once, and the quoted description names the field and method involved.
   */
  public CreateTestSubjectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split here, unlike the findRequiredViewAsType lines,
    // because the raw view is also stored and given a listener.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'mLl_back' and method 'onViewClicked'");
    target.mLl_back = finder.castView(view, R.id.head_Back, "field 'mLl_back'", LinearLayout.class);
    headBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread runs its
    // re-enable post, so a double tap on any of these views calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv_titile = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mTv_titile'", TextView.class);
    target.mImg_right = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'mImg_right'", ImageView.class);
    // The grid is cast to AdapterView to attach an item listener. Both grids share onItemClick, so
    // the activity tells them apart by the AdapterView argument.
    view = finder.findRequiredView(source, R.id.create_sub_gv_resource, "field 'mGv_resource' and method 'onItemClick'");
    target.mGv_resource = finder.castView(view, R.id.create_sub_gv_resource, "field 'mGv_resource'", NeiQianGridView.class);
    gvResourceView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    target.mEt_name = finder.findRequiredViewAsType(source, R.id.create_sub_et_name, "field 'mEt_name'", EditText.class);
    view = finder.findRequiredView(source, R.id.create_sub_tv_chapter, "field 'mTv_chapter' and method 'onViewClicked'");
    target.mTv_chapter = finder.castView(view, R.id.create_sub_tv_chapter, "field 'mTv_chapter'", TextView.class);
    chapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRb_difficulty = finder.findRequiredViewAsType(source, R.id.create_sub_rb_difficulty, "field 'mRb_difficulty'", RatingBar.class);
    view = finder.findRequiredView(source, R.id.create_sub_tv_time, "field 'mTv_time' and method 'onViewClicked'");
    target.mTv_time = finder.castView(view, R.id.create_sub_tv_time, "field 'mTv_time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_sub_tv_class, "field 'mTv_class' and method 'onViewClicked'");
    target.mTv_class = finder.castView(view, R.id.create_sub_tv_class, "field 'mTv_class'", TextView.class);
    classView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_sub_tv_type, "field 'mTv_type' and method 'onViewClicked'");
    target.mTv_type = finder.castView(view, R.id.create_sub_tv_type, "field 'mTv_type'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second grid, wired the same way as the resource grid and sent to the same onItemClick.
    view = finder.findRequiredView(source, R.id.create_sub_gv_answer, "field 'mGv_answer' and method 'onItemClick'");
    target.mGv_answer = finder.castView(view, R.id.create_sub_gv_answer, "field 'mGv_answer'", NeiQianGridView.class);
    gvAnswerView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.create_sub_btn_release, "field 'mBtn_release' and method 'onViewClicked'");
    target.mBtn_release = finder.castView(view, R.id.create_sub_btn_release, "field 'mBtn_release'", Button.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRl_Date and datePickerView are only looked up, not given listeners, so they have no private
    // field and unbind only nulls them.
    target.mRl_Date = finder.findRequiredViewAsType(source, R.id.datePickerView_rl, "field 'mRl_Date'", RelativeLayout.class);
    target.datePickerView = finder.findRequiredViewAsType(source, R.id.datePickerView, "field 'datePickerView'", DateTimePickerView.class);
    view = finder.findRequiredView(source, R.id.datePickerView_cancle, "field 'mTv_Cancle' and method 'onViewClicked'");
    target.mTv_Cancle = finder.castView(view, R.id.datePickerView_cancle, "field 'mTv_Cancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.datePickerView_sure, "field 'mTv_Sure' and method 'onViewClicked'");
    target.mTv_Sure = finder.castView(view, R.id.datePickerView_sure, "field 'mTv_Sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The parent layout also sends taps to onViewClicked, so that method receives this id
    // alongside the others.
    view = finder.findRequiredView(source, R.id.create_test_sub_rl, "field 'mRl_Parent' and method 'onViewClicked'");
    target.mRl_Parent = finder.castView(view, R.id.create_test_sub_rl, "field 'mRl_Parent'", RelativeLayout.class);
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding these views once unbound.
    target.mLl_back = null;
    target.mTv_titile = null;
    target.mImg_right = null;
    target.mGv_resource = null;
    target.mEt_name = null;
    target.mTv_chapter = null;
    target.mRb_difficulty = null;
    target.mTv_time = null;
    target.mTv_class = null;
    target.mTv_type = null;
    target.mGv_answer = null;
    target.mBtn_release = null;
    target.mRl_Date = null;
    target.datePickerView = null;
    target.mTv_Cancle = null;
    target.mTv_Sure = null;
    target.mRl_Parent = null;

    // Each anonymous listener captures target, so removing it drops the views' reference back to
    // the activity. The two casts match the grids that got item listeners instead of click
    // listeners.
    headBackView.setOnClickListener(null);
    headBackView = null;
    ((AdapterView<?>) gvResourceView).setOnItemClickListener(null);
    gvResourceView = null;
    chapterView.setOnClickListener(null);
    chapterView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    classView.setOnClickListener(null);
    classView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    ((AdapterView<?>) gvAnswerView).setOnItemClickListener(null);
    gvAnswerView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    parentView.setOnClickListener(null);
    parentView = null;

    // Cleared last, marking this binding as used so the check at the top rejects any further call.
    this.target = null;
  }
}
