/*
 * A Kotlin Function1 with no captured state. Kind 0 passes the argument, cast to Integer, to
 * ZmPListElementUIKt.getItemContentTypeEntry; any other kind passes it, cast to MessageContext, to
 * MessageActions.handleContext.
 */
package us.zoom.component.features.plist.ui;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessageActions;
import us.zoom.proguard.MessageContext;

public final class PlistUiThunkV implements Function1 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public PlistUiThunkV(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmPListElementUIKt.getItemContentTypeEntry((Integer) obj);
            default:
                return MessageActions.handleContext((MessageContext) obj);
        }
    }
}
