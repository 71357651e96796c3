/*
 * Ends the stored looper's message loop when run, discarding its pending messages; run never reads
 * the stored target.
 */
package app.video.render;

import android.os.Looper;

import sdk.android.api.org.webrtc.d_2;

public final class LooperQuitTask implements Runnable {
    public final Looper looper;
    public final d_2 target;

    public LooperQuitTask(d_2 target, Looper looper) {
        this.target = target;
        this.looper = looper;
    }

    @Override
    public final void run() {
        this.looper.quit();
    }
}
