/*
 * Wraps two no-argument calls in one Function0, and the kind stored at construction picks which
 * one runs on each invoke.
 */
package us.zoom.meeting.inperson.controller;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.PersonalMeetingHelper;

public final class PersonalMeetingControllerFunctionD implements Function0 {
    public final int kind;

    public PersonalMeetingControllerFunctionD(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 runs emptyUnitG. Every other value, such as 1 or 5, falls through to
        // PersonalMeetingHelper.provideInitial.
        switch (this.kind) {
            case 0:
                return ZmPersonalMeetingPageController.emptyUnitG();
            default:
                return PersonalMeetingHelper.provideInitial();
        }
    }
}
