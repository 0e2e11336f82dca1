/*
 * Tests the address editing screen. It fills the four fields, presses the done menu item and waits
 * for the screen to close. It then checks the server's address record and a fresh screen that
 * shows the saved flat. It also checks that only street and house are required before the screen
 * will save and close.
 */
package ru.elrolix.drzaza.profile.info.address;

import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class AddressActivityTest extends AppTestCase {

    @Test
    public void addressIsSavedOnTheServerAndTheScreenCloses() throws Exception {
        String email = loggedInUser();
        AddressActivity screen = launch(AddressActivity.class, new Intent());
        type(screen, R.id.street_edit_text, "Lenina");
        type(screen, R.id.house_edit_text, "12");
        type(screen, R.id.housing_edit_text, "2");
        type(screen, R.id.flat_edit_text, "34");
        shadowOf(screen).clickMenuItem(R.id.item_menu_done);
        // The screen finishes only after saving, which runs asynchronously, so the looper is
        // polled on isFinishing.
        waitUntil("the screen closed", screen::isFinishing);

        JSONObject address = serverUser(email).getJSONObject("address");
        // The four fields are joined with spaces so that one assertion covers them all.
        assertEquals("Lenina 12 2 34", address.getString("street") + " " + address.getString("house")
                + " " + address.getString("housing") + " " + address.getString("flat"));
        // A newly launched screen loads the saved values back into its fields.
        assertEquals("34", text(launch(AddressActivity.class, new Intent()), R.id.flat_edit_text));
    }

    @Test
    public void onlyStreetAndHouseAreRequired() {
        String email = loggedInUser();
        AddressActivity screen = launch(AddressActivity.class, new Intent());
        // Done is pressed with every field empty.
        shadowOf(screen).clickMenuItem(R.id.item_menu_done);

        String required = screen.getString(R.string.error_field_required);
        assertEquals(required, error(screen, R.id.street_edit_text));
        assertEquals(required, error(screen, R.id.house_edit_text));
        // Housing and flat are optional, so they get no error.
        assertNull(error(screen, R.id.housing_edit_text));
        assertNull(error(screen, R.id.flat_edit_text));
        assertFalse(screen.isFinishing());

        // Filling just the two required fields is enough to save and close.
        type(screen, R.id.street_edit_text, "Lenina");
        type(screen, R.id.house_edit_text, "12");
        shadowOf(screen).clickMenuItem(R.id.item_menu_done);
        waitUntil("the screen closed", screen::isFinishing);
    }

    /**
     * getError gives a CharSequence. It is turned into a String so it compares equal to getString,
     * and null stays null.
     */
    private static String error(AddressActivity screen, int id) {
        CharSequence error = ((TextView) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
