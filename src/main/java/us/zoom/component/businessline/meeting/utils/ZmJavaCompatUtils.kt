package us.zoom.component.businessline.meeting.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.CoroutineScopeProvider

object ZmJavaCompatUtils {

    fun runOnMainThreadDelayed(runnable: Runnable, delayMs: Long) {
        // Runs after delayMs without blocking; if the main scope is cancelled first,
        // the runnable never runs.
        CoroutineScopeProvider.getScope().launch {
            delay(delayMs)
            runnable.run()
        }
    }

}
