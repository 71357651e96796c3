package com.zoho.answerbot.usecases

import kotlinx.coroutines.CoroutineScope

class UpdateResourcesLambda(
    private val owner: LabelSyncUseCase,
    private val list: ArrayList<Any?>,
) {
    /**
     * When invoked, this hands the captured list to the owner's chat data store.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.chatDataStore.updateResource(list)
    }
}
