/*
 * Plays a remote audio and video stream, chosen by the key in the launching intent, on a
 * GLSurfaceView. onCreate sets up audio, permissions and renderers, and once the GL surface is
 * ready a WebRtcClient is built. The client's socket callbacks drive the rest: connecting calls
 * viewStream, while disconnecting or failing finishes the activity. Added streams are shown and
 * removed ones hidden, and the volume keys step the voice-call volume, muting the audio track at
 * the bottom.
 */
package ru.elrolix.drzaza.injured.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.arellomobile.mvp.presenter.InjectPresenter;

import org.webrtc.AudioTrack;
import org.webrtc.MediaStream;
import org.webrtc.RendererCommon;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoRendererGui;

import ru.elrolix.drzaza.BuildConfig;
import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.base.ui.BaseActivity;
import ru.elrolix.kurentowebrtc.webrtc.RtcListener;
import ru.elrolix.kurentowebrtc.webrtc.WebRtcClient;

public class InjuredStreamActivity extends BaseActivity implements InjuredStreamView, RtcListener {

    /**
     * Prefixing the canonical class name keeps this extra from clashing with others.
     */
    private static final String KEY = InjuredStreamActivity.class.getCanonicalName() + "_KEY";

    private final static int CAMERA_MIC_PERMISSION_REQUEST_CODE = 1;

    private static final int CAMERA_WIDTH = 640;
    private static final int CAMERA_HEIGHT = 480;

    private static final int REMOTE_X = 0;
    private static final int REMOTE_Y = 0;
    private static final int REMOTE_WIDTH = 100;
    private static final int REMOTE_HEIGHT = 100;

    /**
     * These are the values of SOCKET_STATE; only SOCKET_OPEN_SUCCESS lets viewStream proceed, and
     * the initial 0 matches none of them.
     */
    public static final int SOCKET_NOT_READY = 3;
    public static final int SOCKET_OPEN_SUCCESS = 1;
    public static final int SOCKET_OPEN_FAIL = 2;
    /**
     * Static, so every instance of this activity shares it.
     */
    private static int SOCKET_STATE = 0;

    private WebRtcClient rtcClient;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
    private GLSurfaceView mVideoSurfaceView;
    private VideoRenderer.Callbacks localRender;
    private VideoRenderer.Callbacks remoteRender;

    @InjectPresenter
    InjuredStreamPresenter mPresenter;
    private String mKey;

    AudioTrack mAudioTrack = null;
    private AudioManager mAudioManager;
    private int mAudioMax;

    public static Intent newIntent(Context context, String key) {
        final Intent intent = new Intent(context, InjuredStreamActivity.class);
        intent.putExtra(KEY, key);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_injured_view);
        mKey = getIntent().getStringExtra(KEY);
        // Finishing here skips creating rtcClient, which is why onDestroy and stopStream check it
        // for null.
        if (mKey == null) {
            finish();
            return;
        }

        mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mAudioMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        mAudioManager.setSpeakerphoneOn(true);
        requestPermissionForCameraAndMicrophone();
        SOCKET_STATE = SOCKET_NOT_READY;

        mVideoSurfaceView = findViewById(R.id.video_surface_view);
        // Keeps the GL context when the surface is paused by the stream callbacks below.
        mVideoSurfaceView.setPreserveEGLContextOnPause(true);
        mVideoSurfaceView.setKeepScreenOn(true);


        // The WebRtcClient is built only in this callback, once the GL surface is ready, and until
        // then rtcClient is null.
        VideoRendererGui.setView(mVideoSurfaceView, () -> {
            init();
        });
        // local and remote render
        localRender = VideoRendererGui.create(0, 0, 0, 0, RendererCommon.ScalingType.SCALE_ASPECT_BALANCED, true);
        remoteRender = VideoRendererGui.create(REMOTE_X, REMOTE_Y, REMOTE_WIDTH, REMOTE_HEIGHT, scalingType, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rtcClient != null) {
            rtcClient.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        stopStream();
    }

