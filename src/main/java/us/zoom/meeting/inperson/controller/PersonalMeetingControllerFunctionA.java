/*
 * Wraps two no-argument calls in one Function0, and the kind stored at construction chooses which
 * of them runs on each invoke.
 */
package us.zoom.meeting.inperson.controller;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.PersonalMeetingHelper;

public final class PersonalMeetingControllerFunctionA implements Function0 {
    public final int kind;

    public PersonalMeetingControllerFunctionA(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 runs emptyUnitK. Every other value, such as 1 or -1, falls through to
        // PersonalMeetingHelper.provideDefault.
        switch (this.kind) {
            case 0:
                return ZmPersonalMeetingPageController.emptyUnitK();
            default:
                return PersonalMeetingHelper.provideDefault();
        }
    }
}
