package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the title bar view model's flow while the fragment's view lifecycle
 * is at least in [mainActiveState]; does nothing if the view model or its flow is missing.
 */
class TitleBarViewModelObserverBlock(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val component: ZappAppComponent
) {
    /**
     * Suspends until the view is destroyed; the block reruns on each return to mainActiveState and
     * is cancelled below it.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) model@{
            val viewModel = component.getTitleBarViewModel() ?: return@model

            // A missing value skips only this run.
            val titleBarActions = viewModel.actionFlow

            titleBarActions.collect(TitleBarActionCollector(component))
        }
    }
}
