/*
 * Function1 with two branches. Kind 0 passes the stored page and a Boolean argument to
 * ZmCaptionPage.toggleCaptionDialog. Any other kind passes the stored fragment and an Event to
 * PhonePBXHistoryNewFragment.onFilterEvent.
 */
package us.zoom.component.features.captions.page;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.Event;
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment;

public final class CaptionToggleFunction1 implements Function1 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    public final Object target;

    public CaptionToggleFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            // The argument stays boxed, so a null Boolean reaches the handler as null.
            return ZmCaptionPage.toggleCaptionDialog((ZmCaptionPage) this.target, (Boolean) obj);
        }
        return PhonePBXHistoryNewFragment.onFilterEvent((PhonePBXHistoryNewFragment) this.target, (Event) obj);
    }
}
