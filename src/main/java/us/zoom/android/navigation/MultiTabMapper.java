/*
 * Function1 that picks by kind one of three static calls, each taking the captured target and then
 * the invoke argument.
 */
package us.zoom.android.navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import us.zoom.prism.compose.widgets.tabs.TabsPreviews;
import us.zoom.proguard.FragmentRequestHandler;
import us.zoom.proguard.NavigationScope;
import us.zoom.proguard.SafeTransaction;

public final class MultiTabMapper implements Function1 {
    public final int kind;
    public final Object target;

    public MultiTabMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 switches the menu of a ZmNavigationParentFragment for a NavigationScope. Kind 1
        // passes the Integer argument boxed, without unboxing it. Any other kind applies a
        // SafeTransaction to a Fragment.
        switch (this.kind) {
            case 0:
                return ZmNavigationParentFragment.switchMenu$lambda$27((ZmNavigationParentFragment) this.target, (NavigationScope) obj);
            case 1:
                return TabsPreviews.fiveTabsSelectionListener$lambda$10((b2.x1_2) this.target, (Integer) obj);
            default:
                return FragmentRequestHandler.applyTransaction((Fragment) this.target, (SafeTransaction) obj);
        }
    }
}
