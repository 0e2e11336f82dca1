/*
 * Covers the list of people in trouble reached from the drawer. One person is put in trouble near
 * a simulated location of the viewer; their row must appear, and tapping it must open the info
 * screen with their id and position in the extras. Without a location fix, the list shows an error
 * dialog instead. The row helper finds a row by its exact text after scrolling to the end, and
 * returns null until that row exists.
 */
package ru.elrolix.drzaza.injured.list;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.injured.info.InjuredInfoActivity;
import ru.elrolix.drzaza.menu.MenuActivity;
import ru.elrolix.drzaza.support.SosTestCase;

import static org.junit.Assert.assertEquals;

public class InjuredListListFragmentTest extends SosTestCase {

    /** Logs a new user in and opens "in trouble" from the drawer. */
    private static MenuActivity openInjured() {
        // Only the login matters here; the returned email is dropped.
        loggedInUser();
        MenuActivity menu = launch(MenuActivity.class, new Intent());
        NavigationView drawer = menu.findViewById(R.id.nav_view);
        // Calls the activity's item handler directly with the drawer's item.
        menu.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_injured));
        return menu;
    }

    /** The row showing name; the newest person in trouble is the last, so the list is scrolled there. */
    private static View row(MenuActivity menu, String name) {
        // The list may not exist yet, or may have no adapter, so both are checked and the helper
        // simply returns null.
        RecyclerView list = menu.findViewById(R.id.recycler_view);
        if (list != null && list.getAdapter() != null) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        // Only attached children are searched, which is why the list is scrolled to the last
        // position first.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // Each row view is taken to be a TextView whose text is the person's name.
            if (name.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void listsPeopleInTroubleAndOpensOne() throws Exception {
        // A nanoTime suffix keeps the name unique among people left in trouble by other tests on
        // the same server.
        String name = "Boris" + System.nanoTime();
        String other = newEmail();
        inTroubleElsewhere(other, new JSONObject().put("firstName", name), 55.76, 37.62);
        // The viewer's simulated position lies near the person's, 55.75, 37.61 against 55.76,
        // 37.62.
        simulateLocation(55.75, 37.61);
        MenuActivity menu = openInjured();

        waitUntil("the row of " + name, () -> row(menu, name) != null);
        row(menu, name).performClick();
        Intent info = nextStarted(InjuredInfoActivity.class);
        // The extras carry the person's server user_id and the position they reported, under the
        // keys ID_KEY and LOCATION_KEY.
        assertEquals(serverUser(other).getString("user_id"), info.getStringExtra("ID_KEY"));
        LatLng location = info.getParcelableExtra("LOCATION_KEY");
        assertEquals(55.76, location.latitude, 1e-9);
        assertEquals(37.62, location.longitude, 1e-9);
    }

    @Test
    public void withoutLocationShowsError() {
        // Permissions are granted but no location is simulated, so the list has no position to
        // search from.
        grantPermissions();
        openInjured();

        // The dialog appears asynchronously, so it is polled for before its message is read.
        waitUntil("the error dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Геопозиция не найдена",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
