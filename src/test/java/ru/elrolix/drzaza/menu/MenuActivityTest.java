/*
 * Drives the menu screen against the stub server through the AppTestCase helpers. The first test
 * fills a profile over HTTP with a name and an avatar, then logs in through the app. It then
 * checks the drawer header, the start of GeoService, and the drawer's moves between fragments and
 * to the settings screen. The second test checks that GeoService waits until the permission
 * request made by MenuActivity is answered. Fragment checks use shown, which reads whichever
 * fragment is in the content container.
 */
package ru.elrolix.drzaza.menu;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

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
        String token = session(email);
        api("POST", "users/profile", json("firstName", "Anna", "lastName", "Petrova"), token);
        // The avatar goes in a separate multipart POST to the same path under the same token. The
        // Response that call returns is closed here, because only api closes its own.
        call("POST", "users/profile", new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
                "avatar", "a.png", RequestBody.create(MediaType.parse("image/png"), PNG)).build(), token).close();
        // Logging in comes after both profile calls, so the menu reads the finished profile.
        // Permissions are granted before launch so the service can start at once.
        logIn(email, PASSWORD);
        grantPermissions();

        MenuActivity menu = launch(MenuActivity.class, new Intent());
        assertEquals("Anna Petrova", text(menu, R.id.full_name_text_view));
        ImageView avatar = menu.findViewById(R.id.user_image_view);
        // The avatar loads asynchronously, so the main looper is run until the drawable's bitmap
        // is 250 pixels wide.
        waitUntil("the avatar", () ->
                ((RoundedBitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 250);
        // Permissions were granted before launch, so GeoService is the first service started.
        assertEquals(GeoService.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedService().getComponent().getClassName());

        waitUntil("the main screen", () -> shown(menu) instanceof MainFragment);
        NavigationView nav = menu.findViewById(R.id.nav_view);
        // performIdentifierAction selects the item as a tap would. Each fragment switch is checked
        // with waitUntil, not at once.
        nav.getMenu().performIdentifierAction(R.id.nav_injured, 0);
        waitUntil("the people in trouble", () -> shown(menu) instanceof InjuredListListFragment);
        nav.getMenu().performIdentifierAction(R.id.nav_main, 0);
        waitUntil("the main screen again", () -> shown(menu) instanceof MainFragment);
        nav.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        // Settings is a separate activity, not a fragment, so it is looked for among the started
        // activities.
        nextStarted(SettingsActivity.class);
    }

    @Test
    public void geoServiceWaitsForTheRequestedPermissions() {
        String email = loggedInUser();
        MenuActivity menu = launch(MenuActivity.class, new Intent());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // No grantPermissions call precedes this launch, so no service may have started yet.
        assertNull(app.getNextStartedService());

        ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
        // The activity asks for four permissions in one request.
        assertEquals(4, request.requestedPermissions.length);
        app.grantPermissions(request.requestedPermissions);
        // new int[4] holds four zeros, and 0 is PackageManager.PERMISSION_GRANTED. Calling the
        // activity's callback directly stands in for the system's answer to the request.
        menu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[4]);
        assertEquals(GeoService.class.getName(), app.getNextStartedService().getComponent().getClassName());
    }

    /**
     * Returns the fragment now in content_container, or null if there is none.
     */
    private static Object shown(MenuActivity menu) {
        return menu.getSupportFragmentManager().findFragmentById(R.id.content_container);
    }
}
