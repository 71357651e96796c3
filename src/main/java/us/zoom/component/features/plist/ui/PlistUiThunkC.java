/*
 * A Kotlin Function2 that binds four values at construction. When invoked with an m_2 and an
 * Integer, it passes all six to ZmPListElementUIKt.drawLabelTextEntry and returns the result.
 */
package us.zoom.component.features.plist.ui;

import b2.m_2;

import kotlin.jvm.functions.Function2;

public final class PlistUiThunkC implements Function2 {

    public final boolean flag;

    public final int index;

    public final String label;

    public final long value;

    public PlistUiThunkC(int index, String label, long value, boolean flag) {
        this.flag = flag;
        this.index = index;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is unboxed with intValue(), so a null second argument throws
        // NullPointerException.
        return ZmPListElementUIKt.drawLabelTextEntry(this.flag, this.index, this.label, this.value, (m_2) obj, ((Integer) obj2).intValue());
    }
}
