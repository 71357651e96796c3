/*
 * Downloads one attachment of a knowledge-base article, identified by article id, attachment id
 * and file type. run() sends the request only if the base task's run() leaves no error. Unlike
 * most other tasks here, the response handler is built from the stored download callback rather
 * than from the whole task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskNetworkInterface;

import java.util.HashMap;

public final class DownloadArticleAttachmentTask extends PortalApiTask {

    public final String articleId;

    public final String attachmentId;

    public final String fileType;

    public final ZDPortalCallback.DownloadAttachmentCallback callback;

    public DownloadArticleAttachmentTask(KnowledgeBaseRepository kbRepository,
                                         HashMap<String, Object> params,
                                         ZDPortalCallback.DownloadAttachmentCallback callback,
                                         String articleId, String attachmentId, String fileType,
                                         ZDPortalCallback.DownloadAttachmentCallback callback1) {

        // The first callback is passed to the base class, and callback1 fills the field that the
        // handler is built from.
        super(kbRepository, params, callback);
        this.articleId = articleId;
        this.attachmentId = attachmentId;
        this.fileType = fileType;
        this.callback = callback1;
    }

    @Override
    public void run() {
        super.run();
        // On error, this class invokes neither callback.
        if (error != null) {
            return;
        }
        ZohoDeskNetworkInterface zohoDeskNetworkInterface = DeskBaseAPIRepository.networkInterface;
        // DownloadAttachmentHandler is constructed from callback1 alone, not from this task.
        zohoDeskNetworkInterface.downloadArticleAttachment(articleId, attachmentId, fileType, params, orgId).enqueue(new DownloadAttachmentHandler(callback));
    }
}
