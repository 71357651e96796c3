package us.zoom.proguard

import android.content.Context

/**
 * The phone's PSTN preference store (not in this tree), as its callers use it: a boolean kept under a key in the
 * shared preferences file named by the tag. The last flag its callers pass is true each time, and what it stands
 * for can't be told from them: nothing reads it.
 */
object PstnPreferenceUtil {
    @JvmStatic
    fun readBooleanValue(context: Context, tag: String, key: String, defValue: Boolean, flag: Boolean): Boolean =
        context.getSharedPreferences(tag, Context.MODE_PRIVATE).getBoolean(key, defValue)

    @JvmStatic
    fun writeBooleanValue(context: Context, tag: String, key: String, value: Boolean, flag: Boolean) {
        context.getSharedPreferences(tag, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
