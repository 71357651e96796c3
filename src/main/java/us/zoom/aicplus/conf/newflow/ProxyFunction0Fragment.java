/*
 * Wraps a target object as a Function0 and, on invoke, hands it to one of three static handlers
 * chosen by kind, casting it to that handler's parameter type.
 */
package us.zoom.aicplus.conf.newflow;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MessageDelegate;
import us.zoom.zmsg.fragment.MMCommonMsgFragment;

public final class ProxyFunction0Fragment implements Function0 {

    public final int kind;

    /**
     * Declared as Object so one field can hold any of the three target types; the constructor does
     * not check that it matches kind.
     */
    public final Object target;

    public ProxyFunction0Fragment(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs an AICompanionBottomSheet, kind 1 a MessageDelegate, and anything else an
        // MMCommonMsgFragment; a wrong pairing throws ClassCastException at call time.
        switch (this.kind) {
            case 0:
                return AICompanionBottomSheet.handleSheetAction((AICompanionBottomSheet) this.target);
            case 1:
                return MessageDelegate.onMessageAction((MessageDelegate) this.target);
            default:
                return MMCommonMsgFragment.onCommonMsgAction((MMCommonMsgFragment) this.target);
        }
    }
}
