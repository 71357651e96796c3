package com.facebook.appevents;

/** Stand-in for the ad network's event and parameter names that the purchase screens send. */
public final class AppEventsConstants {
    public static final String EVENT_NAME_INITIATED_CHECKOUT = "initiated_checkout";
    public static final String EVENT_PARAM_CONTENT_ID = "content_id";
    public static final String EVENT_PARAM_CONTENT_TYPE = "content_type";
    public static final String EVENT_PARAM_CURRENCY = "currency";
    public static final String EVENT_PARAM_VALUE_TO_SUM = "value_to_sum";

    private AppEventsConstants() {
    }
}
