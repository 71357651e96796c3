/*
 * A Kotlin Function2 that keeps an int changedFlags and a kind. On invoke() it passes
 * changedFlags, the m_2 argument and the unboxed Integer to one of two static calls. Kind 0
 * selects recomposeSlotEntryG; any other kind selects
 * ZClipsRecordingElementUIKt.recomposeClipSlot.
 */
package us.zoom.component.features.plist.ui;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class PlistUiThunkN implements Function2 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public final int changedFlags;

    public PlistUiThunkN(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ZmPListElementUIKt.recomposeSlotEntryG(this.changedFlags, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return ZClipsRecordingElementUIKt.recomposeClipSlot(this.changedFlags, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
