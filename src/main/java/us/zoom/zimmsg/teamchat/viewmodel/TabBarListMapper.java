/*
 * Kotlin one-argument function that casts its input to SidebarTabItem and returns
 * TabBarViewModel$getTabBarListInternal$1.formatPinIndexFor for it.
 */
package us.zoom.zimmsg.teamchat.viewmodel;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.SidebarTabItem;

public final class TabBarListMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return TabBarViewModel$getTabBarListInternal$1.formatPinIndexFor((SidebarTabItem) obj);
    }
}
