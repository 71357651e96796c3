package us.zoom.libtools.storage

import android.content.Context
import android.content.SharedPreferences
import us.zoom.proguard.AppContextProvider

/**
 * Stand-in for the meeting SDK's preference store (not in this tree): values kept by key in the
 * app's shared preferences, read back with the caller's default when unset.
 */
object PreferenceUtil {
    private const val FILE_NAME = "zm_preferences"

    private fun prefs(): SharedPreferences =
        AppContextProvider.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** Nothing to set up: the store opens on the app's context when first read or written. */
    @JvmStatic fun initialize(context: Context) {}
    @JvmStatic fun readBooleanValue(key: String, defValue: Boolean): Boolean = prefs().getBoolean(key, defValue)
    @JvmStatic fun saveBooleanValue(key: String, value: Boolean) = prefs().edit().putBoolean(key, value).apply()
    @JvmStatic fun readIntValue(key: String, defValue: Int): Int = prefs().getInt(key, defValue)
    @JvmStatic fun saveIntValue(key: String, value: Int) = prefs().edit().putInt(key, value).apply()
    @JvmStatic fun readLongValue(key: String, defValue: Long): Long = prefs().getLong(key, defValue)
    @JvmStatic fun saveLongValue(key: String, value: Long) = prefs().edit().putLong(key, value).apply()
    @JvmStatic fun readStringValue(key: String, defValue: String?): String? = prefs().getString(key, defValue)
    @JvmStatic fun saveStringValue(key: String, value: String?) = prefs().edit().putString(key, value).apply()
    @JvmStatic fun readSetValues(key: String, defValue: Set<String?>?): MutableSet<String>? =
        prefs().getStringSet(key, null)?.toMutableSet() ?: defValue?.filterNotNull()?.toMutableSet()
    @JvmStatic fun saveSetValues(key: String, value: Set<String>) = prefs().edit().putStringSet(key, value.toSet()).apply()
    @JvmStatic fun containsKey(key: String): Boolean = prefs().contains(key)
    @JvmStatic fun removeValue(key: String) = prefs().edit().remove(key).apply()
}
