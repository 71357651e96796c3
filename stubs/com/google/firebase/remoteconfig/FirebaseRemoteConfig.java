package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config (its server can't be had; not served here). Nothing is ever
 * fetched, so every key reads as unset: false, 0 or the empty string.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        return false;
    }

    public long getLong(String key) {
        return 0L;
    }

    public String getString(String key) {
        return "";
    }
}
