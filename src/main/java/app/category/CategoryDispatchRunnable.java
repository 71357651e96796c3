/*
 * Runs one of two actions, chosen by the kind code. Kind 0 copies the fragment's SDK-initialized
 * flag into its webcast adapter as the joined state. Any other code passes the target as a Context
 * to ZMStats.E.
 */
package app.category;

import android.content.Context;

import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment;

import app.home.WebcastAdapter;

import us.zoom.apm.stats.ZMStats;

public final class CategoryDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CategoryDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CategoryFragment fragment = (CategoryFragment) this.target;
                WebcastAdapter webcastAdapter = fragment.webcastAdapter;
                // The adapter may not exist yet, and then nothing is synced.
                if (webcastAdapter != null) {
                    boolean joined = fragment.zoomSdkInitialized;
                    // Comparing first means the list is redrawn only when the flag really changed,
                    // e.g. false to true, and not on every run.
                    if (webcastAdapter.isJoined != joined) {
                        webcastAdapter.isJoined = joined;
                        webcastAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                ZMStats.E((Context) this.target);
        }
    }
}
