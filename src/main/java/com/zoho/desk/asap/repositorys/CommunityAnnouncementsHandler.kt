/*
 * Success callback for the announcements request: it saves the topics under
 * COMMUNITY_ANNOUNCEMENTS, ignores both Boolean arguments, and leaves the dispatcher group only
 * after the save.
 */
package com.zoho.desk.asap.repositorys

import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.asap.asap_community.entities.TopicEntity

internal class CommunityAnnouncementsHandler(private val dispatcherGroup: ASAPDispatcherGroup, private val repository: HomeWidgetRepository) :
    Function3<List<TopicEntity?>, Boolean, Boolean, Unit> {

    override fun invoke(topicsList: List<TopicEntity?>, p2: Boolean, p3: Boolean) {
        with(repository) {
            saveWidgetTopics(topicsList, "COMMUNITY_ANNOUNCEMENTS")
            dispatcherGroup.leave()
        }
    }

}
