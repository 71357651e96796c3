package us.zoom.proguard

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Stand-in for the meeting SDK's status-bar helper (not in this tree): the system bars' heights from the platform's dimensions. */
object StatusBarHelper {
    @JvmStatic fun statusBarHeight(context: Context): Int = systemDimension(context, "status_bar_height")

    @JvmStatic fun getNavigationBarHeight(context: Context): Int = systemDimension(context, "navigation_bar_height")

    /** The height a window has below the status bar: the display's, less the status bar's. */
    @JvmStatic fun getScreenHeight(context: Context): Int = DisplayUtils.getDisplayHeight(context)

    @JvmStatic fun getWindowHeight(context: Context): Int = DisplayUtils.getDisplayHeight(context) - statusBarHeight(context)

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun systemDimension(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** The status bar's inset over the context's window, else its height. */
    @JvmStatic fun topInset(context: Context): Int =
        windowInsets(context)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: statusBarHeight(context)

    /** The navigation bar's inset at the bottom of the context's window. */
    @JvmStatic fun navBarInset(context: Context): Int =
        windowInsets(context)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

    /** What covers the bottom of the view's window: the navigation bar or the keyboard. */
    @JvmStatic fun bottomInset(view: View): Int = bottomOf(ViewCompat.getRootWindowInsets(view))

    @JvmStatic fun bottomInset(context: Context): Int = bottomOf(windowInsets(context))

    private fun bottomOf(insets: WindowInsetsCompat?): Int =
        insets?.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())?.bottom ?: 0

    private fun windowInsets(context: Context): WindowInsetsCompat? =
        ContextWindowHelper.getDecorView(context)?.let { ViewCompat.getRootWindowInsets(it) }

    /** Light status bar icons over a dark background ([darkBackground]), dark ones over a light one. */
    @JvmStatic fun setLightStatusBar(window: android.view.Window?, darkBackground: Boolean) {
        window ?: return
        androidx.core.view.WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !darkBackground
    }

    /** The navigation bar's icons, as [setLightStatusBar] sets the status bar's. */
    @JvmStatic fun setLightNavigationBar(window: android.view.Window?, darkBackground: Boolean) {
        window ?: return
        androidx.core.view.WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = !darkBackground
    }
}
