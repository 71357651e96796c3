package us.zoom.meeting.inperson.page;

import kotlin.jvm.functions.Function0;

import us.zoom.zimmsg.teamchat.external.IMExternalFragment;

/**
 * Binds a target object to one of two calls behind Function0. The kind, fixed at construction,
 * picks the call and the cast applied to the target.
 */
public final class PersonalMeetingPageFunctionA0 implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is the target first, then the kind.
     */
    public PersonalMeetingPageFunctionA0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 needs a ZmPersonalMeetingPage. Any other value casts the target to
            // IMExternalFragment, and a mismatch throws ClassCastException.
            case 0:
                return ZmPersonalMeetingPage.onPageAction((ZmPersonalMeetingPage) this.target);
            default:
                return IMExternalFragment.createMViewModel((IMExternalFragment) this.target);
        }
    }
}
