/*
 * Implements NavigationScope by forwarding almost every member to the given NavigationContext on
 * each access, so the scope always shows what that context currently returns. navigationState and
 * the tablet-landscape view model are instead captured once, when the adapter is built. The view
 * models come from the activity's ViewModelStore, so adapters on the same activity get the same
 * instances.
 */
package us.zoom.android.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import us.zoom.proguard.NavigationConfig
import us.zoom.proguard.NavigationContext
import us.zoom.proguard.NavigationScope
import us.zoom.videomeetings.databinding.NavigationContainerBinding

class ZmNavigationHostAdapter constructor(
    override val viewModel: NavigationViewModel,
    override val navigationContext: NavigationContext,
) : NavigationScope {
    override val activity: FragmentActivity
        get() = navigationContext.activity

    /**
     * Read once at construction, so if the context later swaps in another state object, this
     * property still returns the old one.
     */
    override val navigationState: NavigationConfig = navigationContext.navigationState

    override val supervisor: ZmNavigationSupervisor
        get() = navigationContext.getSupervisor()

    override val binding: NavigationContainerBinding
        get() = navigationContext.binding

    override fun getTabsModel(): ZmNavigationManager = navigationContext.tabsModel

    override fun getSettingsModel(): ZmNavigationUserStore = navigationContext.settingsModel

    override val tabsController: ZmNavigationTabsController
        get() = navigationContext.tabsController

    /**
     * Resolved eagerly, which works because navigationContext, a constructor property, is already
     * set when this initializer runs.
     */
    override val tabletLandscapeViewModel : ZmNavigationTabletLandscapeUIViewModel =
        ViewModelProvider(activity)[ZmNavigationTabletLandscapeUIViewModel::class.java]

    // A new provider lookup on each access, scoped to the activity.
    override val uiViewModel: NavigationUiViewModel
        get() = ViewModelProvider(activity)[NavigationUiViewModel::class.java]

    override val tabViewModel: NavigationTabViewModel
        get() = ViewModelProvider(activity)[NavigationTabViewModel::class.java]

    override val lifecycleScope: LifecycleCoroutineScope
        get() = activity.lifecycleScope

    override val router: NavigationRouter
        get() = navigationContext.router

    /**
     * A process-wide instance from getInstance rather than one scoped to this activity.
     */
    override val internalViewModel: ZmNavigationInternalViewModel
        get() = ZmNavigationInternalViewModel.getInstance()
}
