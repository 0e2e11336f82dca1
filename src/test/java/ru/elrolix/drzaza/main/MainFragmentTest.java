package ru.elrolix.drzaza.main;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.menu.MenuActivity;
import ru.elrolix.drzaza.profile.info.ProfileSettingsActivity;
import ru.elrolix.drzaza.profile.info.user.UserInfoActivity;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MainFragmentTest extends AppTestCase {

    @Test
    public void emptyNameShowsFillProfilePromptUntilTheNameIsSaved() {
        String email = newEmail();
        registerConfirmed(email, "secret1");
        logIn(email, "secret1");
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class, new Intent()).setup();
        waitUntil("the main screen", () -> menu.get().findViewById(R.id.fill_profile_button) != null);
        assertEquals(View.VISIBLE, menu.get().findViewById(R.id.fill_profile_button).getVisibility());
        assertEquals(View.GONE, menu.get().findViewById(R.id.sos_button).getVisibility());

        click(menu.get(), R.id.fill_profile_button);
        nextStarted(ProfileSettingsActivity.class);

        UserInfoActivity name = launch(UserInfoActivity.class, new Intent());
        type(name, R.id.first_name_edit_text, "Anna");
        type(name, R.id.last_name_edit_text, "Ivanova");
        type(name, R.id.father_name_edit_text, "Petrovna");
        shadowOf(name).clickMenuItem(R.id.item_menu_done);
        waitUntil("the name saved", name::isFinishing);

        menu.pause().resume();
        assertEquals(View.VISIBLE, menu.get().findViewById(R.id.sos_button).getVisibility());
        assertEquals(View.GONE, menu.get().findViewById(R.id.fill_profile_button).getVisibility());
    }
}
