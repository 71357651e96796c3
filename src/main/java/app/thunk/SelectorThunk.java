/*
 * Chooses one of five producers by kind. Kind 0 reads the secondary content of an EpubNavigator's
 * state. Kinds 1, 2 and 3 pass a wg8, pb5 or x70 target to a matching static call.
 */
package app.thunk;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.ZmCreateBOElementUIKt;
import us.zoom.proguard.pb5;
import us.zoom.proguard.wg8;
import us.zoom.proguard.x70;
import us.zoom.uinova.compose.BaseActionSheetKt;

public final class SelectorThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;
    public final Object target;

    public SelectorThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((EpubNavigator) this.target).state.secondary.content;
            case 1:
                return ZmCreateBOElementUIKt.F0((wg8) this.target);
            case 2:
                return pb5.g((pb5) this.target);
            case 3:
                return x70.i((x70) this.target);
            // Reached by any kind above 3 or below 0, so those kinds need a Function0 target.
            default:
                return BaseActionSheetKt.h((Function0) this.target);
        }
    }
}
