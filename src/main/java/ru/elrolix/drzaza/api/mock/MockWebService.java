/*
 * An in-memory ApiWebService that answers from a static user map instead of a network. The map is
 * filled once at class load with two users. The map is changed only by register, which adds a
 * user, and by deleteUser, which removes one. getUser and updateImage read id "1", and login scans
 * the map by email. Each answered call wraps one response with status 0 in a Flowable. Several
 * calls create a fresh Sleeper so their first emission is held back for two seconds.
 */
package ru.elrolix.drzaza.api.mock;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.api.base.BaseResponse;
import ru.elrolix.drzaza.api.request.ConfirmParams;
import ru.elrolix.drzaza.api.request.CoordinateParams;
import ru.elrolix.drzaza.api.request.LoginParams;
import ru.elrolix.drzaza.api.request.PasswordRecoveryRequest;
import ru.elrolix.drzaza.api.request.PushParams;
import ru.elrolix.drzaza.api.request.RegistrationParams;
import ru.elrolix.drzaza.api.request.UserParams;
import ru.elrolix.drzaza.api.response.ConfirmationResponse;
import ru.elrolix.drzaza.api.response.ContactResponse;
import ru.elrolix.drzaza.api.response.ContactsResponse;
import ru.elrolix.drzaza.api.response.InTroubleResponse;
import ru.elrolix.drzaza.api.response.LoginResponse;
import ru.elrolix.drzaza.api.response.UserResponse;
import ru.elrolix.drzaza.base.entities.base.Coordinate;
import ru.elrolix.drzaza.base.entities.contact.Contact;
import ru.elrolix.drzaza.base.entities.injured.Injured;
import ru.elrolix.drzaza.base.entities.login.LoginData;
import ru.elrolix.drzaza.base.entities.user.Address;
import ru.elrolix.drzaza.base.entities.user.BodyParams;
import ru.elrolix.drzaza.base.entities.user.Phenotype;
import ru.elrolix.drzaza.base.entities.user.Sex;
import ru.elrolix.drzaza.base.entities.user.User;
import ru.elrolix.drzaza.base.entities.user.UserInfo;

public class MockWebService implements ApiWebService {

    // Delays only the first call made through the same instance
    private static class Sleeper {

        /**
         * Starts true and is cleared after the first trySleep, so only the first trySleep on this
         * instance can block.
         */
        private boolean isFirstLoading = true;

