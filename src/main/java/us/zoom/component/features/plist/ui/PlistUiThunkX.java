/*
 * A Kotlin Function0 that holds only a kind and returns the result of one of three parameterless
 * static calls: noOpActionV2 for 0, ZmItemDefaults.noOpCollapse for 1, and
 * AvayaEnhancedCallForwardingFragment.createErrorViewMapStatic for any other value.
 */
package us.zoom.component.features.plist.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ZmItemDefaults;
import us.zoom.zphone.zpsi.ui.avaya.AvayaEnhancedCallForwardingFragment;

public final class PlistUiThunkX implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public PlistUiThunkX(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPListElementUIKt.noOpActionV2();
            case 1:
                return ZmItemDefaults.noOpCollapse();
            default:
                return AvayaEnhancedCallForwardingFragment.createErrorViewMapStatic();
        }
    }
}
