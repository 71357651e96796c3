package com.zoho.bm.usecases

import kotlinx.coroutines.CoroutineScope

/**
 * The default-bot check that [SessionLaunchLambda] launches: the controller's start, which restores a
 * stored session or, with none, fetches the configuration and starts a session by whether a default
 * bot is present.
 */
internal class DefaultBotCheck(internal val owner: ChatController2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.initialize()
    }
}
