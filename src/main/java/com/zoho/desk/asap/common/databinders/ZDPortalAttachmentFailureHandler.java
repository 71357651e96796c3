/*
 * Reports a failed attachment download back through the binder's navigation handler. The result is
 * keyed by the attachment id and carries attachmentStatus "downloadFailed" plus the exception as
 * JSON.
 */
package com.zoho.desk.asap.common.databinders;

import android.os.Bundle;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.common.utils.ZDPortalAttachmentData;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZDPortalAttachmentFailureHandler implements Function1<ZDPortalException, Unit> {
    public final ZDPortalAttachmentData attachmentData;
    public final AttachmentPreviewBinder2 binder;

    public ZDPortalAttachmentFailureHandler(AttachmentPreviewBinder2 binder, ZDPortalAttachmentData attachmentData) {
        this.binder = binder;
        this.attachmentData = attachmentData;
    }

    @Override
    public final Unit invoke(ZDPortalException exception) {
        ZPlatformOnNavigationHandler navigationHandler = this.binder.getNavHandler();
        // When there is no navigation handler, the failure is dropped and Unit is still returned.
        if (navigationHandler != null) {
            String id = this.attachmentData.getId();
            Bundle bundle = new Bundle(); bundle.putString("attachmentStatus", "downloadFailed");
            // Gson serialises the exception's fields here, and a null exception gives the JSON
            // text null.
            bundle.putString("errorData", this.binder.getGson().toJson(exception));
            Unit unit = Unit.INSTANCE;
            navigationHandler.setResult(id, bundle);
        }
        return Unit.INSTANCE;
    }
}
