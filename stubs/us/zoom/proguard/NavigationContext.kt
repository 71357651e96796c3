package us.zoom.proguard

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import us.zoom.android.navigation.ZmNavigationTabsController
import us.zoom.videomeetings.databinding.NavigationContainerBinding

/**
 * Stand-in for the navigation's context (not in this tree): the main screen's activity (whose
 * lifecycle it follows), its navigation container, the configuration the host app gives, the
 * top bar's state and the controller of the container's tab bar.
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

    fun getLifecycleOwner(): LifecycleOwner = activity

    fun getServices(): NavigationConfig.Services = config.services

    /** Runs [action] on the main thread, unless [owner] is destroyed by then. */
    fun post(owner: LifecycleOwner, action: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) action()
        }
    }
}
