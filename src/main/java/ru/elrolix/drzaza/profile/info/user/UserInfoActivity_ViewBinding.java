/*
 * Binds the activity's views and text callbacks to a root view, and undoes both in unbind. The
 * constructor looks up each required view by id and stores it in the activity's fields. For the
 * three name fields it also attaches a TextWatcher that forwards before-change and after-change
 * events to the activity's handlers. Each view and its watcher are kept so that unbind can remove
 * exactly that listener, and a second unbind is refused.
 */
package ru.elrolix.drzaza.profile.info.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is the marker that unbind checks on a second call.
   */
  protected T target;

  /**
   * View and watcher pairs for the first-name, last-name and father-name fields, in that order,
   * kept for listener removal.
   */
  private View view2131230823;

  private TextWatcher view2131230823TextWatcher;

  private View view2131230851;

  private TextWatcher view2131230851TextWatcher;

  private View view2131230817;

  private TextWatcher view2131230817TextWatcher;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Found once as a plain View, so the same reference serves the field cast, the stored copy and
    // the listener registration; a missing view fails here with a message naming the field and
    // both methods.
    view = Utils.findRequiredView(source, R.id.first_name_edit_text, "field 'mFirstNameEditText', method 'onBeforeFirstNameChanged', and method 'onFirstNameChanged'");
    target.mFirstNameEditText = Utils.castView(view, R.id.first_name_edit_text, "field 'mFirstNameEditText'", AppCompatEditText.class);
    view2131230823 = view;
    view2131230823TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // beforeTextChanged supplies a CharSequence but the handler takes an Editable, so
        // castParam converts it and passes the names it uses in the error if the cast fails.
        target.onBeforeFirstNameChanged(
          (Editable) Utils.castParam(p0, "beforeTextChanged", 0, "onBeforeFirstNameChanged", 0));
      }
      
      // Empty because the activity binds no on-change handler.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      
      @Override
      public void afterTextChanged(Editable p0) {
        // afterTextChanged already supplies an Editable, so no cast is needed.
        target.onFirstNameChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131230823TextWatcher);
    view = Utils.findRequiredView(source, R.id.last_name_edit_text, "field 'mLastNameEditText', method 'onBeforeLastNameChanged', and method 'onLastNameChanged'");
    target.mLastNameEditText = Utils.castView(view, R.id.last_name_edit_text, "field 'mLastNameEditText'", AppCompatEditText.class);
    view2131230851 = view;
    view2131230851TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBeforeLastNameChanged(
          (Editable) Utils.castParam(p0, "beforeTextChanged", 0, "onBeforeLastNameChanged", 0));
      }
      
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      
      @Override
      public void afterTextChanged(Editable p0) {
        target.onLastNameChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131230851TextWatcher);
    view = Utils.findRequiredView(source, R.id.father_name_edit_text, "field 'mFatherNameEditText', method 'onBeforeFatherNameChanged', and method 'onFatherNameChanged'");
    target.mFatherNameEditText = Utils.castView(view, R.id.father_name_edit_text, "field 'mFatherNameEditText'", AppCompatEditText.class);
    view2131230817 = view;
    view2131230817TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBeforeFatherNameChanged(
          (Editable) Utils.castParam(p0, "beforeTextChanged", 0, "onBeforeFatherNameChanged", 0));
      }
      
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      
      @Override
      public void afterTextChanged(Editable p0) {
        target.onFatherNameChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131230817TextWatcher);
    // Looked up and cast in one call each, since no listener needs these views.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first; then each watcher is removed from its own view before both
    // references are dropped, so later text edits no longer reach the activity.
    target.mToolbar = null;
    target.mFirstNameEditText = null;
    target.mLastNameEditText = null;
    target.mFatherNameEditText = null;
    target.mProgressBar = null;
    target.mScrollView = null;

    ((TextView) view2131230823).removeTextChangedListener(view2131230823TextWatcher);
    view2131230823TextWatcher = null;
    view2131230823 = null;
    ((TextView) view2131230851).removeTextChangedListener(view2131230851TextWatcher);
    view2131230851TextWatcher = null;
    view2131230851 = null;
    ((TextView) view2131230817).removeTextChangedListener(view2131230817TextWatcher);
    view2131230817TextWatcher = null;
    view2131230817 = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
