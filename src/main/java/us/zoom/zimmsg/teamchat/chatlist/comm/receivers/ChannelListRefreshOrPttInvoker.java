/*
 * Adapts two unrelated static calls to one Kotlin one-argument function, chosen by the kind given
 * at construction. Kind 0 passes the incoming List and a CSLChatListCallReceiver target to
 * refreshChannelList. Any other kind passes a PttChannelDetailFragment target and the incoming
 * SafeTransaction to addFragmentTransaction.
 */
package us.zoom.zimmsg.teamchat.chatlist.comm.receivers;

import app.ptt.ui.PttChannelDetailFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.SafeTransaction;
import us.zoom.zphone.zpbx.ui.p2t.PTTChannelDetailActivity;

public final class ChannelListRefreshOrPttInvoker implements Function1 {
    // Selects which of the shared calls this instance runs.
    public final int kind;
    /**
     * Cast on each call to the type its branch needs, so it must match kind or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public ChannelListRefreshOrPttInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CSLChatListCallReceiver.refreshChannelList((List) obj, (CSLChatListCallReceiver) this.target);
            default:
                return PTTChannelDetailActivity.addFragmentTransaction((PttChannelDetailFragment) this.target, (SafeTransaction) obj);
        }
    }
}
