/*
 * Builds a LiveData on Dispatchers.IO that runs SessionLiveDataLambda over the owner's session
 * store, then observes it with owner.sessionHolder as the lifecycle owner and a
 * ContentClickListener around AicPlusPtDispatcher.
 */
package com.zoho.bm.usecases

import androidx.lifecycle.liveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ObserveLiveDataLambda2(
    private val owner: ChatController2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val sessionStore = owner.sessionStore
        liveData(Dispatchers.IO) { SessionLiveDataLambda(sessionStore)(this) }
            .observe(owner.sessionHolder, ContentClickListener(AicPlusPtDispatcher(owner, 0)))
    }

}
