/*
 * Ends the current chat session lifecycle and starts a new one.
 */
package com.zoho.bm.usecases

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

internal class DestroyLifecycleLambda(internal val owner: ChatController2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The old holder must reach DESTROYED first so that observers tied to it are removed
        // before it is replaced.
        owner.sessionHolder.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        owner.sessionHolder = ChatLifecycleOwner()
    }
}
