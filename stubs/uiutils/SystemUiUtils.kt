package uiutils

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Stand-in for the live-chat SDK's system UI helper (the SDK's core is not in this tree): shows or
 * hides the activity's system bars (status and navigation), as the image viewer toggles them.
 */
object SystemUiUtils {
    @JvmStatic
    fun setSystemBarsVisible(activity: Activity, visible: Boolean) {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        if (visible) {
            controller.show(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
    }
}
