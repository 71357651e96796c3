/*
 * Static maps from clip pkid to progress listener and to progress in milliseconds, both backed by
 * synchronized Hashtables.
 */
package app.livechat.tasks;

import java.util.Hashtable;

public class ProgressRegistry {

    public static final Hashtable<String, ProgressListener> listeners = new Hashtable<>();
    public static final Hashtable<String, Integer> progresses = new Hashtable<>();

    public static int getProgress(String pkid) {
        // An unknown pkid reads as -1. Hashtable rejects null keys, so a null pkid throws here,
        // while setProgress simply ignores it.
        return progresses.containsKey(pkid) ? progresses.get(pkid) : -1;
    }

    public static void setProgress(int progress, String pkid) {
        if (pkid != null) progresses.put(pkid, progress);
    }

    public interface ProgressListener {
        void onProgress(int progress, boolean completed);
    }
}
