package com.zoho.desk.asap.repositorys

import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import us.zoom.proguard.ow6
import us.zoom.proguard.qe2

// kind 0 clears the cached most discussed topics after a failed fetch; any other kind forwards to ow6.f
class MostDiscussedTopicsErrorHandler(val kind: Int, val first: Any?, val second: Any?): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 expects a HomeWidgetRepository then an ASAPDispatcherGroup; other
                // pairings throw ClassCastException.
                val repository = first as HomeWidgetRepository
                val dispatcherGroup = second as ASAPDispatcherGroup
                repository.widgetTopicDao.deleteWidgetTopics("MOST_DISCUSSED_TOPICS")
                // Failure also calls leave() once, matching the single leave() in
                // MostDiscussedTopicsCallback.
                dispatcherGroup.leave()
                Unit
            }
            else -> ow6.f(first as String, second as String, p1 as qe2)
        }
    }
}
