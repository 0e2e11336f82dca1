/*
 * Loads and shows one injured user's profile, finds that user's room and position, then follows
 * live positions over Socket.IO. onFirstViewAttach starts two requests side by side: getUser feeds
 * the name, age and sex, blood info and photo to the view, and an injured lookup near a start
 * location picks the entry with mId and stores it and its room. startListenLocation connects only
 * once mRoom is set, joins the room and pushes each position event to the view. onDestroy
 * disconnects the socket, or arranges to disconnect a connection still pending.
 */
package ru.elrolix.drzaza.injured.info;

import android.location.Location;
import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.socketio.SocketIOClient;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.elrolix.drzaza.BuildConfig;
import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.api.error.ServerErrorChecker;
import ru.elrolix.drzaza.api.error.ThrowableConsumer;
import ru.elrolix.drzaza.api.response.InTroubleResponse;
import ru.elrolix.drzaza.base.entities.user.BloodType;
import ru.elrolix.drzaza.base.entities.user.BodyParams;
import ru.elrolix.drzaza.base.entities.user.Sex;
import ru.elrolix.drzaza.base.entities.user.User;
import ru.elrolix.drzaza.base.entities.user.UserInfo;
import ru.elrolix.drzaza.base.presenter.BasePresenter;
import ru.elrolix.drzaza.geo.GeoLocationManager;
import ru.elrolix.drzaza.geo.UserPosition;
import ru.elrolix.drzaza.utils.Logger;

@InjectViewState
public class InjuredInfoPresenter extends BasePresenter<InjuredInfoView> {

    private static final String TAG = "InjuredInfoPresenter";

    private final String mId;
    private final LatLng mInitLocation;

    @Inject
    ApiWebService mApiWebService;
    @Inject
    GeoLocationManager mLocationManager;
    @Inject
    ThrowableConsumer mThrowableConsumer;
    @Inject
    RequestManager mRequestManager;

    /**
     * Set only by the injured-list response; until then onStreamClick reports an error instead of
     * opening a stream.
     */
    private InTroubleResponse.InTroubleUser mInTroubleUser;
    /**
     * Room of that user; startListenLocation does nothing while it is null.
     */
    private String                          mRoom;

    private SocketIOClient mSocketIOClient;
    /** The relay connection once started; both responses may start it, and it is made only once. */
    private Future<SocketIOClient> mSocketIOFuture;

    public InjuredInfoPresenter(String id, LatLng initLocation) {
        mId = id;
        mInitLocation = initLocation;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The request runs on the io scheduler and its result is delivered on the main thread;
        // each event also passes through ServerErrorChecker, and errors through
        // mThrowableConsumer, before reaching the subscriber.
        getViewState().onStartLoading();
        unsubscribeOnDestroy(mApiWebService.getUser(mId)
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribeOn(Schedulers.io())
                      .doOnEach(new ServerErrorChecker())
                      .doOnError(mThrowableConsumer)
                      .flatMap((userResponse) -> Flowable.just(userResponse.getUser()))
                      .subscribe((user) -> {
                          getViewState().onStopLoading();
                          // Returns at once unless mRoom is set and no connection has been started
                          // yet.
                          startListenLocation();
                          showUser(user);
                          loadImage(user);

                      }, (throwable) -> {
                          getViewState().onStopLoading();
                          getViewState().onError(throwable.getMessage());
                      }));

        Location initLocation;
        // Example: with no location in the intent, the manager's current location is used; if that
        // is also null, the injured lookup is skipped entirely.
        if (mInitLocation == null) {
            initLocation = mLocationManager.getCurrentLocation();
        } else {
            // Only the latitude and longitude of this Location are read below.
            initLocation = new Location("");
            initLocation.setLatitude(mInitLocation.latitude);
            initLocation.setLongitude(mInitLocation.longitude);
        }
        if (initLocation != null) {
            unsubscribeOnDestroy(mApiWebService.injured(initLocation.getLatitude(), initLocation.getLongitude())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribeOn(Schedulers.io())
                          .doOnEach(new ServerErrorChecker())
                          .doOnError(mThrowableConsumer)
                          .flatMap((inTroubleResponse) -> {
                              // pick the injured user with this presenter's id
                              InTroubleResponse.InTroubleUser inTroubleUser = null;
                              // If several entries share mId, the last one wins; with no match the
                              // stream completes empty, so the success handler never runs and
                              // mRoom stays null.
                              for (InTroubleResponse.InTroubleUser user : inTroubleResponse.getUsers()) {
                                  if (mId.equals(user.getId())) {
                                      inTroubleUser = user;
                                  }
                              }
                              return inTroubleUser == null ? Flowable.<InTroubleResponse.InTroubleUser>empty()
                                                           : Flowable.just(inTroubleUser);
                          })
                          .subscribe((inTroubleUser) -> {
                                         mInTroubleUser = inTroubleUser;
                                         mRoom = mInTroubleUser.getRoom();
                                         getViewState().showLocation(mInTroubleUser.getLocation());
                                         // mRoom is now set, so this is the call that can open the
                                         // socket connection.
                                         startListenLocation();
                                     }, (throwable) -> getViewState().onError(
                                             throwable.getLocalizedMessage())));
        } else {
            startListenLocation();
        }
    }

