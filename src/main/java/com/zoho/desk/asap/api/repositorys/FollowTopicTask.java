/*
 * Follows or unfollows a community topic, picking the endpoint from the follow flag once the base
 * run has prepared params and checked the network; both endpoints share a FollowHandler built
 * around this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class FollowTopicTask extends PortalApiTask {
    public final boolean follow;
    public final String topicId;
    public final ZDPortalCallback.CommunityFollowCallback followCallback;
    public FollowTopicTask(CommunityApiRepository repository, HashMap<String, Object> extraParams, ZDPortalCallback.CommunityFollowCallback exceptionCallback, boolean follow, String topicId, ZDPortalCallback.CommunityFollowCallback followCallback) {
        super(repository, extraParams, exceptionCallback);
        this.follow = follow;
        this.topicId = topicId;
        this.followCallback = followCallback;
    }

    @Override
    public final void run() {
        super.run();
        // After this check, follow set to true calls followTopic and false calls unFollowTopic,
        // each with the same topicId, params and orgId.
        if (error != null) return;
        (!follow ? DeskBaseAPIRepository.networkInterface.unFollowTopic(topicId, params, orgId) : DeskBaseAPIRepository.networkInterface.followTopic(topicId, params, orgId)).enqueue(new FollowHandler(FollowTopicTask.this));
    }
}
