/*
 * Binds a title, an action and flags into a Function2 that, when invoked, forwards all three plus
 * its two arguments to renderTitledAction.
 */
package us.zoom.component.businessline.meeting.feature.mynotes.ui;

import b2.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyNotesConfSettingAction implements Function2 {
    public final String title;
    public final Function0 action;
    public final int flags;

    public MyNotesConfSettingAction(String title, int flags, Function0 action) {
        this.title = title;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed is unboxed, so a null or non-Integer argument throws.
        return MyNotesConfSettingUIKt.renderTitledAction(this.title, this.action, this.flags, (m_2) composer, ((Integer) changed).intValue());
    }
}
