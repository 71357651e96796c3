/*
 * Turns two different callbacks into one Kotlin one-argument function, and caseId picks the branch
 * at call time. Case 0 treats the fragment as the PTT channel detail screen and pushes the headset
 * manager's current status into it; any other value passes the fragment and event to the
 * shared-calls settings screen's type-update handler.
 */
package app.ptt.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.Event;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.zphone.zpbx.fragment.PhoneSettingReceiveSharedCallsDetailFragment;

import headset.HeadsetManager;

public final class DialogResultHandler implements Function1 {

    /**
     * Fixed at construction. It also fixes which concrete types fragment and the argument must
     * have, because a mismatch fails at the cast.
     */
    public final int caseId;
    public final ZMDialogFragment fragment;

    public DialogResultHandler(ZMDialogFragment zMDialogFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = zMDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.caseId) {
            case 0:
                PttChannelDetailFragment pttChannelDetailFragment = (PttChannelDetailFragment) this.fragment;
                Event event = (Event) obj;
                pttChannelDetailFragment.onHeadsetStatusChanged2(HeadsetManager.getInstance( ).status);
                return Unit.INSTANCE;
            default:
                return PhoneSettingReceiveSharedCallsDetailFragment.onTypeUpdate((PhoneSettingReceiveSharedCallsDetailFragment) this.fragment, (Event) obj);
        }
    }
}
