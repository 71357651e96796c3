/*
 * Function1 that forwards its argument with the captured target to either a navigation-state
 * listener or a three-tab selection listener, chosen by kind.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function1;

import us.zoom.prism.compose.widgets.tabs.TabsPreviews;
import us.zoom.proguard.NavigationContext;

public final class TabMapper implements Function1 {
    public final int kind;
    public final Object target;

    public TabMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 needs a ZmNavigationParentFragment and a NavigationContext. Other kinds pass the
        // b2.x1_2 target and the Integer argument unchanged.
        switch (this.kind) {
            case 0:
                return ZmNavigationParentFragment.listenNavigationState$lambda$24$lambda$23$lambda$22((ZmNavigationParentFragment) this.target, (NavigationContext) obj);
            default:
                return TabsPreviews.threeTabsSelectionListener$lambda$2((b2.x1_2) this.target, (Integer) obj);
        }
    }
}
