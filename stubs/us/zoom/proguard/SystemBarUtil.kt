package us.zoom.proguard

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.view.View

/** Stand-in for the meeting SDK's window and system-bar helper (not in this tree). */
object SystemBarUtil {
    /** The activity's current orientation (Configuration.ORIENTATION_*). */
    @JvmStatic
    fun getOrientation(activity: Activity): Int = activity.resources.configuration.orientation

    /** Whether the lock screen is up. */
    @JvmStatic
    fun isScreenLocked(context: Context): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardLocked == true

    /** Notes a tap on a call screen's control (the engine's telemetry is not here: logged). */
    @JvmStatic
    fun onViewClicked(view: View) {
        Logger4.debug("SystemBarUtil", "onViewClicked: ${view.id}")
    }
}
