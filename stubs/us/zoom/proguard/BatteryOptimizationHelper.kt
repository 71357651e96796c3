package us.zoom.proguard

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/**
 * Stand-in for the meeting SDK's battery-optimization helper (not in this tree): opens the
 * system's battery-optimization list, where the user lets this app run unoptimized.
 */
object BatteryOptimizationHelper {
    @JvmStatic
    fun requestIgnoreBatteryOptimizations(activity: Activity?) {
        activity ?: return
        activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
    }
}
