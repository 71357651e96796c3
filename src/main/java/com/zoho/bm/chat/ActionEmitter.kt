/*
 * Builds a Request from the key, block and suspend callback, adds it to the queue's pending list,
 * then emits it on the queue's channel.
 */
package com.zoho.bm.chat

internal class ActionEmitter(
    private val key: String,
    private val block: suspend () -> Any?,
    private val onSuspended: suspend () -> Unit,
    private val store: RequestQueue
) {

    suspend fun run() {

        val request = Request(
            key,
            block,
            onSuspended
        )

        store.pending += request

        store.requestChannel.emit(request)
    }
}
