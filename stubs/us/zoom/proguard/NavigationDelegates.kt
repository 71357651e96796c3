package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import us.zoom.android.navigation.NavigationViewModel
import us.zoom.android.navigation.NavigationViewModelDelegate

/** Stand-in for the navigation's property delegates (not in this tree): the shared internal view model, and an activity's navigation view model. */
object NavigationDelegates {
    fun internalViewModelDelegate(): NavigationViewModelDelegate = NavigationViewModelDelegate()

    fun ofFrom(activity: FragmentActivity): Lazy<NavigationViewModel> =
        lazy { ViewModelProvider(activity)[NavigationViewModel::class.java] }
}
