/*
 * Exposes NavigationHandler.mapEntryConfig as a Kotlin Function1, casting its single argument to
 * NavigationEntry.
 */
package us.zoom.unite.navigation;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.NavigationEntry;

public final class NavigationEntryMapperFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return NavigationHandler.mapEntryConfig((NavigationEntry) obj);
    }
}