    /**
     * Fetches the profile photo through Glide as a 250 by 250 center-cropped bitmap; the blocking
     * get() runs on the io scheduler and the bitmap is delivered on the main thread. A missing
     * user or user info skips loading, and failures are only printed.
     */
    private void loadImage(User user) {
        if (user == null || user.getUserInfo() == null) {
            return;
        }
        unsubscribeOnDestroy(Flowable.just(user.getUserInfo().getImageUrl())
                        .flatMap((url) -> Flowable.just(mRequestManager.load(url)
                                                                       .asBitmap()
                                                                       .centerCrop()
                                                                       .into(250, 250)
                                                                       .get()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                bitmap -> getViewState().onImageLoaded(bitmap),
                                Throwable::printStackTrace));
    }

    @Override
    public void onDestroy() {
        // If neither field is set, no connection was ever started and nothing needs closing.
        super.onDestroy();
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

    /**
     * Opens the stream for the room from the injured list; without a matched entry the view shows
     * an error message instead.
     */
    public void onStreamClick() {
        if (mInTroubleUser != null) {
            getViewState().openStream(mInTroubleUser.getRoom());
        } else {
            getViewState().onError("Пользователь не ведет трансляцию");
        }
    }

    /**
     * Called from both responses, from the else branch of onFirstViewAttach and from the activity
     * once the map is ready; the guard lets only the first call made after mRoom is set start a
     * connection.
     */
    public void startListenLocation() {
        if (mRoom == null || mSocketIOFuture != null) {
            return;
        }

        // Connects to the configured position server; on a connection error the exception is
        // printed and the handler returns without registering any event handlers.
        mSocketIOFuture = SocketIOClient.connect(AsyncHttpClient.getDefaultInstance(),
                               BuildConfig.POSITION_SERVER,
                               (exception, socket) -> {
                                   if (exception != null) {
                                       exception.printStackTrace();
                                       return;
                                   }
                                   // Each position event carries a JSON string in its first
                                   // argument, which is parsed into UserPosition and shown as a
                                   // LatLng.
                                   socket.on("position", (args, acknowledge) -> {
                                       try {
                                           UserPosition userPosition =
                                                   new Gson().fromJson((String) args.get(0),
                                                                                UserPosition.class);
                                           LatLng latLng = new LatLng(userPosition.getLatitude(),
                                                                      userPosition.getLongitude());
                                           getViewState().showLocation(latLng);
                                       } catch (JSONException e) {
                                           Logger.e(TAG, "Position callback", e);
                                       }
                                   });
                                   socket.setDisconnectCallback(
                                           error -> Logger.e(TAG, "Disconnect", error));
                                   mSocketIOClient = socket;
                                   join();
                               });

    }

    /**
     * Sends a join event whose payload is an array holding one object with the room, e.g.
     * [{"room":"r1"}] when mRoom is r1; a JSON error is logged and the event is not sent.
     */
    private void join() {
        try {
            mSocketIOClient.emit("join", new JSONArray().put(new JSONObject().put("room", mRoom)));
        } catch (JSONException e) {
            Logger.e(TAG, "join", e);
        }
    }

    /**
     * A null user shows nothing; otherwise name, sex and blood info are each pushed to the view.
     */
    private void showUser(User user) {
        if (user != null) {
            showUserInfo(user.getUserInfo());
            showSex(user.getBodyParams());
            showBodyParams(user.getBodyParams());
        }
    }

    private void showUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // Parts are joined in the order last, first, father name, skipping empty ones; e.g. last L
        // and first F with no father name give "L F " with a trailing space.
        StringBuilder nameBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(userInfo.getLastName())) {
            nameBuilder.append(userInfo.getLastName()).append(" ");
        }
        if (!TextUtils.isEmpty(userInfo.getFirstName())) {
            nameBuilder.append(userInfo.getFirstName()).append(" ");
        }
        if (!TextUtils.isEmpty(userInfo.getFatherName())) {
            nameBuilder.append(userInfo.getFatherName());
        }
        getViewState().showName(nameBuilder.toString());
    }

    private void showSex(BodyParams bodyParams) {
        if (bodyParams == null) {
            return;
        }
        Sex sex = bodyParams.getSex();
        int age = bodyParams.getAge();
        // Nothing is shown without a sex value; only MALE and FEMALE map to text, and anything
        // else is logged.
        if (sex == null) {
            return;
        }
        switch (sex) {
            case MALE:
                getViewState().showSex(age, R.string.sex_male);
                break;
            case FEMALE:
                getViewState().showSex(age, R.string.sex_female);
                break;
            default:
                Logger.e(TAG, "Sex undefined");
                break;
        }
    }

    private void showBodyParams(BodyParams bodyParams) {
        if (bodyParams == null) {
            return;
        }
        // The blood text is the phenotype's enum name followed by + or - for the Rh flag; with no
        // blood type an empty string is still sent, which clears the view's text.
        StringBuilder bloodBuilder = new StringBuilder();
        if (bodyParams.getBloodType() != null) {
            BloodType bloodType = bodyParams.getBloodType();
            bloodBuilder.append(bloodType.getPhenotype().name()).
                    append(bloodType.isRh() ? "+" : "-");
        }
        getViewState().showBodyInfo(bloodBuilder.toString());
    }
}
