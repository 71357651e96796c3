/*
 * Pairs a captured page and index with incoming m_2 and Integer arguments. Kind 0 routes them to
 * ZmPreMeetingPage.showLoadingIndicator, and any other kind routes them to
 * ContentLayoutHelper.renderItem with the page cast to ContentHolder.
 */
package us.zoom.premeeting.page;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ContentHolder;
import us.zoom.proguard.ContentLayoutHelper;

/** Shared lambda class; {@code kind} selects the body to run. */
public final class PreMeetingSwitchFunction3Arg implements Function2 {
    public final int kind;
    public final Object page;
    public final int index;

    /**
     * Parameters come as index, kind, page, which differs from the field order, so callers must
     * follow this signature.
     */
    public PreMeetingSwitchFunction3Arg(int index, int kind, Object page) {
        this.kind = kind;
        this.page = page;
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.kind) {
            case 0: 
                // Unboxing the second argument means a null Integer throws NullPointerException.
                return ZmPreMeetingPage.showLoadingIndicator(((ZmPreMeetingPage)this.page), this.index, ((m_2)first), ((int)(((Integer)second))));
            default: 
                return ContentLayoutHelper.renderItem(((ContentHolder)this.page), this.index, ((m_2)first), ((int)(((Integer)second))));
        }
    }
}
