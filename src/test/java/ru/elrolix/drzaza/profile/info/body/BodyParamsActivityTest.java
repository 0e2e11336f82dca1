/*
 * Tests the body parameters screen. Values typed at the accepted edges (age 3, height 300 with
 * spaces around it, weight 1) and two spinner choices are saved on the server. The server record
 * is read back field by field, and a relaunched screen shows them again. Out-of-range, non-numeric
 * and empty fields each get their own error message, and while any field fails nothing is saved
 * and the screen stays open.
 */
package ru.elrolix.drzaza.profile.info.body;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class BodyParamsActivityTest extends AppTestCase {

    @Test
    public void paramsAtTheRangeEdgesAreSavedOnTheServerAndShownAgain() throws Exception {
        String email = loggedInUser();
        BodyParamsActivity screen = launch(BodyParamsActivity.class, new Intent());
        type(screen, R.id.age_edit_text, "3");
        // The spaces around 300 must be trimmed: the server stores 300 and the relaunched screen
        // shows "300".
        type(screen, R.id.height_edit_text, " 300 ");
        type(screen, R.id.weight_edit_text, "1");
        ((Spinner) screen.findViewById(R.id.blood_type_spinner)).setSelection(7); // AB-
        ((Spinner) screen.findViewById(R.id.sex_spinner)).setSelection(1); // female
        shadowOf(screen).clickMenuItem(R.id.item_menu_done);
        waitUntil("the screen closed", screen::isFinishing);

        JSONObject body = serverUser(email).getJSONObject("body_params");
        // Per this assertion, sex spinner position 1 is stored as "2", and blood type position 7
        // is stored as phenotype "AB" with rh 0.
        assertEquals("3 300 1 2 AB 0", body.getInt("age") + " " + body.getInt("height") + " "
                + body.getInt("weight") + " " + body.getString("sex") + " "
                + body.getJSONObject("bloodType").getString("phenotype") + " "
                + body.getJSONObject("bloodType").getInt("rh"));

        screen = launch(BodyParamsActivity.class, new Intent());
        assertEquals("300", text(screen, R.id.height_edit_text));
        // The relaunched screen maps the stored values back to the same spinner positions, 7 and
        // 1.
        assertEquals(7, ((Spinner) screen.findViewById(R.id.blood_type_spinner)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) screen.findViewById(R.id.sex_spinner)).getSelectedItemPosition());
    }

    @Test
    public void outOfRangeAndNonNumericFieldsAreFlagged() throws Exception {
        String email = loggedInUser();
        BodyParamsActivity screen = launch(BodyParamsActivity.class, new Intent());
        // Age 121, the text "tall" and weight 301 each fail, and all three are flagged by one
        // press of done.
        type(screen, R.id.age_edit_text, "121");
        type(screen, R.id.height_edit_text, "tall");
        type(screen, R.id.weight_edit_text, "301");
        shadowOf(screen).clickMenuItem(R.id.item_menu_done);
        // The errors are set synchronously within the menu click, so no wait comes before the
        // check.
        assertEquals(screen.getString(R.string.error_age), error(screen, R.id.age_edit_text));
        assertEquals(screen.getString(R.string.error_height), error(screen, R.id.height_edit_text));
        assertEquals(screen.getString(R.string.error_weight), error(screen, R.id.weight_edit_text));

        // A new screen is used so that errors from the first round don't carry over.
        screen = launch(BodyParamsActivity.class, new Intent());
        // Age 2 is rejected just as 121 was, while 3 passed in the first test. An empty weight is
        // rejected as well.
        type(screen, R.id.age_edit_text, "2");
        type(screen, R.id.height_edit_text, "180");
        type(screen, R.id.weight_edit_text, "");
        shadowOf(screen).clickMenuItem(R.id.item_menu_done);
        assertEquals(screen.getString(R.string.error_age), error(screen, R.id.age_edit_text));
        // The valid height of 180 gets no error, even though other fields fail.
        assertNull(error(screen, R.id.height_edit_text));
        assertEquals(screen.getString(R.string.error_weight), error(screen, R.id.weight_edit_text));
        assertFalse(screen.isFinishing());
        // The server's height is still 0, so neither failing round saved anything.
        assertEquals(0, serverUser(email).getJSONObject("body_params").getInt("height"));
    }

    /**
     * Converts the CharSequence to a String so assertEquals can match it against getString,
     * keeping null as null.
     */
    private static String error(BodyParamsActivity screen, int id) {
        CharSequence error = ((TextView) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
