/*
 * Tests the viewer screen for a live stream, which is keyed by a room string. A presenter socket,
 * started through the SOS helpers, publishes into a room named after a user's session token. The
 * viewer must show the remote video and set its audio track. It must hide the surface and finish
 * when the presenter sends "stop", and stop the stream when the screen is closed. A room with no
 * presenter makes the viewer finish without any audio track.
 */
package ru.elrolix.drzaza.injured.view;

import android.view.View;

import io.socket.client.Socket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.support.SosTestCase;

import static org.junit.Assert.assertEquals;

public class InjuredStreamActivityTest extends SosTestCase {

    private static InjuredStreamActivity watch(String room) {
        // Permissions are granted before launch, as the screen starts streaming as soon as it
        // opens.
        grantPermissions();
        return launch(InjuredStreamActivity.class, InjuredStreamActivity.newIntent(RuntimeEnvironment.getApplication(), room));
    }

    @Test
    public void showsPresentersStreamUntilItEnds() throws Exception {
        // A fresh session token serves as the room name.
        String room = session(newEmail());
        Socket presenter = presenter(room);

        InjuredStreamActivity viewer = watch(room);
        // mAudioTrack is set only once the remote stream arrives, so it is polled as the sign of a
        // connection.
        waitUntil("the remote stream", () -> viewer.mAudioTrack != null);
        View surface = viewer.findViewById(R.id.video_surface_view);
        assertEquals(View.VISIBLE, surface.getVisibility());

        // The presenter's stop message must both hide the surface and finish the viewer.
        presenter.emit("stop");
        waitUntil("the viewer stopped and closed",
                () -> surface.getVisibility() == View.INVISIBLE && viewer.isFinishing());
        // Closing the presenter socket keeps it from reaching later tests.
        presenter.close();
    }

    @Test
    public void withoutPresenterTheViewerCloses() {
        // The nanoTime suffix makes sure no presenter exists for the room.
        InjuredStreamActivity viewer = watch("no-such-room-" + System.nanoTime());
        waitUntil("the viewer closed", viewer::isFinishing);
        // No stream was received, so the audio track stays null.
        assertEquals(null, viewer.mAudioTrack);
    }

    @Test
    public void closingTheScreenStopsTheStream() throws Exception {
        String room = session(newEmail());
        Socket presenter = presenter(room);
        grantPermissions();
        // Built with a controller, so the activity can be destroyed explicitly.
        ActivityController<InjuredStreamActivity> controller = Robolectric.buildActivity(InjuredStreamActivity.class,
                InjuredStreamActivity.newIntent(RuntimeEnvironment.getApplication(), room)).setup();
        waitUntil("the remote stream", () -> controller.get().mAudioTrack != null);
        View surface = controller.get().findViewById(R.id.video_surface_view);

        // Finishing and then destroying runs the screen's teardown; the surface turning INVISIBLE
        // shows that the stream stopped.
        controller.get().finish();
        controller.destroy();
        waitUntil("the stream stopped", () -> surface.getVisibility() == View.INVISIBLE);
        presenter.close();
    }
}
