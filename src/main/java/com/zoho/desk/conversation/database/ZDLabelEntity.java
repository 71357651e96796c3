package com.zoho.desk.conversation.database;

/**
 * Plain mutable holder whose fields are public and also have accessors, so code may read or write
 * either way with the same effect.
 */
public class ZDLabelEntity {

    /**
     * Every field starts as an empty string, so a new entity never reads null. The setters still
     * store null unchanged if given it.
     */
    public String key = "";

    public String value = "";

    public String appId = "";

    public String locale = "";

    /**
     * Retrieves the app ID associated with this label entity.
     *
     * @return The app ID as a String.
     */
    public String getAppId() {
        return appId;
    }
    /**
     * Retrieves the key associated with this label entity.
     *
     * @return The key as a String.
     */
    public String getKey() {
        return key;
    }
    /**
     * Retrieves the locale associated with this label entity.
     *
     * @return The locale as a String.
     */
    public String getLocale() {
        return locale;
    }
    /**
     * Retrieves the value associated with this label entity.
     *
     * @return The value as a String.
     */
    public String getValue() {
        return value;
    }
    /**
     * Sets the app ID for this label entity.
     *
     * @param appId The app ID to be set.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }
    /**
     * Sets the key for this label entity.
     *
     * @param key The key to be set.
     */
    public void setKey(String key) {
        this.key = key;
    }
    /**
     * Sets the locale for this label entity.
     *
     * @param locale The locale to be set.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }
    /**
     * Sets the value for this label entity.
     *
     * @param value The value to be set.
     */

    public void setValue(String value) {
        this.value = value;
    }
    /**
     * Provides a string representation of this ZDLabelEntity instance.
     *
     * @return The key, value, app ID and locale of this entity.
     */
    @Override
    public String toString() {
        // A null field appears as the text null inside the quotes.
        return "ZDLabelEntity{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                ", appId='" + appId + '\'' +
                ", locale='" + locale + '\'' +
                '}';
    }
}
