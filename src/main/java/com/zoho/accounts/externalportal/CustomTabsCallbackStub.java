/*
 * Empty callback passed to newSession when a Custom Tabs session starts.
 */
package com.zoho.accounts.externalportal;

class CustomTabsCallbackStub extends androidx.browser.customtabs.CustomTabsCallback {

    public CustomTabsCallbackStub() {
    }
}
