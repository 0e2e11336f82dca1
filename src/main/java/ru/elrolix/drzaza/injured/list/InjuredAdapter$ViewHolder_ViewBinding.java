/*
 * A ButterKnife binding that puts the row's name TextView into InjuredAdapter.ViewHolder and
 * clears it again on unbind.
 */
package ru.elrolix.drzaza.injured.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class InjuredAdapter$ViewHolder_ViewBinding<T extends InjuredAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public InjuredAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.name_text_view is missing from the row layout or is
    // not a TextView.
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is set to null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameTextView = null;

    this.target = null;
  }
}
