/*
 * Routes one Kotlin one-argument function to one of two fragment calls, chosen by kind. Kind 0
 * passes the incoming Boolean to IMDraftsSubDraftFragment.updateLoadingState. Any other kind
 * passes the incoming ParentFragmentState to SmsTabFragment.callAddBadgeListener.
 */
package us.zoom.zimmsg.teamchat.draftsV2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ParentFragmentState;
import us.zoom.zphone.zpbx.ui.sms.SmsTabFragment;

public final class DraftsV2SmsOrDraftInvoker implements Function1 {
    // Selects which of the shared calls this instance runs.
    public final int kind;
    /**
     * Must be the fragment subclass that matches kind, because invoke casts it without checking.
     */
    public final Fragment target;

    public DraftsV2SmsOrDraftInvoker(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return IMDraftsSubDraftFragment.updateLoadingState((IMDraftsSubDraftFragment) this.target, (Boolean) obj);
            default:
                return SmsTabFragment.callAddBadgeListener((SmsTabFragment) this.target, (ParentFragmentState) obj);
        }
    }
}
