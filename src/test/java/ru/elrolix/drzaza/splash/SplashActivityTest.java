/*
 * Tests how the splash screen routes a user. On a fresh install it goes to the agreement; after
 * the agreement is accepted, to login; once the user is logged in, to the menu. It also checks
 * that the agreement page is loaded from the app's assets and that the agreement view stays
 * invisible until the WebView reports the page finished.
 */
package ru.elrolix.drzaza.splash;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.agreement.AgreementActivity;
import ru.elrolix.drzaza.auth.login.LoginActivity;
import ru.elrolix.drzaza.menu.MenuActivity;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestCase {

    @Test
    public void routesToAgreementThenLoginThenMenu() {
        launch(SplashActivity.class, new Intent());
        // With nothing accepted yet, the splash screen starts the agreement.
        nextStarted(AgreementActivity.class);

        launch(AgreementActivity.class, new Intent()).findViewById(R.id.accept_button).performClick();
        // Accepting restarts Splash. Running that started intent routes to login because there is
        // no session.
        launch(SplashActivity.class, nextStarted(SplashActivity.class));
        nextStarted(LoginActivity.class);

        // After logging in through the app, a fresh splash screen goes straight to the menu.
        loggedInUser();
        launch(SplashActivity.class, new Intent());
        nextStarted(MenuActivity.class);
    }

    @Test
    public void agreementPageLoadsBeforeItCanBeAccepted() throws Exception {
        AgreementActivity agreement = launch(AgreementActivity.class, new Intent());
        WebView page = agreement.findViewById(R.id.agreement_web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("file:///android_asset/agreement/agreement.html", url);
        // The asset opens, and its first byte read is above zero, so the file isn't empty.
        assertTrue(RuntimeEnvironment.getApplication().getAssets()
                .open(url.substring("file:///android_asset/".length())).read() > 0);
        // The content stays hidden until the page has loaded.
        assertEquals(View.INVISIBLE, agreement.findViewById(R.id.agreement_view).getVisibility());

        // The shadow WebView doesn't finish loading on its own, so the test calls the activity's
        // WebViewClient directly.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.agreement_view).getVisibility());
    }
}
