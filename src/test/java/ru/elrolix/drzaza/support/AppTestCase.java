package ru.elrolix.drzaza.support;

import android.app.Activity;
import android.content.Intent;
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
        String cookie;
        try (Response response = call("POST", "login/reg", new JSONObjectBuilder()
                .put("email", email).put("password", password).json, null)) {
            cookie = response.header("Set-Cookie");
        }
        String code = debug("codes?email=" + email).optString("code");
        call("POST", "users/confirm", new JSONObjectBuilder().put("confirmation_code", code).json,
                cookie.substring(0, cookie.indexOf(';'))).close();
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

    private static JSONObject debug(String path) {
        try {
            return new JSONObject(get("/debug/" + path));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String get(String path) {
        try (Response response = HTTP.newCall(new Request.Builder()
                .url(BuildConfig.API.replace("/api/v1/", path)).build()).execute()) {
            return response.body().string();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Response call(String method, String path, JSONObject body, String cookie) {
        Request.Builder request = new Request.Builder().url(BuildConfig.API + path)
                .method(method, RequestBody.create(MediaType.parse("application/json"), body.toString()));
        if (cookie != null) {
            request.header("Cookie", cookie);
        }
        try {
            return HTTP.newCall(request.build()).execute();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class JSONObjectBuilder {
        final JSONObject json = new JSONObject();

        JSONObjectBuilder put(String name, Object value) {
            try {
                json.put(name, value);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return this;
        }
    }
}
