/*
 * Wraps three no-argument calls in one Function0, and the kind stored at construction selects
 * which one each invoke runs and returns.
 */
package us.zoom.meeting.inperson.controller;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.PersonalMeetingHelper;
import us.zoom.proguard.MeetingConfigHelper;

public final class PersonalMeetingControllerFunctionE implements Function0 {
    public final int kind;

    public PersonalMeetingControllerFunctionE(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 have their own calls. Every other value, such as 2 or -1, falls through to
        // MeetingConfigHelper.provideConfig.
        switch (this.kind) {
            case 0:
                return ZmPersonalMeetingPageController.emptyUnitJ();
            case 1:
                return PersonalMeetingHelper.provideEmpty();
            default:
                return MeetingConfigHelper.provideConfig();
        }
    }
}
