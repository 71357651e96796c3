package com.pritanor.android.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * Stand-in for the push SDK's device-id store (absent from the tree): the device's guid, kept apart
 * from the SDK's other values in its own private SharedPreferences file.
 */
class SMTGUIDPreferenceHelper private constructor(private val prefs: SharedPreferences) {

    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default

    fun setString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    companion object {
        @JvmStatic
        fun getAppPreferenceInstance(context: Context, name: String?) = SMTGUIDPreferenceHelper(
            context.applicationContext.getSharedPreferences(name ?: "smt_guid_preferences", Context.MODE_PRIVATE),
        )
    }
}
