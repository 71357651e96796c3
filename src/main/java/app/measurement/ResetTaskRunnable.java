/*
 * Runnable that resets the owning ResetController at the given timestamp with the flag set to
 * true, then asks the service client for a value into a new AtomicReference; the reset always runs
 * first.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetTaskRunnable implements Runnable {
    public final ResetController owner;
    public final long timestamp;

    public ResetTaskRunnable(ResetController owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.owner.reset(this.timestamp, true);
        this.owner.context.serviceClient().requestValue(new AtomicReference());
    }
}
