/*
 * A five-way kind switch over one target. It returns field j of the f2_2 target's c.a, or the
 * result of NavigationViewModel.createNavigator, ContactListDelegate.createFilter or
 * ThreadListDelegate.createLayoutManager. It can also return ReactionHelper.createPicker on a
 * ReactionPanel.Item target.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.android.navigation.NavigationViewModel;
import us.zoom.proguard.ContactListDelegate;
import us.zoom.proguard.ReactionHelper;
import us.zoom.proguard.ReactionPanel;
import us.zoom.proguard.ThreadListDelegate;

public final class NavigationLambda implements Function0 {
    public final int kind;
    public final Object target;

    public NavigationLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Each case casts the same target to a different type, so the kind given to the
        // constructor fixes which type the target must have. A mismatch throws ClassCastException
        // on invoke, not on construction.
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.a.j;
            case 1:
                return NavigationViewModel.createNavigator((NavigationViewModel) this.target);
            case 2:
                return ContactListDelegate.createFilter((ContactListDelegate) this.target);
            case 3:
                return ThreadListDelegate.createLayoutManager((ThreadListDelegate) this.target);
            default:
                return ReactionHelper.createPicker((ReactionPanel.Item) this.target);
        }
    }
}
