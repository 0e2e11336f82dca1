/*
 * Parser for every type without its own parser; it builds a BaseNotification from the title and
 * the description alone.
 */
package ru.elrolix.drzaza.push.notification.parser;

import android.support.annotation.NonNull;

import java.util.Map;

import ru.elrolix.drzaza.push.notification.bean.BaseNotification;

public class BaseNotificationParserImpl extends BaseNotificationParser<BaseNotification> {

    public BaseNotificationParserImpl(@NonNull final Map<String, String> data) {
        super(data);
    }

    @Override
    public BaseNotification build() {
        return new BaseNotification(getTitle(), getDescription());
    }
}
