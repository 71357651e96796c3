/*
 * Exposes NavigationHandler.mapEntry as a Kotlin Function1, casting its single argument to
 * NavigationEntry.
 */
package us.zoom.unite.navigation;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.NavigationEntry;

public final class NavigationEntryFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return NavigationHandler.mapEntry((NavigationEntry) obj);
    }
}
