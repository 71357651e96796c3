/*
 * Converts a page of topic search results to TopicEntity through a Gson round trip. It returns
 * them with the query string that was searched. Nothing is written to the cache.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.DeskTopicsList
import com.zoho.desk.asap.asap_community.entities.TopicEntity

class TopicsSearchCallback(
    private val onSuccess: (entityList: List<TopicEntity>, hasMoreData: Boolean, fetchServerCalled: Boolean, query: String) -> Unit,
    private val repo: CommunityAPIRepo,
    private val query: String,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.CommunityTopicsCallback {

    override fun onCommunityTopicsDownloaded(topicsList: DeskTopicsList) {
        val entity: List<TopicEntity> = repo.gsonObj.fromJson(
            repo.gsonObj.toJson(topicsList.getData()),
            object : TypeToken<ArrayList<TopicEntity>>() {}.type
        )
        // hasMoreData is true only for exactly 25 results, a fixed count rather than a page size
        // passed in; fetchServerCalled is always false here.
        onSuccess.invoke(
            entity, topicsList.getData().size == 25, false, query
        )
    }

    override fun onException(exception: ZDPortalException) {
        onError.invoke(exception)
    }
}
