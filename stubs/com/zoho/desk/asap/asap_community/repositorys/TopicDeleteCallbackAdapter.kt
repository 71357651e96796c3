package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException

/**
 * Stand-in for the community repository's topic-delete adapter (not in the tree): a deleted topic
 * leaves the stored topics, and a deleted draft the drafts list (its count one less).
 */
class TopicDeleteCallbackAdapter(
    private val repo: CommunityAPIRepo,
    private val topicId: String,
    private val isDraft: Boolean,
    private val categoryId: String?,
    private val onSuccess: () -> Unit,
    private val onFailure: (ZDPortalException) -> Unit
) : ZDPortalCallback.CommunityDeleteTopicCallback {
    override fun onTopicDeleted() {
        repo.communityDatabase.deskTopicDAO().removeTopic(topicId)
        if (isDraft && repo.draftsList.data.removeAll { it.id == topicId }) {
            repo.draftsList.count = repo.draftsList.count - 1
        }
        onSuccess()
    }

    override fun onException(exception: ZDPortalException) {
        onFailure(exception)
    }
}
