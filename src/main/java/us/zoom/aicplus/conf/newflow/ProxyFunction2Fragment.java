/*
 * Two-argument Function2 bound to a fragment. It forwards the b2.m_2 and Integer arguments, with
 * the fragment cast to a concrete subtype, to one of two static content functions selected by
 * kind.
 */
package us.zoom.aicplus.conf.newflow;

import kotlin.jvm.functions.Function2;

import us.zoom.premeeting.ui.ZmMeetingListFragment;

public final class ProxyFunction2Fragment implements Function2 {

    public final int kind;

    public final androidx.fragment.app.s_2 fragment;

    public ProxyFunction2Fragment(androidx.fragment.app.s_2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts the fragment to AICompanionBottomSheet and any other kind casts it
                // to ZmMeetingListFragment, so the fragment's actual class must match the kind
                // given to the constructor.
                return AICompanionBottomSheet.composeSheetContent((AICompanionBottomSheet) this.fragment, (b2.m_2) obj, (Integer) obj2);
            default:
                return ZmMeetingListFragment.composeContent((ZmMeetingListFragment) this.fragment, (b2.m_2) obj, (Integer) obj2);
        }
    }
}
