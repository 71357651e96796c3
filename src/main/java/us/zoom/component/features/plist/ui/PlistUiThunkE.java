/*
 * A Kotlin Function1 that combines a stored object with invoke()'s argument and forwards them to
 * one of two static calls picked by kind.
 */
package us.zoom.component.features.plist.ui;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessageActions;
import us.zoom.proguard.MessageContext;
import us.zoom.zmsg.view.mm.message.MessageItem;

public final class PlistUiThunkE implements Function1 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public final Object captured;

    public PlistUiThunkE(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Here the argument comes first and must be a String, while captured must be a
                // Map; any kind other than 0 needs a MessageItem and a MessageContext instead.
                return ZmPListElementUIKt.setMenuItemsEntry((String) obj, (Map) this.captured);
            default:
                return MessageActions.checkMessage((MessageItem) this.captured, (MessageContext) obj);
        }
    }
}
