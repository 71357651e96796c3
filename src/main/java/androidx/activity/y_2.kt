package androidx.activity

import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import app.BaseActivity

object y_2 {

    // Scrim color used for a light navigation bar.
    @JvmField
    val DefaultLightScrim: Int = Color.argb(230, 255, 255, 255)

    // Scrim color used for a dark navigation bar.
    @JvmField
    val DefaultDarkScrim: Int = Color.argb(128, 27, 27, 27)

    @JvmStatic
    fun enableEdgeToEdge(activity: BaseActivity) {
        // Each bar gets its own check built with the same argument; both are evaluated against the
        // decor view's resources below.
        val statusBarDarkCheck: (Resources) -> Boolean = v0_2(0)
        val statusBarStyle = w0_2(Color.TRANSPARENT, Color.TRANSPARENT, statusBarDarkCheck)
        val navigationBarDarkCheck: (Resources) -> Boolean = v0_2(0)
        // The status bar is transparent in both modes, while the navigation bar gets the default light and dark scrims.
        val navigationBarStyle = w0_2(DefaultLightScrim, DefaultDarkScrim, navigationBarDarkCheck)
        val decorView = activity.window.decorView
        val isStatusBarDark = statusBarDarkCheck(decorView.resources)
        val isNavigationBarDark = navigationBarDarkCheck(decorView.resources)
        val sdk = Build.VERSION.SDK_INT
        // The newest matching class wins; below API 28 the base z_2 is used.
        val impl: z_2 = if (sdk >= 30) {
            g0_2()
        } else if (sdk >= 29) {
            e0_2()
        } else if (sdk >= 28) {
            b0_2()
        } else {
            z_2()
        }
        // Colors and bar flags are applied before adjustLayoutInDisplayCutoutMode(window) runs.
        impl.setUp(statusBarStyle, navigationBarStyle, activity.window, decorView, isStatusBarDark, isNavigationBarDark)
        impl.adjustLayoutInDisplayCutoutMode(activity.window)
    }
}
