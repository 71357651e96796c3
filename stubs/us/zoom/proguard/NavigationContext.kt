package us.zoom.proguard

import android.app.Activity
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import us.zoom.android.navigation.NavigationRouter
import us.zoom.android.navigation.NavigationStack
import us.zoom.android.navigation.NavigationViewModel
import us.zoom.android.navigation.ZmNavigationHostAdapter
import us.zoom.android.navigation.ZmNavigationInternalViewModel
import us.zoom.android.navigation.ZmNavigationManager
import us.zoom.android.navigation.ZmNavigationSupervisor
import us.zoom.android.navigation.ZmNavigationTabsController
import us.zoom.android.navigation.ZmNavigationUserStore
import us.zoom.videomeetings.databinding.NavigationContainerBinding

/**
 * Stand-in for the navigation's context (not in this tree): the main screen's activity (whose lifecycle it
 * follows), its navigation container, the configuration the host app gives, the top bar's state and the
 * controllers of the container: the tab bar, the pages (the manager), the "more" menu, the user store, the
 * stack of visited items and the scope that hands them to an item.
 */
class NavigationContext(
    val activity: FragmentActivity,
    val supervisor: NavigationSupervisor,
    val binding: NavigationContainerBinding,
    configure: NavigationContext.() -> NavigationConfig,
) {
    private val config: NavigationConfig = configure()

    val topBar: BarState = DefaultBarState(-1, null, PresenceStatus.None)

    val tabsController: ZmNavigationTabsController by lazy { ZmNavigationTabsController(binding.navigationTabs) }

    /** The pages of the container's pager. */
    val tabsModel: ZmNavigationManager by lazy { ZmNavigationManager(this) }

    /** The signed-in user's navigation settings, in preference files of the activity. */
    val settingsModel: ZmNavigationUserStore by lazy {
        ZmNavigationUserStore({ name -> activity.getSharedPreferences(name, Activity.MODE_PRIVATE) }, this)
    }

    val navigationState: NavigationConfig
        get() = config

    val router: NavigationRouter by lazy { NavigationRouter(this) }

    val scope: NavigationScope by lazy {
        ZmNavigationHostAdapter(ViewModelProvider(activity)[NavigationViewModel::class.java], this)
    }

    private val stack: NavigationStack by lazy { NavigationStack(this) }

    private val menu: NavigationMenuController by lazy { NavigationMenuController(binding.moreSheetContainer) }

    fun getLifecycleOwner(): LifecycleOwner = activity

    fun getServices(): NavigationConfig.Services = config.services

    fun getSettings(): NavigationConfig = config

    fun context(): NavigationContext = this

    @JvmName("hostActivity")
    fun getActivity(): FragmentActivity = activity

    @JvmName("zmSupervisor")
    fun getSupervisor(): ZmNavigationSupervisor = supervisor as ZmNavigationSupervisor

    fun userManager(): ZmNavigationUserStore = settingsModel

    fun pagesController(): ZmNavigationManager = tabsModel

    fun menuController(): NavigationMenuController = menu

    fun tabs(): ZmNavigationTabsController = tabsController

    fun internalModel(): ZmNavigationInternalViewModel = ZmNavigationInternalViewModel.getInstance()

    fun navigationViewModel(): NavigationViewModel = scope.viewModel

    fun getNavigationStack(): NavigationStack = stack

    /** What lays the container out for a configuration: the tab bar. */
    fun getLayoutController(): ZmNavigationTabsController = tabsController

    fun getDeviceInfo(): DeviceInfo = DeviceInfo(activity)

    /** Runs [action] on the main thread, unless [owner] is destroyed by then. */
    fun post(owner: LifecycleOwner, action: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) action()
        }
    }

    /** The device as the navigation lays itself out: a tablet from 600dp, and the activity's orientation. */
    class DeviceInfo(private val activity: Activity) {
        fun isTablet(): Boolean = activity.resources.configuration.smallestScreenWidthDp >= 600

        fun isLandscape(activity: Activity): Boolean =
            activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        fun isPortrait(activity: Activity): Boolean =
            activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }
}

/** Runs [block] on the navigation while its activity lives; once the activity is destroyed it logs [tag] and gives null. */
fun <T> NavigationContext.workWithNavigation(tag: String, block: NavigationContext.() -> T): T? {
    if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) {
        NavigationLogTag.warn("$tag: the navigation's activity is destroyed.")
        return null
    }
    return block()
}
