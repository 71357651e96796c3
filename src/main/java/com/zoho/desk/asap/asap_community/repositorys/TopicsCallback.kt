/*
 * Handles one page of a topic listing filtered by categoryId, topicType and label, converting API
 * topics to TopicEntity. When refreshCache is true, the cached listing is kept in step with the
 * server. On a page-1 refresh, the cached topics for that filter are cleared before the new ones
 * are inserted. A page-1 refresh that comes back empty, or that fails with any code but 101, also
 * clears them before the error is reported.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.DeskTopicsList
import com.zoho.desk.asap.asap_community.entities.TopicEntity

class TopicsCallback(
    private val repo: CommunityAPIRepo,
    private val refreshCache: Boolean?,
    private val page: Int,
    private val categoryId: String?,
    private val topicType: String?,
    private val label: String?,
    private val onSuccess: (entityList: List<TopicEntity?>, hasMoreData: Boolean, fetchServerCalled: Boolean) -> Unit,
    private val pageSize: Int,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.CommunityTopicsCallback {

    override fun onCommunityTopicsDownloaded(topicsList: DeskTopicsList) {

        if (topicsList.getData() != null && topicsList.getData().isNotEmpty()) {
            val entity: ArrayList<TopicEntity> = repo.gsonObj.fromJson(
                repo.gsonObj.toJson(topicsList.getData()),
                object : TypeToken<ArrayList<TopicEntity>>() {}.type
            )

            // A null refreshCache counts as false, so the topics are returned without touching the
            // cache.
            if (refreshCache == true) {
                // The first page replaces the cached topics for this listing
                if (page == 1) {
                    repo.communityDatabase.deskTopicDAO()
                        .deleteTopics(categoryId, topicType, label)
                }
                repo.communityDatabase.deskTopicDAO().insertTopics(entity)
            }
            // Compared with the requested pageSize: with pageSize 10, ten topics give true and
            // seven give false.
            val hasMoreData = topicsList.getData().size == pageSize

            onSuccess(entity, hasMoreData, false)
        } else {
            if (page == 1 && refreshCache == true) {
                repo.communityDatabase.deskTopicDAO().deleteTopics(categoryId, topicType, label)
            }
            onError.invoke(
                ZDPortalException(
                    104,
                    "No data"
                )
            )
        }

    }

    override fun onException(exception: ZDPortalException) {
        // Error code 101 leaves the cached listing in place; any other code on a page-1 refresh
        // clears it.
        if (page == 1 && exception.getErrorCode() != 101 && refreshCache == true) {
            repo.communityDatabase.deskTopicDAO()
                .deleteTopics(categoryId, topicType, label)
        }
        onError.invoke(exception)
    }
}
