package ru.elrolix.drzaza;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.elrolix.drzaza.splash.SplashActivity;
import ru.elrolix.drzaza.support.StubServers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, with Robolectric as the host: the app (ZazaApplication, from the manifest) launches
 * its LAUNCHER activity, the host follows the activities it starts and prints the screen that ends
 * in front. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    public static void main(String[] args) {
        StubServers.start();
        System.exit(JUnitCore.runClasses(StartExample.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        Intent next;
        while ((next = started()) != null) {
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    // Waits a moment for the screen's requests and returns the next activity it started.
    private static Intent started() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void print(View view) throws Exception {
        if (view instanceof WebView) {
            // The host's renderer: the page is loaded and its text shown.
            WebView page = (WebView) view;
            String url = shadowOf(page).getLastLoadedUrl();
            try (InputStream in = page.getContext().getAssets()
                    .open(url.substring("file:///android_asset/".length()))) {
                String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                System.out.println(html.replaceAll("(?s)<head>.*</head>|<[^>]+>", "").trim());
            }
            shadowOf(page).getWebViewClient().onPageFinished(page, url);
        } else if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
