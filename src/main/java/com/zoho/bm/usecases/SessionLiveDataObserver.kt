/*
 * Starts observing a session. A SessionLiveDataBlock over the view model's messageRepository and
 * the given session is passed to androidx.lifecycle.j_2.b, and the returned value is observed with
 * viewModel.sessionHolder as its owner.
 */
package com.zoho.bm.usecases

import com.zoho.bm.chat.database.ZDGCSessionEntity

class SessionLiveDataObserver(
    val viewModel: ChatController2,
    val session: ZDGCSessionEntity
) {
    suspend fun observeSession() {
        val sessionLiveData = androidx.lifecycle.j_2.b(
            m10.a_2.G,
            SessionLiveDataBlock(viewModel.messageRepository, session, null),
            2
        )

        sessionLiveData.observe(
            viewModel.sessionHolder,
            LiveDataObserverAdapter(androidx.compose.foundation.text.selection.y1_2(viewModel, 1))
        )
    }
}
