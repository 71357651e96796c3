/*
 * Acts as a Runnable whose kind picks the work: 0 refreshes a View through
 * ZmPreMeetingPage.AttachedViewRefresher.refreshView, and any other kind runs
 * TelemetryCacheManager.runCacheTask on the target.
 */
package us.zoom.premeeting.page;

import android.view.View;

import us.zoom.telemetry.jni.TelemetryCacheManager;

/** Shared lambda class; {@code kind} selects the body to run. */
public final class PreMeetingSwitchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public PreMeetingSwitchRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Both branches end in return, so exactly one body runs per call; the target's type must
        // match the kind.
        switch (this.kind) {
            case 0:
                ZmPreMeetingPage.AttachedViewRefresher.refreshView((View) this.target);
                return;
            default:
                TelemetryCacheManager.runCacheTask((TelemetryCacheManager) this.target);
                return;
        }
    }
}
