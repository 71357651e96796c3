/*
 * Turns a downloaded page of topic comments into CommunityTopicCommentEntity values. It reports
 * them to onSuccess together with a flag telling whether another page may follow. Exceptions go to
 * onError unchanged.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.CommunityTopicComment
import com.zoho.desk.asap.asap_community.entities.CommunityTopicCommentEntity

class TopicCommentsCallback(
    private val repo: CommunityAPIRepo,
    private val onError: (ZDPortalException) -> Unit,
    private val onSuccess: (entityList: List<CommunityTopicCommentEntity?>, hasMoreData: Boolean) -> Unit
) : ZDPortalCallback.CommunityTopicCommentsCallback {

    override fun onCommunityTopicCommentsDownloaded(topicCommentsList: List<CommunityTopicComment>) {
        // The API comments are mapped to CommunityTopicCommentEntity by a JSON round trip; nothing is
        // cached here.
        val entity: List<CommunityTopicCommentEntity> = repo.gson.fromJson(
            repo.gson.toJson(topicCommentsList),
            object : TypeToken<List<CommunityTopicCommentEntity>>() {}.type
        )
        // More data is reported only for exactly 25 comments: 25 gives true, while 24 or 0 give
        // false. A final page that holds exactly 25 comments still reports true.
        onSuccess.invoke(entity, topicCommentsList.size == 25)
    }

    override fun onException(exception: ZDPortalException) {
        onError.invoke(exception)
    }
}
