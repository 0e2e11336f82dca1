package ru.elrolix.drzaza.support;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ru.elrolix.drzaza.BuildConfig;
import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.auth.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stub servers: waits on the main looper while the io
 * threads work, and talks to the REST stub directly to set up and check the server's side.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    public static final String PASSWORD = "secret1";
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static int sUsers;

    @BeforeClass
    public static void startServers() {
        StubServers.start();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast()
                        + ", last dialog: " + (ShadowAlertDialog.getLatestAlertDialog() == null ? null
                        : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper for this long, for what a test can only show by its absence. */
    public static void waitFor(String what, long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil(what, () -> System.currentTimeMillis() > end);
    }

    /** The next activity the app started, waiting for it; its class is checked. */
    public static Intent nextStarted(Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        waitUntil("a start of " + expected.getSimpleName(), () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    public static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks and idles the main looper, where ButterKnife re-enables its clicks. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A fresh e-mail address for this run. */
    public static String newEmail() {
        return "user" + (++sUsers) + "." + System.nanoTime() + "@example.com";
    }

    /** Registers and confirms an account on the server, outside the app. */
    public static void registerConfirmed(String email, String password) {
        api("POST", "users/confirm", json("confirmation_code", printedCode(email)),
                token("login/reg", email, password));
    }

    /** A confirmed account with PASSWORD, logged in over HTTP, outside the app; its Token. */
    public static String session(String email) {
        registerConfirmed(email, PASSWORD);
        return token("login/auth", email, PASSWORD);
    }

    /** A new confirmed account with PASSWORD, logged in through the app; its e-mail. */
    public static String loggedInUser() {
        String email = newEmail();
        registerConfirmed(email, PASSWORD);
        logIn(email, PASSWORD);
        return email;
    }

    /** The cookies the app keeps (the cookie jar's SharedPreferences). */
    public static SharedPreferences appCookies() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    /** The Token of the app's session, from the cookies it keeps. */
    public static String appToken() {
        String cookie = String.valueOf(appCookies().getAll().values().iterator().next());
        return cookie.substring("Token=".length(), cookie.indexOf(';'));
    }

    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO);
    }

    /** The code the stub printed for this e-mail (its /debug/codes). */
    public static String printedCode(String email) {
        try {
            return new JSONObject(get("/debug/codes?email=" + email)).optString("code");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server's record of the user with this e-mail (the stub's /debug/users). */
    public static JSONObject serverUser(String email) {
        try {
            JSONArray users = new JSONArray(get("/debug/users"));
            for (int i = users.length() - 1; i >= 0; i--) {
                if (email.equals(users.getJSONObject(i).optString("email"))) {
                    return users.getJSONObject(i);
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in through the login screen and waits for the menu to be started. */
    public static void logIn(String email, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        click(login, R.id.email_sign_in_button);
        nextStarted(ru.elrolix.drzaza.menu.MenuActivity.class);
    }

    private static String get(String path) {
        try (Response response = HTTP.newCall(new Request.Builder()
                .url(BuildConfig.API.replace("/api/v1/", path)).build()).execute()) {
            return response.body().string();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A REST call with a JSON body (or none) in the session of token, outside the app; the answer. */
    public static JSONObject api(String method, String path, JSONObject body, String token) {
        try (Response response = call(method, path,
                body == null ? null : RequestBody.create(MediaType.parse("application/json"), body.toString()), token)) {
            return new JSONObject(response.body().string());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Response call(String method, String path, RequestBody body, String token) {
        Request.Builder request = new Request.Builder().url(BuildConfig.API + path).method(method, body);
        if (token != null) {
            request.header("Cookie", "Token=" + token);
        }
        try {
            return HTTP.newCall(request.build()).execute();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JSON object of name and value pairs. */
    public static JSONObject json(Object... pairs) {
        try {
            JSONObject json = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
            return json;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String token(String path, String email, String password) {
        try (Response response = call("POST", path, RequestBody.create(MediaType.parse("application/json"),
                json("email", email, "password", password).toString()), null)) {
            String cookie = response.header("Set-Cookie");
            return cookie.substring("Token=".length(), cookie.indexOf(';'));
        }
    }
}
