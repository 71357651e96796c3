package com.zoho.accounts.externalportal;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

/**
 * State for showing a url in a Custom Tab from {@link ChromeTabActivity}: the activity, the url,
 * the toolbar color and the Custom Tabs service connection, client and session.
 * The caller can disconnect from the provider using {@link #disconnect}
 *
 */
class ChromeTabUtil {

    public ChromeTabActivity activity;
    public CustomTabsServiceConnection serviceConnection;
    public CustomTabsClient serviceClient;
    public CustomTabsSession session;
    public String url;
    public ServiceCallback serviceCallback;
    public int toolbarColor;

    public ChromeTabUtil() {
    }

    public interface ServiceCallback {
    }

    /**
     * Unbinds the Custom Tabs service and clears the connection state.
     *
     */
    public final void disconnect() {
        // Returns early when not connected, so a second call does nothing.
        if (serviceConnection == null) {
            return;
        }
        try {
            // Unbind errors are ignored so that the fields below are always cleared.
            activity.unbindService(serviceConnection);
        } catch (Exception e) {
        }
        serviceClient = null;
        session = null;
        serviceConnection = null;
        serviceCallback = null;
    }

}
