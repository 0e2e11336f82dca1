/*
 * Screen for requesting a password-reset email: the user types an address, a click passes it to
 * PasswordRecoveryPresenter, and the presenter reports back through the PasswordRecoveryView
 * callbacks implemented here. Loading callbacks swap the form for a progress view. A local
 * validation failure or a server failure sets an error on the email field, and a server failure
 * also shows a toast. Success shows a dialog whose OK button closes the screen. The presenter
 * comes from Dagger in injectComponent and reaches Moxy through providePresenter, so the binding
 * depends on injection having run first.
 */
package ru.elrolix.drzaza.auth.recovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.base.ui.BaseActivity;
import ru.elrolix.drzaza.base.utils.AnimationUtils;

public class PasswordRecoveryActivity extends BaseActivity implements PasswordRecoveryView {

    /**
     * Both annotations sit on one field: Dagger fills it, then Moxy binding assigns whatever
     * providePresenter returns, which is this same instance.
     */
    @Inject
    @InjectPresenter
    PasswordRecoveryPresenter mPresenter;

    @ProvidePresenter
    PasswordRecoveryPresenter providePresenter() {
        // Returns the injected field unchanged; if injection has not run yet, this is null.
        return mPresenter;
    }

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.email)
    AutoCompleteTextView mEmailView;

    @BindView(R.id.recovery_form)
    View mRecoveryForm;

    @BindView(R.id.progress)
    View mProgressView;

    public static Intent newIntent(Context context) {
        return new Intent(context, PasswordRecoveryActivity.class);
    }

    @Override
    protected void injectComponent() {
        // Fills mPresenter through the app component; the generated members injector sets the
        // field from its provider.
        getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_recovery);
        // Comes after setContentView because it uses mToolbar from this layout.
        setupActionBar();
    }

    @OnClick(R.id.email_recovery_button)
    public void onEmailRecoveryClick(View view) {
        // Sends the raw text; empty or malformed addresses are rejected by the presenter, not
        // here.
        mPresenter.recoveryPassword(mEmailView.getText().toString());
    }

    @OnTextChanged(value = R.id.email, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged() {
        // Runs on each text change and clears any error shown, so a stale message disappears as
        // soon as the user edits.
        mEmailView.setError(null);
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
    public void onEmailSuccess() {
        // Tapping OK finishes the activity, so a successful request leaves this screen.
        new AlertDialog.Builder(this)
                .setMessage("Сообщение с инструкцией по восстановлению пароля выслано на ваш email")
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> finish())
                .create()
                .show();
    }

    @Override
    public void onEmailError() {
        // Called after the server request fails and shows fixed text; onEmailCheckError below
        // covers local validation instead.
        mEmailView.setError("Email не найден в базе");
    }

    @Override
    public void onEmailCheckError() {
        mEmailView.setError(getString(R.string.error_invalid_email));
    }

    @Override
    public void onError(String errorMessage) {
        // On request failure the presenter calls this right after onEmailError, so the field error
        // and the toast appear together.
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * Sets the toolbar as the support action bar and enables the up button.
     */
    private void setupActionBar() {
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Switches between the recovery form and the progress view.
     */
    private void showProgress(boolean show) {
        // Both views are handed over with the flag; AnimationUtils decides which one is shown.
        AnimationUtils.showHideViews(this, show, mRecoveryForm, mProgressView);
    }
}
