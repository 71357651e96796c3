/*
 * Saves the given labels locally, then collects stored resources, handing each emission to
 * SetLabelsLambda and cancelling older handling when newer data arrives.
 */
package com.zoho.gc.usecases

import com.zoho.desk.conversation.database.ZDLabelEntity
import kotlinx.coroutines.flow.collectLatest

class UpdateResourcesSuspend(
    private val useCase: ChatConfigUseCase,
    private val resourceList: ArrayList<ZDLabelEntity>
) {
    suspend operator fun invoke() {
        useCase.localDataStore.updateResource(resourceList)
        useCase.localDataStore.getResources().collectLatest { SetLabelsLambda(it).invoke() }
    }
}
