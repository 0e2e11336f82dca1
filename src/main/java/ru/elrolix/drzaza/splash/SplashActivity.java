/*
 * Sends the user from the splash screen to the agreement, the main menu or the login screen, as
 * SplashPresenter decides. Dagger fills the presenter field, and the MVP library takes that same
 * instance through provideSplashPresenter. Each route starts the next screen and finishes this
 * one, so Back does not come back here.
 */
package ru.elrolix.drzaza.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import ru.elrolix.drzaza.agreement.AgreementActivity;
import ru.elrolix.drzaza.auth.login.LoginActivity;
import ru.elrolix.drzaza.base.ui.BaseActivity;
import ru.elrolix.drzaza.menu.MenuActivity;

public class SplashActivity extends BaseActivity implements SplashView {

    @Inject
    @InjectPresenter
    SplashPresenter mSplashPresenter;

    @ProvidePresenter
    SplashPresenter provideSplashPresenter() {
        return mSplashPresenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching in onCreate makes the presenter run its routing at once. Its commands reach
        // only views that are attached at that moment, so the view must be attached here.
        getMvpDelegate().onAttach();
    }

    @Override
    public void onAuthorized() {
        startActivity(MenuActivity.newIntent(this));
        finish();
    }

    @Override
    public void onNotAuthorized() {
        startActivity(LoginActivity.newIntent(this));
        finish();
    }

    @Override
    public void openAgreement() {
        startActivity(new Intent(this, AgreementActivity.class));
        finish();
    }

    @Override
    protected void injectComponent() {
        getAppComponent().inject(this);
    }
}
