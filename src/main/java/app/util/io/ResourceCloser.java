/*
 * Gathers small helpers: appending a number between two strings, releasing a resource by its kind,
 * and, as a Consumer, moving a player to its next item. closeResource checks each supported type
 * in turn and throws IllegalArgumentException for any other.
 */
package app.util.io;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.Consumer;

public final class ResourceCloser implements Consumer {

    /**
     * Appends prefix, value and suffix in that order; for example 5 with "(" and ")" gives "(5)".
     */
    public static void appendSegments(long value, String prefix, String suffix, StringBuilder sb) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    // Closes or releases the resource in the way its type requires.
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) autoCloseable;
            // The shared common pool is left running.
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    int interrupted = 0;
                    // Waits for termination; the first interruption forces an immediate shutdown.
                    while (!terminated) {
                        try {
                            // Waits in one-day slices, looping until termination is confirmed.
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (interrupted == 0) {
                                service.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    // Restores the interrupt flag so callers still see the interruption that was
                    // caught above.
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
            return;
        }
        if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
            return;
        }
        // Only MediaDrm is left to handle; any other type is rejected.
        if (!(autoCloseable instanceof MediaDrm)) {
            throw new IllegalArgumentException();
        }
        ((MediaDrm) autoCloseable).release();
    }

    /**
     * Casts the argument to Player, so any other object fails with ClassCastException.
     */
    @Override
    public void accept(Object object) {
        ((Player) object).seekToNext();
    }
}
