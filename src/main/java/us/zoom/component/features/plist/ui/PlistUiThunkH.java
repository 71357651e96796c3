/*
 * A Kotlin Function2 that binds a text, two flags, an action and two int values. On invoke() it
 * adds an m_2 and an Integer and passes all eight, in that order, to
 * ZmPListElementUIKt.drawSectionRowEntry.
 */
package us.zoom.component.features.plist.ui;

import b2.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlistUiThunkH implements Function2 {

    public final String text;

    public final boolean flag;

    public final boolean secondFlag;

    public final Function0 action;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * The constructor's parameter order differs from the order used in invoke(): changedFlags and
     * defaultFlags come first here but go last to the draw call.
     */
    public PlistUiThunkH(int changedFlags, int defaultFlags, String text, Function0 action, boolean flag, boolean secondFlag) {
        this.text = text;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing the Integer means a null second argument throws NullPointerException.
        return ZmPListElementUIKt.drawSectionRowEntry(this.text, this.flag, this.secondFlag, this.action, this.changedFlags, this.defaultFlags, (m_2) obj, ((Integer) obj2).intValue());
    }
}
