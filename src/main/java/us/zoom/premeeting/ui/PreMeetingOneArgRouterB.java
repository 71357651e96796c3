/*
 * Pairs a captured value with the one argument given to invoke and forwards both to one of three
 * static calls. In every branch the captured target is the first parameter and the invoke argument
 * the second. Their types differ per branch, so each kind needs its own matching target.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.ZmCreateBOElementUIKt;
import us.zoom.proguard.CaptionHelper;
import us.zoom.proguard.CaptionMessage;
import us.zoom.proguard.PreferenceStringParser;

/**
 * Route one-arg lambda invocations with a captured reference.
 * kind 0 -> ZmPreMeetingListElementUI.setErrorSemantics(...)
 * kind 1 -> CaptionHelper.matchesText(...)
 * kind 2 -> ZmCreateBOElementUIKt.onCheckedChange(...)
 */
public final class PreMeetingOneArgRouterB implements Function1 {
    public final int kind;
    public final Object target;

    public PreMeetingOneArgRouterB(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (kind) {
            case 0:
                return ZmPreMeetingListElementUI.setErrorSemantics((String) target, (j0_2) arg1);
            case 1:
                return CaptionHelper.matchesText((String) target, (CaptionMessage) arg1);
            default:
                // The argument is cast to Boolean, so a boolean passed in through the Function1
                // interface arrives here boxed.
                return ZmCreateBOElementUIKt.onCheckedChange((PreferenceStringParser) target, (Boolean) arg1);
        }
    }
}
