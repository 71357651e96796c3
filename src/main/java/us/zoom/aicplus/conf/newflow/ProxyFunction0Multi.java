/*
 * Packs seven different no-argument callbacks into one Function0 type. The constructor stores a
 * target and a kind code, and invoke casts the target to the type that kind requires before
 * forwarding it to a static handler and returning its result. Pairing a kind with a target of
 * another type is not detected until invoke runs.
 */
package us.zoom.aicplus.conf.newflow;

import kotlin.jvm.functions.Function0;

import us.zoom.premeeting.ui.ZmPMIMeetingFragment;
import us.zoom.proguard.CompanionPromptState;
import us.zoom.proguard.ItemDelegate;
import us.zoom.proguard.ListDelegate;
import us.zoom.proguard.MenuDelegate;
import us.zoom.proguard.ViewDelegate;
import us.zoom.zmsg.fragment.MMCommonMsgFragment;

public final class ProxyFunction0Multi implements Function0 {

    /**
     * Selects the branch in invoke: values 0 to 5 map one-to-one to branches, and any other value,
     * for example 6 or 42, uses the MMCommonMsgFragment callback.
     */
    public final int kind;

    public final Object target;

    public ProxyFunction0Multi(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target is never null-checked; a null target passes every cast and reaches the
        // handler as null.
        switch (this.kind) {
            case 0:
                return StartAICompanionUIKt.dispatchAskClick((CompanionPromptState) this.target);
            case 1:
                return ZmPMIMeetingFragment.leaveMeetingForward((ZmPMIMeetingFragment) this.target);
            case 2:
                return ListDelegate.onListAction((ListDelegate) this.target);
            case 3:
                return ItemDelegate.onItemAction((ItemDelegate) this.target);
            case 4:
                return MenuDelegate.onMenuAction((MenuDelegate) this.target);
            case 5:
                return ViewDelegate.onViewAction((ViewDelegate) this.target);
            default:
                return MMCommonMsgFragment.onCommonMsgCallback((MMCommonMsgFragment) this.target);
        }
    }
}
