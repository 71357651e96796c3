/*
 * Adapts a two-argument render call onto either a page recompose or an alert item render, chosen
 * by kind. Both branches pass the stored int flags first, then the first argument and the unboxed
 * second one.
 */
package us.zoom.component.businessline.meeting.layout.common.page;

import b2.m_2;

import us.zoom.proguard.AlertItem;
import us.zoom.proguard.AlertItemContent;

public final class MeetingAlertPageFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int flags;
    public final Object target;

    /**
     * The argument order differs from the field order: the first int becomes flags and the second
     * becomes kind, so (5, 0, page) means flags 5 with the page branch.
     */
    public MeetingAlertPageFunction(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // intValue throws NullPointerException when the second argument is null.
                return ZmMeetingAlertPage.recomposePage((ZmMeetingAlertPage) this.target, this.flags, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return AlertItemContent.render((AlertItem) this.target, this.flags, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
