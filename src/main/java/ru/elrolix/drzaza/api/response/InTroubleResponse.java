/*
 * Gson-mapped reply listing users in trouble. Each InTroubleUser nests a Position and a UserInfo
 * that callers reach only through the user's getters. getLocation turns the raw latitude and
 * longitude into a map LatLng, and getName takes the first name from the nested info. Both return
 * null when their nested object is missing.
 */
package ru.elrolix.drzaza.api.response;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.elrolix.drzaza.api.base.BaseResponse;

/**
 * Ответ на запрос тапа в Попавших в беду.
 */
public class InTroubleResponse extends BaseResponse {
    /**
     * Null when the JSON has no "users" key, so callers must check it before iterating.
     */
    @SerializedName("users")
    private List<InTroubleUser> mUsers;

    public List<InTroubleUser> getUsers() {
        return mUsers;
    }

    /**
     * Информация о координатах попавшего в беду
     */
    public static class Position {
        @SerializedName("latitude")
        private double mLatitude;

        @SerializedName("longitude")
        private double mLongitude;
    }

    /**
     * Информация об имени и расстоянии до попавшего в беду
     */
    public static class UserInfo {
        @SerializedName("firstName")
        private String mName;

        @SerializedName("dist")
        private String mDistance;
    }


    /**
     * Информация о попавшем в беду
     */
    public static class InTroubleUser {
        @SerializedName("user_id")
        private String mId;

        @SerializedName("position")
        private Position mPosition;

        @SerializedName("user_info")
        private UserInfo mUserInfo;

        @SerializedName("room")
        private String mRoom;

        public String getId() {
            return mId;
        }

        public String getName() {
            // Null when "user_info" is missing, and also when the info exists without "firstName".
            return mUserInfo != null ? mUserInfo.mName : null;
        }

        public String getRoom() {
            return mRoom;
        }

        public LatLng getLocation() {
            // A new LatLng is built on every call. For example, position {latitude 55.75,
            // longitude 37.62} gives LatLng(55.75, 37.62). A missing "position" yields null, not
            // (0, 0).
            return mPosition != null ? new LatLng(mPosition.mLatitude, mPosition.mLongitude) : null;
        }
    }
}
