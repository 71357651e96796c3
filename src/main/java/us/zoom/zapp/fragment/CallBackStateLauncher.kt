/*
 * Restarts callback-state collection each time the fragment's view lifecycle reaches
 * mainActiveState, and cancels it whenever the lifecycle drops below that state.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class CallBackStateLauncer (
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val zappAppComponent: ZappAppComponent
){
    suspend fun invoke(scope: CoroutineScope) {

        // viewLifecycleOwner throws if the fragment has no view, so call this only while the view
        // exists; the call suspends until the view lifecycle is destroyed.
        fragment
            .viewLifecycleOwner
            .lifecycle
            .repeatOnLifecycle(mainActiveState) {
                // A fresh CallBackStateCollectorJob is built on every restart.
                CallBackStateCollectorJob(zappAppComponent).collectState()
            }
    }
}
