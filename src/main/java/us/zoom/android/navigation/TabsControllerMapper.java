/*
 * Stateless Function1 that passes each NavigationScope to
 * ZmNavigationTabsController.applyNavigationBarColor$lambda$5 and returns the result.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.NavigationScope;

public final class TabsControllerMapper implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZmNavigationTabsController.applyNavigationBarColor$lambda$5((NavigationScope) obj);
    }
}
