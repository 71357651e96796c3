/*
 * Wraps a single private SharedPreferences file, opened by initPref, which init() must call before
 * any other method is used. It stores the session id, the latest time of each lifecycle event, the
 * install referrer, the pending push-conversion fields, a token and a timestamp. Most writes use
 * commit, so a value is on disk before the next lifecycle step reads it; saveToken uses apply.
 * String getters return null and long getters return 0 when a key is absent.
 */
package com.zoho.pagesense.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.URLDecoder;

import static com.zoho.pagesense.android.PageSenseConstants.*;

class PreferenceUtil {

    static SharedPreferences sharedPref;

    public PreferenceUtil() {}

    /**
     * Only the first call opens the file; later calls reuse the same instance.
     */
    public static void initPref() {
        if(sharedPref == null) {
            sharedPref = PageSense.application.getSharedPreferences(
                    PREFFILENAME, Context.MODE_PRIVATE);
        }
    }

    public static void saveToken(String token) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("token", token);
        editor.apply();
    }

    public static String getToken() {
        return sharedPref.getString("token", null);
    }

    public static void addSessionId(String sessionId) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(SESSIONID, sessionId);
        editor.commit();
    }

    public static String getSessionId() {
        return sharedPref.getString(SESSIONID, null);
    }

    public static void clearSessionId() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(SESSIONID);
        editor.commit();
    }

    /**
     * The key is the lifecycle event name, so each event keeps only its latest time.
     */
    public static void addIsLifeCycleEventDet(String isLifeCycleEvent, Long time) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(isLifeCycleEvent, time);
        editor.commit();
    }

    /**
     * Returns 0 when nothing was recorded, which is the value a first cold start passes along for
     * CLOSE.
     */
    public static long getIsLifeCycleEventDet(String isLifeCycleEvent) {
        return sharedPref.getLong(isLifeCycleEvent, 0);
    }

    public static void clearIsLifeCycleEventDet(String isLifeCycleEvent) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(isLifeCycleEvent);
        editor.commit();
    }

    public static void addReferrerInfo(String referrer) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(REFERRERINFO, referrer);
        editor.commit();
    }

    public static String getReferrerInfo() {
        return sharedPref.getString(REFERRERINFO, null);
    }

    public static void clearReferrerInfo() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(REFERRERINFO);
        editor.commit();
    }

    public static void clearSharedPref() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.clear().commit();
    }

    /**
     * Returns commit's result, so callers can tell whether the write reached storage.
     */
    public static boolean setExperimentId(String experimentId) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(EXPERIMENT_ID, experimentId);
        return editor.commit();
    }

    public static String getExperimentId() {
        return sharedPref.getString(EXPERIMENT_ID, null);
    }

    public static void setSentTime(String sentTime) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(SENT_TIME, sentTime);
        editor.commit();
    }

    public static String getSentTime() {
        return sharedPref.getString(SENT_TIME, null);
    }

    public static void setEventConversionDeadline(Long deadlineTime) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(EVENT_CONVERSION_DEADLINE, deadlineTime);
        editor.commit();
    }

    public static long getEventConversionDeadline() {
        return sharedPref.getLong(EVENT_CONVERSION_DEADLINE, 0);
    }

    public static void setMobilePushEventName(String eventName) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(MOBILE_PUSH_EVENT_NAME, eventName);
        editor.commit();
    }

    public static String getMobilePushEventName() {
        return sharedPref.getString(MOBILE_PUSH_EVENT_NAME, null);
    }

    /**
     * Removes all four push fields in one commit so they are cleared together.
     */
    public static void clearMobilePushEventDet() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(MOBILE_PUSH_EVENT_NAME);
        editor.remove(SENT_TIME);
        editor.remove(EXPERIMENT_ID);
        editor.remove(EVENT_CONVERSION_DEADLINE);

        editor.commit();
    }

    /**
     * URL-decodes the stored referrer and returns the text from just after the first '=' up to the
     * first '&' or the end; "utm_source=x&utm_medium=y" gives "x". Any exception, like a missing
     * referrer, yields null.
     */
    public static String getReferrer() {
        String referrerInfo = getReferrerInfo();
        try {
            if (referrerInfo != null) {
                String decoded = URLDecoder.decode(referrerInfo, "UTF-8");
                int startIndex = decoded.indexOf('=');

                int endIndex = decoded.indexOf('&');
                if (endIndex == -1) {
                    endIndex = decoded.length();
                }
                return decoded.substring(startIndex + 1, endIndex);
            }
        } catch (Exception e) {

        }
        return null;
    }

    public static void addTimeStamp() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(TIMESTAMP, System.currentTimeMillis());
        editor.commit();
    }

    public static Long getTimeStamp() {
        return sharedPref.getLong(TIMESTAMP, 0);
    }
}
