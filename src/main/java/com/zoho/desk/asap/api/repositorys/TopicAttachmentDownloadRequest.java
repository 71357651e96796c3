/*
 * Downloads the attachment id of a topic comment, given topicId and commentId, once the base
 * task's run has left no error. Unlike the other requests here, the result goes to a
 * DownloadAttachmentHandler built from callback alone, not from this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * A portal api task for topic comment attachment download api.
 */

public final class TopicAttachmentDownloadRequest extends PortalApiTask {

    public final ZDPortalCallback.DownloadAttachmentCallback callback;
    public final String topicId;
    public final String id;
    public final String commentId;

    /**
     * The constructor takes commentId before id, which is the same order the network call uses,
     * even though the fields are declared in a different order.
     */
    public TopicAttachmentDownloadRequest(CommunityApiRepository repository, HashMap<String, String> params, ZDPortalCallback.DownloadAttachmentCallback forceCallback, String topicId, String commentId, String id,ZDPortalCallback.DownloadAttachmentCallback callback) {
        super(repository, params, forceCallback);
        this.topicId = topicId;
        this.commentId = commentId;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final void run() {
        super.run();
        // When the base run has set error, no download starts.
        if (error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.downloadTopicCommentAttachment(topicId, commentId, id, params, orgId).enqueue(new DownloadAttachmentHandler(callback));
    }
}
