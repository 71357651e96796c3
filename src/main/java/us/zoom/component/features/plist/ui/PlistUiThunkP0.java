/*
 * A Kotlin Function2 that stores changedFlags and a kind. invoke() forwards changedFlags, the m_2
 * argument and the unboxed Integer to recomposeSlotEntryH when kind is 0, and to
 * ZmTopBarElementUIKt.callInvokeLiveIndicator for every other kind. A null Integer argument throws
 * NullPointerException during unboxing.
 */
package us.zoom.component.features.plist.ui;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.meeting.inperson.ui.ZmTopBarElementUIKt;

public final class PlistUiThunkP0 implements Function2 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public final int changedFlags;

    public PlistUiThunkP0(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ZmPListElementUIKt.recomposeSlotEntryH(this.changedFlags, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return ZmTopBarElementUIKt.callInvokeLiveIndicator(this.changedFlags, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
