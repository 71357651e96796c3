/*
 * A queued task that downloads one attachment of a community topic. The topicId and attachmentId
 * pair, with params and the inherited orgId, goes to downloadTopicAttachment.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class TopicAttachmentDownloadRequest2 extends PortalApiTask {
    public final String topicId;
    public final String attachmentId;
    public final ZDPortalCallback.DownloadAttachmentCallback downloadCallback;
    public TopicAttachmentDownloadRequest2(CommunityApiRepository repository, HashMap params,
                                           ZDPortalCallback.DownloadAttachmentCallback callback, String topicId, String attachmentId, ZDPortalCallback.DownloadAttachmentCallback downloadCallback) {
        super(repository, params, callback);
        this.topicId = topicId;
        this.attachmentId = attachmentId;
         this.downloadCallback = downloadCallback;
    }

    @Override
    public final void run() {
        super.run();
        // If error is set after the base run, no download starts and downloadCallback is not
        // notified from here.
        if(error != null) {
            return;
        }
        // Unlike the other request tasks, the handler is given the callback itself rather than
        // this request, so it does not depend on this task's fields.
        DeskBaseAPIRepository.networkInterface.downloadTopicAttachment(topicId, attachmentId, params, orgId).enqueue(new DownloadAttachmentHandler(downloadCallback));
    }
}
