/*
 * Wraps one bandwidth sample for one listener entry as a Runnable, so the delivery can be handed
 * to another thread and run there later.
 */
package app.media.streaming;

public final class BandwidthSampleTask implements Runnable {
    public final BandwidthMeter.EventListener.ListenerHolder.ListenerEntry entry;
    public final int bitrate;
    public final long elapsedMs;
    public final long bytesTransferred;

    public BandwidthSampleTask(BandwidthMeter.EventListener.ListenerHolder.ListenerEntry entry, int bitrate, long elapsedMs, long bytesTransferred) {
        this.entry = entry;
        this.bitrate = bitrate;
        this.elapsedMs = elapsedMs;
        this.bytesTransferred = bytesTransferred;
    }

    @Override
    public final void run() {
        // Passes the captured values in the order bitrate, elapsed time, bytes, and does not check
        // the entry's released flag before calling.
        this.entry.listener.onBandwidthSample(this.bitrate, this.elapsedMs, this.bytesTransferred);
    }
}
