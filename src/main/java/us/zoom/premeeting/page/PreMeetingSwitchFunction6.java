/*
 * Holds a ZmAbsComposePage and an index. Kind 0 downcasts the page to ZmPreMeetingPage for
 * showLoadingBanner, and any other kind casts it to PageRenderer for PageRenderer.render. The
 * incoming m_2 and Integer are passed along to either call.
 */
package us.zoom.premeeting.page;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage;
import us.zoom.proguard.PageRenderer;

/** Shared lambda class; {@code kind} selects the body to run. */
public final class PreMeetingSwitchFunction6 implements Function2 {
    public final int kind;
    public final ZmAbsComposePage page;
    public final int index;

    public PreMeetingSwitchFunction6(ZmAbsComposePage page, int index, int kind) {
        this.kind = kind;
        this.page = page;
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.kind) {
            case 0: 
                // The downcast fails if the page is not a ZmPreMeetingPage, and a null Integer
                // throws NullPointerException when unboxed.
                return ZmPreMeetingPage.showLoadingBanner(((ZmPreMeetingPage)this.page), this.index, ((m_2)first), ((int)(((Integer)second))));
            default: 
                return PageRenderer.render(((PageRenderer)this.page), this.index, ((m_2)first), ((int)(((Integer)second))));
        }
    }
}
