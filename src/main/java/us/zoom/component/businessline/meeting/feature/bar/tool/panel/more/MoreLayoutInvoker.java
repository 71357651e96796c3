/*
 * A two-argument Kotlin function that stores two objects whose expected types depend on mode. Each
 * call renders layout content from them, using the m_2 and Integer call arguments.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import androidx.compose.ui.e_2;

import b2.m_2;

import f4.h_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import us.zoom.component.features.fusion.ui.FusionLayoutCoreKt;

public final class MoreLayoutInvoker implements Function2 {
    public final Object first;
    public final int mode;
    public final Object second;

    public MoreLayoutInvoker(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // In mode 0 both stored objects must be ArrayLists for MoreElementUIKt.layoutContent. Any
        // other mode treats first as e_2 and second as h_2 for
        // FusionLayoutCoreKt.renderTitleBarContent. A mismatch throws ClassCastException when
        // invoked, not when constructed.
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.layoutContent((ArrayList)this.first, (ArrayList)this.second, (m_2)composer, (Integer)changed);
            }
        }
        return FusionLayoutCoreKt.renderTitleBarContent((e_2)this.first, (h_2)this.second, (m_2)composer, (Integer)changed);
    }
}
