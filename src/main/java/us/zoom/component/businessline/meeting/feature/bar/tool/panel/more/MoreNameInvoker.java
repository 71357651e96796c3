/*
 * A one-argument Kotlin function that derives a key or name from its argument, using one of two
 * mappers chosen by mode.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MoreReactionItem;
import us.zoom.proguard.ProfileItem;
import us.zoom.proguard.ProfileItems;

public final class MoreNameInvoker implements Function1 {
    public final int mode;

    public MoreNameInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        // Mode 0 expects a MoreReactionItem. Every other mode expects a ProfileItem and maps its
        // name.
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.reactionItemKey((MoreReactionItem)value);
            }
        }
        return ProfileItems.Mapper.mapName((ProfileItem)value);
    }
}
