/*
 * A Kotlin Function1 that pairs a stored object with invoke()'s argument and forwards both, each
 * cast to the branch's type, to one of three static calls chosen by kind. The result of that call
 * is returned.
 */
package us.zoom.component.features.plist.ui;

import androidx.compose.ui.platform.l4_2;

import kotlin.jvm.functions.Function1;

import app.inline.x1_2;

import us.zoom.proguard.Event;
import us.zoom.proguard.MessageActions;
import us.zoom.proguard.MessageContext;
import us.zoom.zmsg.view.mm.message.MessageItem;
import us.zoom.zphone.zpbx.fragment.PhoneSettingReceiveSharedCallsDetailFragment;

public final class PlistUiThunkP implements Function1 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public final Object captured;

    public PlistUiThunkP(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs an l4_2 as captured and an x1_2 as the argument; kind 1 needs a
                // MessageItem and a MessageContext; any other kind needs a
                // PhoneSettingReceiveSharedCallsDetailFragment and an Event.
                return ZmPListElementUIKt.hideKeyboardEntry((l4_2) this.captured, (x1_2) obj);
            case 1:
                return MessageActions.handleMessage((MessageItem) this.captured, (MessageContext) obj);
            default:
                return PhoneSettingReceiveSharedCallsDetailFragment.onSettingEvent((PhoneSettingReceiveSharedCallsDetailFragment) this.captured, (Event) obj);
        }
    }
}
