/*
 * Drives the background side of the trouble screen. On first view attach it loads the current
 * user, connects a socket.io client to the position server and sends the device's location to it
 * about every 5 seconds. The user id becomes mPositionKey, which onLocationChanged sends with the
 * token; nothing is sent until both the socket and the key are set. An SMS goes out through
 * SmsMessageManager at the same time, and notInTrouble reports the end to the web service.
 */
package ru.elrolix.drzaza.trouble.stream;

import android.location.Location;

import com.arellomobile.mvp.InjectViewState;
import com.google.android.gms.location.LocationRequest;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.socketio.Acknowledge;
import com.koushikdutta.async.http.socketio.ConnectCallback;
import com.koushikdutta.async.http.socketio.EventCallback;
import com.koushikdutta.async.http.socketio.SocketIOClient;
import com.patloew.rxlocation.RxLocation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.elrolix.drzaza.BuildConfig;
import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.base.entities.user.User;
import ru.elrolix.drzaza.base.presenter.BasePresenter;
import ru.elrolix.drzaza.profile.ProfileManager;
import ru.elrolix.drzaza.sms.SmsMessageManager;
import ru.elrolix.drzaza.token.TokenManager;
import ru.elrolix.drzaza.utils.Logger;

@InjectViewState
public class TroubleStreamPresenter extends BasePresenter<TroubleStreamView> {

    private static final String TAG = "TroubleStreamPresenter";

    private final ApiWebService mWebService;
    private final ProfileManager mProfileManager;
    private final SmsMessageManager mSmsMessageManager;
    private final RxLocation mRxLocation;
    private final TokenManager mTokenManager;
    /**
     * Set in the connect callback only after a successful connect; it stays null after a failed
     * one.
     */
    private SocketIOClient mSocketIOClient;
    /**
     * Kept so onDestroy can close a socket whose connect is still pending.
     */
    private Future<SocketIOClient> mSocketIOFuture;
    /**
     * User id sent as user_id in each position message; null until the user has loaded.
     */
    private String mPositionKey;

    @Inject
    public TroubleStreamPresenter(ApiWebService webService, ProfileManager profileManager,
                                  RxLocation rxLocation, TokenManager tokenManager,
                                  SmsMessageManager smsMessageManager) {
        mWebService = webService;
        mProfileManager = profileManager;
        mRxLocation = rxLocation;
        mTokenManager = tokenManager;
        mSmsMessageManager = smsMessageManager;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The user comes from the server, so it is fetched off the main thread.
        unsubscribeOnDestroy(mProfileManager.getCurrentUser().subscribeOn(Schedulers.io()).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                // This consumer runs on the io scheduler, so startLocation is started from there.
                mPositionKey =  user.getId();
                startLocation(mPositionKey);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }));

        // The SMS is sent whether or not the user loads.
        mSmsMessageManager.sendSms();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null socket means the connect is still pending or has failed; the else branch covers a
        // pending future.
        if (mSocketIOClient != null) {
            mSocketIOClient.disconnect();
            mSocketIOClient = null;
        } else if (mSocketIOFuture != null) {
            // Still connecting: the socket is closed as soon as it arrives.
            mSocketIOFuture.setCallback((exception, socket) -> {
                if (socket != null) {
                    socket.disconnect();
                }
            });
        }
    }

    public void startLocation(String id) {

        // Each call opens a new connection and overwrites mSocketIOFuture.
        mSocketIOFuture = SocketIOClient.connect(AsyncHttpClient.getDefaultInstance(), BuildConfig.POSITION_SERVER,
                new ConnectCallback() {
                    @Override
                    public void onConnectCompleted(Exception ex, SocketIOClient socket) {
                        // After a failed connect the socket stays null, so location updates still
                        // arrive but none are sent.
                        if (ex != null) {
                            ex.printStackTrace();
                            return;
                        }
                        // Incoming position events are only logged, using the first element of the
                        // array.
                        socket.on("position", new EventCallback() {
                            @Override
                            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                                try {
                                    Logger.e(TAG, argument.get(0).toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        mSocketIOClient = socket;
                        // join emits on mSocketIOClient, so it must come after the assignment.
                        join();
                    }
                });

        // High accuracy, one update every 5000 ms.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(5000);
        try {
            // Kept with unsubscribeOnDestroy. Without location permission the call can throw
            // SecurityException, caught below; errors that come later go to the error consumer.
            unsubscribeOnDestroy(mRxLocation.location().updates(locationRequest)
                    .observeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(location -> onLocationChanged(location),
                            (e) -> Logger.e(TAG, "Location change error", e)));

        } catch(SecurityException e) {

            Logger.e(TAG, "Location error", e);
        }
    }

    private void join() {
        try {
            // The payload is an array with one object holding token.
            mSocketIOClient.emit("join", new JSONArray()
                    .put(new JSONObject()
                            .put("token", mTokenManager.getToken())));
        } catch (JSONException e) {
            Logger.e(TAG, "join", e);
        }
    }

    public void notInTrouble() {
        // The result is ignored and only a failure is logged.
        mWebService.notInTrouble()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(voidBaseResponse -> {

                }, e -> Logger.e(TAG, "not in trouble", e));
    }

    private void onLocationChanged(Location location) {

        Logger.e(TAG, "hashcode: " + toString());

        // Both fields are set on other threads; until the socket is connected and the user is
        // loaded, updates are dropped.
        if (mSocketIOClient != null && mPositionKey != null) {
            try {
                // For example, latitude 10.5 and longitude 20.25 are sent as [{user_id, token,
                // user_position: {latitude: 10.5, longitude: 20.25}}].
                mSocketIOClient.emit("position", new JSONArray()
                        .put(new JSONObject()
                                .put("user_id", mPositionKey)
                                .put("token", mTokenManager.getToken())
                                .put("user_position", new JSONObject()
                                        .put("latitude", location.getLatitude())
                                        .put("longitude", location.getLongitude()))));
            } catch (JSONException e) {
                Logger.e("SocketIOClient", "onLocationChanged", e);
            }
        }
    }
}
