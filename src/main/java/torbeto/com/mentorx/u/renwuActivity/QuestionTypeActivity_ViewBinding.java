/*
 * Binds a QuestionTypeActivity's screen. Eight views get listeners that all call onViewClicked
 * with the clicked view: the back layout, mTv_Danxuan through mTv_Jianda, mTv_Red, mTv_Add and the
 * mBtn_sure Button. The header RelativeLayout, the title, name and sum TextViews and two EditTexts
 * are only stored. Each clickable view is also kept in a private field, so unbind can detach its
 * listener after clearing the activity's fourteen fields. The constructor stops at the first id
 * that is missing or has the wrong type, so one that returns leaves every field set.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

/**
 * Binds the views of QuestionTypeActivity and routes the type, count and confirm buttons to onViewClicked.
 */
public class QuestionTypeActivity_ViewBinding<T extends QuestionTypeActivity> implements Unbinder {
  protected T target;

  /**
   * There is one private field per clickable view, eight in all. unbind needs them because it
   * nulls the activity's fields first.
   */
  private View headBackView;

  private View questionTypeDanxuanView;

  private View questionTypeDuoxuanView;

  private View questionTypePanduanView;

  private View questionTypeJiandaView;

  private View questionTypeRedView;

  private View questionTypeAddView;

  private View questionTypeSureView;

  public QuestionTypeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // All eight listeners call the same onViewClicked, which receives only the View, so that
    // method must branch on the view it is given.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'mLl_Back' and method 'onViewClicked'");
    target.mLl_Back = finder.castView(view, R.id.head_Back, "field 'mLl_Back'", LinearLayout.class);
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views found with findRequiredViewAsType here and below get no listener and have no private
    // copy.
    target.mRl_Right = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'mRl_Right'", RelativeLayout.class);
    target.mTv_Title = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mTv_Title'", TextView.class);
    view = finder.findRequiredView(source, R.id.question_type_danxuan, "field 'mTv_Danxuan' and method 'onViewClicked'");
    target.mTv_Danxuan = finder.castView(view, R.id.question_type_danxuan, "field 'mTv_Danxuan'", TextView.class);
    questionTypeDanxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.question_type_duoxuan, "field 'mTv_Duoxuan' and method 'onViewClicked'");
    target.mTv_Duoxuan = finder.castView(view, R.id.question_type_duoxuan, "field 'mTv_Duoxuan'", TextView.class);
    questionTypeDuoxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.question_type_panduan, "field 'mTv_Panduan' and method 'onViewClicked'");
    target.mTv_Panduan = finder.castView(view, R.id.question_type_panduan, "field 'mTv_Panduan'", TextView.class);
    questionTypePanduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.question_type_jianda, "field 'mTv_Jianda' and method 'onViewClicked'");
    target.mTv_Jianda = finder.castView(view, R.id.question_type_jianda, "field 'mTv_Jianda'", TextView.class);
    questionTypeJiandaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv_Name = finder.findRequiredViewAsType(source, R.id.question_type_name, "field 'mTv_Name'", TextView.class);
    view = finder.findRequiredView(source, R.id.question_type_red, "field 'mTv_Red' and method 'onViewClicked'");
    target.mTv_Red = finder.castView(view, R.id.question_type_red, "field 'mTv_Red'", TextView.class);
    questionTypeRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.question_type_add, "field 'mTv_Add' and method 'onViewClicked'");
    target.mTv_Add = finder.castView(view, R.id.question_type_add, "field 'mTv_Add'", TextView.class);
    questionTypeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv_Sum = finder.findRequiredViewAsType(source, R.id.question_type_sum, "field 'mTv_Sum'", TextView.class);
    // This is the only Button; castView checks the type, so a layout that uses another widget for
    // this id fails here.
    view = finder.findRequiredView(source, R.id.question_type_sure, "field 'mBtn_sure' and method 'onViewClicked'");
    target.mBtn_sure = finder.castView(view, R.id.question_type_sure, "field 'mBtn_sure'", Button.class);
    questionTypeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditTexts are bound last. A missing EditText id therefore fails the constructor after
    // all eight listeners are already attached to their views.
    target.mEt_Num = finder.findRequiredViewAsType(source, R.id.question_type_num, "field 'mEt_Num'", EditText.class);
    target.mEt_Value = finder.findRequiredViewAsType(source, R.id.question_type_value, "field 'mEt_Value'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Without this check, a second run would call setOnClickListener on private fields it had
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All fourteen fields are cleared, including those without listeners.
    target.mLl_Back = null;
    target.mRl_Right = null;
    target.mTv_Title = null;
    target.mTv_Danxuan = null;
    target.mTv_Duoxuan = null;
    target.mTv_Panduan = null;
    target.mTv_Jianda = null;
    target.mTv_Name = null;
    target.mTv_Red = null;
    target.mTv_Add = null;
    target.mTv_Sum = null;
    target.mBtn_sure = null;
    target.mEt_Num = null;
    target.mEt_Value = null;

    // Detaching each listener releases the activity captured by the anonymous classes.
    headBackView.setOnClickListener(null);
    headBackView = null;
    questionTypeDanxuanView.setOnClickListener(null);
    questionTypeDanxuanView = null;
    questionTypeDuoxuanView.setOnClickListener(null);
    questionTypeDuoxuanView = null;
    questionTypePanduanView.setOnClickListener(null);
    questionTypePanduanView = null;
    questionTypeJiandaView.setOnClickListener(null);
    questionTypeJiandaView = null;
    questionTypeRedView.setOnClickListener(null);
    questionTypeRedView = null;
    questionTypeAddView.setOnClickListener(null);
    questionTypeAddView = null;
    questionTypeSureView.setOnClickListener(null);
    questionTypeSureView = null;

    // Dropping target last also marks this binding as used up.
    this.target = null;
  }
}
