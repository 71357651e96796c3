/*
 * Collects the session user for this app id from the chat database and passes each emission to a
 * ChatFragmentResultListener bound to the LiveData scope.
 */
package com.zoho.bm.usecases

import androidx.lifecycle.LiveDataScope
import com.zoho.bm.chat.database.GCChatDao
import kotlinx.coroutines.flow.collectLatest

internal class LifecycleDatabaseLambda(
    private val provider: SessionContext
) : suspend (LiveDataScope<*>) -> Unit {

    override suspend fun invoke(owner: LiveDataScope<*>) {
        val chatDao =
            provider.chatDatabase.dao as GCChatDao

        val observer = ChatFragmentResultListener(owner)

        // collectLatest cancels the previous emission's handling when a newer one arrives.
        chatDao
            .getSessionUser(provider.appId)
            .collectLatest(observer)
    }

}
