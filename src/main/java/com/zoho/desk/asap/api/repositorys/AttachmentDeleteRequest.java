/*
 * Queues the community attachment delete call for attachmentId once the base task's run has left
 * no error. It hands itself to AttachmentDeleteListener, which reaches callback through this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

/**
 * A portal api task for the community attachment delete api.
 */

public final class AttachmentDeleteRequest extends PortalApiTask {

    public final String attachmentId;
    public final ZDPortalCallback.AttachmentDeleteCallback callback;

    public AttachmentDeleteRequest(CommunityApiRepository repository, HashMap<String, String> params, ZDPortalCallback.AttachmentDeleteCallback forceCallback, String attachmentId, ZDPortalCallback.AttachmentDeleteCallback callback) {
        // forceCallback is given to the base class, and callback is kept separately for the
        // listener.
        super(repository, params, forceCallback);
        this.callback = callback;
        this.attachmentId = attachmentId;
    }

    @Override
    public final void run() {
        super.run();
        // When the base run has set error, the method returns and no delete request is sent.
        if(error != null) {
            return;
        }
        DeskBaseAPIRepository.networkInterface.deleteCommunityAttachment(attachmentId,params,orgId).enqueue(new AttachmentDeleteListener(this));
    }
}
