package com.bratemex.aol.data.local

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings store: string values (language, tokens, user and plan JSON), the login flag
 * and a few switches, all in one private SharedPreferences file.
 */
class PrefManager(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** Stores [value] under [key]; a null value removes the key. */
    fun setPrefData(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /** The value stored under [key], or "" when there is none. */
    fun getPrefData(key: String): String = preferences.getString(key, "") ?: ""

    fun setLogin(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /** Whether the login flag under [key] is set; false before the first sign-in. */
    fun getLogin(key: String): Boolean = preferences.getBoolean(key, false)

    fun setPrefDataBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getPrefDataBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    companion object {
        const val PREF_NAME = "aol_preferences"
    }
}
