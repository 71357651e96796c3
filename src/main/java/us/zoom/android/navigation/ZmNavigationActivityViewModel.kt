/*
 * Adds orientation-gated navigation helpers to the orientation view model. Each navigate method
 * wraps a readiness check in a NavigationWhenReady, calls the given function at once only if that
 * check already passes, and returns the wrapper either way. The companion holds the
 * tablet-plus-orientation checks.
 */
package us.zoom.android.navigation

import android.app.Activity
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import us.zoom.proguard.NavigationWhenReady

open class ZmNavigationActivityViewModel(application: Application, stateHandle: SavedStateHandle) : ZmNavigationOrientationViewModel(application, stateHandle) {
	fun navigateWhenReady(context: Activity?, function: (vm: ZmNavigationActivityViewModel) -> Unit): NavigationWhenReady<ZmNavigationActivityViewModel> {
		@Suppress("UNCHECKED_CAST")
		val whenReady = NavigationWhenReady<ZmNavigationActivityViewModel>(this, ToolbarActionInvoker(0, this, context) as () -> Boolean)
		if (whenReady.isReady()) {
			function(this)
		}
		return whenReady
	}

	/**
	 * Readiness here means a tablet in portrait for the given activity. That is the opposite of
	 * canNavigate, which requires landscape.
	 */
	fun navigateWhenReadyLazy(activity: Activity?, function: (vm: ZmNavigationActivityViewModel) -> Unit): NavigationWhenReady<ZmNavigationActivityViewModel> {
		val whenReady = NavigationWhenReady<ZmNavigationActivityViewModel>(this) {
			isReadyForActivity(this, activity)
		}
		if (whenReady.isReady()) {
			function(this)
		}
		return whenReady
	}

	companion object {
		@JvmStatic
		fun canNavigate(vm: ZmNavigationActivityViewModel, activity: Activity?): Boolean {
			return vm.isTablet() && vm.isLandscape(activity)
		}

		private fun isReadyForActivity(vm: ZmNavigationActivityViewModel, activity: Activity?): Boolean {
			return vm.isTablet() && vm.isPortrait(activity)
		}
	}
}
