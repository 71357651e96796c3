/*
 * A shared two-argument function whose mode picks one of two calls. Mode 0 casts the target to
 * String for invokeCoachMarkText. Any other mode casts it to PhonePBXChatMailFragment for
 * handleGroupSelection.
 */
package us.zoom.prism.compose.widgets.coachmark;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.zphone.zpbx.chatmail.ChatMailItem;
import us.zoom.zphone.zpbx.ui.chatmail.PhonePBXChatMailFragment;

public final class CoachMarkDispatcher implements Function2 {
    // Selects which call this shared lambda makes.
    public final int mode;
    public final Object target;

    public CoachMarkDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                return ZMPrismCoachMarkKt.invokeCoachMarkText((String)this.target, (m_2)first, (Integer)second);
            default:
                // The first argument must be an Integer, which is unboxed, and the second a
                // ChatMailItem; any other types throw ClassCastException.
                return PhonePBXChatMailFragment.handleGroupSelection((PhonePBXChatMailFragment)this.target, ((Integer)first).intValue(), (ChatMailItem)second);
        }
    }
}
