package com.velrino.aol.notification;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.notification.model.count.NotificationCountResponse;

/** Told the count of the user's notifications, or why it could not be had. */
public interface NotificationsCountView
{
    void onNotificationCountSuccess(NotificationCountResponse notificationCountResponse);

    void onNotificationsCountFailed(ErrorResponse errorResponse);
}
