package ru.elrolix.kurentowebrtc.webrtc;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoTrack;

/**
 * The peer connection of one stream of WebRtcClient: the presenter sends its camera and
 * microphone, a viewer only receives. Offer, answer and ICE candidates go through the client's
 * socket; remote streams go to the client's listener.
 */
public class MyWebRTCApp {

    private static final String TAG = MyWebRTCApp.class.getSimpleName();

    /** Set by WebRtcClient when this connection presents. */
    public boolean isCreator;

    private final WebRtcClient client;
    private final VideoRenderer.Callbacks localRender;
    private final int videoWidth;
    private final int videoHeight;
    private final boolean backCamera;
    private final PeerConnectionFactory factory = new PeerConnectionFactory();
    private final PeerConnection peerConnection;
    /** The camera; only the presenter opens it. */
    private VideoCapturer capturer;

    public MyWebRTCApp(WebRtcClient client, Context context, VideoRenderer.Callbacks localRender,
                       int videoWidth, int videoHeight, boolean backCamera) {
        this.client = client;
        this.localRender = localRender;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.backCamera = backCamera;
        peerConnection = factory.createPeerConnection(new PeerConnection.Observer() {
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

    /** Closes the connection (its remote stream is announced removed) and the camera. */
    public void stop() {
        peerConnection.close();
        if (capturer != null) {
            capturer.stopCapture();
        }
    }

    public void setCamera(boolean back) {
        if (capturer != null) {
            capturer.switchCamera(back);
        }
    }

    /** Camera and microphone, the video also drawn to localRender. */
    private void addLocalStream() {
        capturer = new VideoCapturer(backCamera);
        capturer.startCapture(videoWidth, videoHeight);
        VideoTrack video = factory.createVideoTrack("video0");
        video.addRenderer(new VideoRenderer(localRender));
        MediaStream stream = factory.createLocalMediaStream("local");
        stream.addTrack(video);
        stream.addTrack(factory.createAudioTrack("audio0"));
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
        public void onSetFailure(String error) {
            Log.e(TAG, error);
        }
    }
}
