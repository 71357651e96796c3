/*
 * Suspends the caller for a fixed delay, then starts the stored block as a new coroutine on the
 * main dispatcher within the supplied scope.
 */
package com.zoho.desk.platform.sdk.ui.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DelayedBlockLauncher(
    private val delayMillis: Long,
    private val block: suspend CoroutineScope.() -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        scope.launch(Dispatchers.Main, block = ScopedBlockExecutor(block)::invoke)
    }
}
