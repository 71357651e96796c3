// Stand-in for the meeting SDK's performance statistics (us.zoom.apm.stats.ZMStats, not in this tree),
// which its native engine keeps; the engine is not rebuilt, so nothing is recorded. Only the members
// that built callers name.
package us.zoom.apm.stats;

import android.content.Context;

public final class ZMStats {
    private ZMStats() {
    }

    /** Hands the app's context to the engine's statistics; with no engine here, nothing to hand on. */
    public static void E(Context context) {
    }

    /** Records a named statistics event; with no engine here, nothing is recorded. */
    public static void A(String event) {
    }
}
