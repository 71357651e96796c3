/*
 * Gson model of the reply to removing a device: a message, plus a data object that holds the
 * user's content-language flag and the device list as one string. Gson fills every field by its
 * serialized name. A missing key leaves a field null or false.
 */
package com.velrino.aol.authenticaton.devices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's delete device response, as the server sends it (read with Gson). */
public class DeleteDeviceResponse {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The nested classes are static, so Gson can create them without an outer instance.
     */
    public static class Data {
        @SerializedName("user")
        @Expose
        private User user;
        @SerializedName("device")
        @Expose
        private Device device;

        public User getUser() {
            return user;
        }

        public Device getDevice() {
            return device;
        }

        public static class User {
            @SerializedName("content_language_completed")
            @Expose
            private boolean content_language_completed;

            public boolean isContent_language_completed() {
                return content_language_completed;
            }
        }

        public static class Device {
            @SerializedName("device_list")
            @Expose
            private String deviceList;

            public String getDeviceList() {
                return deviceList;
            }
        }
    }
}
