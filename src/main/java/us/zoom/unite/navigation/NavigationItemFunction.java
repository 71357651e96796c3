/*
 * Exposes NavigationHandler.mapItem as a Kotlin Function1, casting its single argument to
 * NavigationItem.
 */
package us.zoom.unite.navigation;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.NavigationItem;

public final class NavigationItemFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return NavigationHandler.mapItem((NavigationItem) obj);
    }
}
