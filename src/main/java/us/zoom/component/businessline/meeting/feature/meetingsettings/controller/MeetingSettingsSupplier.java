/*
 * Wraps three argument-free static calls in a Function0, picks one by the index fixed at
 * construction, and returns its result from invoke.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.controller;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmTopBarElementUIKt;
import us.zoom.proguard.ActionDefaults;

public final class MeetingSettingsSupplier
    implements Function0 {
    public final int caseIndex;
    public MeetingSettingsSupplier(int caseIndex) {
        this.caseIndex=caseIndex;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched directly, and every other index returns the default action.
        switch (caseIndex){
            case 0:
                return ZmMeetingSettingsDebugPageController.handleDebugAction();
            case 1:
                return ZmTopBarElementUIKt.callEmptyActionK();
            default:
                return ActionDefaults.defaultAction();
        }
    }
}
