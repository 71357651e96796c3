package com.zoho.pagesense.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.util.Currency;
import java.util.Locale;
import java.util.UUID;

/**
 * Static helpers that read PageSense.application and other PageSense fields, so these must be set
 * before any call.
 */
class PSUtil {

    /**
     * To generate the SessionId and store in the preference storage.
     */
    public static void createSessionId(){
        // Each call generates a fresh random UUID and hands it to PreferenceUtil.
        String uuId = UUID.randomUUID().toString();
        PreferenceUtil.addSessionId(uuId);
    }

    /**
     * To get App identifier of the application where this library is running.
     *
     * @return String The application's package name.
     */
    public static String getAppIdentifier() {
        return PageSense.application.getPackageName();
    }

    /**
     * To get App name of the application where this library is running.
     *
     * @return String The application's name.
     */
    public static String getAppName() {
        final PackageManager appPackageManager = PageSense.application.getPackageManager();
        try {
            ApplicationInfo ai = appPackageManager.getApplicationInfo(PageSense.application.getPackageName(), 0);
            return appPackageManager.getApplicationLabel(ai).toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * To get app version name of the application where this library is running.
     *
     * @return String The application's version name. (eg: "1.0.0")
     */
    public static String getAppVersion() {
        try {
            PackageInfo packageInfo = PageSense.application.getPackageManager().getPackageInfo(PageSense.application.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(PageSense.TAG, e.getMessage());
        }
        return null;
    }

    public static int getBatteryPercentage() {
        BatteryManager bm = (BatteryManager) PageSense.application.getSystemService(Context.BATTERY_SERVICE);
        int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

        return batLevel;
    }

    /**
     * To get currency code based on pre-defined value.
     *
     * @return String currency code
     */
    public static String getCurrencyCode() {
        try {
            // Currency.getInstance throws for a default locale without a supported country; that
            // case returns null.
            return Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * To get data center name based on pre-defined value.
     *
     * @return String data center name
     */
    public static String getDcName(){
        // The fourth colon-separated part of the app id, or the first part when there are fewer
        // than four.
        return getSplitAppId(3);
    }

    /**
     * To get data center url based on pre-defined value.
     *
     * @return String data center url
     */
    public static String getDcUrl(){
        String zoho_url;
        String dcName = getDcName();
        if (dcName.equalsIgnoreCase("EU")){
            zoho_url = "analytics-eu.example";
        } else if (dcName.equalsIgnoreCase("IN")){
            zoho_url = "analytics-in.example";
        } else if (dcName.equalsIgnoreCase("CN")){
            zoho_url = "analytics-cn.example";
        }else if (dcName.equalsIgnoreCase("AU")) {
            zoho_url = "analytics-au.example";
        }else if (dcName.equalsIgnoreCase("UAE")) {
            zoho_url = "analytics-ae.example";
        }else if (dcName.equalsIgnoreCase("SA")) {
            zoho_url = "analytics-sa.example";
        }else if (dcName.equalsIgnoreCase("JP")) {
            zoho_url = "analytics-jp.example";
        }else if (dcName.equalsIgnoreCase("CA")) {
            zoho_url = "analytics-ca.example";
        } else{
            zoho_url = "analytics.example";
        }
        // Only the default host text inside BASE_URL is replaced. Matching ignores case, so "eu"
        // and "EU" pick the same host, and any unlisted name keeps the default. The system
        // property "pagesense.api.host" points it at another server, as "aol.api.host" does the app's.
        return System.getProperty("pagesense.api.host", BuildConfig.BASE_URL.replace("analytics.example",zoho_url));
    }

    /**
     * To get unique Id of the device based on pre-defined value.
     *
     * @return deviceId {@link android.provider.Settings .Secure} unique  hex id of the device.
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(PageSense.application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * To get device model name based on pre-defined value.
     *
     * @return String device model name
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * To get device type based on pre-defined value.
     *
     * @return String device type
     */
    public static String getDeviceType() {
        // Large and extra-large screens count as Tablet. Every other size, including undefined, is
        // Mobile.
        int layoutSize = PageSense.application.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        //noinspection SwitchIntDef
        switch (layoutSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return "Tablet";
        }
        return "Mobile";
    }

    /**
     * To get experiment ID based on pre-defined value.
     *
     * @return experimentId in long value.
     */
    public static long getExperimentId(String eventName){
        // Returns the stored experiment id only when the event matches the push event name, that
        // event has not converted yet and the deadline has not passed; otherwise it returns -1. A
        // non-numeric id throws NumberFormatException.
        String expId;
        if (PageSense.mobilePushEventName != null){
            if (eventName != null && eventName.equals(PageSense.mobilePushEventName)) {

                if (!PageSense.isPushEventConverted) {

                    // Strictly before the deadline; at the deadline itself the id is no longer
                    // returned.
                    if (System.currentTimeMillis() < PageSense.eventConversionDeadline) {

                        expId = PageSense.experimentId;
                        if(expId != null) {
                            return Long.parseLong(expId);
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * To get OS version based on pre-defined value.
     *
     * @return String OS version
     */
    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * To get region code based on pre-defined value.
     *
     * @return String region code
     */
    public static String getRegionCode() {
        return PageSense.application.getResources().getConfiguration().locale.getCountry();
    }

    /**
     * To split the app id based on the index for the required data.
     *
     * @param index appId index
     * @return String value which is available in the specified index
     */
    public static String getSplitAppId(int index) {
        // String.split drops trailing empty parts, so "a:b::" yields length 2.
        String[] azpArray = PageSense.appId.split(":");
        int length = azpArray.length;
        // An index past the end falls back to the first part. A negative index throws
        // ArrayIndexOutOfBoundsException.
        if (index > length - 1)
            index = 0;
        return azpArray[index];
    }

    /**
     * To get status of the condition if time limit was successfully crossed.
     *
     * @return boolean if time limit was successfully crossed.
     */
    public static boolean hasTimeLimitCrossed(long timeLimit,long startTime){
        // True only when strictly more than timeLimit ms have passed. Example: timeLimit 5000 with
        // startTime 6000 ms ago gives true, while exactly 5000 ms ago gives false.
        long endTime = System.currentTimeMillis();
        long totalDifference = endTime - startTime;
        return timeLimit < totalDifference;
    }
}
