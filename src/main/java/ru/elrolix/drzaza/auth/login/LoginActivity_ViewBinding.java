/*
 * Connects LoginActivity's fields and handlers to its layout. The constructor finds each required
 * view in source, assigns the fields, and attaches listeners that forward events to the activity's
 * annotated methods; unbind undoes all of it. The view-holding fields keep the views that received
 * listeners, so unbind can detach them after the activity's fields are cleared. The constructor
 * must run before unbind, and unbind works only once.
 */
package ru.elrolix.drzaza.auth.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131230890;

  private View view2131230807;

  private View view2131230806;

  private View view2131230827;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the id is missing from source or the view is not an
    // AutoCompleteTextView.
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailView'", AutoCompleteTextView.class);
    // The password view is found once and serves both the field and the editor listener, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.password, "field 'mPasswordView' and method 'onPasswordViewEditorAction'");
    target.mPasswordView = Utils.castView(view, R.id.password, "field 'mPasswordView'", EditText.class);
    view2131230890 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The handler's boolean is passed straight through, so true marks the editor action as
        // handled.
        return target.onPasswordViewEditorAction(textView, actionId, keyEvent);
      }
    });
    target.mLoginFormView = Utils.findRequiredView(source, R.id.login_form, "field 'mLoginFormView'");
    target.mProgressView = Utils.findRequiredView(source, R.id.login_progress, "field 'mProgressView'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.email_sign_in_button, "method 'onSignInClick'");
    view2131230807 = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a fast
    // double tap starts login only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignInClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_register_button, "method 'onRegisterClick'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRegisterClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password_text_view, "method 'onForgotPassword'");
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onForgotPassword(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmailView = null;
    target.mPasswordView = null;
    target.mLoginFormView = null;
    target.mProgressView = null;
    target.mToolbar = null;

    ((TextView) view2131230890).setOnEditorActionListener(null);
    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    view2131230890 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;

    // Clearing target last is what lets a repeated unbind be detected above.
    this.target = null;
  }
}
