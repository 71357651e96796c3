/*
 * Saves the fetched topic list in the repository under RECENT_TOPICS, then calls leave on the
 * dispatcher group; both Boolean arguments are ignored.
 */
package com.zoho.desk.asap.repositorys

import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.asap.asap_community.entities.TopicEntity

class RecentTopicsCallback(val dispatcherGroup: ASAPDispatcherGroup, val repository: HomeWidgetRepository) : (List<TopicEntity?>, Boolean, Boolean) -> Unit {
    override fun invoke(topicsList: List<TopicEntity?>, p1: Boolean, p2: Boolean) {
        repository.saveWidgetTopics(topicsList, "RECENT_TOPICS")
        dispatcherGroup.leave()
    }
}
