/*
 * Binds a target object to one of two calls behind Function0. The kind, fixed at construction,
 * picks both the call and the type the target is cast to.
 */
package us.zoom.meeting.inperson.controller;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ChatSettingsReporter;
import us.zoom.proguard.PersonalMeetingStateOps;

public final class PersonalMeetingControllerFunctionB implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is the target first, then the kind.
     */
    public PersonalMeetingControllerFunctionB(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // A target of the wrong type for its kind fails with ClassCastException at invoke, not
            // at construction.
            case 0:
                return ZmPersonalMeetingPageController.showFloatingIfEligible((ZmPersonalMeetingPageController) this.target);
            default:
                return PersonalMeetingStateOps.onReporterShow((ChatSettingsReporter) this.target);
        }
    }
}
