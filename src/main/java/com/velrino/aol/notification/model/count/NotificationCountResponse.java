package com.velrino.aol.notification.model.count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's notification count response, as the server sends it (read with Gson). */
public class NotificationCountResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("unread")
        @Expose
        private int unread;

        public int getUnread() {
            return unread;
        }
    }
}
