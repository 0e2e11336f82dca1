/*
 * Binds AgreementActivity's view fields and accept click from a root view and clears them again on
 * unbind. The constructor looks up each required view by id and keeps the accept button's view in
 * a field so that unbind can detach its listener. unbind works once, and a second call throws
 * IllegalStateException.
 */
package ru.elrolix.drzaza.agreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class AgreementActivity_ViewBinding<T extends AgreementActivity> implements Unbinder {
  protected T target;

  private View view2131230726;

  @UiThread
  public AgreementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail with the quoted field or method name when
    // an id is missing from the layout or has the wrong view type.
    target.mAgreementWebView = Utils.findRequiredViewAsType(source, R.id.agreement_web_view, "field 'mAgreementWebView'", WebView.class);
    target.mAgreementView = Utils.findRequiredView(source, R.id.agreement_view, "field 'mAgreementView'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.accept_button, "method 'onAcceptClicked'");
    view2131230726 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive too quickly, so one double tap
    // runs onAcceptClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAcceptClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAgreementWebView = null;
    target.mAgreementView = null;
    target.mProgressBar = null;

    // Removing the listener stops a later click from calling onAcceptClicked on a cleared target.
    view2131230726.setOnClickListener(null);
    view2131230726 = null;

    this.target = null;
  }
}
