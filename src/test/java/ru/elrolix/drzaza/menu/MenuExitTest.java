package ru.elrolix.drzaza.menu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ru.elrolix.drzaza.BuildConfig;
import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.auth.login.LoginActivity;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuExitTest extends AppTestCase {

    @Test
    public void exitLogsOutOnTheServerAndOpensLogin() throws Exception {
        String email = newEmail();
        registerConfirmed(email, "secret1");
        logIn(email, "secret1");
        String cookie = sessionCookie();
        assertEquals(0, profileStatus(cookie));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO);
        MenuActivity menu = launch(MenuActivity.class, new Intent());

        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_exit, 0);
        Intent login = nextStarted(LoginActivity.class);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(2, profileStatus(cookie));
        assertTrue(cookies().getAll().isEmpty());
    }

    private static android.content.SharedPreferences cookies() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    /** The session cookie the app keeps, as "Token=...". */
    private static String sessionCookie() {
        String setCookie = String.valueOf(cookies().getAll().values().iterator().next());
        return setCookie.substring(0, setCookie.indexOf(';'));
    }

    /** The status the server answers to GET users/profile with this cookie (2: no session). */
    private static int profileStatus(String cookie) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(BuildConfig.API + "users/profile").header("Cookie", cookie).build()).execute()) {
            return new JSONObject(response.body().string()).getInt("status");
        }
    }
}
