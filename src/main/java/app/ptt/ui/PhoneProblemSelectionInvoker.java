/*
 * Puts three unrelated one-argument callbacks behind one Kotlin function type, chosen by caseId.
 * Case 0 refreshes the PTT channel detail screen's cards whatever channel id string arrives. Case
 * 1 passes a message item and a message context to a message-action helper. Any other value routes
 * a problem item click to the problem-selection screen.
 */
package app.ptt.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessageActions;
import us.zoom.proguard.MessageContext;
import us.zoom.proguard.ProblemItem;
import us.zoom.proguard.MessageItem;
import us.zoom.zphone.zpbx.fragment.PhoneProblemSelectionFragment;

public final class PhoneProblemSelectionInvoker implements Function1 {

    public final int caseId;
    public final Object target;

    public PhoneProblemSelectionInvoker(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.caseId) {
            case 0:
                PttChannelDetailFragment pttChannelDetailFragment = (PttChannelDetailFragment) this.target;
                String channelId = (String) obj;
                PttChannelDetailFragment.refreshChannelCards(pttChannelDetailFragment);
                return Unit.INSTANCE;
            case 1:
                return MessageActions.handleMessageContext((MessageItem) this.target, (MessageContext) obj);
            default:
                return PhoneProblemSelectionFragment.onItemClick((PhoneProblemSelectionFragment) this.target, (ProblemItem) obj);
        }
    }
}
