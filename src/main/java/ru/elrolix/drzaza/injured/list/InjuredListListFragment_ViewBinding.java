/*
 * A ButterKnife binding that sets InjuredListListFragment's RecyclerView and ProgressBar from the
 * inflated layout and clears them on unbind, so the fragment keeps no views after that point.
 */
package ru.elrolix.drzaza.injured.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class InjuredListListFragment_ViewBinding<T extends InjuredListListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InjuredListListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from the layout or has the wrong view type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mProgressBar = null;

    // The binding drops its reference to the fragment only after the fragment's fields have been
    // cleared.
    this.target = null;
  }
}
