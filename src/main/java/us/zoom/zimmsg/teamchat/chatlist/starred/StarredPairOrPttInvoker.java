/*
 * Wraps two static calls behind one Kotlin one-argument function, selected by kind. Kind 0 passes
 * a FragmentActivity target and the incoming Pair to CLStarredFragment.handlePreviewGroupInfo. Any
 * other kind passes a PhoneTabPTTFragment target and the incoming Boolean to
 * dispatchBroadcastVisibility.
 */
package us.zoom.zimmsg.teamchat.chatlist.starred;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import us.zoom.zphone.zpbx.ui.p2t.PhoneTabPTTFragment;

public final class StarredPairOrPttInvoker implements Function1 {
    // Selects which of the shared calls this instance runs.
    public final int kind;
    public final Object target;

    public StarredPairOrPttInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CLStarredFragment.handlePreviewGroupInfo((FragmentActivity) this.target, (Pair) obj);
            default:
                return PhoneTabPTTFragment.dispatchBroadcastVisibility((PhoneTabPTTFragment) this.target, (Boolean) obj);
        }
    }
}
