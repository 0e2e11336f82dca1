/*
 * Connects PasswordRecoveryActivity to its layout: the constructor looks up required views by id,
 * stores them in the activity's fields, and attaches a text watcher to the email field and a click
 * listener to the recovery button, both of which call back into the activity. unbind reverses all
 * of this, clearing the fields and listeners, and it can run only once per binding.
 */
package ru.elrolix.drzaza.auth.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class PasswordRecoveryActivity_ViewBinding<T extends PasswordRecoveryActivity> implements Unbinder {
  /**
   * Kept so that unbind can remove the same watcher and listener that were added.
   */
  private View emailView;
  private TextWatcher emailViewTextWatcher;
  private View emailRecoveryButton;
  protected T target;

  @UiThread
  public PasswordRecoveryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.email, "field 'mEmailView' and method 'onTextChanged'");
    target.mEmailView = Utils.castView(view, R.id.email, "field 'mEmailView'", AutoCompleteTextView.class);
    emailView = view;
    // Only onTextChanged forwards to the activity, matching the TEXT_CHANGED callback; the other
    // two methods do nothing.
    emailViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailViewTextWatcher);
    target.mRecoveryForm = Utils.findRequiredView(source, R.id.recovery_form, "field 'mRecoveryForm'");
    target.mProgressView = Utils.findRequiredView(source, R.id.progress, "field 'mProgressView'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.email_recovery_button, "method 'onEmailRecoveryClick'");
    emailRecoveryButton = view;
    // Butter Knife's debouncing listener ignores a click that follows another too quickly, so a
    // rapid double tap sends only one recovery request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailRecoveryClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmailView = null;
    target.mRecoveryForm = null;
    target.mProgressView = null;
    target.mToolbar = null;

    ((TextView) emailView).removeTextChangedListener(emailViewTextWatcher);
    emailViewTextWatcher = null;
    emailView = null;
    // The click listener is removed as well, so the button no longer holds a reference to this
    // binding.
    emailRecoveryButton.setOnClickListener(null);
    emailRecoveryButton = null;

    this.target = null;
  }
}
