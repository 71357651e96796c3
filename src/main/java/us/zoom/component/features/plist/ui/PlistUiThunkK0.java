/*
 * A Kotlin Function2 that binds a flag, an action and two int values. On invoke() it appends an
 * m_2 and an unboxed Integer and calls ZmPListElementUIKt.drawChevronEntry. The constructor takes
 * the ints first, but the draw call receives the flag and the action first.
 */
package us.zoom.component.features.plist.ui;

import b2.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlistUiThunkK0 implements Function2 {

    public final boolean flag;

    public final Function0 action;

    public final int changedFlags;

    public final int defaultFlags;

    public PlistUiThunkK0(int changedFlags, int defaultFlags, Function0 action, boolean flag) {
        this.flag = flag;
        this.action = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ZmPListElementUIKt.drawChevronEntry(this.flag, this.action, this.changedFlags, this.defaultFlags, (m_2) obj, ((Integer) obj2).intValue());
    }
}
