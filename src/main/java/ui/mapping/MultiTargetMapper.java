/*
 * Single-argument function whose behavior is chosen by an integer fixed at construction; each
 * invoke casts its argument to the type that variant expects and returns the matching static
 * helper's result.
 */
package ui.mapping;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.common.ps.jnibridge.PSCallback;
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.ZmSettingsElementUIKt;
import us.zoom.component.features.plist.ui.ZmPListElementUIKt;
import us.zoom.proguard.PsCallbackListener;

public final class MultiTargetMapper implements Function1 {
    public final int variant;

    public MultiTargetMapper(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any value other than 0 or 1, negatives included, takes the String branch; an argument of
        // the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return PSCallback.forwardToListener((PsCallbackListener) obj);
            case 1:
                return ZmSettingsElementUIKt.configureReceiver((j0_2) obj);
            default:
                return ZmPListElementUIKt.ignoreText((String) obj);
        }
    }
}
