/*
 * Serves as a Function1 for two separate callbacks selected by type. Type 0 passes a
 * NavigationScope to ZmNavigationMoreSheet.handleScope for the stored sheet, and any other code
 * applies WindowManager.LayoutParams to a ShareScreenFuncBar.
 */
package us.zoom.android.navigation;

import android.view.WindowManager;

import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.feature.sharescreen.view.ShareScreenFuncBar;
import us.zoom.proguard.NavigationScope;

public final class NavigationLayoutFunction implements Function1 {
    public final int type;
    public final Object target;

    public NavigationLayoutFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // No check precedes the casts, so the argument must match the branch chosen by the
        // constructor's code.
        switch (this.type) {
            case 0:
                return ZmNavigationMoreSheet.handleScope((ZmNavigationMoreSheet) this.target, (NavigationScope) obj);
            default:
                return ShareScreenFuncBar.applyWindowParamsOf((ShareScreenFuncBar) this.target, (WindowManager.LayoutParams) obj);
        }
    }
}
