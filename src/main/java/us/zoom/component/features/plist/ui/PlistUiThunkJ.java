/*
 * A Kotlin Function0 that stores two objects and, on invoke(), passes both to one of two static
 * calls chosen by kind, returning the call's result.
 */
package us.zoom.component.features.plist.ui;

import b2.x1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.meeting.inperson.ui.ZmTopBarElementUIKt;
import us.zoom.proguard.PListItemData;

public final class PlistUiThunkJ implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public final Object first;

    public final Object second;

    public PlistUiThunkJ(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 needs first to be a Function1 and second to be a PListItemData; any other
                // kind casts both to x1_2 for callSetIfNotChecked.
                return ZmPListElementUIKt.invokeSelectionEntry((Function1) this.first, (PListItemData) this.second);
            default:
                return ZmTopBarElementUIKt.callSetIfNotChecked((x1_2) this.first, (x1_2) this.second);
        }
    }
}
