/*
 * Supplies a no-argument Function0 with no captured state; invoke routes by the kind code to one
 * of three static providers and returns whatever that provider returns.
 */
package us.zoom.aicplus.conf.newflow;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.CallbackDefaults;
import us.zoom.uinova.compose.BaseActionSheetKt;

public final class ProxyFunction0Empty implements Function0 {

    public final int kind;

    public ProxyFunction0Empty(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 are matched exactly; any other value, such as 2 or -1, reaches
        // BaseActionSheetKt.defaultAction.
        switch (this.kind) {
            case 0:
                return StopAICompanionUIKt.noOpEntry();
            case 1:
                return CallbackDefaults.emptyCallback();
            default:
                return BaseActionSheetKt.defaultAction();
        }
    }
}
