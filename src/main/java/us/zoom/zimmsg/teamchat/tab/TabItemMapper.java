/*
 * Casts each input to TabEntry and returns what IMTabBarController.mapTabItem produces for it, as
 * a Kotlin function.
 */
package us.zoom.zimmsg.teamchat.tab;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.TabEntry;

public final class TabItemMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return IMTabBarController.mapTabItem((TabEntry) obj);
    }
}
