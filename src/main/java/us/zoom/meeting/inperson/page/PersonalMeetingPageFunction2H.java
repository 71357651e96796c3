package us.zoom.meeting.inperson.page;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage;
import us.zoom.proguard.ComposeRenderer;

/**
 * Routes its two invoke arguments, with a stored page target and flags value, to one of two render
 * methods. The choice depends on a kind fixed at construction.
 */
public final class PersonalMeetingPageFunction2H implements Function2 {
    public final int kind;
    public final ZmAbsComposePage target;
    public final int flags;

    /**
     * The argument order is the target, then the flags, then the kind, which differs from the
     * field order.
     */
    public PersonalMeetingPageFunction2H(ZmAbsComposePage zmAbsComposePage, int i, int i2) {
        this.kind = i2;
        this.target = zmAbsComposePage;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The target is narrowed at invoke: to ZmPersonalMeetingPage for kind 0 and to
                // ComposeRenderer for any other kind. A target of another type throws
                // ClassCastException. In both branches obj2 must be a non-null Integer.
                return ZmPersonalMeetingPage.renderPage((ZmPersonalMeetingPage) this.target, this.flags, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return ComposeRenderer.renderContent((ComposeRenderer) this.target, this.flags, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
