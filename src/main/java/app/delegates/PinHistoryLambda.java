/*
 * A six-way kind switch. It returns whether the f2_2 target's c.a.a is non-null, or the result of
 * one static helper applied to the target. The helpers are NavigationViewModel.createDestinations,
 * MMListViewModel.getLogTag, ContactListDelegate.createSearchState,
 * ThreadListDelegate.createAdapter and MMPinHistoryFragment.handleEmptyPinHistoryStatic.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.android.navigation.NavigationViewModel;
import us.zoom.feature.mmchat.uicomm.list.MMListViewModel;
import us.zoom.proguard.ContactListDelegate;
import us.zoom.proguard.ThreadListDelegate;
import us.zoom.zmsg.pinhistory.MMPinHistoryFragment;

public final class PinHistoryLambda implements Function0 {
    public final int kind;
    public final Object target;

    public PinHistoryLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only presence is tested; the value of a is never read here.
                return Boolean.valueOf(((f2_2) this.target).c.a.a != null);
            case 1:
                return NavigationViewModel.createDestinations((NavigationViewModel) this.target);
            case 2:
                return MMListViewModel.getLogTag((MMListViewModel) this.target);
            case 3:
                return ContactListDelegate.createSearchState((ContactListDelegate) this.target);
            case 4:
                return ThreadListDelegate.createAdapter((ThreadListDelegate) this.target);
            // Kinds 5 and above all land here, so the target must be an MMPinHistoryFragment.
            default:
                return MMPinHistoryFragment.handleEmptyPinHistoryStatic((MMPinHistoryFragment) this.target);
        }
    }
}
