/*
 * Delivers one progress value to a listener on whichever thread it is posted to. The completed
 * flag is the inverse of the playing state captured at creation, so a paused player reports
 * completed.
 */
package app.livechat.tasks;

public final class ProgressNotifier implements Runnable {

    public final ProgressRegistry.ProgressListener listener;
    public final int progress;
    public final boolean playing;

    public ProgressNotifier(ProgressRegistry.ProgressListener listener, int progress, boolean playing) {
        this.listener = listener;
        this.progress = progress;
        this.playing = playing;
    }

    @Override
    public void run() {
        listener.onProgress(progress, !playing);
    }
}
