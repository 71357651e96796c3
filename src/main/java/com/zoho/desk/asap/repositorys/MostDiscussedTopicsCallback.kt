package com.zoho.desk.asap.repositorys

import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup

class MostDiscussedTopicsCallback(val dispatcherGroup: ASAPDispatcherGroup, val repository: HomeWidgetRepository): Function3<List<Any>, Boolean, Boolean, Unit> {
    override fun invoke(topicsList: List<Any>, p1: Boolean, p2: Boolean) {
        // This key must match the one MostDiscussedTopicsErrorHandler deletes on failure.
        repository.saveWidgetTopics(topicsList, "MOST_DISCUSSED_TOPICS")
        dispatcherGroup.leave()
    }
}
