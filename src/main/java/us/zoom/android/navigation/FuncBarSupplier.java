/*
 * Function0 whose invoke returns the result of one of four no-argument static calls, chosen by the
 * kind passed to the constructor.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.sharescreen.view.ShareScreenFuncBar;
import us.zoom.proguard.BarProvider;
import us.zoom.proguard.DefaultFactory;

public final class FuncBarSupplier implements Function0 {
    public final int kind;

    public FuncBarSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 2 each map to one call. Any other kind, such as 3 or -1, reaches
        // DefaultFactory.createInstance.
        switch (this.kind) {
            case 0:
                return ZmNavigationItemData.createDefault();
            case 1:
                return ShareScreenFuncBar.getScreenMargin();
            case 2:
                return BarProvider.createBar();
            default:
                return DefaultFactory.createInstance();
        }
    }
}
