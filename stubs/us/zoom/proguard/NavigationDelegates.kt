package us.zoom.proguard

import us.zoom.android.navigation.NavigationViewModelDelegate

/** Stand-in for the navigation's property delegates (not in this tree): the shared internal view model. */
object NavigationDelegates {
    fun internalViewModelDelegate(): NavigationViewModelDelegate = NavigationViewModelDelegate()
}
