/*
 * A one-argument Kotlin function that, depending on mode, applies MorePanel semantics to a j0_2 or
 * maps a PanelItem.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.proguard.PanelItem;
import us.zoom.proguard.PanelItemMapper;

public final class MorePanelInvoker implements Function1 {
    public final int mode;

    public MorePanelInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        // Only mode 0 takes the j0_2 path, and all other modes require a PanelItem argument.
        switch (this.mode) {
            case 0: {
                return MorePanel.semanticsModifier((j0_2)value);
            }
        }
        return PanelItemMapper.map((PanelItem)value);
    }
}
