package com.pritanor.android.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * Stand-in for the push SDK's preference store (absent from the tree): the SDK's values (user
 * identity, flags, cached ids) in the app's private SharedPreferences, one file per name. Only the
 * members the SDK's files call.
 */
class SMTPreferenceHelper private constructor(private val prefs: SharedPreferences) {

    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default

    fun setString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun setLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun setInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    /** Kept as a JSON array. */
    fun setArray(key: String, values: ArrayList<String>) = prefs.edit().putString(key, org.json.JSONArray(values).toString()).apply()

    fun setBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun contains(key: String): Boolean = prefs.contains(key)

    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    fun getInt(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    fun getLong(key: String, default: Long = 0L): Long = prefs.getLong(key, default)

    companion object {
        @JvmStatic
        fun getAppPreferenceInstance(context: Context, name: String?) = SMTPreferenceHelper(
            context.applicationContext.getSharedPreferences(name ?: "smt_preference_helper", Context.MODE_PRIVATE),
        )
    }
}
