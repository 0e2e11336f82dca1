/*
 * Connects the activity's fields and handlers to views in its layout, and later disconnects them.
 * The constructor looks up each required view and assigns it to the matching field. It also
 * attaches a text watcher to each password field and a click listener to the fab. unbind nulls the
 * fields, removes the watchers and the listener, and clears the target, so it works once and a
 * second call throws.
 */
package ru.elrolix.drzaza.auth.registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class RegistrationActivity_ViewBinding<T extends RegistrationActivity> implements Unbinder {
  protected T target;

  private View passwordEditTextView;
  private TextWatcher passwordEditTextWatcher;

  private View passwordConfirmationEditTextView;
  private TextWatcher passwordConfirmationEditTextWatcher;

  private View createAccountView;

  @UiThread
  public RegistrationActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
    // description string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'mEmailEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_edit_text, "field 'mPasswordEditText' and method 'onPasswordTextChanged'");
    target.mPasswordEditText = Utils.castView(view, R.id.password_edit_text, "field 'mPasswordEditText'", EditText.class);
    // The raw view and its watcher are kept in fields because unbind needs the same watcher object
    // to remove it.
    passwordEditTextView = view;
    passwordEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordEditTextWatcher);
    // Both password fields route to the same handler, but each gets its own watcher object so each
    // can be removed separately.
    view = Utils.findRequiredView(source, R.id.password_confirmation_edit_text, "field 'mPasswordConfirmationEditText' and method 'onPasswordTextChanged'");
    target.mPasswordConfirmationEditText = Utils.castView(view, R.id.password_confirmation_edit_text, "field 'mPasswordConfirmationEditText'", EditText.class);
    passwordConfirmationEditTextView = view;
    passwordConfirmationEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordConfirmationEditTextWatcher);
    target.mRegistrationForm = Utils.findRequiredView(source, R.id.registration_form, "field 'mRegistrationForm'");
    target.mProgressView = Utils.findRequiredView(source, R.id.registration_progress_bar, "field 'mProgressView'");
    view = Utils.findRequiredView(source, R.id.fab, "method 'onCreateAccountClick'");
    createAccountView = view;
    // The debouncing listener ignores extra clicks that arrive before it resets, so a rapid double
    // tap calls onCreateAccountClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mEmailEditText = null;
    target.mPasswordEditText = null;
    target.mPasswordConfirmationEditText = null;
    target.mRegistrationForm = null;
    target.mProgressView = null;

    ((TextView) passwordEditTextView).removeTextChangedListener(passwordEditTextWatcher);
    // The watcher is removed before its reference is dropped; nulling it first would leave it
    // attached to the field.
    passwordEditTextWatcher = null;
    passwordEditTextView = null;

    ((TextView) passwordConfirmationEditTextView).removeTextChangedListener(passwordConfirmationEditTextWatcher);
    passwordConfirmationEditTextWatcher = null;
    passwordConfirmationEditTextView = null;

    createAccountView.setOnClickListener(null);
    createAccountView = null;


    // Clearing the target last is what makes any later unbind fail the check above.
    this.target = null;
  }
}
