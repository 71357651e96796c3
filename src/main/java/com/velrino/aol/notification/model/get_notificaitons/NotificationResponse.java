/*
 * Maps a page of the user's notifications from the JSON data list, each notification with an id, a
 * title and a message.
 */
package com.velrino.aol.notification.model.get_notificaitons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of the user's notifications, as the server sends it (read with Gson). */
public class NotificationResponse {
    /**
     * This is null when the key is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Notification> data;

    public List<Notification> getData() {
        return data;
    }

    public static class Notification {
        /**
         * The id is read as a string, so a numeric id in the JSON still parses.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("message")
        @Expose
        private String message;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }
    }
}
