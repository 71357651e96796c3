/*
 * Function0 that calls one of three static methods on a single captured target, chosen by kind,
 * and returns the result.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ListViewModel;
import us.zoom.zimmsg.teamchat.IMTeamChatFragment;

public final class SupplierMapper implements Function0 {
    public final int kind;
    public final Object target;

    public SupplierMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 expects a ZmNavigationTab, kind 1 a ListViewModel and any other kind an
        // IMTeamChatFragment. A wrong target type throws ClassCastException on invoke, not at
        // construction.
        switch (this.kind) {
            case 0:
                return ZmNavigationTabsController.handleTabDoubleClickBridge((ZmNavigationTab) this.target);
            case 1:
                return ListViewModel.loadList((ListViewModel) this.target);
            default:
                return IMTeamChatFragment.shouldShowFloatingActionButtonDelegate$lambda$35((IMTeamChatFragment) this.target);
        }
    }
}
