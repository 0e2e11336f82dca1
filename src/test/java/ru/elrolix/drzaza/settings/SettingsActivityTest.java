/*
 * Tests the settings screen through its rows, each reached by adapter position. Choosing DISABLE
 * in the mode dialog stops GeoService, and the dialog then shows that choice as checked. Choosing
 * ENABLE starts GeoService, which then runs in the foreground with a notification. The SOS text
 * entered in a dialog is offered again on the next launch. The feedback row starts
 * FeedbackActivity for a result. A canceled result deletes nothing, while a confirmed one deletes
 * the user on the server, finishes settings and leads through Splash to login.
 */
package ru.elrolix.drzaza.settings;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.agreement.AgreementActivity;
import ru.elrolix.drzaza.auth.login.LoginActivity;
import ru.elrolix.drzaza.feedback.FeedbackActivity;
import ru.elrolix.drzaza.geo.GeoService;
import ru.elrolix.drzaza.splash.SplashActivity;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsActivityTest extends AppTestCase {

    /**
     * Adapter positions of the mode, message and feedback rows, as used by row.
     */
    private static final int MODE = 0, MESSAGE = 2, FEEDBACK = 3;

    @Test
    public void modeDisableStopsAndEnableStartsTheGeoService() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Only fine location is granted, before settings is launched.
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SettingsActivity settings = loggedInSettings();

        chooseMode(settings, 1); // DISABLE
        assertEquals(GeoService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        row(settings, MODE);
        // Reopening the mode dialog shows the saved choice checked at position 1.
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());

        chooseMode(settings, 0); // ENABLE
        Intent started = app.getNextStartedService();
        assertEquals(GeoService.class.getName(), started.getComponent().getClassName());
        // The started intent is run through a real GeoService to check that it goes to the
        // foreground with a notification.
        GeoService service = Robolectric.buildService(GeoService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void sosTextIsSavedAndOfferedAgain() {
        SettingsActivity settings = loggedInSettings();
        row(settings, MESSAGE);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("Help me, I am in trouble");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so the save triggered by the positive button finishes before the
        // relaunch.
        shadowOf(Looper.getMainLooper()).idle();

        // A new settings screen must read the saved text back into the dialog.
        SettingsActivity again = launch(SettingsActivity.class, new Intent());
        row(again, MESSAGE);
        assertEquals("Help me, I am in trouble", editText(ShadowDialog.getLatestDialog().getWindow()
                .getDecorView()).getText().toString());
    }

    @Test
    public void confirmedRemovalDeletesTheUserAndReturnsToLogin() throws Exception {
        // The agreement is accepted first because this test later launches Splash, which otherwise
        // routes to AgreementActivity, as SplashActivityTest shows.
        launch(AgreementActivity.class, new Intent()).findViewById(R.id.accept_button).performClick();
        nextStarted(SplashActivity.class);
        String email = newEmail();
        SettingsActivity settings = loggedInSettings(email);

        row(settings, FEEDBACK);
        ShadowActivity.IntentForResult asked = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(FeedbackActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Handing back RESULT_CANCELED must not delete the user.
        shadowOf(settings).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertFalse(serverUser(email).getBoolean("deleted"));

        row(settings, FEEDBACK);
        asked = shadowOf(settings).getNextStartedActivityForResult();
        // This time the feedback screen is really launched with the requested intent and
        // confirmed.
        FeedbackActivity feedback = launch(FeedbackActivity.class, asked.intent);
        feedback.findViewById(R.id.confirm_button).performClick();
        assertTrue(feedback.isFinishing());
        // Its result code and intent are handed back to settings, as the system would deliver
        // them.
        shadowOf(settings).receiveResult(asked.intent, shadowOf(feedback).getResultCode(),
                shadowOf(feedback).getResultIntent());

        // Settings restarts Splash. Launching that intent leads on to LoginActivity once the user
        // is deleted on the server.
        launch(SplashActivity.class, nextStarted(SplashActivity.class));
        assertTrue(serverUser(email).getBoolean("deleted"));
        assertTrue(settings.isFinishing());
        nextStarted(LoginActivity.class);
    }

    private static SettingsActivity loggedInSettings() {
        return loggedInSettings(newEmail());
    }

    /**
     * Registers and confirms the account over HTTP, logs in through the app, then opens settings.
     */
    private static SettingsActivity loggedInSettings(String email) {
        registerConfirmed(email, PASSWORD);
        logIn(email, PASSWORD);
        return launch(SettingsActivity.class, new Intent());
    }

    private static void chooseMode(SettingsActivity settings, int index) {
        row(settings, MODE);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView modes = dialog.getListView();
        // View, position and id are all the same index. The positive button applies the choice,
        // and idling lets its effects on the service run.
        modes.performItemClick(modes.getChildAt(index), index, index);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The row index is taken as the adapter position of the view holder to click.
     */
    private static void row(SettingsActivity settings, int id) {
        ((RecyclerView) settings.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(id)
                .itemView.performClick();
    }

    /**
     * Searches depth-first in child order and returns the first EditText found, or null if the
     * tree has none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
