/*
 * Collapses bursts of calls so only the last action runs: each debounce cancels the pending job
 * and launches a new one in the given scope that waits delayMillis, then acts only if still
 * active.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ZmCreateBoDebouncer(private val delayMillis: Long = 500) {
    private var job: Job? = null

    fun debounce(
        scope: CoroutineScope,
        action: () -> Unit
    ) {
        job?.cancel()
        job = scope.launch {
            delay(delayMillis)
            if (isActive) {
                action()
            }
        }
    }
}
