/*
 * Stateless Function1 that passes each ZMPrismButton it receives to
 * ZmNavigationParentFragment.setCaptionTextStyle$lambda$11 and returns that result.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function1;

import us.zoom.prism.button.ZMPrismButton;

public final class ButtonMapper implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZmNavigationParentFragment.setCaptionTextStyle$lambda$11((ZMPrismButton) obj);
    }
}
