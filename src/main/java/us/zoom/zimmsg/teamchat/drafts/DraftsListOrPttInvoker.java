/*
 * Dispatches one Kotlin one-argument function to one of two fragment calls, chosen by kind. Kind 0
 * passes the incoming List to IMDraftsSubDraftFragment.addDraftIdsToAdapter. Any other kind passes
 * the incoming String to PhoneTabPTTFragment.dispatchChannelRefresh.
 */
package us.zoom.zimmsg.teamchat.drafts;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.zphone.zpbx.ui.p2t.PhoneTabPTTFragment;

public final class DraftsListOrPttInvoker implements Function1 {
    // Selects which of the shared calls this instance runs.
    public final int kind;
    /**
     * Typed only as Fragment, so the caller must supply the subclass that matches kind or the cast
     * in invoke fails.
     */
    public final Fragment target;

    public DraftsListOrPttInvoker(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return IMDraftsSubDraftFragment.addDraftIdsToAdapter((IMDraftsSubDraftFragment) this.target, (List) obj);
            default:
                return PhoneTabPTTFragment.dispatchChannelRefresh((PhoneTabPTTFragment) this.target, (String) obj);
        }
    }
}
