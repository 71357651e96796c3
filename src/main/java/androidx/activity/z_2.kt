package androidx.activity

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

open class z_2 {
    open fun a(window: Window) {
    }

    open fun b(
        statusBarStyle: w0_2,
        navigationBarStyle: w0_2,
        window: Window,
        view: View,
        isStatusBarDark: Boolean,
        isNavigationBarDark: Boolean
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A dark bar takes the style's b color and a light bar its a color.
        window.statusBarColor = if (isStatusBarDark) statusBarStyle.b else statusBarStyle.a
        window.navigationBarColor = if (isNavigationBarDark) navigationBarStyle.b else navigationBarStyle.a
        // The controller picks its implementation by API level.
        val controller = WindowInsetsControllerCompat(window, view)
        // Each call gets the inverse of the darkness flag, so it is true only when that bar is not
        // dark.
        controller.isAppearanceLightStatusBars = !isStatusBarDark
        controller.isAppearanceLightNavigationBars = !isNavigationBarDark
    }
}
