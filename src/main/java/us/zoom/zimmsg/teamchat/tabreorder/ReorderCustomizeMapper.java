/*
 * Kotlin one-argument function that casts its input to SidebarTabItem and returns
 * ReorderTabBarViewModel$getCustomizeTabList$1.formatTabLabel2 for that item.
 */
package us.zoom.zimmsg.teamchat.tabreorder;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.SidebarTabItem;

public final class ReorderCustomizeMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ReorderTabBarViewModel$getCustomizeTabList$1.formatTabLabel2((SidebarTabItem) obj);
    }
}
