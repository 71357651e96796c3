/*
 * Starts ChatInitSuspend in a child coroutine of the given scope and returns without waiting for
 * it.
 */
package com.zoho.gc.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchInitSuspend(
    private val controller: ChatActionUseCase
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) {
        coroutineScope.launch {
            ChatInitSuspend(controller)()
        }
    }
}
