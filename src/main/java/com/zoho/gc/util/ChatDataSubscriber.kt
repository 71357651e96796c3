/*
 * Watches the session for one chat and, for each emitted value, runs SessionInitAction with the
 * stored context and org, chat and bot ids.
 */
package com.zoho.gc.util

import android.content.Context
import com.zoho.bm.util.NoOpRunnable
import com.zoho.gc.chat.database.SessionHolder
import io.reactivex.schedulers.Schedulers

class ChatDataSubscriber(private val database: SessionHolder, private val chatId: String, private val context: Context,
                         private val orgId: String, private val botId: String) {

    fun subscribe() {
        // Both subscription and delivery use the IO scheduler, so SessionInitAction runs off the
        // main thread for every emitted session.
        database.sessionDao.observeSession(chatId).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).subscribe(
                { SessionInitAction(context, orgId, chatId, botId).invoke(it) },
                { },  // ErrorHandlerAction's kind 0: the error is dropped
                NoOpRunnable()
            )
    }
}
