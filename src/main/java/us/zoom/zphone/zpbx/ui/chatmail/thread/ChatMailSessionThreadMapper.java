/*
 * Function that casts its argument to Boolean and returns forwardUnitResult for it. An argument of
 * another type throws ClassCastException.
 */
package us.zoom.zphone.zpbx.ui.chatmail.thread;

import kotlin.jvm.functions.Function1;

public final class ChatMailSessionThreadMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return CmmChatMailSessionThreadFragment.forwardUnitResult((Boolean) obj);
    }
}
