/*
 * Holds a list of labels and, when invoked, saves that list through updateResource on the owning
 * LabelSyncUseCase's chatDataStore.
 */
package com.zoho.answerbot.usecases

import com.zoho.desk.conversation.database.ZDLabelEntity
import kotlinx.coroutines.CoroutineScope

internal class UpdateResourcesLambda(
    private val owner: LabelSyncUseCase,
    private val list: ArrayList<ZDLabelEntity>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.chatDataStore.updateResource(list)
    }
}
