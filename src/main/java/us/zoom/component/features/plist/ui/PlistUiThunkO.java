/*
 * A Kotlin Function0 that holds only a kind. Each invoke() returns the result of
 * ZmPListElementUIKt.resetActionEntry() for kind 0, or of
 * ZClipsRecordingElementUIKt.noOpClipAction() for any other kind.
 */
package us.zoom.component.features.plist.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class PlistUiThunkO implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public PlistUiThunkO(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPListElementUIKt.resetActionEntry();
            default:
                return ZClipsRecordingElementUIKt.noOpClipAction();
        }
    }
}
