/*
 * Registration screen that reads email, password and confirmation from a form and hands them to
 * RegistrationPresenter. It then renders the presenter's outcomes. Dependency injection supplies
 * both the router and the presenter, and the presenter framework obtains that same instance
 * through providePresenter. Validation results arrive as separate callbacks that set an error on
 * the matching field and move focus there. Loading swaps the form for a progress view, and
 * navigation after success goes through the injected AuthRouter.
 */
package ru.elrolix.drzaza.auth.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.auth.AuthRouter;
import ru.elrolix.drzaza.base.ui.BaseActivity;
import ru.elrolix.drzaza.base.utils.AnimationUtils;

public class RegistrationActivity extends BaseActivity implements RegistrationView {

    @Inject
    AuthRouter mAuthRouter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.email_edit_text)
    EditText mEmailEditText;
    @BindView(R.id.password_edit_text)
    EditText mPasswordEditText;
    @BindView(R.id.password_confirmation_edit_text)
    EditText mPasswordConfirmationEditText;
    @BindView(R.id.registration_form)
    View mRegistrationForm;
    @BindView(R.id.registration_progress_bar)
    View mProgressView;

    @Inject
    @InjectPresenter
    RegistrationPresenter mRegistrationPresenter;

    @ProvidePresenter
    RegistrationPresenter providePresenter() {
        // Returns the injected field, so injection must already have filled it when the presenter
        // framework asks; otherwise this returns null.
        return mRegistrationPresenter;
    }

    @Override
    protected void injectComponent() {
        getAppComponent().inject(this);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, RegistrationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        setupToolbar();
    }

    @OnClick(R.id.fab)
    void onCreateAccountClick(View view) {
        // All three values are read raw with no trimming or checks; validation is left to the
        // presenter.
        String email = mEmailEditText.getText().toString();
        String password = mPasswordEditText.getText().toString();
        String passwordConfirmation = mPasswordConfirmationEditText.getText().toString();

        mRegistrationPresenter.onCreateAccount(email, password, passwordConfirmation);
    }

    @OnTextChanged({R.id.password_edit_text, R.id.password_confirmation_edit_text})
    void onPasswordTextChanged() {
        mPasswordEditText.setError(null);
        mPasswordConfirmationEditText.setError(null);
    }

    @Override
    public void onEmailError() {
        mEmailEditText.setError(getString(R.string.error_invalid_email));
        // Focus moves to the failing field so the user lands on it.
        mEmailEditText.requestFocus();
    }

    @Override
    public void onPasswordLengthError() {
        mPasswordEditText.setError(getString(R.string.error_invalid_password));
        mPasswordEditText.requestFocus();
    }

    @Override
    public void onPasswordEqualsError() {
        mPasswordEditText.setError(getString(R.string.error_not_equals_passwords));
        // The mismatch message is set on both password fields, and focus goes to the confirmation
        // field.
        mPasswordConfirmationEditText.setError(getString(R.string.error_not_equals_passwords));
        mPasswordConfirmationEditText.requestFocus();
    }

    @Override
    public void onClearErrors() {
        mEmailEditText.setError(null);
        mPasswordEditText.setError(null);
        mPasswordConfirmationEditText.setError(null);
    }

    @Override
    public void openConfirmation() {
        mAuthRouter.openConfirmation(this);
    }

    @Override
    public void openMain() {
        mAuthRouter.openMain(this);
    }

    @Override
    public void onRegistrationError(String message) {
        // Registration failures appear as a long toast, whereas general errors in onError use a
        // dialog.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStartLoading() {
        showProgress(true);
    }

    @Override
    public void onStopLoading() {
        showProgress(false);
    }

    @Override
    public void onError(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> { })
                .create()
                .show();
    }

    private void showProgress(boolean show) {
        // onStartLoading passes true and onStopLoading passes false; how the form and progress
        // view are swapped is left to AnimationUtils.
        AnimationUtils.showHideViews(this, show, mRegistrationForm, mProgressView);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up button is enabled only when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
