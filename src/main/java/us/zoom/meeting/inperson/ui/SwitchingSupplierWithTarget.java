/*
 * Binds a target object to one of five zero-argument calls chosen by selector. The target's
 * required type follows the branch: a Function0 for 0, then ChatStateHelper, TeamChatViewModel and
 * CallStateHelper for 1 to 3, and an MMBookmarkFragment for any other value.
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ChatStateHelper;
import us.zoom.proguard.TeamChatViewModel;
import us.zoom.proguard.CallStateHelper;
import us.zoom.zimmsg.chats.MMBookmarkFragment;

public final class SwitchingSupplierWithTarget implements Function0<Object> {
    public final int selector;
    public final Object target;
    public SwitchingSupplierWithTarget(Object target, int selector) {
        this.selector = selector; this.target = target;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            // The stored Function0 is passed on to callInvokeCallbackD, not invoked by this class
            // itself.
            case 0: return ZmTopBarElementUIKt.callInvokeCallbackD((Function0) target);
            case 1: return ChatStateHelper.computeState((ChatStateHelper) target);
            case 2: return TeamChatViewModel.wrapViewModel((TeamChatViewModel) target);
            case 3: return CallStateHelper.resolveState((CallStateHelper) target);
            default: return MMBookmarkFragment.createAdapter((MMBookmarkFragment) target);
        }
    }
}
