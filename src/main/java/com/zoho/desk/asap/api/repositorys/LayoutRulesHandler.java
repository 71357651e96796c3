/*
 * Completes a LayoutRulesTask. It forwards a failure exception to the task's callback, or casts a
 * success to LayoutRulesList and delivers it as downloaded rules.
 */
package com.zoho.desk.asap.api.repositorys;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.LayoutRulesList;

public final class LayoutRulesHandler extends com.zoho.desk.asap.api.util.ApiUtilHolder {
    public final LayoutRulesTask task;

    public LayoutRulesHandler(LayoutRulesTask task) {
        super();
        this.task = task;
    }

    @Override
    public final void onError(ZDPortalException exception) {
        this.task.callback.onException(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast requires a LayoutRulesList response; any other type throws ClassCastException.
        this.task.callback.onLayoutRulesDownloaded((LayoutRulesList) obj);
    }
}
