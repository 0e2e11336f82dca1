package ru.elrolix.drzaza.menu;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import ru.elrolix.drzaza.BuildConfig;
import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.geo.GeoService;
import ru.elrolix.drzaza.injured.list.InjuredListListFragment;
import ru.elrolix.drzaza.main.MainFragment;
import ru.elrolix.drzaza.settings.SettingsActivity;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MenuActivityTest extends AppTestCase {

    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);

    @Test
    public void headerShowsNameAndAvatarAndItemsNavigate() throws Exception {
        String email = newEmail();
        registerConfirmed(email, "secret1");
        setNameAndAvatar(email, "secret1");
        logIn(email, "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO);

        MenuActivity menu = launch(MenuActivity.class, new Intent());
        assertEquals("Anna Petrova", text(menu, R.id.full_name_text_view));
        ImageView avatar = menu.findViewById(R.id.user_image_view);
        waitUntil("the avatar", () ->
                ((RoundedBitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 250);
        assertEquals(GeoService.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedService().getComponent().getClassName());

        waitUntil("the main screen", () -> shown(menu) instanceof MainFragment);
        NavigationView nav = menu.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_injured, 0);
        waitUntil("the people in trouble", () -> shown(menu) instanceof InjuredListListFragment);
        nav.getMenu().performIdentifierAction(R.id.nav_main, 0);
        waitUntil("the main screen again", () -> shown(menu) instanceof MainFragment);
        nav.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        nextStarted(SettingsActivity.class);
    }

    @Test
    public void geoServiceWaitsForTheRequestedPermissions() {
        String email = newEmail();
        registerConfirmed(email, "secret1");
        logIn(email, "secret1");
        MenuActivity menu = launch(MenuActivity.class, new Intent());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertNull(app.getNextStartedService());

        ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
        assertEquals(4, request.requestedPermissions.length);
        app.grantPermissions(request.requestedPermissions);
        menu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[4]);
        assertEquals(GeoService.class.getName(), app.getNextStartedService().getComponent().getClassName());
    }

    private static Object shown(MenuActivity menu) {
        return menu.getSupportFragmentManager().findFragmentById(R.id.content_container);
    }

    /** Names the user and uploads an avatar on the server, outside the app. */
    private static void setNameAndAvatar(String email, String password) throws Exception {
        OkHttpClient http = new OkHttpClient();
        MediaType json = MediaType.parse("application/json");
        String cookie;
        try (Response login = http.newCall(new Request.Builder().url(BuildConfig.API + "login/auth")
                .post(RequestBody.create(json, "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}"))
                .build()).execute()) {
            cookie = login.header("Set-Cookie").split(";")[0];
        }
        http.newCall(new Request.Builder().url(BuildConfig.API + "users/profile").header("Cookie", cookie)
                .post(RequestBody.create(json, "{\"firstName\":\"Anna\",\"lastName\":\"Petrova\"}"))
                .build()).execute().close();
        http.newCall(new Request.Builder().url(BuildConfig.API + "users/profile").header("Cookie", cookie)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("avatar",
                        "a.png", RequestBody.create(MediaType.parse("image/png"), PNG)).build())
                .build()).execute().close();
    }
}
