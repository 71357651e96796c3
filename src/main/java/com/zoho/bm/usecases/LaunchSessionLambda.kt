/*
 * Starts downloadAndSync in the given scope and returns its Deferred without awaiting it.
 */
package com.zoho.bm.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal fun LaunchSessionLambda(chat: SyncUseCase, ss:CoroutineScope) =

        ss.async { chat.downloadAndSync() }
