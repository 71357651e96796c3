/*
 * One lazy initializer whose caseId picks the value. It returns the chat view model for
 * ZDViewAllActivity, a book looked up by id for ReaderViewModel, or a value from the webinar
 * reaction, transfer meeting or ZmLazyInitHost helpers.
 */
package com.zoho.desk.conversation.detail

import com.bratemex.aol.ui.dashboard.epub.reader.ReaderViewModel
import us.zoom.component.businessline.meeting.feature.reaction.webinar.compose.ZmWebinarReactionAnimationState
import us.zoom.component.businessline.meeting.feature.reaction.webinar.compose.getActiveReactionCount
import us.zoom.premeeting.ui.ZmTransferMeetingFragment
import us.zoom.proguard.ZmLazyInitHost

// Lazy initializer that supplies the chat view model and other deferred values.
class ViewModelSupplier(val target: Any, val caseId: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val activity = target as ZDViewAllActivity
                // Reading chatModelLazy.value forces the factory to be created first.
                val factory = activity.chatModelLazy.value
                val store = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val provider = i6.f_2(store, factory, extras)
                val modelClass = NewChatViewModel::class
                val className = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key string uses the format that androidx ViewModelProvider uses for its
                // default key, built from the qualified class name.
                return provider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass) as NewChatViewModel
            }
            1 -> {
                val model = target as ReaderViewModel
                val repository = model.bookshelfRepository
                val bookId = model.bookId
                // bookId is read from the view model at call time.
                return repository.bookDao.getBook(bookId)
            }
            2 -> return (target as ZmWebinarReactionAnimationState).getActiveReactionCount()
            3 -> return ZmTransferMeetingFragment.initLazyValue(target as ZmTransferMeetingFragment)
            else -> return ZmLazyInitHost.initSecondaryValue(target as ZmLazyInitHost)
        }
    }
}
