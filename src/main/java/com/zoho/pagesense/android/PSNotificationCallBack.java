package com.zoho.pagesense.android;

/**
 * The PSNotificationCallBack interface defines a callback method for handling custom button actions in notifications.
 *
 * This interface is used to provide a callback method that is called when a custom button action is performed in a notification.
 *
 * @see PageSense
 */
public interface PSNotificationCallBack {

    /**
     * The onCustomButtonAction method is called when a custom button action is performed in a notification.
     *
     * This method takes a navigation URL as a parameter, allowing to handle custom actions based on the specified URL.
     *
     * @param naviURL The navigation URL associated with the custom button action.
     */
    void onCustomButtonAction(String naviURL);
}
