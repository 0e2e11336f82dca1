/*
 * Turns the key-value data of a push message into a PushNotification and picks the screen a tap on
 * it opens. createNotification reads the type entry, chooses a parser for that type and lets it
 * build the bean. getStartIntent later switches on the type the bean reports to pick the target
 * activity, so a new type needs a case in both switches.
 */
package ru.elrolix.drzaza.push.notification;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import java.util.Map;

import ru.elrolix.drzaza.injured.info.InjuredInfoActivity;
import ru.elrolix.drzaza.menu.MenuActivity;
import ru.elrolix.drzaza.push.notification.bean.InTroubleNotification;
import ru.elrolix.drzaza.push.notification.bean.PushNotification;
import ru.elrolix.drzaza.push.notification.parser.BaseNotificationParserImpl;
import ru.elrolix.drzaza.push.notification.parser.InTroubleNotificationParser;
import ru.elrolix.drzaza.push.notification.parser.NotificationParser;

public class NotificationFactory {
    @NonNull
    public static PushNotification createNotification(@NonNull final Map<String, String> data) {
        // A missing or empty "notification_type", or a value matching no constant, gives UNDEFINED.
        NotificationType notificationType =
                NotificationType.parseJson(data.get(NotificationParam.NOTIFICATION_TYPE.getJsonName()));

        NotificationParser parser;
        // Only IN_TROUBLE has its own parser; UNDEFINED, like any constant without a case, gets a
        // notification holding just a title and a description.
        switch (notificationType) {
            case IN_TROUBLE:
                parser = new InTroubleNotificationParser(data);
                break;

            default:
                parser = new BaseNotificationParserImpl(data);
                break;
        }

        return parser.build();
    }

    public static Intent getStartIntent(Context context, final PushNotification pushNotification) {
        switch (pushNotification.getNotificationType()) {
            case IN_TROUBLE:

                // The cast holds because InTroubleNotification reports IN_TROUBLE; any other
                // PushNotification reporting IN_TROUBLE would throw ClassCastException here. A
                // null user id is passed on as it is.
                final InTroubleNotification inTroubleNotification = (InTroubleNotification) pushNotification;

                return InjuredInfoActivity.newIntent(context, inTroubleNotification.getUserId(), null);

            default:
                return MenuActivity.newIntent(context);
        }
    }
}
