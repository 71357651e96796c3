/*
 * Turns the string map of a received push message into one PSNotificationData. The constructor
 * creates that object and parseNotificationData copies each known key into it. getNotificationData
 * returns that same instance, so a second parse writes over it and leaves the fields of absent
 * keys untouched. Sent time, experiment ID, push event name and conversion deadline are also saved
 * through PreferenceUtil. Malformed JSON in action_data or channel_info is rethrown as a
 * RuntimeException, which stops parsing midway.
 */
package com.zoho.pagesense.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class PSNotificationDataParsing {
    private PSNotificationData notificationData = null;
    public PSNotificationDataParsing() {
        notificationData = new PSNotificationData();
    }

    /**
     * Expects a JSON object whose values are themselves objects. Each value is re-parsed from its
     * text, and only its "0", "1" and "2" entries are kept as strings, so
     * {"a":{"0":"COPY","2":"x"}} yields one map {0=COPY, 2=x}. The new list replaces any earlier
     * action data.
     */
    private void parseActionData(String actionData)  {
        try {
            JSONObject jsonObjectAllData = new JSONObject(actionData);
            ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
            for (Iterator<String> it = jsonObjectAllData.keys(); it.hasNext(); ) {
                Object array = jsonObjectAllData.get(it.next());
                HashMap<String, String> map = new HashMap<>();
                JSONObject jsonObject = new JSONObject(array.toString());
                if (jsonObject.has("0")) {
                    map.put("0", jsonObject.get("0").toString());
                }
                if (jsonObject.has("1")) {
                    map.put("1", jsonObject.get("1").toString());
                }
                if (jsonObject.has("2")) {
                    map.put("2", jsonObject.get("2").toString());
                }
                arrayList.add(map);
            }
            notificationData.setActionData(arrayList);
        }catch(JSONException e){
            throw new RuntimeException(e);
        }
    }

    private void parsingData(Map<String,String> message) {
        // Each key is copied only when present, and a present key mapped to null still overwrites
        // the field with null.
        if (message.containsKey("title")) {
            notificationData.setNotificationTitle(message.get("title"));
        }
        if (message.containsKey("body")) {
            notificationData.setNotificationBody(message.get("body"));
        }
        if (message.containsKey("notification_click_nav_type")) {
            notificationData.setNotificationClickNavType(message.get("notification_click_nav_type"));
        }
        if (message.containsKey("navigation_url")) {
            notificationData.setNavigationUrl(message.get("navigation_url"));
        }
        if (message.containsKey("priority")) {
            notificationData.setPriority(message.get("priority"));
        }
        if (message.containsKey("auto_hide")) {
            notificationData.setAutoHideTime(message.get("auto_hide"));
        }
        if (message.containsKey("sent_time")) {
            String sentTime = message.get("sent_time");
            notificationData.setSentTime(sentTime);
            PreferenceUtil.setSentTime(sentTime);
        }
        if (message.containsKey("experiment_id")) {
            String experimentId = message.get("experiment_id");
            notificationData.setExperimentId(experimentId);
            PreferenceUtil.setExperimentId(experimentId);
        }
        if (message.containsKey("large_icon_url")) {
            notificationData.setLargeIconUrl(message.get("large_icon_url"));
        }
        if (message.containsKey("big_picture_url")) {
            notificationData.setBigPictureUrl(message.get("big_picture_url"));
        }
        // Parsed before mobile_push_event_name and the later keys, so a failure here leaves those
        // unset.
        if (message.containsKey("action_data")) {
            String actionData = message.get("action_data");
            parseActionData(actionData);
        }
        if (message.containsKey("mobile_push_event_name")) {
            String mobilePushEventName = message.get("mobile_push_event_name");
            notificationData.setMobilePushEventName(mobilePushEventName);
            PreferenceUtil.setMobilePushEventName(mobilePushEventName);
        }
        if (message.containsKey("event_conversion_deadline")) {
            // The message gives minutes. For "30" this is 30 * 60 * 1000 = 1,800,000 ms, which is
            // added to the current time to make an absolute deadline. Non-numeric text throws
            // NumberFormatException, which is not caught.
            long eventConversionDeadline = Long.parseLong(message.get("event_conversion_deadline")) * 60 *1000;
            eventConversionDeadline = System.currentTimeMillis() + eventConversionDeadline;
            notificationData.setEventConversionDeadline(eventConversionDeadline);
            PreferenceUtil.setEventConversionDeadline(eventConversionDeadline);
        }
        try {
            if (message.containsKey("channel_info")) {
                String channelInfo = message.get("channel_info");
                notificationData.setChannelInfo(getChannelData(channelInfo));
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * All three keys are required, so a missing channelId, channelName or channelDesc throws
     * JSONException. A null input returns an empty map rather than null.
     */
    private HashMap<String,String> getChannelData(String channel) throws JSONException {
        HashMap<String,String> channelData = new HashMap<>();
        if(channel != null) {
            JSONObject channelObject = new JSONObject(channel);
            String id = channelObject.getString("channelId");
            String name = channelObject.getString("channelName");
            String desc = channelObject.getString("channelDesc");
            channelData.put("channelId", id);
            channelData.put("channelName", name);
            channelData.put("channelDesc", desc);
        }
        return channelData;
    }
    public PSNotificationData getNotificationData() {
        return notificationData;
    }

    /**
     * This method helps to parse received push notification data.
     */
    public void parseNotificationData(Map<String,String> data) {
        parsingData(data);
    }
}
