package com.zoho.desk.asap.repositorys

import android.content.Context
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import us.zoom.proguard.ee0
import us.zoom.proguard.km3

// kind 0 clears the cached sticky posts after a failed fetch; any other kind forwards to km3.W
class StickyPostsErrorHandler(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 requires a HomeWidgetRepository then an ASAPDispatcherGroup, else
                // ClassCastException.
                val repository = first as HomeWidgetRepository
                val dispatcherGroup = second as ASAPDispatcherGroup
                // Same STICKY_POSTS key that kind 0 of StickyPostsOrSupportCard saves under.
                repository.widgetTopicDao.deleteWidgetTopics("STICKY_POSTS")
                dispatcherGroup.leave()
                Unit
            }
            else -> km3.W(first as ee0, second as Context, p1 as String)
        }
    }
}
