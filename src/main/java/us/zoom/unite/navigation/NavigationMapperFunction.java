/*
 * Exposes NavigationHandler.mapNavigationBar as a Kotlin Function1, casting its argument to
 * NavigationBarView.
 */
package us.zoom.unite.navigation;

import kotlin.jvm.functions.Function1;

public final class NavigationMapperFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return NavigationHandler.mapNavigationBar((NavigationBarView) obj);
    }
}
