/*
 * Answers screen-size and orientation questions from the application's current Configuration,
 * using an activity's own configuration instead when one is passed in.
 */
package us.zoom.android.navigation

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle

open class ZmNavigationOrientationViewModel(
    private val application: Application,
    private val stateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    val currentOrientation: Int
        get() = application.resources.configuration.orientation

    /**
     * Tablet means a smallest width of at least 600dp, so 599 gives false and 600 gives true, and
     * an undefined width counts as not a tablet.
     */
    fun isTablet(): Boolean {
        val smallestScreenWidthDp = application.resources.configuration.smallestScreenWidthDp
        if (smallestScreenWidthDp == Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED) {
            return false
        }

        return smallestScreenWidthDp >= 600
    }

    fun isLandscape(activity: Activity?): Boolean {
        // A null activity, or one whose configuration is null, falls back to the application's
        // orientation.
        val orientation = activity?.resources?.configuration?.orientation ?: currentOrientation
        return orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    fun isPortrait(activity: Activity?): Boolean {
        val orientation = activity?.resources?.configuration?.orientation ?: currentOrientation
        return orientation == Configuration.ORIENTATION_PORTRAIT
    }

}
