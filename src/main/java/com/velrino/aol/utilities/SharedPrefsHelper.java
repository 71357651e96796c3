/*
 * A lazily created singleton over one private preferences file, opened with the application
 * context so it does not hang on to any screen. save picks the typed put from the value's runtime
 * class and applies it asynchronously; get reads the value from getAll and casts it to whatever
 * type the caller assigns it to.
 */
package com.velrino.aol.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrino.aol.AOLApplication;

/**
 * The older version's settings store: one SharedPreferences file; a value is saved under its own
 * type (String, int, long, float, boolean) and read back as the type the caller expects.
 */
public class SharedPrefsHelper {
    private static final String PREFS_NAME = "aol_prefs";
    private static SharedPrefsHelper instance;
    private final SharedPreferences preferences;

    private SharedPrefsHelper(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads can't each build an instance on the first call.
     */
    public static synchronized SharedPrefsHelper getInstance() {
        if (instance == null) {
            instance = new SharedPrefsHelper(AOLApplication.getsAppContext());
        }
        return instance;
    }

    public void save(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as a Double, is stored as its toString: 2.5 becomes "2.5" and
            // reads back as a String.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        // The cast is unchecked, so a type mismatch, such as reading an int key into a String,
        // throws ClassCastException at the caller's assignment; a missing key gives null.
        return (T) preferences.getAll().get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value = preferences.getAll().get(key);
        return value == null ? defaultValue : (T) value;
    }

    public void delete(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clearAllData() {
        preferences.edit().clear().apply();
    }
}
