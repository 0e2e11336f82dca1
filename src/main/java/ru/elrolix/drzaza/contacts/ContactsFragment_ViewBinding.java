/*
 * Connects ContactsFragment to its layout. The constructor looks up the list, add button, content
 * container and progress bar, and routes button clicks to onAddClick. unbind clears those fields
 * and the click listener so the fragment no longer holds the views.
 */
package ru.elrolix.drzaza.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class ContactsFragment_ViewBinding<T extends ContactsFragment> implements Unbinder {
  protected T target;

  private View addFloatingActionButtonView;

  @UiThread
  public ContactsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The description names both the field and the click method, so a missing view is reported in
    // terms of both.
    view = Utils.findRequiredView(source, R.id.add_floating_action_button, "field 'mAddFloatingActionButton' and method 'onAddClick'");
    target.mAddFloatingActionButton = Utils.castView(view, R.id.add_floating_action_button, "field 'mAddFloatingActionButton'", FloatingActionButton.class);
    // The button view is kept separately because unbind still needs it to remove the listener
    // after the target's field has been nulled.
    addFloatingActionButtonView = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been handled, so onAddClick does not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddClick(clickedView);
      }
    });
    target.mContentContainer = Utils.findRequiredView(source, R.id.content_container, "field 'mContentContainer'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mAddFloatingActionButton = null;
    target.mContentContainer = null;
    target.mProgressBar = null;

    addFloatingActionButtonView.setOnClickListener(null);
    addFloatingActionButtonView = null;

    this.target = null;
  }
}
