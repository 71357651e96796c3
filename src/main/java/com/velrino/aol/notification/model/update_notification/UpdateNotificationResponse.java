package com.velrino.aol.notification.model.update_notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's update notification response, as the server sends it (read with Gson). */
public class UpdateNotificationResponse {
}
