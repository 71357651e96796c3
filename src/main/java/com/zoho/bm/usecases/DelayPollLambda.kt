/*
 * Asks the chat controller to sync messages, passing 0 and 50.
 */
package com.zoho.bm.usecases

class DelayPollLambda(private val chatController: ChatController2) {
    suspend fun invokeSuspend() {
        chatController.syncMessages(0, 50)
    }
}
