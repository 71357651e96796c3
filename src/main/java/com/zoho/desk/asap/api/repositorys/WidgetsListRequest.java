/*
 * A queued task that fetches the widgets list. It uses the asap id read from the repository's
 * prefUtil at run time rather than at construction, and a WidgetsListCallbackAdapter holding this
 * request handles the reply.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;

import java.util.HashMap;

public final class WidgetsListRequest extends PortalApiTask {
    /**
     * The repository is kept here so that run() can reach prefUtil for the asap id.
     */
    public final DeskBaseAPIRepository apiRepository;
    public final ZDPortalCallback.WidgetsListCallback widgetsCallback;
    public WidgetsListRequest(DeskBaseAPIRepository repository, HashMap params,
                              ZDPortalCallback.WidgetsListCallback callback, ZDPortalCallback.WidgetsListCallback widgetsCallback) {
        super(repository, params, callback);
        this.apiRepository = repository;
        this.widgetsCallback = widgetsCallback;
    }

    @Override
    public final void run() {
        super.run();
        if(error != null) {
            // The error message is logged before returning, and no request or callback follows.
            ZohoDeskPortalSDK.Logger.checkAndLogMessage(error.getErrorMsg());
            return;
        }
        // Unlike most of these calls, no orgId is passed here, only the asap id and params.
        DeskBaseAPIRepository.networkInterface.getWidgetsList(apiRepository.prefUtil.getAsapId(), params).enqueue(new WidgetsListCallbackAdapter(this));
    }
}
