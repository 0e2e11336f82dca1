package ru.elrolix.drzaza.auth.confirmation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

/**
 * ButterKnife binding for ConfirmationActivity. The constructor finds each required view in the
 * source layout, assigns it to the activity's fields, and attaches a TextWatcher that forwards
 * edits of the code field to onConfirmationCodeTextChanged. unbind reverses this by nulling the
 * fields and detaching the watcher, and it may run only once.
 */
public class ConfirmationActivity_ViewBinding<T extends ConfirmationActivity> implements Unbinder {
  protected T target;

  private View mConfirmationCodeEditTextView;
  private TextWatcher mConfirmationCodeTextWatcher;

  @UiThread
  public ConfirmationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The findRequired helpers throw, naming the field in the message, if an id is missing from
    // the inflated layout. A layout that drops one of these views therefore fails at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgressView = Utils.findRequiredView(source, R.id.progress_view, "field 'mProgressView'");
    target.mConfirmationForm = Utils.findRequiredView(source, R.id.confirmation_code_form, "field 'mConfirmationForm'");
    View view;
    view = Utils.findRequiredView(source, R.id.confirmation_code_edit_text, "field 'mConfirmationCodeEditText' and method 'onConfirmationCodeTextChanged'");
    target.mConfirmationCodeEditText = Utils.castView(view, R.id.confirmation_code_edit_text, "field 'mConfirmationCodeEditText'", EditText.class);
    // The view and watcher are kept here so unbind can detach the watcher even after the activity
    // field is nulled.
    mConfirmationCodeEditTextView = view;
    mConfirmationCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Only onTextChanged forwards. castParam converts the CharSequence to the method's
        // Editable parameter, and the zeros name the first argument on each side. It fires on
        // every change, including changes made in code.
        target.onConfirmationCodeTextChanged(Utils.castParam(sequence, "onTextChanged", 0, "onConfirmationCodeTextChanged", 0));
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(mConfirmationCodeTextWatcher);
    target.mTimeToEndTextView = Utils.findRequiredViewAsType(source, R.id.time_to_end_text_view, "field 'mTimeToEndTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mProgressView = null;
    target.mConfirmationForm = null;
    target.mConfirmationCodeEditText = null;
    target.mTimeToEndTextView = null;

    ((TextView) mConfirmationCodeEditTextView).removeTextChangedListener(mConfirmationCodeTextWatcher);
    mConfirmationCodeTextWatcher = null;
    mConfirmationCodeEditTextView = null;

    this.target = null;
  }
}
