/*
 * Declares the reactive contract for the locally cached user: read it, replace it, clear it and
 * change single profile fields. Every operation returns a Flowable, so the work starts only when a
 * caller subscribes. The field setters are typed to emit a User.
 */
package ru.elrolix.drzaza.profile.holder;

import io.reactivex.Flowable;

import ru.elrolix.drzaza.base.entities.user.BloodType;
import ru.elrolix.drzaza.base.entities.user.Sex;
import ru.elrolix.drzaza.base.entities.user.User;

public interface ProfileHolder {

    Flowable<User> getCachedUser();

    Flowable<User> cachingUser(User responseUser);

    /**
     * Emits whether the delete succeeded, not a user.
     */
    Flowable<Boolean> clearCache();

    Flowable<User> setAddressFlat(int value);

    Flowable<User> setAddressHouse(String value);

    Flowable<User> setAddressHousing(String value);

    Flowable<User> setAddressStreet(String value);

    Flowable<User> setBodyBloodType(BloodType bloodType);

    Flowable<User> setBodyHeight(int height);

    Flowable<User> setBodySex(Sex sex);

    Flowable<User> setBodyWeight(int weight);

    Flowable<User> setUserEmail(String value);

    Flowable<User> setUserFatherName(String value);

    Flowable<User> setUserFirstName(String value);

    Flowable<User> setUserLastName(String value);
}
