/*
 * Wires InjuredInfoActivity's views and click handler. The constructor looks up each required view
 * in the source hierarchy, stores it into the activity's fields, and attaches a debouncing click
 * listener to the stream button that calls openStream(View). unbind undoes all of this and may be
 * called only once per binding.
 */
package ru.elrolix.drzaza.injured.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import ru.elrolix.drzaza.R;

public class InjuredInfoActivity_ViewBinding<T extends InjuredInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the stream button.
   */
  private View view2131624091;

  @UiThread
  public InjuredInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing or the view has another type,
    // naming the field in the message.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mContentContainer'", LinearLayout.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mSexTextView = Utils.findRequiredViewAsType(source, R.id.sex_text_view, "field 'mSexTextView'", TextView.class);
    target.mBloodTextView = Utils.findRequiredViewAsType(source, R.id.blood_text_view, "field 'mBloodTextView'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProfileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'mProfileImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.open_stream_button, "method 'openStream'");
    view2131624091 = view;
    // Repeated clicks in quick succession are dropped by the debouncing listener before they reach
    // openStream.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openStream(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProgressBar = null;
    target.mContentContainer = null;
    target.mNameTextView = null;
    target.mSexTextView = null;
    target.mBloodTextView = null;
    target.mMapView = null;
    target.mToolbar = null;
    target.mProfileImageView = null;

    view2131624091.setOnClickListener(null);
    view2131624091 = null;

    // Clearing target last marks the binding as used up.
    this.target = null;
  }
}
