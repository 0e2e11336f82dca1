/*
 * Butter Knife binding for TroubleStreamActivity. The constructor finds the GL surface view and
 * the two buttons inside the source view and sends their clicks to onEndClick and onCameraChange.
 * unbind undoes this; the button views are kept so their listeners can be removed.
 */
package ru.elrolix.drzaza.trouble.stream;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class TroubleStreamActivity_ViewBinding<T extends TroubleStreamActivity> implements Unbinder {
  protected T target;

  private View view2131230809;

  private View view2131230773;

  @UiThread
  public TroubleStreamActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.mVideoSurfaceView = Utils.findRequiredViewAsType(source, R.id.video_surface_view, "field 'mVideoSurfaceView'", GLSurfaceView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.end_floating_action_button, "method 'onEndClick'");
    view2131230809 = view;
    // The debouncing listener guards against quick repeated taps firing the handler more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndClick(p0);
      }
    });
    // The camera button is wired the same way to onCameraChange.
    view = Utils.findRequiredView(source, R.id.change_camera_floating_action_button, "method 'onCameraChange'");
    view2131230773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraChange(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is an error, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's reference so the view is not held after unbinding.
    target.mVideoSurfaceView = null;

    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131230773.setOnClickListener(null);
    view2131230773 = null;

    this.target = null;
  }
}
