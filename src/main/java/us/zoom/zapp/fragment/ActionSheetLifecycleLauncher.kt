/*
 * Ties action-sheet collection to the fragment's view lifecycle: each time the view reaches
 * mainActiveState a fresh collector job starts, and it is cancelled when the view drops below that
 * state.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ActionSheetLifecycleLauncher(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val component: ZappAppComponent
) {
    suspend fun launch() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
            // When the component has no action sheet view model, the job returns at once and is
            // tried again only on the next re-entry into mainActiveState.
            ActionSheetStateCollectorJob(component).collectState()
        }
    }
}
