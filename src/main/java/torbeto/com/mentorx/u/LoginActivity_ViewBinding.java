/*
 * Connects LoginActivity's annotated fields to the views in its layout and clears them again. The
 * constructor looks up each view by id, assigns it to the matching field and routes clicks on the
 * login TextView to target.onClick through a debouncing listener. The login view is kept in a
 * field so that unbind can detach its listener. unbind nulls every bound field and the target
 * itself, so a second call throws IllegalStateException.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the login TextView so unbind can remove its click listener.
   */
  private View view2131755476;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.loginActivity_Login_TextView, "field 'loginActivityLoginTextView' and method 'onClick'");
    target.loginActivityLoginTextView = finder.castView(view, R.id.loginActivity_Login_TextView, "field 'loginActivityLoginTextView'", TextView.class);
    view2131755476 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks sends a single login
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.loginActivityNameEditText = finder.findRequiredViewAsType(source, R.id.loginActivity_name_EditText, "field 'loginActivityNameEditText'", EditText.class);
    target.loginActivityPwdEditText = finder.findRequiredViewAsType(source, R.id.loginActivity_pwd_EditText, "field 'loginActivityPwdEditText'", EditText.class);
    target.loginActivityCheckBox = finder.findRequiredViewAsType(source, R.id.loginActivity_CheckBox, "field 'loginActivityCheckBox'", CheckBox.class);
    target.rl_downLoading = finder.findRequiredViewAsType(source, R.id.rl_downLoading, "field 'rl_downLoading'", RelativeLayout.class);
    target.pb_downLoading = finder.findRequiredViewAsType(source, R.id.pb_downLoading, "field 'pb_downLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, which makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginActivityLoginTextView = null;
    target.loginActivityNameEditText = null;
    target.loginActivityPwdEditText = null;
    target.loginActivityCheckBox = null;
    target.rl_downLoading = null;
    target.pb_downLoading = null;

    view2131755476.setOnClickListener(null);
    view2131755476 = null;

    this.target = null;
  }
}
