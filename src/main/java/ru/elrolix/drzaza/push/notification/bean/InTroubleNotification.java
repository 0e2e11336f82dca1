/*
 * Notification for the IN_TROUBLE type that adds an image URL, served as the large icon, and a
 * user id. The factory passes that id to the screen a tap opens. Both are set after construction
 * and stay null if never set.
 */
package ru.elrolix.drzaza.push.notification.bean;

import ru.elrolix.drzaza.push.notification.NotificationType;

public class InTroubleNotification extends BaseNotification {

    private String mImageUrl;
    private String mUserId;

    public InTroubleNotification(final String title, final String description) {
        super(title, description);
    }

    public void setImageUrl(final String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(final String userId) {
        this.mUserId = userId;
    }

    @Override
    public String getLargeIcon() {
        return mImageUrl;
    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.IN_TROUBLE;
    }
}
