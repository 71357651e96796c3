/*
 * Gathers seven zero-argument callbacks behind one Function0. The constructor records a case
 * number and a sponsor object, and invoke casts the sponsor to the type that number requires and
 * returns the static call's result.
 */
package com.zoho.desk.asap.asap_community.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.share.outer.ui.fragment.ShareOutUiFragment;
import us.zoom.proguard.ItemOwner;
import us.zoom.proguard.ListOwner;
import us.zoom.proguard.RowOwner;
import us.zoom.proguard.SectionOwner;
import us.zoom.zphone.zpbx.ui.chatmail.thread.CmmChatMailSessionThreadFragment;

public final class PointsClickHandler implements Function0 {
    public final int $id;
    public final Object $sponsor;

    public PointsClickHandler(Object obj, int i) {
        this.$id = i;
        this.$sponsor = obj;
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 5 each name one sponsor type, from UserDashboardBinder for 0 to RowOwner
        // for 5. Case 6 and every other value, negatives included, expect a
        // CmmChatMailSessionThreadFragment. A mismatch surfaces as ClassCastException on invoke,
        // not when the object is built.
        switch ($id) {
            case 0:
                return UserDashboardBinder.showPointsHolder((UserDashboardBinder) this.$sponsor);
            case 1:
                return ShareOutUiFragment.callRequestRecaptureOnFail((ShareOutUiFragment) this.$sponsor);
            case 2:
                return ListOwner.provideList((ListOwner) this.$sponsor);
            case 3:
                return SectionOwner.provideSectionHeader((SectionOwner) this.$sponsor);
            case 4:
                return ItemOwner.provideItemState((ItemOwner) this.$sponsor);
            case 5:
                return RowOwner.provideRow((RowOwner) this.$sponsor);
            default:
                return CmmChatMailSessionThreadFragment.forwardCreateViewModelFactory((CmmChatMailSessionThreadFragment) this.$sponsor);
        }
    }
}
