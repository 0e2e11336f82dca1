/*
 * Login screen. It reads the email and password, hands them to LoginPresenter, and reacts to the
 * presenter's callbacks by marking fields, switching between form and progress, showing dialogs,
 * or navigating through AuthRouter. The presenter reaches the activity in two steps:
 * injectComponent fills mLoginPresenter through the app component, and the MVP binder reads it
 * back through provideLoginPresenter and assigns the presenter it manages. The keyboard action on
 * the password field and the sign-in button both go through startLogin, so both send the same
 * input.
 */
package ru.elrolix.drzaza.auth.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.auth.AuthRouter;
import ru.elrolix.drzaza.base.ui.BaseActivity;
import ru.elrolix.drzaza.base.utils.AnimationUtils;
import ru.elrolix.drzaza.base.utils.ApplicationUtils;

/**
 * A login screen that offers login via email/password.
 */
public class LoginActivity extends BaseActivity implements LoginView {

    /**
     * Both annotations act on this field: dependency injection sets it, and the MVP binder then
     * assigns the presenter it manages, which on creation is the one provideLoginPresenter
     * returned.
     */
    @InjectPresenter
    @Inject
    LoginPresenter mLoginPresenter;

    @Inject
    AuthRouter mAuthRouter;

    // UI references.
    @BindView(R.id.email)
    AutoCompleteTextView mEmailView;
    @BindView(R.id.password)
    EditText mPasswordView;
    @BindView(R.id.login_progress)
    View mProgressView;
    @BindView(R.id.login_form)
    View mLoginFormView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * Returns the injected field, so injection must already have run when the binder asks for a
     * presenter; otherwise this returns null.
     */
    @ProvidePresenter
    LoginPresenter provideLoginPresenter() {
        return mLoginPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setupActionBar();

        // In mock mode the form is pre-filled with fixed test credentials; otherwise both fields
        // start empty.
        if (ApplicationUtils.isMockEnabled()) {
            mEmailView.setText("tester@mail.example");
            mPasswordView.setText("PASSWORD_PLACEHOLDER");
        }
    }

    @Override
    protected void injectComponent() {
        getAppComponent().inject(this);
    }

    @OnEditorAction(R.id.password)
    boolean onPasswordViewEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        // Only the login action or IME_NULL starts a login. Returning true marks the action
        // consumed, and false lets the default editor handling run for any other action.
        if (id == R.id.login || id == EditorInfo.IME_NULL) {
            startLogin();
            return true;
        }
        return false;
    }

    @OnClick(R.id.email_sign_in_button)
    void onSignInClick(View view) {
        startLogin();
    }

    @OnClick(R.id.email_register_button)
    void onRegisterClick(View view) {
        mLoginPresenter.onRegisterClick();
    }

    @OnClick(R.id.forgot_password_text_view)
    void onForgotPassword(View view) {
        mLoginPresenter.onPasswordRecoveryClick();
    }

    @Override
    public void onEmailError() {
        mEmailView.setError(getString(R.string.error_invalid_email));
        // Focus moves to the email field so the user lands on the field with the error.
        mEmailView.requestFocus();
    }

    @Override
    public void onPasswordError() {
        mPasswordView.setError(getString(R.string.error_invalid_password));
        // Same as the email case: set the message, then move focus so the password field is
        // active.
        mPasswordView.requestFocus();
    }

    @Override
    public void onErrorClear() {
        // Clears both fields in one call; setError(null) removes the message and icon that
        // onEmailError or onPasswordError set.
        mEmailView.setError(null);
        mPasswordView.setError(null);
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
        // Shows the presenter's message in a dialog whose OK button does nothing beyond the
        // dialog's own dismissal.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // do nothing
                })
                .create()
                .show();
    }

    @Override
    public void onLoginSuccess() {
        mAuthRouter.openMain(this);
    }

    @Override
    public void onLoginFailure() {
        // Wrong credentials get a fixed string resource instead of a presenter-supplied message.
        new AlertDialog.Builder(this)
                .setMessage(R.string.wrong_credentials)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                })
                .create()
                .show();
    }

    @Override
    public void openStartRegistration() {
        mAuthRouter.openRegistration(this);
    }

    @Override
    public void openPasswordRecovery() {
        mAuthRouter.openPasswordRecovery(this);
    }

    /**
     * Sends the text exactly as typed, with no trimming or checks here; empty fields are passed on
     * as empty strings.
     */
    private void startLogin() {
        String email = mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();
        mLoginPresenter.onLoginClick(email, password);
    }

    private void setupActionBar() {
        setSupportActionBar(mToolbar);
    }

    private void showProgress(boolean show) {
        // One call switches between the form and the progress view, driven by the show flag from
        // onStartLoading or onStopLoading.
        AnimationUtils.showHideViews(this, show, mLoginFormView, mProgressView);
    }
}
