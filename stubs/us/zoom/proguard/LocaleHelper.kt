package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the SDK build's shrunk phone helper (not in this tree), with the member the emergency screen calls:
 * whether the phone engine may dial a number directly, without the system's call permission. Without the engine it
 * may not, so the screen asks for the permission first.
 */
object LocaleHelper {
    @JvmStatic
    fun canDialDirectly(context: Context): Boolean = false

    /** Whether the device holds a ready SIM card. */
    @JvmStatic
    fun hasSimCard(context: Context): Boolean =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? android.telephony.TelephonyManager)?.simState ==
            android.telephony.TelephonyManager.SIM_STATE_READY

    /** The locale the app shows its texts in: the device's. */
    @JvmStatic
    fun getLocale(): java.util.Locale = java.util.Locale.getDefault()
}
