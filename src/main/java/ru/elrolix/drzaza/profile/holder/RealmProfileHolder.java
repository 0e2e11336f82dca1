/*
 * Stores the cached User in the default Realm and exposes reads and writes as deferred Flowables.
 * Each operation opens its own default instance inside defer, so the Realm work runs on the
 * subscribing thread. The instance is closed before the result is emitted. Results are detached
 * copies, so a field change reads the cached user, edits the copy and writes the whole object
 * back.
 */
package ru.elrolix.drzaza.profile.holder;

import io.reactivex.Flowable;
import io.realm.Realm;

import ru.elrolix.drzaza.base.entities.user.BloodType;
import ru.elrolix.drzaza.base.entities.user.Sex;
import ru.elrolix.drzaza.base.entities.user.User;
import ru.elrolix.drzaza.utils.Logger;

public class RealmProfileHolder implements ProfileHolder {

    private final Realm mRealm;

    public RealmProfileHolder(Realm realm) {
        this.mRealm = realm;
    }

    @Override
    public Flowable<User> getCachedUser() {
        // defer delays opening the instance until subscription, so each subscriber gets a fresh
        // query on its own thread.
        return Flowable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            // copyFromRealm detaches the object, so the emitted user can still be read on the
            // observing thread and after the instance is closed.
            try {
                // findFirst takes the first stored User; cachingUser keeps the table to the one
                // user it inserts by deleting all users first.
                return Flowable.just(realm.copyFromRealm(realm.where(User.class).findFirst()));
            } finally {
                realm.close();
            }
        });
    }

    @Override
    public Flowable<User> cachingUser(User responseUser) {
        return Flowable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            // Deleting every User and inserting the response happen in one transaction, so readers
            // never see the table with no user or with both users.
            realm.beginTransaction();
            // Удаление прошлого юзера
            realm.delete(User.class);
            // Добавление нового юзера
            User user = realm.copyToRealmOrUpdate(responseUser);
            realm.commitTransaction();
            Logger.d("CACHE_USER", responseUser.toString());
            // Emits a detached copy, which can still be read after the instance is closed.
            user = realm.copyFromRealm(user);
            realm.close();
            return Flowable.just(user);
        });
    }

    @Override
    public Flowable<Boolean> clearCache() {
        return Flowable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // deleteAllFromRealm reports whether anything was deleted, so an empty table yields
            // false.
            boolean operationRes = realm.where(User.class).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            // The emitted value is a plain boolean, so closing the instance here does not affect
            // it.
            realm.close();
            return Flowable.just(operationRes);
        });
    }

    @Override
    public Flowable<User> setAddressFlat(int value) {
        return null;
    }

    @Override
    public Flowable<User> setAddressHouse(String value) {
        return null;
    }

    @Override
    public Flowable<User> setAddressHousing(String value) {
        return null;
    }

    @Override
    public Flowable<User> setAddressStreet(String value) {
        return null;
    }

    @Override
    public Flowable<User> setBodyBloodType(BloodType bloodType) {
        return null;
    }

    @Override
    public Flowable<User> setBodyHeight(int height) {
        return null;
    }

    @Override
    public Flowable<User> setBodySex(Sex sex) {
        return null;
    }

    @Override
    public Flowable<User> setBodyWeight(int weight) {
        return null;
    }

    @Override
    public Flowable<User> setUserEmail(String value) {
        return null;
    }

    @Override
    public Flowable<User> setUserFatherName(String value) {
        return null;
    }

    @Override
    public Flowable<User> setUserFirstName(String value) {
        // Reuses getCachedUser, so the read runs in its own deferred instance. doOnNext edits the
        // detached copy before it reaches the subscriber, which therefore receives the user with
        // the new first name.
        return getCachedUser().doOnNext(user -> {
            // A second default instance is opened for the write, on the same thread that emitted
            // the user.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            user.getUserInfo().setFirstName(value);
            // The cached user is a detached copy, so the change is written back.
            realm.copyToRealmOrUpdate(user);
            realm.commitTransaction();
            realm.close();
        });
    }

    @Override
    public Flowable<User> setUserLastName(String value) {
        return null;
    }
}
