/*
 * Routes its two invoke arguments, together with a stored target and flags value, to one of two
 * render methods. The choice is made by a kind fixed at construction.
 */
package us.zoom.meeting.inperson.page;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ComposeElementHelper;

public final class PersonalMeetingPageFunction2A implements Function2 {
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * The parameter order differs from the field order: the first int is the flags, the second is
     * the kind, and then comes the target.
     */
    public PersonalMeetingPageFunction2A(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts the target to ZmPersonalMeetingPage, and any other kind casts it to
                // ComposeElementHelper. Both branches cast obj to m_2 and unbox obj2, so a null
                // obj2 throws NullPointerException.
                return ZmPersonalMeetingPage.renderContent((ZmPersonalMeetingPage) this.target, this.flags, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return ComposeElementHelper.renderElement((ComposeElementHelper) this.target, this.flags, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
