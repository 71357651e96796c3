package app.viewall.args;

import com.bratemex.aol.ui.dashboard.home.other.ViewAllFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Immutable holder; neither the fragment nor the title is checked for null.
 * Invoked, it clears the continue list whose path is the title.
 */
public final class ViewAllArgs implements Function0<Unit> {
    public final ViewAllFragment fragment;
    public final String title;

    public ViewAllArgs(ViewAllFragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public Unit invoke() {
        fragment.viewModel.clearContinue(fragment.requireContext(), title);
        return Unit.INSTANCE;
    }
}
