/*
 * One lazy initializer whose caseId picks what to build, with target cast to the type that case
 * needs. It returns a chat detail view model factory, a reader view model factory, or a value from
 * ZmLazyInitHost or ZmLazyValueHost.
 */
package com.zoho.desk.conversation.detail

import com.bratemex.aol.base.AppClass
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderActivity
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderArgs
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import readerfactory.ReaderViewModelFactory
import us.zoom.proguard.ZmLazyInitHost
import us.zoom.proguard.ZmLazyValueHost

// Lazy initializer that creates view model factories and other deferred values.
class LazyFactoryProvider(val target: Any, val caseId: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val a = target as ZDViewAllActivity
                val factory = NewChatDataStoreFactory.create(a)
                return ChatDetailViewModelFactory(factory)
            }
            1 -> {
                val a = target as ReaderActivity
                val app = a.application as AppClass
                // Missing intent extras throw IllegalArgumentException. getLong returns 0 for an
                // absent bookId, which check rejects with IllegalStateException.
                val extras = a.intent.extras
                    ?: throw IllegalArgumentException("Required value was null.")
                val bookId = extras.getLong("bookId")
                check(bookId != 0L)
                val args = ReaderArgs.BookArgs(bookId)
                return ReaderViewModelFactory(args, app)
            }
            // Case 2 and every other caseId delegate to static helpers on the cast target.
            2 -> return ZmLazyInitHost.initPrimaryValue(target as ZmLazyInitHost)
            else -> return ZmLazyValueHost.initValue(target as ZmLazyValueHost)
        }
    }
}
