package us.zoom.proguard

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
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

    /**
     * Colours the activity's status bar with [colorRes] (and its navigation bar with [navigationBarColor], when
     * given); [lightBackground] asks for dark status-bar icons.
     */
    @JvmStatic
    @JvmOverloads
    fun setStatusBarColor(activity: Activity?, lightBackground: Boolean, colorRes: Int, navigationBarColor: Int? = null) {
        val window = activity?.window ?: return
        @Suppress("DEPRECATION")
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        @Suppress("DEPRECATION")
        if (navigationBarColor != null) window.navigationBarColor = navigationBarColor
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBackground
    }

    /** The colour of the navigation bar of the activity [context] is; transparent for any other context. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getNavigationBarColor(context: Context?): Int = (context as? Activity)?.window?.navigationBarColor ?: Color.TRANSPARENT
}