        /**
         * Blocks whichever thread is emitting at that moment for 2000 ms. If the sleep is
         * interrupted, the stack trace is printed and the flag is still cleared. Because the
         * Sleeper is captured by the lambda, a second subscription to the same returned Flowable
         * is not delayed.
         */
        private void trySleep() {
            if (isFirstLoading) {
                try {
                    Thread.sleep(2000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            isFirstLoading = false;
        }
    }

    /**
     * Keyed by user id. It is static, so every instance shares it for the life of the class.
     */
    private static Map<String, User> sUsersDb;

    static {
        sUsersDb = new HashMap<>();

        // Must run after the map is created, because seed puts the users straight into it.
        seed();
    }

    private static void seed() {
        // Only this user has a full profile. createAddress turns housing 0 and flat 12 into the
        // strings "0" and "12".
        User firstUser = UserUtils.createUser(
                "1",
                UserUtils.createUserInfo("first@mail.example", "Ivan", "Ivanov", "Ivanovich"),
                UserUtils.createBodyParams(190, 90, Sex.FEMALE, Phenotype.B, false),
                UserUtils.createAddress("Street", "3b", 0, 12));
        // Has an email only. Its names are null, and its body params and address are empty
        // objects.
        User secondUser = UserUtils.createUser(
                "2",
                UserUtils.createUserInfo("second@mail.example", null, null, null),
                new BodyParams(),
                new Address());
        sUsersDb.put(firstUser.getId(), firstUser);
        sUsersDb.put(secondUser.getId(), secondUser);
    }

    @Override
    public Flowable<BaseResponse> sendCoordinates(CoordinateParams param) {
        BaseResponse response = new BaseResponse();
        // Status 0 is the value that every fake response in this class carries.
        response.setStatus(0);
        return Flowable.just(response);
    }

    @Override
    public Flowable<UserResponse> updateUser(UserParams body) {
        // Throws as soon as the method is called, not as an error signalled through a Flowable.
        throw new UnsupportedOperationException("Mock");
    }

    @Override
    public Flowable<BaseResponse> deleteUser(@Path("id") String userId) {
        BaseResponse response = new BaseResponse();
        response.setStatus(0);
        // Removing an id that is not in the map leaves it unchanged, and the response still
        // carries status 0.
        sUsersDb.remove(userId);
        return Flowable.just(response);
    }

    /**
     * The uploaded file is ignored. The first seeded user, id "1", stands for the signed-in one.
     */
    @Override
    public Flowable<UserResponse> updateImage(@Part MultipartBody.Part file) {
        final Sleeper sleeper = new Sleeper();

        // The lookup happens when the method is called, not on subscription. If user "1" was
        // deleted first, get returns null and Flowable.just rejects the null.
        return Flowable.just(sUsersDb.get("1"))
                .flatMap(user -> {
                    // The delay runs inside flatMap, so it happens when the item is emitted, not
                    // when updateImage is called.
                    sleeper.trySleep();

                    return Flowable.just(UserUtils.createUserResponse(user));
                });
    }

    @Override
    public Flowable<BaseResponse> sendFirebaseToken(PushParams pushParams) {
        // The push token is never read; only the fixed status-0 response is emitted.
        return Flowable.just(pushParams)
                .flatMap(push -> {
                    BaseResponse response = new BaseResponse();
                    response.setStatus(0);

                    return Flowable.just(response);
                });
    }

    /**
     * The first seeded user, id "1", stands for the signed-in one.
     */
    @Override
    public Flowable<UserResponse> getUser() {
        // If user "1" has been deleted, the lookup yields null and Flowable.just rejects it.
        return Flowable.just(UserUtils.createUserResponse(sUsersDb.get("1")));
    }

    @Override
    public Flowable<ContactsResponse> getContacts() {
        return null;
    }

    @Override
    public Flowable<ContactResponse> addContact(@Body Contact contact) {
        return null;
    }

    @Override
    public Flowable<ContactResponse> removeContact(@Query("contact_id") String contactId) {
        return null;
    }

    @Override
    public Flowable<UserResponse> getUser(@Query("user_id") String userId) {
        return null;
    }

    @Override
    public Flowable<UserResponse> login(LoginParams loginParams) {
        // Only the email is used; the password plays no part. With no match this emits a response
        // holding an empty User. If two stored users share the email, it emits two responses.
        return getUserByEmail(loginParams.getEmail())
                .flatMap(user -> Flowable.just(UserUtils.createUserResponse(user)));
    }

    @Override
    public Flowable<LoginResponse> register(RegistrationParams registrationParams) {
        // The User is built when register is called, but it gets its id and is stored only once
        // the stream emits.
        final User user = new User();
        final UserInfo info = new UserInfo();
        info.setEmail(registrationParams.getEmail());
        user.setUserInfo(info);

        final Sleeper sleeper = new Sleeper();

        return Flowable.just(user)
                .flatMap(us -> {
                    sleeper.trySleep();

                    // A new UUID is drawn on every emission, so subscribing twice stores the same
                    // User object under two ids.
                    user.setId(UUID.randomUUID().toString());
                    sUsersDb.put(user.getId(), user);

                    // createLoginResponse sets only the status, so this token does not reach the
                    // emitted response.
                    final LoginData tokenData = UserUtils.createLoginData("token");

                    return Flowable.just(UserUtils.createLoginResponse(tokenData, user));
                });
    }

    @Override
    public Flowable<BaseResponse> inTrouble(CoordinateParams params) {
        return null;
    }

    @Override
    public Flowable<BaseResponse> notInTrouble() {
        return null;
    }

    @Override
    public Flowable<BaseResponse> logout() {
        return null;
    }

    @Override
    public Flowable<BaseResponse> recoveryPassword(@Body PasswordRecoveryRequest passwordRecoveryRequest) {
        return null;
    }

    @Override
    public Flowable<ConfirmationResponse> confirm(@Body ConfirmParams confirmParams) {
        final Sleeper sleeper = new Sleeper();

        return Flowable.just(confirmParams)
                .flatMap(confirmation -> {
                    sleeper.trySleep();
                    // The code is compared with the literal "11223" as the receiver, so a null
                    // confirmation code yields false rather than an exception.
                    return Flowable.just(UserUtils.createConfirmationResponse("11223".equals(confirmation.getConfirmationCode())));
                });
    }

    @Override
    public Flowable<InTroubleResponse> injured(double latitude, double longitude){
        return null;
    }

    /**
     * Static factory that copies the four arguments into a new Injured.
     */
    public static Injured createInjured(String id, String url, String name, Coordinate coordinate){
        Injured injured = new Injured();
        injured.setId(id);
        injured.setUrl(url);
        injured.setName(name);
        injured.setCoordinate(coordinate);
        return injured;
    }

    /**
     * A single Sleeper is shared by all elements, so only the first stored user delays the scan.
     * The filter calls getUserInfo().getEmail() on each user, so a stored user without UserInfo or
     * email makes it throw. defaultIfEmpty emits a fresh User when nothing matches.
     */
    private static Flowable<User> getUserByEmail(String email) {
        final Sleeper sleeper = new Sleeper();
        return Flowable.fromIterable(sUsersDb.values())
                .flatMap(us -> {
                    sleeper.trySleep();
                    return Flowable.just(us);
                })
                .filter(us -> us.getUserInfo().getEmail().equals(email))
                .defaultIfEmpty(new User());
    }
}
