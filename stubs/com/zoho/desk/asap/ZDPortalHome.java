package com.zoho.desk.asap;

/**
 * Stand-in for the help-desk SDK's home entry (its init code is not in the tree): it keeps the
 * configuration the dashboard sets (the side menu offers the modules it enables). Opening the help home comes with the help-desk part.
 */
public final class ZDPortalHome {
    private static ZDPHomeConfiguration configuration;

    private ZDPortalHome() {
    }

    public static void setConfiguration(ZDPHomeConfiguration homeConfiguration) {
        configuration = homeConfiguration;
    }

    public static ZDPHomeConfiguration getConfiguration() {
        return configuration;
    }
}
