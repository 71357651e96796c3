/*
 * Adapts a two-argument call onto one of two fragment callbacks, chosen by the kind fixed at
 * construction. Kind 0 passes the fragment and both arguments to
 * ShareActionSheetBottomSheet.composeContent. Any other kind unboxes both arguments as ints for
 * PbxHistorySummaryFullFragment.onValuesChanged.
 */
package us.zoom.component.businessline.meeting.feature.share.sheet.view;

import androidx.fragment.app.s_2;

import b2.m_2;

import us.zoom.zphone.zpbx.ui.coverview.summary.PbxHistorySummaryFullFragment;

public final class ShareActionSheetBottomSheetFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Declared with the general type; invoke casts it to the subclass that the current kind needs.
     */
    public final s_2 fragment;

    public ShareActionSheetBottomSheetFunction(s_2 fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ShareActionSheetBottomSheet.composeContent((ShareActionSheetBottomSheet) this.fragment, (m_2) obj, (Integer) obj2);
            default:
                // Unboxing through intValue throws NullPointerException if either argument is
                // null, which the boxed Integer in case 0 does not do here.
                return PbxHistorySummaryFullFragment.onValuesChanged((PbxHistorySummaryFullFragment) this.fragment, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
        }
    }
}
