/*
 * Runs the trouble video screen: it asks for camera and microphone, shows the local camera preview
 * on a GL surface and streams it to a media server through WebRtcClient. The RtcListener callbacks
 * report socket and stream events from the client and move their work onto the UI thread. Once the
 * socket connects, startStream sends the token from TokenManager as the stream id. Ending the
 * stream or pressing back tells the presenter the user is out of trouble, then stops the stream or
 * closes the screen.
 */
package ru.elrolix.drzaza.trouble.stream;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import org.webrtc.MediaStream;
import org.webrtc.RendererCommon;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoRendererGui;

import pub.devrel.easypermissions.EasyPermissions;

import ru.elrolix.drzaza.BuildConfig;
import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.base.ui.BaseActivity;
import ru.elrolix.drzaza.token.TokenManager;
import ru.elrolix.kurentowebrtc.webrtc.RtcListener;
import ru.elrolix.kurentowebrtc.webrtc.WebRtcClient;

public class TroubleStreamActivity extends BaseActivity implements TroubleStreamView, RtcListener {

    /**
     * Matched in onRequestPermissionsResult to decide whether init should run.
     */
    private static final int CAMERA_MIC_PERMISSION_REQUEST_CODE = 1;
    private WebRtcClient rtcClient;

    /**
     * Placement of the local preview, in percent of the surface as VideoRendererGui takes it: 0,
     * 0, 100, 100 fills the whole view.
     */
    private static final int LOCAL_X = 0;
    private static final int LOCAL_Y = 0;
    private static final int LOCAL_WIDTH = 100;
    private static final int LOCAL_HEIGHT = 100;

    /**
     * Capture size handed to WebRtcClient, 640 by 480.
     */
    private static final int CAMERA_WIDTH = 640;
    private static final int CAMERA_HEIGHT = 480;

    /**
     * Values for SOCKET_STATE; only SOCKET_OPEN_SUCCESS lets startStream go on.
     */
    public static final int SOCKET_OPEN_SUCCESS = 1;
    public static final int SOCKET_OPEN_FAIL = 2;
    public static final int SOCKET_NOT_READY = 3;

    /**
     * Static, so it is shared by all instances of this activity; onCreate resets it and the socket
     * callbacks move it between the three values.
     */
    private static int SOCKET_STATE;

    @Inject TokenManager mTokenManager;
    /**
     * Filled by the Dagger injector and also by the presenter binder, which gets its instance from
     * providePresenter.
     */
    @InjectPresenter @Inject TroubleStreamPresenter mPresenter;

    @BindView(R.id.video_surface_view) GLSurfaceView mVideoSurfaceView;
    private VideoRenderer.Callbacks localRender;
    /**
     * Aspect fill keeps the picture's proportions and crops it to cover the whole area.
     */
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;

    /**
     * Builds the Intent that opens this screen; it carries no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, TroubleStreamActivity.class);
    }

    @ProvidePresenter
    TroubleStreamPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trouble_stream);

        // The permission answer may come before or after the surface is ready; init copes with
        // either order.
        requestPermissionForCameraAndMicrophone();

        // Reset on every creation because the static field may still hold the state left by an
        // earlier instance.
        SOCKET_STATE = SOCKET_NOT_READY;

        mVideoSurfaceView = findViewById(R.id.video_surface_view);
        // Keeps the GL context while the view is paused, so onStopCommunication's onPause and
        // startStream's onResume do not lose the renderer's context.
        mVideoSurfaceView.setPreserveEGLContextOnPause(true);
        mVideoSurfaceView.setKeepScreenOn(true);
        // The WebRTC client is created once the GL surface is ready and the camera and microphone granted
        VideoRendererGui.setView(mVideoSurfaceView, () -> init());

        // Made right after setView; init later passes this renderer to WebRtcClient. The final
        // true mirrors the preview.
        localRender = VideoRendererGui.create(
                LOCAL_X, LOCAL_Y,
                LOCAL_WIDTH, LOCAL_HEIGHT, scalingType, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if init got past its checks, so it can still be null here.
        if (rtcClient != null) {
            rtcClient.onDestroy();
        }
    }

    @Override protected void injectComponent() {
        // Fills mTokenManager and mPresenter through the app component.
        getAppComponent().inject(this);
    }

    /**
     * The loading and error callbacks of the view contract have no effect on this screen.
     */
    @Override public void onLoading() {

    }

    @Override public void onStartLoading() {

    }

    @Override public void onStopLoading() {

    }

    @Override public void onError(String errorMessage) {

    }

