/*
 * Wraps one of four deferred calls as a no-argument function selected by the case index. Case 0
 * calls d on a stored dispatcher and returns Unit, and the other cases pass the payload to a
 * dialog, provider or fragment helper.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import state.MutableState2;

import us.zoom.proguard.ConfirmDialog;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;
import us.zoom.zimmsg.teamchat.sent.MMRecentSentMessagesFragment;

public final class o0_2 implements Function0 {
    public final int p;
    public final Object B;

    public o0_2(Object payload, int caseIndex) {
        this.p = caseIndex;
        this.B = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            case 0:
                ((OnBackPressedDispatcher) this.B).d();
                return Unit.INSTANCE;
            case 1:
                return ConfirmDialog.resolveState((MutableState2) this.B);
            case 2:
                return ZClipsRecordingElementUIKt.resolveProvider((Function0) this.B);
            // Any index of 3 or above goes to the fragment helper.
            default:
                return MMRecentSentMessagesFragment.resetLoadingState((MMRecentSentMessagesFragment) this.B);
        }
    }
}
