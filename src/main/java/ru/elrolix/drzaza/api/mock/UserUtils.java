/*
 * Static builders that create an entity or response and fill it through setters. MockWebService
 * uses them to seed its users and to build each reply. The response builders set status 0, and
 * createConfirmationResponse and createUserResponse also fill in their payload.
 */
package ru.elrolix.drzaza.api.mock;

import ru.elrolix.drzaza.api.request.LoginParams;
import ru.elrolix.drzaza.api.response.ConfirmationResponse;
import ru.elrolix.drzaza.api.response.LoginResponse;
import ru.elrolix.drzaza.api.response.UserResponse;
import ru.elrolix.drzaza.base.entities.login.LoginData;
import ru.elrolix.drzaza.base.entities.user.Address;
import ru.elrolix.drzaza.base.entities.user.BloodType;
import ru.elrolix.drzaza.base.entities.user.BodyParams;
import ru.elrolix.drzaza.base.entities.user.Phenotype;
import ru.elrolix.drzaza.base.entities.user.Sex;
import ru.elrolix.drzaza.base.entities.user.User;
import ru.elrolix.drzaza.base.entities.user.UserInfo;

public class UserUtils {

    /**
     * Fills email and password through setters on a new LoginParams.
     */
    public static LoginParams createLoginParams(String email, String password) {
        final LoginParams loginParams = new LoginParams();
        loginParams.setEmail(email);
        loginParams.setPassword(password);

        return loginParams;
    }

    /**
     * Only the status is set. Neither the login data nor the user is stored on the returned
     * response, so callers see neither.
     */
    public static LoginResponse createLoginResponse(LoginData data, User user) {
        final LoginResponse response = new LoginResponse();
        response.setStatus(0);

        return response;
    }

    /**
     * The flag is passed through unchanged; for example, MockWebService.confirm passes the result
     * of its code check here.
     */
    public static ConfirmationResponse createConfirmationResponse(boolean isConfirmed) {
        final ConfirmationResponse response = new ConfirmationResponse();
        response.setStatus(0);
        response.setConfirmed(isConfirmed);

        return response;
    }

    /**
     * Attaches the given user as is, including null or an empty User from a failed email lookup.
     */
    public static UserResponse createUserResponse(User user) {
        final UserResponse userResponse = new UserResponse();
        userResponse.setStatus(0);
        userResponse.setUser(user);

        return userResponse;
    }

    public static LoginData createLoginData(String token) {
        final LoginData data = new LoginData();
        data.setToken(token);

        return data;
    }

    /**
     * Takes the four parts already built, usually by the builders below, and sets them on a new
     * User.
     */
    public static User createUser(String id, UserInfo info, BodyParams params, Address address) {
        final User user = new User();
        user.setId(id);
        user.setUserInfo(info);
        user.setBodyParams(params);
        user.setAddress(address);

        return user;
    }

    public static UserInfo createUserInfo(String email, String firstName, String lastName,
                                          String fatherName) {
        final UserInfo userInfo = new UserInfo();
        userInfo.setEmail(email);
        userInfo.setFirstName(firstName);
        userInfo.setLastName(lastName);
        userInfo.setFatherName(fatherName);

        return userInfo;
    }

    /**
     * Phenotype and rh are first wrapped in a new BloodType, which is then set on the body params
     * together with height, weight and sex.
     */
    public static BodyParams createBodyParams(int height, int weight, Sex sex, Phenotype phenotype,
                                              boolean rh) {
        final BloodType bloodType = new BloodType();
        bloodType.setPhenotype(phenotype);
        bloodType.setRh(rh);
        final BodyParams bodyParams = new BodyParams();
        bodyParams.setBloodType(bloodType);
        bodyParams.setHeight(height);
        bodyParams.setWeight(weight);
        bodyParams.setSex(sex);

        return bodyParams;
    }

    public static Address createAddress(String street, String house, int housing,
                                        int flat) {
        final Address address = new Address();
        address.setStreet(street);
        address.setHouse(house);
        // Housing and flat are ints here but strings on Address. For example, housing 0 becomes
        // "0" and flat 12 becomes "12", so zero is still stored as a value.
        address.setHousing(String.valueOf(housing));
        address.setFlat(String.valueOf(flat));

        return address;
    }
}
