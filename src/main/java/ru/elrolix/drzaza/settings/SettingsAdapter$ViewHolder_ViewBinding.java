/*
 * Finds the two text views of a settings row and stores them in its ViewHolder. unbind clears them
 * again.
 */
package ru.elrolix.drzaza.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class SettingsAdapter$ViewHolder_ViewBinding<T extends SettingsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SettingsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception when either id is missing from the row or is not a TextView; the
    // quoted field name goes into that message.
    target.mPrimaryTextView = Utils.findRequiredViewAsType(source, R.id.primary_text_view, "field 'mPrimaryTextView'", TextView.class);
    target.mSecondaryTextView = Utils.findRequiredViewAsType(source, R.id.secondary_text_view, "field 'mSecondaryTextView'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPrimaryTextView = null;
    target.mSecondaryTextView = null;

    this.target = null;
  }
}
