/*
 * Casts a vote on one community topic through voteTopic with the base task's params and orgId, and
 * hands the reply to a TopicVoteListener holding this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class VoteTopicTask extends PortalApiTask {
    public final String topicId;
    public final ZDPortalCallback.CommunityVoteTopicCallback voteCallback;

    public VoteTopicTask(CommunityApiRepository repository, HashMap<String, Object> extraParams, ZDPortalCallback.CommunityVoteTopicCallback exceptionCallback, String topicId, ZDPortalCallback.CommunityVoteTopicCallback voteCallback) {
        super(repository, extraParams, exceptionCallback);
        this.topicId = topicId;
        this.voteCallback = voteCallback;
    }

    @Override
    public final void run() {
        super.run();
        // A base-run error has already reached the callback, if there is one, so the vote is not
        // sent.
        if (error != null) return;
        DeskBaseAPIRepository.networkInterface.voteTopic(topicId, params, orgId).enqueue(new TopicVoteListener(this));
    }
}
