/*
 * Screen where the user types the confirmation code, acting as the view for ConfirmationPresenter.
 * Dagger fills the router and presenter, Moxy receives the same presenter through
 * provideConfirmationPresenter, and ButterKnife binds the widgets and forwards every text change
 * to the presenter. The presenter answers through the view callbacks: ticks update the
 * remaining-time label, loading swaps the form for a spinner, wrong or expired codes show an error
 * on the input, and success hands off to the router.
 */
package ru.elrolix.drzaza.auth.confirmation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.Locale;

import javax.inject.Inject;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.auth.AuthRouter;
import ru.elrolix.drzaza.base.ui.BaseActivity;

/**
 * Активити подтверждения регистрации.
 */
public class ConfirmationActivity extends BaseActivity implements ConfirmationView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.progress_view)
    View mProgressView;

    @BindView(R.id.confirmation_code_form)
    View mConfirmationForm;

    @BindView(R.id.confirmation_code_edit_text)
    EditText mConfirmationCodeEditText;

    @BindView(R.id.time_to_end_text_view)
    TextView mTimeToEndTextView;

    @Inject
    AuthRouter mAuthRouter;

    /**
     * Marked for both Dagger and Moxy. Dagger creates the presenter, then Moxy's binder writes
     * back whatever provideConfirmationPresenter returns.
     */
    @Inject
    @InjectPresenter
    ConfirmationPresenter mConfirmationPresenter;

    @ProvidePresenter
    ConfirmationPresenter provideConfirmationPresenter() {
        return mConfirmationPresenter;
    }

    public static Intent newIntent(final Context context) {
        return new Intent(context, ConfirmationActivity.class);
    }

    @Override
    protected void injectComponent() {
        getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation);
        // Runs on every onCreate. CountDownTimer.start restarts from the full five minutes, so a
        // recreated activity gets a fresh countdown.
        mConfirmationPresenter.onStartConfirmation();
        setupToolbar();
    }

    @OnTextChanged(R.id.confirmation_code_edit_text)
    void onConfirmationCodeTextChanged(final Editable editable) {
        // Every edit is forwarded, but the presenter only sends a request when the text is exactly
        // five characters long.
        mConfirmationPresenter.onCodeChanged(editable.toString());
    }

    @Override
    public void onConfirmationSuccess() {
        // openMain restarts the task and finishes this activity, so Back cannot return to
        // confirmation.
        mAuthRouter.openMain(this);
    }

    @Override
    public void onConfirmationCodeWrong() {
        mConfirmationCodeEditText.setError(getString(R.string.error_confirmation_code_wrong));
        // Focus moves to the field so the error is visible and the user can retype straight away.
        mConfirmationCodeEditText.requestFocus();
    }

    @Override
    public void onConfirmationCodeExpired() {
        // Triggered when the countdown finishes. The input stays enabled, so a later
        // five-character entry is still sent to the presenter.
        mConfirmationCodeEditText.setError(getString(R.string.error_confirmation_code_expired));
        mConfirmationCodeEditText.requestFocus();
    }

    @Override
    public void onClearErrors() {
        // Passing null removes both the error text and its icon.
        mConfirmationCodeEditText.setError(null);
    }

    @Override
    public void onTimeRemain(final int seconds) {
        // The seconds value, close to 300 on the first tick, is put into the
        // R.string.text_remain_seconds format using the device locale.
        final String remainText = String.format(Locale.getDefault(),
                getString(R.string.text_remain_seconds), seconds);
        mTimeToEndTextView.setText(remainText);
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
    public void onError(final String errorMessage) {
        // The OK button's handler is empty, so tapping it only closes the dialog and changes no
        // state.
        new AlertDialog.Builder(this)
                .setMessage(errorMessage)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {

                })
                .create()
                .show();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);

        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the Up arrow is enabled only when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
    
    /**
     * Cross-fades between the code form and the spinner over the platform's short animation time.
     * The spinner shows while a request is running.
     */
    private void showProgress(final boolean show) {
        // Анимация загрузки
        final int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is applied right away and again in onAnimationEnd, so each view finishes its
        // fade in the state that matches show.
        mConfirmationForm.setVisibility(show ? View.GONE : View.VISIBLE);
        mConfirmationForm.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mConfirmationForm.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        // Runs opposite to the form: visible and fading to 1 while loading, gone and fading to 0
        // otherwise.
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }
}
