package com.zoho.desk.asap.repositorys

import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup

class RecentTopicsCallback(val dispatcherGroup: ASAPDispatcherGroup, val repository: HomeWidgetRepository) : (List<Any>, Boolean, Boolean) -> Unit {
    override fun invoke(topicsList: List<Any>, p1: Boolean, p2: Boolean) {
        // Save runs before leave(); the two Boolean arguments are ignored.
        repository.saveWidgetTopics(topicsList, "RECENT_TOPICS")
        dispatcherGroup.leave()
    }
}
