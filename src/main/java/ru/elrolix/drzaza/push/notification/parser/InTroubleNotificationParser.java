/*
 * Parser for IN_TROUBLE data. It reads the image URL from the "small_icon" entry and the user id
 * from "user_id", on top of the title and description the base reads. build() then copies both
 * into a new InTroubleNotification.
 */
package ru.elrolix.drzaza.push.notification.parser;

import android.support.annotation.NonNull;

import java.util.Map;

import ru.elrolix.drzaza.push.notification.NotificationParam;
import ru.elrolix.drzaza.push.notification.bean.InTroubleNotification;

public class InTroubleNotificationParser extends BaseNotificationParser<InTroubleNotification> {

    private String mImageUrl;
    private String mUserId;

    public InTroubleNotificationParser(@NonNull final Map<String, String> data) {
        super(data);

        mImageUrl = data.get(NotificationParam.SMALL_ICON.getJsonName());
        mUserId = data.get(NotificationParam.USER_ID.getJsonName());
    }

    @Override
    public InTroubleNotification build() {
        InTroubleNotification inTroubleNotification = new InTroubleNotification(getTitle(), getDescription());

        inTroubleNotification.setImageUrl(mImageUrl);
        inTroubleNotification.setUserId(mUserId);

        return inTroubleNotification;
    }
}
