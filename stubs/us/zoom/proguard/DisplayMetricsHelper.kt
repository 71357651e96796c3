package us.zoom.proguard

import android.content.Context
import us.zoom.videomeetings.R

/**
 * Stand-in for the SDK's navigation measures (not in this tree), as the SMS tab's tablet host asks for them: on a
 * tablet's screen (600dp or more across its smaller side) the navigation is a vertical bar of tabs at the side, as
 * wide as the prism navigation bar's vertical width; on a phone's it runs along the bottom, so it takes no width.
 */
object DisplayMetricsHelper {
    class NavigationMetrics(val tabWidth: Int)

    @JvmStatic
    fun getNavigationMetrics(context: Context, screen: DisplayUtils.Bounds): NavigationMetrics =
        NavigationMetrics(
            if (minOf(screen.width, screen.height) / context.resources.displayMetrics.density >= 600) {
                context.resources.getDimensionPixelSize(R.dimen.zm_prism_navigation_bar_vertical_width)
            } else {
                0
            },
        )
}
