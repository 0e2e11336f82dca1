/*
 * Binds a contact row holder to its views. The constructor looks up the name and phone text views
 * and the swipe background and foreground views in the inflated row, and unbind releases them
 * again.
 */
package ru.elrolix.drzaza.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class ContactsAdapter$ViewHolder_ViewBinding<T extends ContactsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ContactsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout missing one of these ids throws during binding
    // instead of leaving a null field.
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.phone_text_view, "field 'mPhoneTextView'", TextView.class);
    target.mViewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'mViewBackground'");
    target.mViewForeground = Utils.findRequiredView(source, R.id.view_foreground, "field 'mViewForeground'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding a second time throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameTextView = null;
    target.mPhoneTextView = null;
    target.mViewBackground = null;
    target.mViewForeground = null;

    this.target = null;
  }
}
