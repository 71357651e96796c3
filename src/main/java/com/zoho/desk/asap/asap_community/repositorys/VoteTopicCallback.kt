/*
 * On a successful vote, notifies the caller and marks the cached topic for topicId as voted;
 * exceptions go to onError.
 */
package com.zoho.desk.asap.asap_community.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException

class VoteTopicCallback(private val onVoted: () -> Unit,
                        private val repo: CommunityAPIRepo,
                        private val topicId: String?,
                        private val onError: (ZDPortalException) -> Unit) : ZDPortalCallback.CommunityVoteTopicCallback {

    override fun onException(exception: ZDPortalException) {
        onError.invoke(exception)
    }

    override fun onTopicVoted() {
        onVoted.invoke()
        // Runs after onVoted returns, so the caller's callback still sees the cached row before it
        // is marked voted.
        repo.communityDatabase.deskTopicDAO().markTopicVoted(topicId)
    }
}
