package com.velrino.aol.notification.model.readAll_notif;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's read all notifi response, as the server sends it (read with Gson). */
public class ReadAllNotifiResponse {
}
