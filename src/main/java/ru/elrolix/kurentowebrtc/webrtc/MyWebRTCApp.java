package ru.elrolix.kurentowebrtc.webrtc;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturerAndroid;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import java.util.LinkedList;

/**
 * The peer connection of one stream of WebRtcClient: the presenter sends its camera and
 * microphone, a viewer only receives. Offer, answer and ICE candidates go through the client's
 * socket; remote streams go to the client's listener.
 */
public class MyWebRTCApp {

    private static final String TAG = MyWebRTCApp.class.getSimpleName();
    /** The library's Android globals are set once, before the first factory. */
    private static boolean globalsInitialized;

    /** Set by WebRtcClient when this connection presents. */
    public boolean isCreator;

    private final WebRtcClient client;
    private final VideoRenderer.Callbacks localRender;
    private final int videoWidth;
    private final int videoHeight;
    private final boolean backCamera;
    private final PeerConnectionFactory factory;
    private final PeerConnection peerConnection;
    /** The camera and the video source that runs it; only the presenter opens them. */
    private VideoCapturerAndroid capturer;
    private VideoSource videoSource;

    public MyWebRTCApp(WebRtcClient client, Context context, VideoRenderer.Callbacks localRender,
                       int videoWidth, int videoHeight, boolean backCamera) {
        this.client = client;
        this.localRender = localRender;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.backCamera = backCamera;
        if (!globalsInitialized) {
            globalsInitialized = PeerConnectionFactory.initializeAndroidGlobals(context, true, true, true);
        }
        factory = new PeerConnectionFactory();
        peerConnection = factory.createPeerConnection(new LinkedList<>(), new MediaConstraints(), new PeerConnection.Observer() {
            @Override
            public void onSignalingChange(PeerConnection.SignalingState newState) {
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            }

            @Override
            public void onIceConnectionReceivingChange(boolean receiving) {
            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            }

            @Override
            public void onIceCandidate(IceCandidate candidate) {
                sendCandidate(candidate);
            }

            @Override
            public void onAddStream(MediaStream stream) {
                client.mListener.onAddRemoteStream(stream);
            }

            @Override
            public void onRemoveStream(MediaStream stream) {
                client.mListener.onRemoveRemoteStream();
            }

            @Override
            public void onDataChannel(DataChannel dataChannel) {
            }

            @Override
            public void onRenegotiationNeeded() {
            }
        });
    }

    /** Makes an offer, sets it locally, then sends "presenter" or "viewer" {id, sdpOffer}. */
    public void generateOffer(String id, boolean isPresenter) {
        if (isPresenter) {
            addLocalStream();
        }
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", String.valueOf(!isPresenter)));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", String.valueOf(!isPresenter)));
        peerConnection.createOffer(new Sdp() {
            @Override
            public void onCreateSuccess(SessionDescription offer) {
                peerConnection.setLocalDescription(new Sdp() {
                    @Override
                    public void onSetSuccess() {
                        try {
                            JSONObject message = new JSONObject().put("id", id).put("sdpOffer", offer.description);
                            client.sendMessage(isPresenter ? "presenter" : "viewer", message);
                        } catch (JSONException e) {
                            Log.e(TAG, "offer", e);
                        }
                    }
                }, offer);
            }
        }, constraints);
    }

    public void processAnswer(String sdpAnswer) {
        peerConnection.setRemoteDescription(new Sdp(),
                new SessionDescription(SessionDescription.Type.ANSWER, sdpAnswer));
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        peerConnection.addIceCandidate(candidate);
    }

    /**
     * Closes the connection (its remote stream is announced removed) and the video source, which
     * owns the camera and releases it.
     */
    public void stop() {
        peerConnection.close();
        if (videoSource != null) {
            videoSource.dispose();
        }
    }

    /** WebRtcClient flips back before each call, so the capturer's switch to its other camera matches it. */
    public void setCamera(boolean back) {
        if (capturer != null) {
            capturer.switchCamera(null);
        }
    }

    /** Camera and microphone, the video also drawn to localRender. */
    private void addLocalStream() {
        capturer = VideoCapturerAndroid.create(backCamera ? CameraEnumerationAndroid.getNameOfBackFacingDevice()
                : CameraEnumerationAndroid.getNameOfFrontFacingDevice(), null);
        MediaConstraints videoConstraints = new MediaConstraints();
        videoConstraints.mandatory.add(new MediaConstraints.KeyValuePair("maxWidth", String.valueOf(videoWidth)));
        videoConstraints.mandatory.add(new MediaConstraints.KeyValuePair("maxHeight", String.valueOf(videoHeight)));
        videoSource = factory.createVideoSource(capturer, videoConstraints);
        VideoTrack video = factory.createVideoTrack("video0", videoSource);
        video.addRenderer(new VideoRenderer(localRender));
        MediaStream stream = factory.createLocalMediaStream("local");
        stream.addTrack(video);
        stream.addTrack(factory.createAudioTrack("audio0", factory.createAudioSource(new MediaConstraints())));
        peerConnection.addStream(stream);
    }

    /** Sends "onIceCandidate" {candidate: {candidate, sdpMid, sdpMLineIndex}}. */
    private void sendCandidate(IceCandidate candidate) {
        try {
            JSONObject fields = new JSONObject().put("candidate", candidate.sdp)
                    .put("sdpMid", candidate.sdpMid).put("sdpMLineIndex", candidate.sdpMLineIndex);
            client.sendMessage("onIceCandidate", new JSONObject().put("candidate", fields));
        } catch (JSONException e) {
            Log.e(TAG, "candidate", e);
        }
    }

    /** Sdp callbacks that do nothing but log a failure. */
    private static class Sdp implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
            Log.e(TAG, error);
        }

        @Override
        public void onSetFailure(String error) {
            Log.e(TAG, error);
        }
    }
}
