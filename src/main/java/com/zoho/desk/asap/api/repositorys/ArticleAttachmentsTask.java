/*
 * Lists the attachments of a knowledge-base article in a given portal language. The request is
 * sent from run() only after the base task's run() completes with no error, and the outcome goes
 * to an AttachmentsResponseHandler built on this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskNetworkInterface;

import java.util.HashMap;

public final class ArticleAttachmentsTask extends PortalApiTask {

    public final String articleId;

    public final String portalLanguage;

    public final ZDPortalCallback.AttachmentsCallback callback;

    public ArticleAttachmentsTask(KnowledgeBaseRepository kbKnowledgeBaseRepos, HashMap<String, Object> params,
                                  ZDPortalCallback.AttachmentsCallback callback, String articleId, String portalLanguage,
                                  ZDPortalCallback.AttachmentsCallback callback1) {

        // The first callback is given to the base class, and callback1 fills this class's callback
        // field.
        super(kbKnowledgeBaseRepos, params, callback);
        this.articleId = articleId;
        this.portalLanguage = portalLanguage;
        this.callback = callback1;
    }

    @Override
    public void run() {
        super.run();
        // On error the method returns without sending a request or calling a callback from this
        // class.
        if (error != null) {
            return;
        }
        ZohoDeskNetworkInterface zohoDeskNetworkInterface = DeskBaseAPIRepository.networkInterface;
        // The article id and language come first, then the params map and the inherited orgId.
        zohoDeskNetworkInterface.getArticleAttachments(articleId, portalLanguage, params, orgId).enqueue(new AttachmentsResponseHandler(this));
    }
}
