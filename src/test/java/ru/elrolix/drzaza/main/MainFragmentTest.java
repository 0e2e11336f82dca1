/*
 * Tests the main screen of the menu activity, for profiles with and without a name. With no first
 * name, the SOS button is hidden behind a fill-profile prompt until a name is saved and the screen
 * resumes. With a name, contacts and a location, pressing SOS reports the position and the trouble
 * state to the server. It then opens the stream screen, which texts the saved message to the last
 * contact. Without a location, pressing SOS shows an error toast, starts nothing and leaves the
 * server unchanged.
 */
package ru.elrolix.drzaza.main;

import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.menu.MenuActivity;
import ru.elrolix.drzaza.profile.info.ProfileSettingsActivity;
import ru.elrolix.drzaza.profile.info.user.UserInfoActivity;
import ru.elrolix.drzaza.sms.setting.DefaultSmsSettings;
import ru.elrolix.drzaza.support.SosTestCase;
import ru.elrolix.drzaza.trouble.stream.TroubleStreamActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MainFragmentTest extends SosTestCase {

    /** A logged-in user with a first name and two trusted contacts, on the main screen. */
    private MenuActivity mainScreen(String email) throws Exception {
        // Profile and contacts are set through the API with the session token before the app logs
        // in with the same account.
        String token = session(email);
        api("POST", "users/profile", new JSONObject().put("firstName", "Anna"), token);
        // The second number is the one the SMS check later expects.
        for (String phone : new String[]{"+79001110001", "+79001110002"}) {
            api("POST", "users/contacts", new JSONObject().put("firstName", "C").put("phone", phone), token);
        }
        logIn(email, PASSWORD);
        return launch(MenuActivity.class, new Intent());
    }

    @Test
    public void emptyNameShowsFillProfilePromptUntilTheNameIsSaved() {
        // The new user has no first name, so the prompt must be shown.
        String email = loggedInUser();
        // Kept as a controller so the screen can be paused and resumed after the name is saved.
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class, new Intent()).setup();
        waitUntil("the main screen", () -> menu.get().findViewById(R.id.fill_profile_button) != null);
        assertEquals(View.VISIBLE, menu.get().findViewById(R.id.fill_profile_button).getVisibility());
        assertEquals(View.GONE, menu.get().findViewById(R.id.sos_button).getVisibility());

        click(menu.get(), R.id.fill_profile_button);
        // The prompt opens the profile settings; the name is then entered by launching the name
        // screen directly.
        nextStarted(ProfileSettingsActivity.class);

        UserInfoActivity name = launch(UserInfoActivity.class, new Intent());
        type(name, R.id.first_name_edit_text, "Anna");
        type(name, R.id.last_name_edit_text, "Ivanova");
        type(name, R.id.father_name_edit_text, "Petrovna");
        shadowOf(name).clickMenuItem(R.id.item_menu_done);
        // The screen finishes only once the save succeeds, so finishing is waited on.
        waitUntil("the name saved", name::isFinishing);

        // Pausing and resuming makes the main screen show its state again, now with the saved
        // name.
        menu.pause().resume();
        assertEquals(View.VISIBLE, menu.get().findViewById(R.id.sos_button).getVisibility());
        assertEquals(View.GONE, menu.get().findViewById(R.id.fill_profile_button).getVisibility());
    }

    @Test
    public void sosReportsTroubleOpensStreamAndTextsContacts() throws Exception {
        String email = newEmail();
        simulateLocation(55.75, 37.61);
        MenuActivity menu = mainScreen(email);
        // Saves the SMS text that the stream screen sends to the contacts.
        new DefaultSmsSettings(RuntimeEnvironment.getApplication()).saveMessage("Help me");

        click(menu, R.id.sos_button);
        // The stream screen starts at once, but the position and the trouble state must already be
        // stored on the server.
        Intent stream = nextStarted(TroubleStreamActivity.class);
        JSONObject user = serverUser(email);
        assertEquals(55.75, user.getJSONObject("position").getDouble("latitude"), 1e-9);
        assertEquals(37.61, user.getJSONObject("position").getDouble("longitude"), 1e-9);
        assertEquals(false, user.isNull("in_trouble"));

        // The stream screen is launched by hand from the captured intent, and it is this screen
        // that sends the SMS.
        launch(TroubleStreamActivity.class, stream);
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        waitUntil("the text to the last contact", () -> sms.getLastSentTextMessageParams() != null);
        // The last text sent goes to the second contact, with the saved message.
        assertEquals("+79001110002", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("Help me", sms.getLastSentTextMessageParams().getText());
        // The stream screen's socket calls back into this test, not into the next one.
        waitUntil("Stream created", () -> "Stream created".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sosWithoutLocationShowsErrorAndReportsNothing() throws Exception {
        String email = newEmail();
        // No location is simulated here, unlike the SOS test above.
        grantPermissions();
        MenuActivity menu = mainScreen(email);

        click(menu, R.id.sos_button);
        waitUntil("the error", () -> "Геопозиция не найдена".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The user must not be marked as in trouble on the server.
        assertEquals(true, serverUser(email).isNull("in_trouble"));
    }
}
