/*
 * Supplier that returns SecondaryPageController.isHighMemory(), evaluated again on each invoke.
 */
package us.zoom.zimmsg.teamchat;

import kotlin.jvm.functions.Function0;

public final class SecondaryPageSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SecondaryPageController.isHighMemory();
    }
}
