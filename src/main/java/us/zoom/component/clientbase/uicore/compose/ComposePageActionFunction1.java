/*
 * Two-way dispatcher behind Function1. Kind 0 hands the stored page and the argument to
 * ZmAbsComposePage.disposableEffect. Any other kind forwards the stored fragment and an Event to
 * PhonePBXHistoryNewFragment.onHistoryEvent.
 */
package us.zoom.component.clientbase.uicore.compose;

import b2.w0_2;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.Event;
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment;

public final class ComposePageActionFunction1 implements Function1 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    public final Object target;

    public ComposePageActionFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            return ZmAbsComposePage.disposableEffect((ZmAbsComposePage) this.target, (w0_2) obj);
        }
        // Reached for every kind except 0, so the target must then be a PhonePBXHistoryNewFragment
        // and the argument an Event.
        return PhonePBXHistoryNewFragment.onHistoryEvent((PhonePBXHistoryNewFragment) this.target, (Event) obj);
    }
}
