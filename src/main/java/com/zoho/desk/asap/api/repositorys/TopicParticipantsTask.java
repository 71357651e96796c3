/*
 * Fetches the participants of one community topic via getTopicParticipants, using the base task's
 * params and orgId, and gives the reply to a UsersHandler built around this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class TopicParticipantsTask extends PortalApiTask {
    public final String topicId;
    public final ZDPortalCallback.UsersCallback participantsCallback;

    public TopicParticipantsTask(CommunityApiRepository repository, HashMap<String, Object> extraParams, ZDPortalCallback.UsersCallback exceptionCallback, String topicId, ZDPortalCallback.UsersCallback participantsCallback) {
        super(repository, extraParams, exceptionCallback);
        this.topicId = topicId;
        this.participantsCallback = participantsCallback;
    }

    @Override
    public final void run() {
        super.run();
        // A base-run error, already sent to the callback if there is one, stops the request here.
        if (error != null) return;
        DeskBaseAPIRepository.networkInterface.getTopicParticipants(topicId, params, orgId).enqueue(new UsersHandler(TopicParticipantsTask.this));
    }
}
