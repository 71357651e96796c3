/*
 * A Kotlin Function0 with two routes. Kind 0 hands the captured Function0 to
 * ZmPListElementUIKt.invokeActionEntry; any other kind hands captured, cast to the MessageItem
 * imported here, to ZmMessageHelper.refreshMessage. The result of that call is returned.
 */
package us.zoom.component.features.plist.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MessageItem;
import us.zoom.proguard.ZmMessageHelper;

public final class PlistUiThunkI0 implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public final Object captured;

    public PlistUiThunkI0(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPListElementUIKt.invokeActionEntry((Function0) this.captured);
            default:
                return ZmMessageHelper.refreshMessage((MessageItem) this.captured);
        }
    }
}
