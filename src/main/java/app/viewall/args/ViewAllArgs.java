package app.viewall.args;

import com.bratemex.aol.ui.dashboard.home.other.ViewAllFragment;

/**
 * Immutable holder; neither the fragment nor the title is checked for null.
 */
public final class ViewAllArgs {
    public final ViewAllFragment fragment;
    public final String title;

    public ViewAllArgs(ViewAllFragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }
}
