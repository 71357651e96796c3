package com.zoho.pagesense.android;

import java.util.Map;

/**
 * Stand-in for the page-analytics SDK's facade (not served by the registry): the coupon step
 * reports purchase events to it. Events go nowhere.
 */
public final class PageSense {
    private PageSense() {
    }

    public static void addEvent(String name, Map<String, String> data) {
    }
}
