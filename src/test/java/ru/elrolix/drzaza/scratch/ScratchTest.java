package ru.elrolix.drzaza.scratch;

import android.content.Intent;
import org.junit.Test;
import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.auth.login.LoginActivity;
import ru.elrolix.drzaza.support.AppTestCase;
import java.util.Map;

public class ScratchTest extends AppTestCase {
    @Test
    public void debug() throws Exception {
        String email = newEmail();
        registerConfirmed(email, "secret1");
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.email, email);
        type(login, R.id.password, "secret1");
        click(login, R.id.email_sign_in_button);
        for (int i = 0; i < 100; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(30); }
        System.out.println("NEXT=" + org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog(); System.out.println("DIALOG=" + d + " " + (d==null?"": ((android.widget.TextView) d.findViewById(android.R.id.message)).getText()));
        System.out.println("PROGRESS=" + login.findViewById(R.id.login_progress).getVisibility());
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            if (e.getKey().getName().contains("Rx") || e.getKey().getName().contains("Ok")) {
                System.out.println("THREAD " + e.getKey().getName());
                for (StackTraceElement s : e.getValue()) System.out.println("   " + s);
            }
        }
    }
}
