/*
 * Function1 that, depending on kind, hands a NavigationContext to
 * NavigationViewModel.handleNavigationContext or passes the raw argument to
 * BooleanMapperUtil.mapValue.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.BooleanMapperUtil;
import us.zoom.proguard.NavigationContext;

public final class ShareMapper implements Function1 {
    public final int kind;

    public ShareMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only the kind 0 branch casts the argument. The other branch passes it on as a plain
        // Object.
        switch (this.kind) {
            case 0:
                return NavigationViewModel.handleNavigationContext((NavigationContext) obj);
            default:
                return BooleanMapperUtil.mapValue(obj);
        }
    }
}
