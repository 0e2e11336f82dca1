/*
 * Tests the profile settings screen. Its first three rows each start their own editing screen.
 * Tapping the avatar opens an ACTION_PICK chooser. Feeding that chooser's result back with an
 * in-memory PNG must make the app upload the exact bytes as the avatar and then show it.
 */
package ru.elrolix.drzaza.profile.info;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Test;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.profile.info.address.AddressActivity;
import ru.elrolix.drzaza.profile.info.body.BodyParamsActivity;
import ru.elrolix.drzaza.profile.info.user.UserInfoActivity;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ProfileSettingsActivityTest extends AppTestCase {

    @Test
    public void rowsOpenNameAddressAndBodyScreens() {
        String email = loggedInUser();
        ProfileSettingsActivity profile = launch(ProfileSettingsActivity.class, new Intent());
        RecyclerView rows = profile.findViewById(R.id.recycler_view);
        // The order of the classes matches adapter positions 0 to 2 of the rows.
        Class<?>[] screens = {UserInfoActivity.class, AddressActivity.class, BodyParamsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            // nextStarted waits for the activity start and checks its class.
            nextStarted(screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void pickedImageIsUploadedAsAvatarAndShown() throws Exception {
        String email = loggedInUser();
        ProfileSettingsActivity profile = launch(ProfileSettingsActivity.class, new Intent());
        ImageView avatar = profile.findViewById(R.id.profile_image_view);

        click(profile, R.id.profile_image_view);
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 400x300 RGB image is encoded to PNG in memory. These same bytes are later compared
        // with what the server serves, so the upload must send them unchanged.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver answers the picked Uri with these bytes, as a media picker
        // would.
        shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the Uri as data to the activity's result handler.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        waitUntil("the avatar on the server",
                () -> !serverUser(email).optJSONObject("user_info").optString("avatar").isEmpty());
        // The avatar field holds a URL, which is fetched directly and compared byte for byte with
        // the PNG.
        try (InputStream served = new URL(serverUser(email).getJSONObject("user_info").getString("avatar")).openStream()) {
            assertArrayEquals(png.toByteArray(), served.readAllBytes());
        }
        // As in the menu header, the shown avatar is checked by its bitmap width of 250.
        waitUntil("the avatar shown", () ->
                ((RoundedBitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 250);
    }
}
