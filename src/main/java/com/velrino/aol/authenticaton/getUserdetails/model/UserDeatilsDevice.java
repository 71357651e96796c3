/*
 * Gson model for the "device" object in the user details: a device count, a flag for whether more
 * devices exist, and the device entries under "list". @Expose matters only when Gson skips
 * unannotated fields.
 */
package com.velrino.aol.authenticaton.getUserdetails.model;

import com.velrino.aol.authenticaton.devices.model.DeviceListModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDeatilsDevice {

    /**
     * A primitive, so a missing key leaves 0 rather than null.
     */
    @SerializedName("no_of_devices")
    @Expose
    private int no_of_devices;
    /**
     * Boxed, so a missing key leaves null; unboxing the getter's result would then throw.
     */
    @SerializedName("isMoreDevices")
    @Expose
    private Boolean isMoreDevices;

    /**
     * Stays null when the "list" key is absent, not empty.
     */
    @SerializedName("list")
    @Expose
    private List<DeviceListModel> deviceList;


    public Boolean getIsMoreDevices() {
        return isMoreDevices;
    }

    public void setIsMoreDevices(Boolean isMoreDevices) {
        this.isMoreDevices = isMoreDevices;
    }

    public int getNo_of_devices() {
        return no_of_devices;
    }

    public void setNo_of_devices(int no_of_devices) {
        this.no_of_devices = no_of_devices;
    }

    public List<DeviceListModel> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DeviceListModel> deviceList) {
        this.deviceList = deviceList;
    }


}
