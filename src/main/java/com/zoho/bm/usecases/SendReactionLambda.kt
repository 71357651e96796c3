/*
 * Sends a reaction for a message via the controller's feedback repository, skipping silently
 * without a stored session and routing failures to the controller's handleError.
 */
package com.zoho.bm.usecases

import com.zoho.desk.conversation.pojo.Message

class SendReactionLambda(
    private val useCase: ChatController2,
    private val message: Message,
    private val reaction: String
) {
    suspend operator fun invoke() {
        val entity = useCase.sessionStore.getSession() ?: return
        useCase.feedbackRepository.uploadAttachment(
            session = entity,
            message = message,
            reaction = reaction,
            metaData = ""
        ).onFailure(useCase::handleError)
    }
}
