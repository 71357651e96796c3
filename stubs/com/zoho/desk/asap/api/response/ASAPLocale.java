package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON.
 */
public class ASAPLocale {
    @com.google.gson.annotations.SerializedName("locale")
    private String locale;

    @com.google.gson.annotations.SerializedName("i18NFileName")
    private String i18nFileName;

    public String getLocale() {
        return locale;
    }

    public String getI18nFileName() {
        return i18nFileName;
    }
}
