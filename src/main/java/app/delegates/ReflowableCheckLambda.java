/*
 * Kind 0 combines three conditions on the f2_2 target into one Boolean. Any other kind returns
 * FaxDetailsFragment.deleteFax for the target.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.epub.EpubLayout;

import us.zoom.zphone.zpbx.ui.efax.view.FaxDetailsFragment;

public final class ReflowableCheckLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ReflowableCheckLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                f2_2 state = (f2_2) this.target;
                // True only when a is EpubLayout.REFLOWABLE, c.b.o is false and c.a.k is non-null.
                // Because && short-circuits, a layout that is not reflowable skips the other two
                // reads.
                return Boolean.valueOf(state.a == EpubLayout.REFLOWABLE && !state.c.b.o && state.c.a.k != null);
            default:
                return FaxDetailsFragment.deleteFax((FaxDetailsFragment) this.target);
        }
    }
}
