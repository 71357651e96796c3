package androidx.activity

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

open class z_2 {
    open fun adjustLayoutInDisplayCutoutMode(window: Window) {
    }

    open fun setUp(
        statusBarStyle: w0_2,
        navigationBarStyle: w0_2,
        window: Window,
        view: View,
        isStatusBarDark: Boolean,
        isNavigationBarDark: Boolean
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A dark bar takes the style's dark scrim and a light bar its light scrim.
        window.statusBarColor = if (isStatusBarDark) statusBarStyle.darkScrim else statusBarStyle.lightScrim
        window.navigationBarColor = if (isNavigationBarDark) navigationBarStyle.darkScrim else navigationBarStyle.lightScrim
        // The controller picks its implementation by API level.
        val controller = WindowInsetsControllerCompat(window, view)
        // Each call gets the inverse of the darkness flag, so it is true only when that bar is not
        // dark.
        controller.isAppearanceLightStatusBars = !isStatusBarDark
        controller.isAppearanceLightNavigationBars = !isNavigationBarDark
    }
}
