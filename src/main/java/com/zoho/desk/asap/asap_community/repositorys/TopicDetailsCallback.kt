/*
 * Handles a topic details download: a non-null topic is converted to TopicEntity through a Gson
 * round trip, written into the cached row for topicId, and passed to onSuccess with
 * fetchServerCalled true. A null topic becomes error 104.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.CommunityTopic
import com.zoho.desk.asap.asap_community.entities.TopicEntity

class TopicDetailsCallback(
    private val repo: CommunityAPIRepo,
    private val topicId: String,
    private val onSuccess: (entity: TopicEntity, fetchServerCalled: Boolean) -> Unit,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.CommunityTopicDetailsCallback {

    override fun onCommunityTopicDetailsDownloaded(topic: CommunityTopic?) {
        if (topic != null) {
            val entity =
                repo.gson.fromJson(repo.gson.toJson(topic), TopicEntity::class.java)
            // Keyed by the topicId given at construction, not the id in the response. It runs
            // before onSuccess, so the cache is already updated when the caller reacts.
            repo.communityDatabase.deskTopicDAO().updateTopicDetails(topicId, entity!!)
            onSuccess.invoke(entity, true)
        } else {
            val noDataException = ZDPortalException(104, "No data")
            onError.invoke(noDataException)
        }
    }

    override fun onException(exception: ZDPortalException) {
        onError.invoke(exception)
    }
}
