package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import us.zoom.zapp.viewmodel.ZappExternalViewModel

/**
 * [launchExternalViewModelObserver] is a function to launch an external view model observer.
 * @param fragment The fragment to launch the external view model observer.
 * @param state The lifecycle state to launch the external view model observer.
 * @param component The [ZappLauncherComponent] to launch the external view model observer.
 * */
internal suspend fun launchExternalViewModelObserver(
    fragment: Fragment,
    state: Lifecycle.State,
    component: ZappLauncherComponent
) {
    // Uses the view lifecycle, not the fragment's, so collection stops when the view is destroyed
    // and restarts on each entry into state.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        // A null model or flow skips collecting until state is next entered.
        val model: ZappExternalViewModel = component.externalViewModel() ?: return@repeatOnLifecycle
        val flow = model.contextFlow() ?: return@repeatOnLifecycle
        flow.collect(ZappLauncherComponent.ZappDetailPageCollector(component))
    }
}
