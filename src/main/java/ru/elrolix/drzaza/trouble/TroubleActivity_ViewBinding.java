/*
 * Connects TroubleActivity's two buttons to its click handlers. The constructor finds both buttons
 * in the source view and installs listeners that forward clicks to onCancelClick and onStartClick.
 * unbind removes the listeners, drops every reference, and may run only once.
 */
package ru.elrolix.drzaza.trouble;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class TroubleActivity_ViewBinding<T extends TroubleActivity> implements Unbinder {
  protected T target;

  private View cancelButtonView;
  private View startButtonView;

  @UiThread
  public TroubleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent; the text names the handler for that error
    // message.
    cancelButtonView = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelClick'");
    // The debouncing listener drops a click that arrives before the main thread has posted back
    // after the previous click, so a fast double tap fires only once.
    cancelButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClick(clickedView);
      }
    });
    startButtonView = Utils.findRequiredView(source, R.id.start_button, "method 'onStartClick'");
    startButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStartClick(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    startButtonView.setOnClickListener(null);
    startButtonView = null;

    // Clearing target releases the activity, and a later unbind can detect it.
    this.target = null;
  }
}
