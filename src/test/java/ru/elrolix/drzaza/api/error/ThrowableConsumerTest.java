package ru.elrolix.drzaza.api.error;

import android.content.Context;
import android.content.Intent;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ru.elrolix.drzaza.BuildConfig;
import ru.elrolix.drzaza.auth.login.LoginActivity;
import ru.elrolix.drzaza.injured.info.InjuredInfoActivity;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertTrue;

public class ThrowableConsumerTest extends AppTestCase {

    @Test
    public void expiredSessionOnInjuredInfoOpensLogin() throws Exception {
        String email = newEmail();
        registerConfirmed(email, "secret1");
        logIn(email, "secret1");
        String setCookie = String.valueOf(RuntimeEnvironment.getApplication()
                .getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE).getAll().values().iterator().next());
        // The server ends this session (as if it expired); the app still holds its cookie.
        try (Response ignored = new OkHttpClient().newCall(new Request.Builder()
                .url(BuildConfig.API + "users/logout").header("Cookie", setCookie.substring(0, setCookie.indexOf(';')))
                .delete(RequestBody.create(MediaType.parse("application/json"), "{}")).build()).execute()) {
        }

        launch(InjuredInfoActivity.class, InjuredInfoActivity.newIntent(RuntimeEnvironment.getApplication(),
                serverUser(email).getString("user_id"), null));
        Intent login = nextStarted(LoginActivity.class);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
