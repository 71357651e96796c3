/*
 * Both outcomes of an attachment deletion are ignored, so a caller passing this gets no signal of
 * success or failure.
 */
package com.zoho.desk.asap.common.databinders;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;

public final class AttachmentDeleteNoOpCallback implements ZDPortalCallback.AttachmentDeleteCallback {
    @Override
    public final void onException(ZDPortalException exception) {
    }

    @Override
    public final void onAttachmentDeleted() {
    }
}
