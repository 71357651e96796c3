package com.velrino.aol.authenticaton.devices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's device list model, as the server sends it (read with Gson). */
public class DeviceListModel {
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("last_login")
    @Expose
    private String last_login;
    @SerializedName("id")
    @Expose
    private String id;

    public String getModel() {
        return model;
    }

    public String getLast_login() {
        return last_login;
    }

    public String getId() {
        return id;
    }
}
