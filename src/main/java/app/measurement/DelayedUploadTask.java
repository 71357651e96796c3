/*
 * Callback run through its ConversationFragment base that starts an upload for the owning
 * UploadScheduler: it first confirms it is on the worker thread, then logs a debug line and calls
 * the uploader.
 */
package app.measurement;

/**
 * 延时上传
 */
public final class DelayedUploadTask extends ConversationFragment {
    public final UploadScheduler owner;

    public DelayedUploadTask(UploadScheduler owner, ComponentHost host) {
        super(host);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        UploadScheduler scheduler = this.owner;
        scheduler.checkOnWorker();
        MeasurementLogger logger = scheduler.context.logger;
        MeasurementContext.requireLogger(logger);
        logger.debug.log("Starting upload from DelayedRunnable");
        scheduler.uploader.startUpload();
    }
}
