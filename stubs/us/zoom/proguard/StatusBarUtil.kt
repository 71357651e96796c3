package us.zoom.proguard

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/** Stand-in for the meeting SDK's status-bar helper (not in this tree). */
object StatusBarUtil {
    /**
     * Lays the activity's content under a transparent status bar; [lightBackground] asks for dark
     * status-bar icons, readable on the light background that the content draws there.
     */
    @JvmStatic
    fun setTransparent(activity: Activity?, lightBackground: Boolean) {
        val window = activity?.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBackground
    }
}
