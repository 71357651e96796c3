/*
 * Function1 that maps its argument through NavigationViewModel.isNavigationReady or
 * BooleanMapperUtil.mapBoolean, as kind selects.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.BooleanMapperUtil;
import us.zoom.proguard.NavigationScope;

public final class VisibilityMapper implements Function1 {
    public final int kind;

    public VisibilityMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The non-zero branch unboxes a Boolean, so a null argument throws NullPointerException
        // there.
        switch (this.kind) {
            case 0:
                return NavigationViewModel.isNavigationReady((NavigationScope) obj);
            default:
                return BooleanMapperUtil.mapBoolean(((Boolean) obj).booleanValue());
        }
    }
}
