/*
 * Failure callback for the recent topics request: it removes the cached RECENT_TOPICS entries and
 * then leaves the dispatcher group.
 */
package com.zoho.desk.asap.repositorys

import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup

internal class RecentTopicsFailureHandler(private val dispatcherGroup: ASAPDispatcherGroup, private val repository: HomeWidgetRepository) :
    Function1<ZDPortalException, Unit> {

    override fun invoke(exception: ZDPortalException) {
        with(repository) {
            widgetTopicDao.deleteWidgetTopics("RECENT_TOPICS")
            dispatcherGroup.leave()
        }
    }

}
