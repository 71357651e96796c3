package us.zoom.prism.compose.widgets.tabs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Select callback bound to one tab index. Each call forwards that index and provider to
 * invokeTabClickPublic.
 */
public final class TabsIndicatorSupplier implements Function0 {
    public final Function1 provider;
    public final int index;

    public TabsIndicatorSupplier(Function1 provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return ZMPrismTabsKt.invokeTabClickPublic(this.index, this.provider);
    }
}
