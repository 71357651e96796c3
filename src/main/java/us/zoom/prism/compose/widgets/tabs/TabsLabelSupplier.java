package us.zoom.prism.compose.widgets.tabs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callback for one tab index. Each call forwards that index and provider to
 * invokeTabClickPublic.
 */
public final class TabsLabelSupplier implements Function0 {
    public final Function1 provider;
    public final int index;

    public TabsLabelSupplier(Function1 provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return ZMPrismTabsKt.invokeTabClickPublic(this.index, this.provider);
    }
}
