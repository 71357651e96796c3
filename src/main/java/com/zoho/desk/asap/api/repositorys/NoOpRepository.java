/*
 * A PortalRequestHandler whose onSuccess and onFailure do nothing, for a caller that needs a
 * handler but ignores the outcome.
 */
package com.zoho.desk.asap.api.repositorys;

import android.content.Context;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.util.PortalRequestHandler;

/**
 * A no-op handler that ignores both success and failure.
 */

public final class NoOpRepository extends PortalRequestHandler {

    public NoOpRepository(Context context) {
        super(context);
    }

    @Override
    public final void onSuccess() { }

    @Override
    public final void onFailure(ZDPortalException exception) { }
}
