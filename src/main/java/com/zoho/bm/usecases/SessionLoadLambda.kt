/*
 * Returns at once when no session is stored. Otherwise it asks for an agent transfer and, on
 * success, clears refreshing and calls syncIfNeeded.
 */
package com.zoho.bm.usecases

internal class SessionLoadLambda(private val chat: ChatController2) {
    internal suspend fun invokeSuspend() {
        val sessionEntity = chat.sessionStore.loadSession() ?: return
        val transferResult = chat.layoutRepository.transferToAgent(sessionEntity)
        if (transferResult.isFailure) {
            val err = transferResult.exceptionOrNull()
            if (err != null) {
                chat.messageRepository.loading.postValue(false)
                chat.refreshingLiveData.postValue(false)
                chat.handleError(err)
            }
            // A failure that carries no exception returns here as well, leaving both flags
            // unchanged.
            return
        }
        chat.refreshingLiveData.postValue(false)
        chat.syncIfNeeded()
    }
}