    private synchronized void init() {
        // Called when the GL surface is ready and on the permission result: the client opens the
        // camera and microphone once its socket connects, so it waits until both are granted.
        if (rtcClient != null
                || !EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            return;
        }
        Point displaySize = new Point();
        getWindowManager().getDefaultDisplay().getSize(displaySize);

        // Runs at most once: the null check and synchronized stop two calls that arrive together
        // from making two clients. The client receives this activity as its RtcListener.
        rtcClient = new WebRtcClient(this, this, BuildConfig.KURENTO_SERVER,
                localRender, CAMERA_WIDTH, CAMERA_HEIGHT);
    }

    @OnClick(R.id.end_floating_action_button)
    public void onEndClick(View view) {
        // Takes the same path as the back button.
        stopStream();
    }

    @OnClick(R.id.change_camera_floating_action_button)
    public void onCameraChange(View view) {
        // Before init has made a client, the tap does nothing.
        if (rtcClient != null) {
            // The flag returned here, negated, becomes the mirror argument of the renderer update,
            // which is posted to run 500 ms later on the surface view.
            boolean isFront = rtcClient.switchCamera();
            mVideoSurfaceView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    VideoRendererGui.update(
                            localRender,
                            LOCAL_X,
                            LOCAL_Y,
                            LOCAL_WIDTH,
                            LOCAL_HEIGHT, scalingType,
                            !isFront);
                }
            }, 500);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the screen closes only through stopStream's finish or a socket
        // callback.
        stopStream();
    }

    /**
     * id is sent to the server as the stream name; onSocketConnected passes the user's token.
     */
    public void startStream(String id) {
        // Blocks calls made before onSocketConnected or after a failure; the toast is the only
        // result.
        if (SOCKET_STATE != SOCKET_OPEN_SUCCESS) {
            Toast.makeText(this, "Socket is not opened", Toast.LENGTH_SHORT).show();
            return;
        }
        // Resumed and shown again because onStopCommunication paused and hid the surface.
        mVideoSurfaceView.onResume();
        mVideoSurfaceView.setVisibility(View.VISIBLE);

        rtcClient.createStream(id);
    }

    public void stopStream() {
        // The web service is told the user is out of trouble whether or not a client exists.
        mPresenter.notInTrouble();
        if (rtcClient != null) {
            rtcClient.stopStream();
        } else {
            // With no client there is nothing to stop, so the screen closes at once.
            finish();
        }
    }

    @Override
    public void onSocketConnected() {
        // Set before posting, so startStream finds the socket open when it runs on the UI thread.
        SOCKET_STATE = SOCKET_OPEN_SUCCESS;
        runOnUiThread(() -> {
            startStream(mTokenManager.getToken());
            Toast.makeText(this, "Socket connected", Toast.LENGTH_LONG).show();
        });
    }

    @Override
    public void onSocketDisconnected() {
        // Any disconnect marks the socket not ready and closes the screen.
        SOCKET_STATE = SOCKET_NOT_READY;

        runOnUiThread(() -> {
            Toast.makeText(this, "Socket disconnected", Toast.LENGTH_LONG).show();
            finish();
        });
    }

    @Override
    public void onSocketFailed() {
        // A failed socket is recorded and the screen closes, as on a disconnect.
        SOCKET_STATE = SOCKET_OPEN_FAIL;

        runOnUiThread(() -> {
            Toast.makeText(this, "Socket failed", Toast.LENGTH_LONG).show();
            finish();
        });
    }

    @Override
    public void onStreamCreated() {
        // Stream results only show a toast; runOnUiThread puts the toast on the UI thread.
        runOnUiThread(() -> Toast.makeText(this, "Stream created", Toast.LENGTH_LONG).show());
    }

    @Override
    public void onCreateFailed() {
        runOnUiThread(() -> Toast.makeText(this, "Stream Create Failed", Toast.LENGTH_LONG).show());
    }

    @Override
    public void onViewFailed() {
        runOnUiThread(() -> Toast.makeText(this, "Stream View Failed", Toast.LENGTH_LONG).show());
    }

    @Override
    public void onStopCommunication() {
        runOnUiThread(() -> {
            // The surface is paused and hidden until the next startStream.
            mVideoSurfaceView.onPause();
            mVideoSurfaceView.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * Remote media is neither added to nor removed from this screen.
     */
    @Override
    public void onAddRemoteStream(MediaStream remoteStream) {

    }

    @Override
    public void onRemoveRemoteStream() {

    }

    private void requestPermissionForCameraAndMicrophone() {
        // After an earlier denial the toast explains, and the request is made again all the same.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            Toast.makeText(this, "No permission on video or audio", Toast.LENGTH_LONG).show();
        }
        // Both permissions are asked for in one request; its result comes back with
        // CAMERA_MIC_PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                CAMERA_MIC_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // init checks the real grant itself, so it runs whatever grantResults holds; on a denial
        // it returns without making a client.
        if (requestCode == CAMERA_MIC_PERMISSION_REQUEST_CODE) {
            init();
        }
    }
}
