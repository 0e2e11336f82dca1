/*
 * Screen for editing the user's street, house, housing and flat, driven by AddressPresenter. The
 * done menu item sends the four field values to the presenter's validate. The presenter answers
 * through the AddressView callbacks: it marks empty required fields with an error, or it calls
 * onValidateSuccess, which asks the presenter to save. While saving, the form is swapped for a
 * progress bar. Success closes the screen and failure shows the message in a dialog; typing in the
 * street, house or flat field clears that field's error.
 */
package ru.elrolix.drzaza.profile.info.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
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

/**
 * Activity for address information
 */
public class AddressActivity extends BaseActivity implements AddressView {

    /**
     * Set by Dagger through injectComponent, and the MVP binder then assigns back whatever
     * provideAddressPresenter returns, which is this same instance.
     */
    @Inject
    @InjectPresenter
    AddressPresenter mAddressPresenter;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.street_edit_text)
    EditText mStreetEditText;
    @BindView(R.id.house_edit_text)
    EditText mHouseEditText;
    @BindView(R.id.housing_edit_text)
    EditText mHousingEditText;
    @BindView(R.id.flat_edit_text)
    EditText mFlatEditText;

    /**
     * Returns the injected field instead of building a presenter, so it yields null if the library
     * asks before Dagger has run.
     */
    @ProvidePresenter
    AddressPresenter provideAddressPresenter() {
        return mAddressPresenter;
    }

    /**
     * Creates a new intent for the current activity.
     *
     * @param pContext Context of the activity.
     * @return New intent.
     */
    public static Intent newIntent(Context pContext) {
        return new Intent(pContext, AddressActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        setContentView(R.layout.activity_address);
        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_preference_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem pItem) {
        switch (pItem.getItemId()) {
            case R.id.item_menu_done:
                // Reads all four fields at the moment of the tap; checking and saving happen in
                // the presenter, which reports back through this activity's callbacks.
                mAddressPresenter.validate(mStreetEditText.getText().toString(), mHouseEditText.getText().toString(),
                        mHousingEditText.getText().toString(), mFlatEditText.getText().toString());
                return true;
            default:
                return super.onOptionsItemSelected(pItem);
        }
    }

    /**
     * Runs before each edit, so a stale required-field error disappears as soon as the user starts
     * typing; housing has no such handler because the presenter never marks it.
     */
    @OnTextChanged(value = R.id.street_edit_text, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void onBeforeStreetChanged(Editable pEditable) {
        if (mStreetEditText.getError() != null) {
            mStreetEditText.setError(null);
        }
    }

    @OnTextChanged(value = R.id.house_edit_text, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void onBeforeHouseChanged(Editable pEditable) {
        if (mHouseEditText.getError() != null) {
            mHouseEditText.setError(null);
        }
    }

    @OnTextChanged(value = R.id.flat_edit_text, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void onBeforeFlatChanged(Editable pEditable) {
        if (mFlatEditText.getError() != null) {
            mFlatEditText.setError(null);
        }
    }

    /**
     * Called when validate gets an empty street; the error stays until the next edit of this
     * field.
     */
    @Override
    public void onStreetEmpty() {
        mStreetEditText.setError(getString(R.string.error_field_required));
    }

    @Override
    public void onHouseEmpty() {
        mHouseEditText.setError(getString(R.string.error_field_required));
    }

    @Override
    public void onFlatEmpty() {
        mFlatEditText.setError(getString(R.string.error_field_required));
    }

    /**
     * The address has already been copied into the presenter's temporary user, so the activity
     * only has to ask it to save.
     */
    @Override
    public void onValidateSuccess() {
        mAddressPresenter.updateUserInfo();
    }

    /**
     * Reached only after the save completed, so closing here loses no entered data.
     */
    @Override
    public void onSaveSuccess() {
        finish();
    }

    /**
     * Called from the presenter's setUser on first attach and again after a successful save.
     */
    @Override
    public void setStreet(String pStreet) {
        mStreetEditText.setText(pStreet);
    }

    @Override
    public void setHouse(String pHouse) {
        mHouseEditText.setText(pHouse);
    }

    @Override
    public void setHousing(String pHousing) {
        mHousingEditText.setText(pHousing);
    }

    @Override
    public void setFlat(String pFlat) {
        mFlatEditText.setText(pFlat);
    }

    @Override
    public void onStartLoading() {
        showProgress(true);
    }

    @Override
    public void onStopLoading() {
        showProgress(false);
    }

    /**
     * The OK button's listener is empty, so tapping it only dismisses the dialog and the form
     * keeps the entered values for another try.
     */
    @Override
    public void onError(String pMessage) {
        new AlertDialog.Builder(this)
                .setMessage(pMessage)
                .setPositiveButton(android.R.string.ok, (d, v) -> {
                    // do nothing
                })
                .create()
                .show();
    }

    /**
     * Switches between the form and the progress bar through AnimationUtils.showHideViews; which
     * view is visible for each value is decided there.
     */
    private void showProgress(boolean pShow) {
        AnimationUtils.showHideViews(this, pShow, mScrollView, mProgressBar);
    }

    /**
     * The up arrow is enabled only if a support action bar exists after setSupportActionBar.
     */
    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void injectComponent() {
        getAppComponent().inject(this);
    }

}
