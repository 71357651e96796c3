package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import us.zoom.zapp.customview.titlebar.viewmodel.ZappTitleBarViewModel

/**
 * [launchTitleBarViewModelObserver] is a function to launch a title bar view model observer.
 * @param fragment The fragment to launch the title bar view model observer.
 * @param state The lifecycle state to launch the title bar view model observer.
 * @param component The [ZappLauncherComponent] to launch the title bar view model observer.
 * */
internal suspend fun launchTitleBarViewModelObserver(
    fragment: Fragment,
    state: Lifecycle.State,
    component: ZappLauncherComponent
) {
    // Call only once the view exists, since viewLifecycleOwner throws otherwise; the collector is
    // cancelled below state and recreated above it.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        val model: ZappTitleBarViewModel = component.titleBarViewModel() ?: return@repeatOnLifecycle
        // Returning here leaves no action collected until state is re-entered.
        val flow = model.actionFlow() ?: return@repeatOnLifecycle
        flow.collect(ZappLauncherComponent.ZappTitleBarActionCollector(component))
    }
}
