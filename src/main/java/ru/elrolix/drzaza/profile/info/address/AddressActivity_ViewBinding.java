/*
 * Binds AddressActivity's views and text-change handlers to a layout and later undoes the binding.
 * The constructor looks up each required view by id in source, casts it and writes it into the
 * activity's field. It also attaches a TextWatcher to the street, house and flat fields, and each
 * watcher's beforeTextChanged calls the matching activity handler. The views that carry a watcher
 * are kept so that unbind can remove those same watcher objects. unbind nulls every field,
 * detaches the watchers and clears target, so a second call throws IllegalStateException.
 */
package ru.elrolix.drzaza.profile.info.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class AddressActivity_ViewBinding<T extends AddressActivity> implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on this.
   */
  protected T target;

  /**
   * Kept alongside its watcher because removeTextChangedListener needs the exact view and listener
   * instance that were added.
   */
  private View streetView;
  private TextWatcher streetTextWatcher;
  private View houseView;
  private TextWatcher houseTextWatcher;
  private View flatView;
  private TextWatcher flatTextWatcher;

  @UiThread
  public AddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.street_edit_text, "field 'mStreetEditText' and method 'onBeforeStreetChanged'");
    target.mStreetEditText = Utils.castView(view, R.id.street_edit_text, "field 'mStreetEditText'", EditText.class);
    streetView = view;
    // Only beforeTextChanged does work; the other two callbacks stay empty because the activity
    // listens for BEFORE_TEXT_CHANGED only.
    streetTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam converts the CharSequence to the Editable the handler declares and fails if it
        // is not one; the numbers give parameter positions for its error message.
        target.onBeforeStreetChanged(
                Utils.castParam(p0, "beforeTextChanged", 0, "onBeforeStreetChanged", 0));
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(streetTextWatcher);
    view = Utils.findRequiredView(source, R.id.house_edit_text, "field 'mHouseEditText' and method 'onBeforeHouseChanged'");
    target.mHouseEditText = Utils.castView(view, R.id.house_edit_text, "field 'mHouseEditText'", EditText.class);
    houseView = view;
    houseTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBeforeHouseChanged(
                Utils.castParam(p0, "beforeTextChanged", 0, "onBeforeHouseChanged", 0));
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(houseTextWatcher);
    // The housing field gets no watcher, since the activity has no text handler for it.
    target.mHousingEditText = Utils.findRequiredViewAsType(source, R.id.housing_edit_text, "field 'mHousingEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.flat_edit_text, "field 'mFlatEditText' and method 'onBeforeFlatChanged'");
    target.mFlatEditText = Utils.castView(view, R.id.flat_edit_text, "field 'mFlatEditText'", EditText.class);
    flatView = view;
    flatTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBeforeFlatChanged(
                Utils.castParam(p0, "beforeTextChanged", 0, "onBeforeFlatChanged", 0));
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(flatTextWatcher);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; target is cleared at the end, so a repeat call throws
    // instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mStreetEditText = null;
    target.mHouseEditText = null;
    target.mHousingEditText = null;
    target.mFlatEditText = null;
    target.mProgressBar = null;
    target.mScrollView = null;

    ((TextView) streetView).removeTextChangedListener(streetTextWatcher);
    // Dropping the watcher and view references after detaching lets the activity and its views be
    // released.
    streetTextWatcher = null;
    streetView = null;
    ((TextView) houseView).removeTextChangedListener(houseTextWatcher);
    houseTextWatcher = null;
    houseView = null;
    ((TextView) flatView).removeTextChangedListener(flatTextWatcher);
    flatTextWatcher = null;
    flatView = null;

    // Cleared last so a later unbind call fails the guard above.
    this.target = null;
  }
}
