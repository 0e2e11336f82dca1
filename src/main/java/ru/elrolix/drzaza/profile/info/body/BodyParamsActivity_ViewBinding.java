/*
 * Connects the activity's eight view fields to views in an inflated hierarchy and later
 * disconnects them. The constructor looks up each id in source and checks its type, failing if a
 * view is missing or of another class, so the layout must contain all eight. unbind sets every
 * field to null and drops the target. Because target is then null, a second unbind throws
 * IllegalStateException.
 */
package ru.elrolix.drzaza.profile.info.body;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.elrolix.drzaza.R;

public class BodyParamsActivity_ViewBinding<T extends BodyParamsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BodyParamsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when this lookup fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAgeEditText = Utils.findRequiredViewAsType(source, R.id.age_edit_text, "field 'mAgeEditText'", EditText.class);
    target.mHeightEditText = Utils.findRequiredViewAsType(source, R.id.height_edit_text, "field 'mHeightEditText'", EditText.class);
    target.mWeightEditText = Utils.findRequiredViewAsType(source, R.id.weight_edit_text, "field 'mWeightEditText'", EditText.class);
    target.mBloodTypeSpinner = Utils.findRequiredViewAsType(source, R.id.blood_type_spinner, "field 'mBloodTypeSpinner'", Spinner.class);
    target.mSexSpinner = Utils.findRequiredViewAsType(source, R.id.sex_spinner, "field 'mSexSpinner'", Spinner.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mAgeEditText = null;
    target.mHeightEditText = null;
    target.mWeightEditText = null;
    target.mBloodTypeSpinner = null;
    target.mSexSpinner = null;
    target.mProgressBar = null;
    target.mScrollView = null;

    this.target = null;
  }
}
