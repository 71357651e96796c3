/*
 * A two-argument Kotlin function that forwards to one of two renderers chosen by mode, passing the
 * stored target, the flags value and both call arguments.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ReactionMenuContent;

public final class ReactionMenuInvoker implements Function2 {
    public final int mode;
    public final Object target;
    public final int flags;

    public ReactionMenuInvoker(int flags, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Mode 0 casts target to ReactionMenu. Every other mode casts it to ReactionMenuContent,
        // so the target type must match the mode the caller chose.
        switch (this.mode) {
            case 0: {
                return ReactionMenu.renderWrappedEntry((ReactionMenu)this.target, this.flags, (m_2)first, (Integer)second);
            }
        }
        return ReactionMenuContent.recompose((ReactionMenuContent)this.target, this.flags, (m_2)first, (Integer)second);
    }
}
