package us.zoom.meeting.inperson.page;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ChatMessageData;
import us.zoom.proguard.ChatMessageHelper;

/**
 * Routes its two invoke arguments and a stored target to one of two render methods, choosing by
 * the kind set at construction.
 */
public final class PersonalMeetingPageFunction2E implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is the target first, then the kind.
     */
    public PersonalMeetingPageFunction2E(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a String target, and any other kind needs a ChatMessageData target.
                // In both branches obj must be an m_2 and obj2 a non-null Integer.
                return ZmPersonalMeetingPage.renderText((String) this.target, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return ChatMessageHelper.renderMessage((ChatMessageData) this.target, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
