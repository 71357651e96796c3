package com.zoho.gc.usecases

import com.zoho.desk.conversation.pojo.Message

/**
 * Coroutine that looks up the current session (falling back to the database) and uploads an attachment message;
 * upload failures are passed to [ChatActionUseCase.handleError].
 */
class MessageProcessingCoroutine(
    private val service: ChatActionUseCase,
    private val message: Message,
    private val appId: String,
) {
    suspend fun run() {
        val sm = service.sessionUseCase
        // The in-memory session is preferred, then the stored one for sm.appId; with neither,
        // nothing is uploaded.
        val session =
            sm.sessionEntity
                ?: sm.sessionDatabase.sessionDao.getSession(sm.appId)
                ?: return

        val result = service.uploadUseCase.uploadAttachment(message, appId, "", session)
        // Success needs no further action; only failures reach handleError.
        result.fold(
            onSuccess = { },
            onFailure = service::handleError,
        )
    }
}
