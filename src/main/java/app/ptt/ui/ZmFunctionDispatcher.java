/*
 * Bundles three one-argument callbacks under one Kotlin function type, chosen by caseId. Case 0
 * asks the PTT channel detail screen to update its channel state, whatever state string is passed.
 * Case 1 applies a message context to a message item. Any other value reports a tab entry change
 * to the chat tab bar controller.
 */
package app.ptt.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessageActions;
import us.zoom.proguard.MessageContext;
import us.zoom.proguard.TabEntry;
import us.zoom.proguard.MessageItem;
import us.zoom.zimmsg.teamchat.tab.IMTabBarController;

public final class ZmFunctionDispatcher implements Function1 {

    public final int caseId;
    public final Object target;

    public ZmFunctionDispatcher(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.caseId) {
            case 0:
                PttChannelDetailFragment pttChannelDetailFragment = (PttChannelDetailFragment) this.target;
                String state = (String) obj;
                pttChannelDetailFragment.updateChannelState();
                return Unit.INSTANCE;
            case 1:
                return MessageActions.applyMessageContext((MessageItem) this.target, (MessageContext) obj);
            default:
                return IMTabBarController.onTabEntryChanged((IMTabBarController) this.target, (TabEntry) obj);
        }
    }
}
