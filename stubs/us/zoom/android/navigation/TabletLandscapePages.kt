package us.zoom.android.navigation

import android.view.View
import us.zoom.videomeetings.R

/**
 * Stand-in for the tablet-landscape view model's page registry (not in this tree): a registered page reports its
 * app bar's bottom whenever the bar is laid out, which the view model publishes for the tab bar's top offset.
 */
fun ZmNavigationTabletLandscapeUIViewModel.addPage(page: ZmNavigationPage) {
    val appBar = page.parentFragment?.view?.findViewById<View>(R.id.appBar) ?: return
    appBar.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        resumedAppBarBottomChanged(page.owner.navigationContext.activity, view.bottom)
    }
}
