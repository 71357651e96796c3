package com.velrino.aol.notification.model.get_notificaitons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's notification response, as the server sends it (read with Gson). */
public class NotificationResponse {
}
