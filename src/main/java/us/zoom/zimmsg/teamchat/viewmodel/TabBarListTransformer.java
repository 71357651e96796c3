/*
 * Casts each input to TabEntry and returns
 * TabBarViewModel$getTabBarListInternal$1.formatTabStateFor applied to it, as a Kotlin function.
 */
package us.zoom.zimmsg.teamchat.viewmodel;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.TabEntry;

public final class TabBarListTransformer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return TabBarViewModel$getTabBarListInternal$1.formatTabStateFor((TabEntry) obj);
    }
}
