/*
 * Runs the locale action for a label sync.
 */
package com.zoho.bm.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class RetryActionLambda(internal val owner: LabelSyncUseCase) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until SetLocaleAction and all its children finish. The passed scope is not
        // used.
        coroutineScope(SetLocaleAction(owner))
    }
}
