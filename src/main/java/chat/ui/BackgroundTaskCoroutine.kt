/*
 * Invoking an instance calls BackgroundTasks.run with no arguments.
 */
package chat.ui

import kotlinx.coroutines.CoroutineScope
import tasks.BackgroundTasks

internal class BackgroundTaskCoroutine {

    suspend operator fun invoke(scope: CoroutineScope) {
        BackgroundTasks.run()
    }
}
