/*
 * Reports the outcome of a topic vote to the owning task's voteCallback. Errors go to onException,
 * and success calls onTopicVoted without passing any response data.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.ApiUtilHolder;

import okhttp3.ResponseBody;

public final class TopicVoteListener extends ApiUtilHolder {

    public final VoteTopicTask owner;

    public TopicVoteListener(VoteTopicTask o) {
        this.owner = o;
    }

    @Override
    public final void onError(ZDPortalException zdPortalException) {
        owner.voteCallback.onException(zdPortalException);
    }

    @Override
    public final void onSuccess(Object response) {
        ResponseBody body = (ResponseBody) response;
        owner.voteCallback.onTopicVoted();
    }
}
