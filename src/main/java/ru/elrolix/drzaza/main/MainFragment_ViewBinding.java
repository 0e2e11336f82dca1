/*
 * Binds MainFragment's two views from the layout. Each view is looked up by id, cast to its field
 * type and stored in the fragment, then given a click listener that calls the fragment's handler;
 * unbind clears all of this again.
 */
package ru.elrolix.drzaza.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener from the SOS view.
   */
  private View view2131230947;

  private View view2131230820;

  @UiThread
  public MainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from the layout, so both
    // views must exist.
    view = Utils.findRequiredView(source, R.id.sos_button, "field 'mSosButton' and method 'onSosClick'");
    target.mSosButton = Utils.castView(view, R.id.sos_button, "field 'mSosButton'", Button.class);
    view2131230947 = view;
    // The debouncing listener drops repeat clicks that come in quick succession before onSosClick
    // is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSosClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_profile_button, "field 'mFillProfileTextView' and method 'onFillProfileClick'");
    target.mFillProfileTextView = Utils.castView(view, R.id.fill_profile_button, "field 'mFillProfileTextView'", TextView.class);
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFillProfileClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSosButton = null;
    target.mFillProfileTextView = null;

    view2131230947.setOnClickListener(null);
    view2131230947 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;

    this.target = null;
  }
}
