package us.zoom.proguard

import android.net.Uri
import android.content.Intent
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Outline
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import kotlin.math.roundToInt

/** Stand-in for the meeting SDK's display helpers (not in this tree): dp to pixels and the display's size; a link opened in the browser. */
object DisplayUtils {
    @JvmStatic fun dip2px(context: Context?, dp: Float): Int = (dp * density(context)).roundToInt()
    @JvmStatic fun dip2px(dp: Float): Int = dip2px(null, dp)
    @JvmStatic fun dpToPx(context: Context?, dp: Float): Int = dip2px(context, dp)
    @JvmStatic fun dpToPx(dp: Float): Int = dip2px(null, dp)
    @JvmStatic fun dp2px(context: Context?, dp: Float): Int = dip2px(context, dp)
    @JvmStatic fun dp2px(dp: Float): Int = dip2px(null, dp)
    /** A text size in scaled pixels, in pixels of the default display. */
    @JvmStatic fun scaleSize(sp: Float): Int = (sp * (getDisplayMetrics(null)?.scaledDensity ?: 1f)).roundToInt()
    @JvmStatic fun getDisplayMetrics(context: Context?): DisplayMetrics? = (context?.resources ?: Resources.getSystem()).displayMetrics
    @JvmStatic fun getDisplayWidth(context: Context?): Int = getDisplayMetrics(context)?.widthPixels ?: 0
    @JvmStatic fun getDisplayHeight(context: Context?): Int = getDisplayMetrics(context)?.heightPixels ?: 0
    @JvmStatic fun getDisplayMaxSize(context: Context?): Int = maxOf(getDisplayWidth(context), getDisplayHeight(context))
    /** The display's width and height in pixels. */
    @JvmStatic fun getDisplaySize(context: Context?): android.graphics.Point = android.graphics.Point(getDisplayWidth(context), getDisplayHeight(context))
    /** That share of the display's width, in pixels. */
    /** Clips the view to its bounds with corners of the given radius in pixels. */
    @JvmStatic fun applyCornerRadius(view: View, radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) = outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
        }
        view.clipToOutline = true
    }
    @JvmStatic fun getWidthByRatio(context: Context?, ratio: Float): Int = (getDisplayWidth(context) * ratio).roundToInt()

    @JvmStatic fun isPortrait(context: Context?): Boolean =
        (context?.resources ?: Resources.getSystem()).configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    @JvmStatic fun isLandscape(context: Context?): Boolean =
        (context?.resources ?: Resources.getSystem()).configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    /** The screen's orientation as the configuration gives it (1 portrait, 2 landscape). */
    @JvmStatic fun getOrientation(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).configuration.orientation

    /** A large screen: the configuration's screen size is large or above. */
    @JvmStatic fun isLargeScreen(context: Context?): Boolean =
        (context?.resources ?: Resources.getSystem()).configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    /** A wide screen: at least 600 dp across. */
    @JvmStatic fun isWideScreen(context: Context?): Boolean =
        (context?.resources ?: Resources.getSystem()).configuration.screenWidthDp >= 600
    /** A compact width: under 600 dp across. */
    @JvmStatic fun isCompactWidth(context: Context?): Boolean = !isWideScreen(context)
    /** A bottom sheet's height: the window's, below the status bar. */
    @JvmStatic fun getSheetHeight(context: Context): Int = StatusBarHelper.getWindowHeight(context)

    /** Whether the system's configuration is in night mode. */
    @JvmStatic fun isDarkMode(): Boolean =
        Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** Whether the context's activity shows full screen (its window hides the status bar). */
    @JvmStatic fun isFullScreenMode(context: Context?): Boolean {
        var c = context
        while (c is ContextWrapper && c !is android.app.Activity) c = c.baseContext
        val flags = (c as? android.app.Activity)?.window?.attributes?.flags ?: return false
        return flags and android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN != 0
    }

    /** The FragmentActivity that the view's context wraps, if any. */
    @JvmStatic fun getFragmentActivity(view: View?): FragmentActivity? {
        var context: Context? = view?.context
        while (context is ContextWrapper) {
            if (context is FragmentActivity) return context
            context = context.baseContext
        }
        return null
    }

    /** Whether a view stub can still be inflated: it is there and still in its parent. */
    @OptIn(kotlin.contracts.ExperimentalContracts::class)
    @JvmStatic fun isViewStubAvailable(stub: android.view.ViewStub?): Boolean {
        kotlin.contracts.contract { returns(true) implies (stub != null) }
        return stub?.parent != null
    }
    private fun density(context: Context?): Float = getDisplayMetrics(context)?.density ?: 1f

    /** The activity a fragment is shown in, none while it is not attached. */
    @JvmStatic
    fun getHostActivity(fragment: Fragment): FragmentActivity? = fragment.activity

    /** The owner a fragment's observers live with: its view's lifecycle once it has a view, else the fragment's own. */
    @JvmStatic
    fun getLifecycleOwner(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwnerLiveData.value ?: fragment

    /** Opens [url] in the system's browser (a new task from a context that is no activity); a blank url opens nothing. */
    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        if (context == null || url.isNullOrBlank()) return
        ActivityLauncher2.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Whether a text field's soft keyboard should open by itself: only while no hardware keyboard is out. */
    @JvmStatic
    fun shouldAutoShowKeyboard(context: Context): Boolean =
        context.resources.configuration.hardKeyboardHidden != Configuration.HARDKEYBOARDHIDDEN_NO

    /** The activity's window on the screen: its size, from the top left corner. */
    @JvmStatic
    fun getScreenInfo(activity: android.app.Activity): Bounds =
        Bounds(0, 0, getDisplayWidth(activity), getDisplayHeight(activity))

    /** A rectangle of the screen: its left and top edge and its size, in pixels. */
    class Bounds(val left: Int, val top: Int, val width: Int, val height: Int)
}
