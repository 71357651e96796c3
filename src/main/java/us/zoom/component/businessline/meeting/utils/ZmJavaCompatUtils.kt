package us.zoom.component.businessline.meeting.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.AiInterpreterServiceLocator

object ZmJavaCompatUtils {

    fun runOnMainThreadDelayed(runnable: Runnable, delayMs: Long) {
        // Runs after delayMs without blocking; if the scope from mainScope() is cancelled first,
        // the runnable never runs.
        AiInterpreterServiceLocator.mainScope().launch {
            delay(delayMs)
            runnable.run()
        }
    }

}
