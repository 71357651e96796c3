/*
 * When run, copies the fragment's SDK-initialized flag into its webcast adapter as the joined
 * state, the same sync as kind 0 of CategoryDispatchRunnable.
 */
package app.category;

import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment;

import app.home.WebcastAdapter;

public final class CategoryUpdateRunnable implements Runnable {
    public final CategoryFragment fragment;

    public CategoryUpdateRunnable(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public final void run() {
        CategoryFragment fragment = this.fragment;
        WebcastAdapter webcastAdapter = fragment.webcastAdapter;
        if (webcastAdapter != null) {
            boolean joined = fragment.zoomSdkInitialized;
            // Equal values skip the call, so there is no full notifyDataSetChanged redraw when
            // nothing changed.
            if (webcastAdapter.isJoined != joined) {
                webcastAdapter.isJoined = joined;
                webcastAdapter.notifyDataSetChanged();
            }
        }
    }
}
