package com.belrozo.videobox.zr.model;

/**
 * Stand-in for the meeting SDK's paired-room meeting item (not in this tree): holds the paired
 * room's device and the meeting it is in, as the service hub fills them.
 */
public class ZmTransferZRMeetingItem {
    private String mDeviceId = "";
    private String mDeviceName = "";
    private String mResId = "";
    private String mTopic = "";
    private String meetingNumber = "";

    public void setmDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setmDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public void setmResId(String resId) {
        mResId = resId;
    }

    public void setmTopic(String topic) {
        mTopic = topic;
    }

    public void setMeetingNumber(String number) {
        meetingNumber = number;
    }
}
