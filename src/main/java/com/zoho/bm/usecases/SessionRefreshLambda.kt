/*
 * Suspending callable whose only step is calling the owner's syncLabels.
 */
package com.zoho.bm.usecases

internal class SessionRefreshLambda(
    private val owner: LabelSyncUseCase
) {
    suspend operator fun invoke() {
        owner.syncLabels()
    }

}
