package us.zoom.android.navigation

import android.view.View

/**
 * Stand-in for the navigation view model's custom-bottom-view calls (not in this tree): while the host shows its
 * own bottom view, the tab bar is hidden; it comes back when that view goes.
 */
fun NavigationViewModel.onCustomBottomViewAdded() {
    navigationBar?.visibility = View.GONE
}

fun NavigationViewModel.onCustomBottomViewRemoved() {
    navigationBar?.visibility = View.VISIBLE
}
