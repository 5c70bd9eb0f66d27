/*
 * Connects MainActivity's annotated fields to views in the layout and routes its clicks. The
 * constructor finds each required view by id through the Finder and stores it on the target, and
 * unbind undoes all of it. The scan and message views also get debouncing click listeners that
 * call target.onClick, and they are held in two fields so unbind can detach them.
 */
package torbeto.com.mentorx;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.view.NestRadioGroup;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_main_sao view after binding so unbind can clear its listener.
   */
  private View view2131756234;

  /**
   * Holds the tv_main_xiaoxi view after binding so unbind can clear its listener.
   */
  private View view2131756235;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mainFrameLayout = finder.findRequiredViewAsType(source, R.id.main_FrameLayout, "field 'mainFrameLayout'", FrameLayout.class);
    target.mainHomeRbtton = finder.findRequiredViewAsType(source, R.id.main_Home_Rbtton, "field 'mainHomeRbtton'", RadioButton.class);
    target.mainApRbtton = finder.findRequiredViewAsType(source, R.id.main_Ap_Rbtton, "field 'mainApRbtton'", RadioButton.class);
    target.mainServiceRbtton = finder.findRequiredViewAsType(source, R.id.main_Service_Rbtton, "field 'mainServiceRbtton'", RadioButton.class);
    target.mainMyRbtton = finder.findRequiredViewAsType(source, R.id.main_My_Rbtton, "field 'mainMyRbtton'", RadioButton.class);
    target.mainNestRadioGroup = finder.findRequiredViewAsType(source, R.id.main_NestRadioGroup, "field 'mainNestRadioGroup'", NestRadioGroup.class);
    target.mainBottom = finder.findRequiredViewAsType(source, R.id.main_Bottom, "field 'mainBottom'", LinearLayout.class);
    target.textTop = finder.findRequiredViewAsType(source, R.id.text_Top, "field 'textTop'", TextView.class);
    // The view is fetched untyped first so the same instance can be cast into the field and also
    // receive the listener.
    View view = finder.findRequiredView(source, R.id.tv_main_sao, "field 'mTvMainSao' and method 'onClick'");
    target.mTvMainSao = finder.castView(view, R.id.tv_main_sao, "field 'mTvMainSao'", TextView.class);
    view2131756234 = view;
    // DebouncingOnClickListener calls doClick with the clicked view, so MainActivity.onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rela = finder.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_main_xiaoxi, "field 'mTvMainXiaoxi' and method 'onClick'");
    target.mTvMainXiaoxi = finder.castView(view, R.id.tv_main_xiaoxi, "field 'mTvMainXiaoxi'", TextView.class);
    view2131756235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainFrameLayout = null;
    target.mainHomeRbtton = null;
    target.mainApRbtton = null;
    target.mainServiceRbtton = null;
    target.mainMyRbtton = null;
    target.mainNestRadioGroup = null;
    target.mainBottom = null;
    target.textTop = null;
    target.mTvMainSao = null;
    target.rela = null;
    target.mTvMainXiaoxi = null;

    // Removing the listeners drops the references they hold to the target.
    view2131756234.setOnClickListener(null);
    view2131756234 = null;
    view2131756235.setOnClickListener(null);
    view2131756235 = null;

    this.target = null;
  }
}
