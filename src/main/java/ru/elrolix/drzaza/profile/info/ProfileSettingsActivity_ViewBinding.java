/*
 * Binds ProfileSettingsActivity's views with ButterKnife. The constructor looks up each required
 * view by id, casts it to the field's type and sets a click listener on the profile image. unbind
 * clears every field and the listener. A missing or wrongly typed view makes the lookup throw.
 */
package ru.elrolix.drzaza.profile.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class ProfileSettingsActivity_ViewBinding<T extends ProfileSettingsActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private View view2131230897;

  @UiThread
  public ProfileSettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.profile_image_view, "field 'mProfileImageView' and method 'onProfileImageClick'");
    target.mProfileImageView = Utils.castView(view, R.id.profile_image_view, "field 'mProfileImageView'", ImageView.class);
    view2131230897 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProfileImageClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mAppBarLayout = null;
    target.mProgressBar = null;
    target.mProfileImageView = null;

    view2131230897.setOnClickListener(null);
    view2131230897 = null;

    this.target = null;
  }
}
