/*
 * Screen for editing the user's first, last and father names, serving as the view for
 * UserInfoPresenter. The done item sends the three texts to validate, which either flags empty
 * fields or calls back onValidationSuccess to start the save. Loading callbacks swap the form and
 * the progress bar, and the result either closes the screen or shows an alert. The injected
 * presenter reaches the MVP library through provideUserInfoPresenter, which has a presenter to
 * give only after injectComponent has run.
 */
package ru.elrolix.drzaza.profile.info.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.base.ui.BaseActivity;
import ru.elrolix.drzaza.base.utils.AnimationUtils;

public class UserInfoActivity extends BaseActivity implements UserInfoView {

  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.first_name_edit_text) AppCompatEditText mFirstNameEditText;
  @BindView(R.id.last_name_edit_text) AppCompatEditText mLastNameEditText;
  @BindView(R.id.father_name_edit_text) AppCompatEditText mFatherNameEditText;
  @BindView(R.id.progress_bar) ProgressBar mProgressBar;
  @BindView(R.id.scroll_view) ScrollView mScrollView;

  /**
   * Written by the injector, then written again by the MVP binder with the value
   * provideUserInfoPresenter returned, which is this same field.
   */
  @Inject @InjectPresenter UserInfoPresenter mUserInfoPresenter;

  public static Intent newIntent(Context context) {
    return new Intent(context, UserInfoActivity.class);
  }

  /**
   * setupToolbar uses the toolbar from this layout, so it must follow setContentView.
   */
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_info);
    setupToolbar();
  }

  @Override protected void injectComponent() {
    getAppComponent().inject(this);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_preference_done, menu);
    return true;
  }

  /**
   * Done reads all three fields at once; other items go to the base class.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.item_menu_done:
        mUserInfoPresenter.validate(
            mFirstNameEditText.getText().toString(),
            mLastNameEditText.getText().toString(),
            mFatherNameEditText.getText().toString()
        );
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Clearing the error before an edit removes the message as soon as the user types into a flagged
   * field; the other two fields follow the same pattern.
   */
  @OnTextChanged(value = R.id.first_name_edit_text, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
  void onBeforeFirstNameChanged(Editable editable) {
    if (mFirstNameEditText.getError() != null) {
      mFirstNameEditText.setError(null);
    }
  }

  @OnTextChanged(value = R.id.first_name_edit_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void onFirstNameChanged(Editable editable) {
  }

  @OnTextChanged(value = R.id.last_name_edit_text, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
  void onBeforeLastNameChanged(Editable editable) {
    if (mLastNameEditText.getError() != null) {
      mLastNameEditText.setError(null);
    }
  }

  @OnTextChanged(value = R.id.last_name_edit_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void onLastNameChanged(Editable editable) {
  }

  @OnTextChanged(value = R.id.father_name_edit_text, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
  void onBeforeFatherNameChanged(Editable editable) {
    if (mFatherNameEditText.getError() != null) {
      mFatherNameEditText.setError(null);
    }
  }

  @OnTextChanged(value = R.id.father_name_edit_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void onFatherNameChanged(Editable editable) {
  }

  /**
   * Several of these may fire in one validate pass, so every empty field is flagged together.
   */
  @Override public void onFirstNameEmpty() {
    mFirstNameEditText.setError(getString(R.string.error_field_required));
  }

  @Override public void onLastNameEmpty() {
    mLastNameEditText.setError(getString(R.string.error_field_required));
  }

  @Override public void onFatherNameEmpty() {
    mFatherNameEditText.setError(getString(R.string.error_field_required));
  }

  /**
   * validate has already copied the names into the presenter's user, so the save sends the edited
   * values.
   */
  @Override public void onValidationSuccess() {
    mUserInfoPresenter.updateUserInfo();
  }

  /**
   * Reached only after the presenter has stopped the loading display.
   */
  @Override public void onSaveSuccess() {
    finish();
  }

  /**
   * Called on first attach and after a save; setText also fires the before-change handler, which
   * clears any error on that field.
   */
  @Override public void setFirstName(String firstName) {
    mFirstNameEditText.setText(firstName);
  }

  @Override public void setLastName(String lastName) {
    mLastNameEditText.setText(lastName);
  }

  @Override public void setFatherName(String fatherName) {
    mFatherNameEditText.setText(fatherName);
  }

  @Override public void onStartLoading() {
    showProgress(true);
  }

  @Override public void onStopLoading() {
    showProgress(false);
  }

  /**
   * The text is the failure's message and can be null; OK only dismisses the dialog.
   */
  @Override public void onError(String errorText) {
    new AlertDialog.Builder(this)
        .setMessage(errorText)
        .setPositiveButton(android.R.string.ok, (dialog, button) -> {
        })
        .create()
        .show();
  }

  @ProvidePresenter UserInfoPresenter provideUserInfoPresenter() {
    return mUserInfoPresenter;
  }

  private void showProgress(boolean show) {
    AnimationUtils.showHideViews(this, show, mScrollView, mProgressBar);
  }

  /**
   * The action bar may be absent, hence the null check before enabling the up arrow.
   */
  private void setupToolbar() {
    setSupportActionBar(mToolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }
}
