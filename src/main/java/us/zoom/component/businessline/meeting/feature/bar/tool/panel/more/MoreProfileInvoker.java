/*
 * A one-argument Kotlin function that turns its argument into a key, profile value or tab-button
 * state, chosen by mode.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ProfileItem;
import us.zoom.proguard.ProfileItems;
import us.zoom.proguard.TabBarButtonState;
import us.zoom.proguard.ToolbarItem;

public final class MoreProfileInvoker implements Function1 {
    public final int mode;

    public MoreProfileInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument type depends on mode. Mode 0 takes a ToolbarItem, mode 1 a ProfileItem, and
        // any other mode a String passed to TabBarButtonState.fromText.
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.toolbarItemKey((ToolbarItem)value);
            }
            case 1: {
                return ProfileItems.Mapper.mapProfile((ProfileItem)value);
            }
        }
        return TabBarButtonState.fromText((String)value);
    }
}
