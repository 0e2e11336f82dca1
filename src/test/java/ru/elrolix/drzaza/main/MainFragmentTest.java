package ru.elrolix.drzaza.main;

import android.app.PendingIntent;
import android.content.Intent;
import android.telephony.SmsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.menu.MenuActivity;
import ru.elrolix.drzaza.sms.setting.DefaultSmsSettings;
import ru.elrolix.drzaza.support.SosTestCase;
import ru.elrolix.drzaza.trouble.stream.TroubleStreamActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@Config(shadows = MainFragmentTest.RecordingSmsManager.class)
public class MainFragmentTest extends SosTestCase {

    /** Keeps every text sent, not only the last. */
    @Implements(SmsManager.class)
    public static class RecordingSmsManager extends ShadowSmsManager {
        static final List<String> SENT = new ArrayList<>();

        @Implementation
        @Override
        protected void sendTextMessage(String to, String center, String text, PendingIntent sent,
                                       PendingIntent delivered) {
            SENT.add(to + ": " + text);
        }
    }

    /** A logged-in user with a first name and two trusted contacts, on the main screen. */
    private MenuActivity mainScreen(String email) throws Exception {
        String token = session(email);
        api("POST", "users/profile", new JSONObject().put("firstName", "Anna"), token);
        for (String phone : new String[]{"+79001110001", "+79001110002"}) {
            api("POST", "users/contacts", new JSONObject().put("firstName", "C").put("phone", phone), token);
        }
        logIn(email, PASSWORD);
        return launch(MenuActivity.class, new Intent());
    }

    @Test
    public void sosReportsTroubleOpensStreamAndTextsContacts() throws Exception {
        RecordingSmsManager.SENT.clear();
        String email = newEmail();
        simulateLocation(55.75, 37.61);
        MenuActivity menu = mainScreen(email);
        new DefaultSmsSettings(RuntimeEnvironment.getApplication()).saveMessage("Help me");

        click(menu, R.id.sos_button);
        Intent stream = nextStarted(TroubleStreamActivity.class);
        JSONObject user = serverUser(email);
        assertEquals(55.75, user.getJSONObject("position").getDouble("latitude"), 1e-9);
        assertEquals(37.61, user.getJSONObject("position").getDouble("longitude"), 1e-9);
        assertEquals(false, user.isNull("in_trouble"));

        launch(TroubleStreamActivity.class, stream);
        waitUntil("texts to both contacts", () -> RecordingSmsManager.SENT.size() == 2);
        assertEquals(Arrays.asList("+79001110001: Help me", "+79001110002: Help me"), RecordingSmsManager.SENT);
    }

    @Test
    public void sosWithoutLocationShowsErrorAndReportsNothing() throws Exception {
        String email = newEmail();
        grantPermissions();
        MenuActivity menu = mainScreen(email);

        click(menu, R.id.sos_button);
        waitUntil("the error", () -> "Геопозиция не найдена".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(true, serverUser(email).isNull("in_trouble"));
    }
}