    // Volume keys adjust the voice call stream
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                volumeUp();
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                volumeDown();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void volumeUp() {
        // A track muted by volumeDown is re-enabled on the next press up, even when the volume is
        // already at mAudioMax.
        if (mAudioTrack != null && !mAudioTrack.enabled()) {
            mAudioTrack.setEnabled(true);
        }
        // Steps by one up to the cap: with mAudioMax 5, volume 3 becomes 4 and 5 stays 5.
        if (mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) < mAudioMax) {
            setAudioVolume(mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) + 1);
        }
    }

    private void volumeDown() {
        // Volume never steps below 1: from 2 it goes to 1, and a press at 1 or 0 disables the
        // audio track instead.
        if (mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) > 1) {
            setAudioVolume(mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) - 1);
        } else if (mAudioTrack != null) {
            mAudioTrack.setEnabled(false);

        }
    }

    private void setAudioVolume(int volume) {
        mAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volume, AudioManager.FLAG_SHOW_UI);

    }


    private void init() {
        // Uses localRender, which onCreate assigns right after registering this callback.
        rtcClient = new WebRtcClient(this, this, BuildConfig.KURENTO_SERVER,
                localRender, CAMERA_WIDTH, CAMERA_HEIGHT);
    }


    public void viewStream() {
        // Does nothing until onSocketConnected has set SOCKET_OPEN_SUCCESS.
        if (SOCKET_STATE != SOCKET_OPEN_SUCCESS) {
            return;
        }
        mVideoSurfaceView.onResume();
        rtcClient.viewStream(mKey);
    }

    public void stopStream() {
        if (rtcClient != null) {
            rtcClient.stopStream();
        }
    }

    @Override
    public void onSocketConnected() {
        // The state is set before posting, so the viewStream check that runs on the UI thread
        // already sees the open socket.
        SOCKET_STATE = SOCKET_OPEN_SUCCESS;
        runOnUiThread(() -> viewStream());
    }

    @Override
    public void onSocketDisconnected() {
        // A disconnect and a failure both close the activity; only the recorded state differs.
        SOCKET_STATE = SOCKET_NOT_READY;
        runOnUiThread(() -> finish());
    }

    @Override
    public void onSocketFailed() {
        SOCKET_STATE = SOCKET_OPEN_FAIL;
        runOnUiThread(() -> finish());
    }

    @Override
    public void onStreamCreated() {

    }

    @Override
    public void onCreateFailed() {
        runOnUiThread(() -> {
        });
    }

    @Override
    public void onViewFailed() {
        runOnUiThread(() -> rtcClient.stopStream());
    }

    @Override
    public void onStopCommunication() {
        runOnUiThread(() -> {
            // Pausing stops GL rendering, and the surface stays hidden until onAddRemoteStream
            // shows it again.
            mVideoSurfaceView.onPause();
            mVideoSurfaceView.setVisibility(View.INVISIBLE);
        });
    }

    @Override
    public void onAddRemoteStream(MediaStream stream) {
        runOnUiThread(() -> {
            mVideoSurfaceView.onResume();
            mVideoSurfaceView.setVisibility(View.VISIBLE);
            // The first audio track is kept for the volume keys, and the first video track is
            // drawn through remoteRender.
            mAudioTrack = stream.audioTracks.getFirst();
            stream.videoTracks.get(0).setEnabled(true);
            stream.videoTracks.get(0).addRenderer(new VideoRenderer(remoteRender));
            VideoRendererGui.update(remoteRender,
                    REMOTE_X, REMOTE_Y,
                    REMOTE_WIDTH, REMOTE_HEIGHT, scalingType, false);
        });
    }

    @Override
    public void onRemoveRemoteStream() {
        runOnUiThread(() -> {

            mVideoSurfaceView.onPause();
            mVideoSurfaceView.setVisibility(View.INVISIBLE);
        });
    }

    private void requestPermissionForCameraAndMicrophone() {
        // If a rationale should be shown for either permission, only a toast appears; otherwise
        // both are requested together with code 1.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            Toast.makeText(this, "No permission on video or audio", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                    CAMERA_MIC_PERMISSION_REQUEST_CODE);
        }
    }
}
