/*
 * Kotlin one-argument function that casts its input to TabEntry and returns
 * IMTabBarController.filterTabItem's result for it.
 */
package us.zoom.zimmsg.teamchat.tab;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.TabEntry;

public final class TabItemFilter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return IMTabBarController.filterTabItem((TabEntry) obj);
    }
}
