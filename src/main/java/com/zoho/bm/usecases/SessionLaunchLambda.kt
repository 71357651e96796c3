/*
 * Starts the default bot check for the controller without waiting for it.
 */
package com.zoho.bm.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SessionLaunchLambda(internal val owner: ChatController2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Launched as a child of the given scope, so it is cancelled with that scope.
        scope.launch(block = DefaultBotCheck(owner))
    }
}
