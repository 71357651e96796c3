/*
 * Applies one incoming text value to one of three handlers chosen by mode, each paired with the
 * captured target. Mode 0 gives a String to AddEditTicketBinder.onCaptchaOptionSelected. Mode 1
 * gives a String to openLinkUrlPublic with a p4_2 target. Any other value gives a CharSequence to
 * BizStatusNote.forwardSetContentDescription.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import androidx.compose.ui.platform.p4_2;

import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.layout.common.ui.ZmConsolidatedCustomDisclaimerUIKt;
import us.zoom.zimmsg.teamchat.biz.BizStatusNote;

public final class StringDispatchFunction1 implements Function1 {
    public final int mode;
    public final Object target;

    public StringDispatchFunction1(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return AddEditTicketBinder.onCaptchaOptionSelected((AddEditTicketBinder) this.target, (String) obj);
            case 1:
                return ZmConsolidatedCustomDisclaimerUIKt.openLinkUrlPublic((p4_2) this.target, (String) obj);
            // Only this branch accepts any CharSequence; the first two need an actual String.
            default:
                return BizStatusNote.forwardSetContentDescription((BizStatusNote) this.target, (CharSequence) obj);
        }
    }
}
