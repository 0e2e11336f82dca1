/*
 * Tests the screen for the user's first, last and father's names. Saving all three stores them in
 * the server's user_info and closes the screen, and a relaunched screen shows the stored last
 * name. An empty name is flagged as required, nothing is sent, and typing into the flagged field
 * clears its error.
 */
package ru.elrolix.drzaza.profile.info.user;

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

public class UserInfoActivityTest extends AppTestCase {

    @Test
    public void namesAreSavedOnTheServerAndTheScreenCloses() throws Exception {
        String email = loggedInUser();
        UserInfoActivity screen = launch(UserInfoActivity.class, new Intent());
        type(screen, R.id.first_name_edit_text, "Anna");
        type(screen, R.id.last_name_edit_text, "Ivanova");
        type(screen, R.id.father_name_edit_text, "Petrovna");
        shadowOf(screen).clickMenuItem(R.id.item_menu_done);
        // Saving is asynchronous, and the screen finishes only once it is done.
        waitUntil("the screen closed", screen::isFinishing);

        JSONObject info = serverUser(email).getJSONObject("user_info");
        // The three names are joined so that one assertion checks them all.
        assertEquals("Anna Ivanova Petrovna", info.getString("firstName") + " "
                + info.getString("lastName") + " " + info.getString("fatherName"));
        screen = launch(UserInfoActivity.class, new Intent());
        assertEquals("Ivanova", text(screen, R.id.last_name_edit_text));
    }

    @Test
    public void emptyNamesAreFlaggedAndTypingClearsTheFlag() throws Exception {
        String email = loggedInUser();
        UserInfoActivity screen = launch(UserInfoActivity.class, new Intent());
        // Only the first name is filled, so last and father's names are left empty.
        type(screen, R.id.first_name_edit_text, "Anna");
        shadowOf(screen).clickMenuItem(R.id.item_menu_done);

        String required = screen.getString(R.string.error_field_required);
        assertNull(error(screen, R.id.first_name_edit_text));
        assertEquals(required, error(screen, R.id.last_name_edit_text));
        assertEquals(required, error(screen, R.id.father_name_edit_text));
        assertFalse(screen.isFinishing());
        // user_info has no firstName, so even the valid field was not sent.
        assertFalse(serverUser(email).getJSONObject("user_info").has("firstName"));

        // Typing a single letter clears the error without pressing done, so the screen reacts to
        // text changes.
        type(screen, R.id.last_name_edit_text, "I");
        assertNull(error(screen, R.id.last_name_edit_text));
    }

    /**
     * Returns the error as a String, or null, so it compares equal to getString's result.
     */
    private static CharSequence error(UserInfoActivity screen, int id) {
        CharSequence error = ((TextView) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
