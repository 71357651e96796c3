package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import us.zoom.android.navigation.NavigationRouter
import us.zoom.android.navigation.NavigationTabViewModel
import us.zoom.android.navigation.NavigationUiViewModel
import us.zoom.android.navigation.NavigationViewModel
import us.zoom.android.navigation.ZmNavigationInternalViewModel
import us.zoom.android.navigation.ZmNavigationManager
import us.zoom.android.navigation.ZmNavigationSupervisor
import us.zoom.android.navigation.ZmNavigationTabletLandscapeUIViewModel
import us.zoom.android.navigation.ZmNavigationTabsController
import us.zoom.android.navigation.ZmNavigationUserStore
import us.zoom.videomeetings.databinding.NavigationContainerBinding

/**
 * Stand-in for the navigation's scope (not in this tree): what an item reaches of its navigation (the host adapter
 * gives it). Its sheets show as dialogs on a tablet.
 */
interface NavigationScope {
    val viewModel: NavigationViewModel
    val navigationContext: NavigationContext
    val activity: FragmentActivity
    val navigationState: NavigationConfig
    val supervisor: ZmNavigationSupervisor
    val binding: NavigationContainerBinding
    val tabsController: ZmNavigationTabsController
    val tabletLandscapeViewModel: ZmNavigationTabletLandscapeUIViewModel
    val uiViewModel: NavigationUiViewModel
    val tabViewModel: NavigationTabViewModel
    val lifecycleScope: LifecycleCoroutineScope
    val router: NavigationRouter
    val internalViewModel: ZmNavigationInternalViewModel

    fun getTabsModel(): ZmNavigationManager

    fun getSettingsModel(): ZmNavigationUserStore

    fun getDisplayMode(): DisplayMode = DisplayMode(navigationContext.getDeviceInfo().isTablet())

    class DisplayMode(private val dialogMode: Boolean) {
        fun isDialogMode(): Boolean = dialogMode
    }
}
