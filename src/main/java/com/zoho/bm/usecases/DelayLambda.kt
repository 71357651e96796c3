/*
 * Calls syncMessages on the controller with the arguments 0 and 50.
 */
package com.zoho.bm.usecases

class DelayLambda(private val chat: ChatController2) {
    suspend fun invokeSuspend() {

        chat.syncMessages(0L, 50L)
    }
}
