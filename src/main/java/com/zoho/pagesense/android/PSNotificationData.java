/*
 * Holds the fields of one incoming push notification as plain values that
 * PSNotificationDataParsing fills from the message map and other code reads back. Most fields are
 * strings kept exactly as received. Priority is parsed only when read, and the conversion deadline
 * is stored as an absolute time in milliseconds. Getters and setters pass the stored list, map and
 * bitmap references through unchanged.
 */
package com.zoho.pagesense.android;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

class PSNotificationData {
    private String navigation_url = null;
    private String notification_click_nav_type;
    private String notificationTitle;
    private String notificationBody;
    /**
     * Kept as text until getPriority parses it, and starts as "0" so a message without a priority
     * key reads as 0.
     */
    private String priority = "0";
    private String largeIconUrl = null;
    private String bigPictureUrl = null;
    /**
     * The bitmaps are set apart from their URL fields, so a URL may be present while its bitmap is
     * still null.
     */
    private Bitmap largeIcon = null;
    private Bitmap bigPicture = null;
    /**
     * Holds one map per action, each with up to the keys "0", "1" and "2" as built by
     * PSNotificationDataParsing, and is null until set.
     */
    private ArrayList<HashMap<String, String>> actionData = null;
    private String experimentId = null;
    private String sent_time  = null;
    private String autoHidingTime = null;
    /**
     * Boxed and never initialised here, so it is null until setIsCreateChannel is called.
     */
    private Boolean isCreateChannel;
    private HashMap<String,String> channelInfo;
    private String mobilePushEventName = null;
    /**
     * Epoch milliseconds, not a duration, and 0 until set.
     */
    private long eventConversionDeadline = 0;

    public PSNotificationData() {
    }

    public ArrayList<HashMap<String, String>> getActionData() {
        return actionData;
    }

    public String getAutoHideTime() {
        return autoHidingTime;
    }

    public Bitmap getBigPicture() {
        return bigPicture;
    }

    public String getBigPictureUrl() {
        return bigPictureUrl;
    }

    public HashMap<String,String> getChannelInfo(){
        return this.channelInfo;
    }

    public long getEventConversionDeadline() {
        return eventConversionDeadline;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public Boolean getIsCreateChannel() {
        return this.isCreateChannel;
    }

    public Bitmap getLargeIcon() {
        return largeIcon;
    }

    public String getLargeIconUrl() {
        return largeIconUrl;
    }

    public String getMobilePushEventName() {
        return mobilePushEventName;
    }

    public String getNavigationUrl() {
        return navigation_url;
    }
    public String getNotificationBody() {
        return notificationBody;
    }

    public String getNotificationClickNavType() {
        return notification_click_nav_type;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    /**
     * Parses the stored text on each call. A value such as "2" gives 2, while "high" or a null
     * priority throws NumberFormatException, which is logged and turned into 0.
     */
    public int getPriority() {
        try {
            return Integer.parseInt(priority);
        } catch (NumberFormatException e) {
            Log.d("Debugging", e.toString());
        }
        return 0;
    }

    public String getSentTime() {
        return sent_time;
    }

    public void setActionData(ArrayList<HashMap<String, String>> actionData) {
        this.actionData = actionData;
    }

    public void setAutoHideTime(String autoHidingTime) {
        this.autoHidingTime = autoHidingTime;
    }

    public void setBigPicture(Bitmap bigPicture) {
        this.bigPicture = bigPicture;
    }

    public void setBigPictureUrl(String bigPictureUrl) {
        this.bigPictureUrl = bigPictureUrl;
    }
    public void setChannelInfo(HashMap<String,String> channelInfo){
        this.channelInfo = channelInfo;
    }

    /**
     * The Long argument is unboxed on assignment, so a null deadline throws NullPointerException
     * here.
     */
    public void setEventConversionDeadline(Long deadline) {
        eventConversionDeadline = deadline;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public void setIsCreateChannel(Boolean isCreateChannel) {
        this.isCreateChannel = isCreateChannel;
    }

    public void setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setLargeIconUrl(String largeIconUrl) {
        this.largeIconUrl = largeIconUrl;
    }

    public void setMobilePushEventName(String mobilePushEventName) {
        this.mobilePushEventName = mobilePushEventName;
    }

    public void setNavigationUrl(String navUrl) {
        this.navigation_url = navUrl;
    }


    public void setNotificationBody(String notificationBody) {
        this.notificationBody = notificationBody;
    }

    public void setNotificationClickNavType(String notificationClickNavType) {
        this.notification_click_nav_type = notificationClickNavType;
    }
    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    /**
     * Any string is accepted here, and checking waits until getPriority.
     */
    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setSentTime(String sent_time) {
        this.sent_time = sent_time;
    }
}
