package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import us.zoom.zapp.viewmodel.ZappCallBackViewModel

/**
 * [launchCallBackViewModelObserver] is a function to launch a call back view model observer.
 * @param fragment The fragment to launch the call back view model observer.
 * @param state The lifecycle state to launch the call back view model observer.
 * @param component The [ZappLauncherComponent] to launch the call back view model observer.
 * */
internal suspend fun launchCallBackViewModelObserver(
    fragment: Fragment,
    state: Lifecycle.State,
    component: ZappLauncherComponent
) {
    // Collection restarts whenever the view lifecycle reaches state and is cancelled when it falls
    // below; this call suspends until the view is destroyed.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        // A null model or flow skips only this round; both are fetched again next time.
        val model: ZappCallBackViewModel = component.callBackViewModel() ?: return@repeatOnLifecycle
        val flow = model.resultFlow() ?: return@repeatOnLifecycle
        flow.collect(ZappLauncherComponent.ZappAuthResultCollector(component))
    }
}
