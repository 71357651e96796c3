/*
 * Function1 with two captured values and a kind. Invoke passes both values, with its argument as
 * the third parameter, to one of two static calls.
 */
package us.zoom.android.navigation;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.prism.chip.tab.ZMPrismChipTabLayout;
import us.zoom.unite.navigation.SubNavigationHandler;

public final class ParentFragmentSelector implements Function1 {
    public final int kind;
    public final Object target;
    public final Object scope;

    public ParentFragmentSelector(int kind, Object target, Object scope) {
        this.kind = kind;
        this.target = target;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 sets a landscape title from a String on a ZmNavigationParentFragment, using the
        // ZmNavigationActivityViewModel argument. Any other kind applies a List through a
        // SubNavigationHandler to a ZMPrismChipTabLayout.
        switch (this.kind) {
            case 0:
                return ZmNavigationParentFragment.invokeSetTitleLandscape((ZmNavigationParentFragment) this.target, (String) this.scope, (ZmNavigationActivityViewModel) obj);
            default:
                return SubNavigationHandler.applyConfig((List) this.target, (SubNavigationHandler) this.scope, (ZMPrismChipTabLayout) obj);
        }
    }
}
