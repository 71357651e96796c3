package media

import android.view.View
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity

/**
 * Assumes a support action bar; a null supportActionBar throws. The top padding adds the action
 * bar height to the status bar, e.g. 24 + 56 = 80 px.
 */
fun applySystemBarPadding(view: View, insets: WindowInsets, activity: AppCompatActivity) {
    // Get the insets for the system bars
    val systemBars = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
        .getInsets(WindowInsetsCompat.Type.systemBars())

    // Set padding for the view, leaving room for the action bar at the top
    view.setPadding(
        systemBars.left,
        systemBars.top + activity.supportActionBar!!.height,
        systemBars.right,
        systemBars.bottom
    )
}

// Lets the content be laid out behind the status and navigation bars
@Suppress("DEPRECATION")
fun FragmentActivity.enableImmersiveMode() {
    // This assignment replaces any systemUiVisibility flags already set.
    this.window.decorView.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
}
