/*
 * Declares the server endpoints the app calls, as Retrofit methods that each return an RxJava
 * Flowable of a parsed response. Paths are relative, so they resolve against whatever base URL the
 * Retrofit instance is built with. The calls cover the profile, contacts, registration and login,
 * push token, position and in-trouble state, and several return the plain BaseResponse whose
 * status ServerErrorChecker can check.
 */
package ru.elrolix.drzaza.api;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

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
import ru.elrolix.drzaza.base.entities.contact.Contact;

public interface ApiWebService {

    @GET("users/profile")
    Flowable<UserResponse> getUser();

    @GET("users/user")
    Flowable<UserResponse> getUser(@Query("user_id") String id);

    @DELETE("users/{id}")
    Flowable<BaseResponse> deleteUser(@Path("id") String id);

    @POST("users/profile")
    Flowable<UserResponse> updateUser(@Body UserParams user);

    @GET("users/contacts")
    Flowable<ContactsResponse> getContacts();

    @POST("users/contacts")
    Flowable<ContactResponse> addContact(@Body Contact contact);

    /**
     * This DELETE carries no body, so the contact id travels as a contact_id query parameter.
     */
    @DELETE("users/contacts")
    Flowable<ContactResponse> removeContact(@Query("contact_id") String id);

    @POST("login/reg")
    Flowable<LoginResponse> register(@Body RegistrationParams params);

    @POST("login/auth")
    Flowable<UserResponse> login(@Body LoginParams loginParams);

    @DELETE("users/logout")
    Flowable<BaseResponse> logout();

    /**
     * Posts to the same users/profile path as updateUser, but as a multipart request carrying one
     * file part instead of a JSON body.
     */
    @Multipart
    @POST("users/profile")
    Flowable<UserResponse> updateImage(@Part MultipartBody.Part filePart);

    @PUT("users/push")
    Flowable<BaseResponse> sendFirebaseToken(@Body PushParams pushParams);

    @POST("login/passwd")
    Flowable<BaseResponse> recoveryPassword(@Body PasswordRecoveryRequest recoverPassword);

    @POST("users/confirm")
    Flowable<ConfirmationResponse> confirm(@Body ConfirmParams confirmParams);

    @POST("users/position")
    Flowable<BaseResponse> sendCoordinates(@Body CoordinateParams coordinateParams);

    /**
     * Sends the same CoordinateParams body as sendCoordinates, but to users/in_trouble.
     */
    @POST("users/in_trouble")
    Flowable<BaseResponse> inTrouble(@Body CoordinateParams coordinateParams);

    /**
     * Coordinates go as latitude and longitude query values on a GET to users/in_trouble, and
     * notInTrouble sends DELETE to that path with no body.
     */
    @GET("users/in_trouble")
    Flowable<InTroubleResponse> injured(@Query("latitude") double latitude,
                                        @Query("longitude") double longitude);

    @DELETE("users/in_trouble")
    Flowable<BaseResponse> notInTrouble();
}
