package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the UI view model's flow while the fragment's view lifecycle
 * is at least in [mainActiveState]; does nothing if the view model or its flow is missing.
 */
class UIViewModelObserverBlock(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val component: ZappAppComponent
) {
    /**
     * Needs the fragment's view to exist, since reading viewLifecycleOwner throws otherwise.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) model@{
            val viewModel = component.getViewModel() ?: return@model

            val pageStates = viewModel.titleBarStateFlow

            // Collection is cancelled when the lifecycle leaves mainActiveState and begins again
            // on re-entry.
            pageStates.collect(PageStateCollector(component))
        }
    }
}
