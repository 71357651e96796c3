/*
 * Runs with an Android Context, reads the stored desk key, and passes it with the org-change and
 * key-required flags to the repository's dispatchWithAuth for the waiting PortalApiTask. If the
 * load fails, the exception is stored on that task and the task runs anyway, so the task itself
 * decides how to report it.
 */
package com.zoho.desk.asap.api.repositorys;

import android.content.Context;

import com.zoho.desk.asap.api.ZDPortalException;

public final class DeskKeyLoadTask extends com.zoho.desk.asap.api.util.ContextTask {
    public final DeskBaseAPIRepository repository;
    public final PortalApiTask task;
    public final boolean isOrgChanged;
    public final boolean isKeyRequired;

    public DeskKeyLoadTask(DeskBaseAPIRepository repository, Context context, PortalApiTask task, boolean isOrgChanged, boolean isKeyRequired) {
        super(context);
        this.repository = repository;
        this.task = task;
        this.isOrgChanged = isOrgChanged;
        this.isKeyRequired = isKeyRequired;
    }

    @Override // com.zoho.desk.asap.api.util.ContextTask
    public final void execute() {
        // The key comes from prefUtil each time execute runs, not from a value captured at
        // construction.
        this.repository.dispatchWithAuth(this.task, this.repository.prefUtil.getDeskKey(), this.isOrgChanged, this.isKeyRequired);
    }

    @Override // com.zoho.desk.asap.api.util.ContextTask
    public final void onError(ZDPortalException exception) {
        // The error must be set before run(). The tasks in this package check it after super.run()
        // and then skip their network call, and some also log the message.
        this.task.error = exception;
        this.task.run();
    }
}
