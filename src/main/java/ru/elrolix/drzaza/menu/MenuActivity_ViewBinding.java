/*
 * Binds MenuActivity's toolbar, drawer layout and navigation view from a root view, and clears
 * them again on unbind. Each lookup is required, so a missing id or a view of the wrong type fails
 * at bind time with the field name in the message.
 */
package ru.elrolix.drzaza.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class MenuActivity_ViewBinding<T extends MenuActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MenuActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears the target reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mNavigationView = null;

    this.target = null;
  }
}
