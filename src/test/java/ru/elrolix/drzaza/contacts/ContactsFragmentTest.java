/*
 * Drives the contacts screen against the test server. Two contacts are seeded through the API,
 * then listed, and a third is added from a stub picker that returns Ivan. A fourth addition is
 * refused locally, and a swipe deletes the first row on the server. After the session is ended on
 * the server, both adding and listing must show the server's token error dialog. The PickedContact
 * provider stands in for the phone's contact data under the "picked" authority, and the picker's
 * result URI points at it.
 */
package ru.elrolix.drzaza.contacts;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.menu.MenuActivity;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ContactsFragmentTest extends AppTestCase {

    @Test
    public void listsAddsFromThePhoneRefusesAFourthAndDeletesOnSwipe() throws Exception {
        String email = newEmail();
        // The session token lets contacts be seeded straight through the API before the app logs
        // in with the same account.
        String token = session(email);
        for (String name : new String[]{"Olga", "Boris"}) {
            api("POST", "users/contacts", json("firstName", name, "phone", "+7"), token);
        }
        logIn(email, PASSWORD);
        // Granted up front for the screens the menu opens; READ_CONTACTS is left out, so the add
        // button must ask for it.
        grantPermissions();
        Robolectric.setupContentProvider(PickedContact.class, "picked");

        MenuActivity menu = launch(MenuActivity.class, new Intent());
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_contacts, 0);
        // Selecting the drawer item replaces the fragment asynchronously, so the list view is
        // polled for.
        waitUntil("the contacts fragment", () -> menu.findViewById(R.id.recycler_view) != null);
        RecyclerView list = menu.findViewById(R.id.recycler_view);
        // The adapter is set only after the server's reply, so the wait also needs both seeded
        // contacts to be present.
        waitUntil("the server's contacts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        click(menu, R.id.add_floating_action_button);
        // The first press asks for READ_CONTACTS instead of opening the picker, because that
        // permission was not granted.
        ShadowActivity.PermissionsRequest asked = shadowOf(menu).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The one-element array defaults to 0, which is PackageManager.PERMISSION_GRANTED, so the
        // fragment sees a granted result and goes on to open the picker.
        menu.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[1]);
        ShadowActivity.IntentForResult pick = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(Phone.CONTENT_TYPE, pick.intent.getType());
        // Replays the picker's answer with a row URI that the stub provider serves, whatever the
        // path.
        shadowOf(menu).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picked/data/1")));
        waitUntil("the added contact", () -> list.getAdapter().getItemCount() == 3);
        JSONArray contacts = serverUser(email).getJSONArray("contacts");
        // Index 2: the picked contact follows the two seeded ones in the server's list.
        assertEquals("Ivan", contacts.getJSONObject(2).getString("firstName"));
        assertEquals("+79001234567", contacts.getJSONObject(2).getString("phone"));

        // With three contacts, a further press is refused at once with a toast, and no picker
        // opens.
        click(menu, R.id.add_floating_action_button);
        assertEquals(menu.getString(R.string.cannot_add_contacts), ShadowToast.getTextOfLatestToast());

        // Measure and layout create the row views, so the view holder for position 0 exists for
        // the swipe.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The ItemTouchHelper is taken as the list's second item decoration, and its private
        // mCallback field is read by reflection to call onSwiped directly.
        ItemTouchHelper.Callback swipe = ReflectionHelpers.getField(list.getItemDecorationAt(1), "mCallback");
        // Swiping position 0 deletes Olga, the first seeded contact.
        swipe.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        waitUntil("the deletion on the server", () -> serverContacts(email).length() == 2);
        // Boris moves up to first place on the server, and the adapter drops to two rows.
        assertEquals("Boris", serverContacts(email).getJSONObject(0).getString("firstName"));
        assertEquals(2, list.getAdapter().getItemCount());

        // With the session ended on the server, adding and listing show the server's refusal.
        api("DELETE", "users/logout", null, appToken());
        // READ_CONTACTS is already granted, so this press opens the picker straight away.
        click(menu, R.id.add_floating_action_button);
        shadowOf(menu).receiveResult(shadowOf(menu).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picked/data/1")));
        waitUntil("the refused addition", () -> sessionErrorShown());
        // Clears the recorded dialog, so the next wait can pass only on a dialog raised by the
        // reload.
        ShadowDialog.reset();
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_contacts, 0);
        waitUntil("the refused list", () -> sessionErrorShown());
    }

    /**
     * Compares the latest dialog's message with the server's exact token error text.
     */
    private static boolean sessionErrorShown() {
        return ShadowDialog.getLatestDialog() != null && "Токен не существует или не валидный".equals(((TextView)
                ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Wraps checked JSON errors so the method can be called inside the waitUntil lambdas.
     */
    private static JSONArray serverContacts(String email) {
        try {
            return serverUser(email).getJSONArray("contacts");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The phone's contacts as the picker hands one back: a phone data row. */
    public static class PickedContact extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the URI, selection and projection, and always returns one row with a display
            // name and a number.
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER});
            cursor.addRow(new Object[]{"Ivan", "+79001234567"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true tells the framework the provider loaded; the write methods change
            // nothing.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
