/*
 * Supplies an object derived from its stored target on each invoke. Type 0 asks
 * ZmNavigationMoreSheet.provideFor for the sheet, and every other code asks
 * ZappAppFragment.createActionSheetComponent for the fragment.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function0;

import us.zoom.zapp.fragment.ZappAppFragment;

public final class ZappFragmentSupplier implements Function0 {
    public final int type;
    public final Object target;

    public ZappFragmentSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target's class must match the code, since it is cast here.
        switch (this.type) {
            case 0:
                return ZmNavigationMoreSheet.provideFor((ZmNavigationMoreSheet) this.target);
            default:
                return ZappAppFragment.createActionSheetComponent((ZappAppFragment) this.target);
        }
    }
}
