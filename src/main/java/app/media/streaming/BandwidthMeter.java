/*
 * Defines a bandwidth meter that reports samples to listeners, each registered together with the
 * Handler it pairs with. ListenerHolder keeps those handler and listener pairs in a copy-on-write
 * list, so the list can be walked while entries are added or removed.
 */
package app.media.streaming;

import android.os.Handler;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

import java.util.concurrent.CopyOnWriteArrayList;

public interface BandwidthMeter {

    public interface EventListener {

        public static final class ListenerHolder {
            public final CopyOnWriteArrayList<ListenerEntry> entries = new CopyOnWriteArrayList<>();

            public static final class ListenerEntry {
                public final Handler handler;
                public final EventListener listener;
                public boolean released;

                public ListenerEntry(Handler handler, EventListener listener) {
                    this.handler = handler;
                    this.listener = listener;
                }
            }
        }

        void onBandwidthSample(int bitrate, long elapsedMs, long bytesTransferred);
    }

    void addEventListener(Handler handler, EventListener eventListener);

    void addTransferListener(Clock clock);

    DefaultBandwidthMeter getTransferListener();
}
