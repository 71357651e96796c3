/*
 * Converts a downloaded page of topics into TopicEntity objects and reports whether another page
 * may exist; a null or empty page becomes error 104. Nothing is cached in the repo or the database
 * here.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.DeskTopicsList
import com.zoho.desk.asap.asap_community.entities.TopicEntity

internal class TopicsDownloadCallback(
    private val onSuccess: (List<TopicEntity?>, Boolean, Boolean) -> Unit,
    private val repo: CommunityAPIRepo,
    private val pageSize: Int,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.CommunityTopicsCallback {
    override fun onCommunityTopicsDownloaded(topicsList: DeskTopicsList) {
        if (!topicsList.data.isNullOrEmpty()) {

            // Serialising the list and parsing it with a TypeToken rebuilds it as a list of
            // TopicEntity, since generic element types are erased at runtime.
            val data = repo.gsonObj.fromJson<List<TopicEntity?>>(
                repo.gsonObj.toJson(
                    topicsList.data
                ), object : TypeToken<ArrayList<TopicEntity>>() {}.type
            )
            // A full page means more may follow: with pageSize 20, 20 items give true and 13 give
            // false. The third flag is always false here.
            onSuccess(
                data,
                topicsList.data.size == pageSize,false
            )


        } else {
            onError(ZDPortalException(104, "No data"))
        }
    }

    override fun onException(exception: ZDPortalException) {
        onError(exception)
    }


}
