/*
 * Shows the user agreement from a bundled asset page in a WebView, keeping it hidden behind a
 * progress bar until the page finishes loading. Tapping accept records acceptance through the
 * injected ProfileManager, starts SplashActivity and closes this screen. The views and the accept
 * click are bound from the activity_agreement layout, and ProfileManager comes from the app
 * component.
 */
package ru.elrolix.drzaza.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.base.ui.BaseActivity;
import ru.elrolix.drzaza.profile.ProfileManager;
import ru.elrolix.drzaza.splash.SplashActivity;

public class AgreementActivity extends BaseActivity {

    @Inject
    ProfileManager mProfileManager;

    @BindView(R.id.agreement_web_view)
    WebView mAgreementWebView;

    @BindView(R.id.agreement_view)
    View mAgreementView;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agreement);

        // The progress bar shows and the agreement area stays invisible until onPageFinished swaps
        // them, so the user never sees a half-loaded page.
        mProgressBar.setVisibility(View.VISIBLE);
        mAgreementView.setVisibility(View.INVISIBLE);

        mAgreementWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressBar.setVisibility(View.INVISIBLE);
                mAgreementView.setVisibility(View.VISIBLE);
            }
        });
        mAgreementWebView.loadUrl(getAgreementUrl());
    }

    @OnClick(R.id.accept_button)
    void onAcceptClicked() {
        // Acceptance is saved before SplashActivity starts, and finish keeps this screen off the
        // back stack.
        mProfileManager.agreementAccepted();
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void injectComponent() {
        getAppComponent().inject(this);
    }

    private String getAgreementUrl() {
        // The file name comes from a string resource, so resource qualifiers such as locale can
        // select a different asset file.
        return "file:///android_asset/agreement/" + getString(R.string.agreement_file_name);
    }
}
