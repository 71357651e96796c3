/*
 * Exposes UniteViewModelWrapper.forwardReleaseCapture as a Kotlin Function1, casting its single
 * argument to UniteRefs.
 */
package us.zoom.unite.logic;

import kotlin.jvm.functions.Function1;

public final class DelegatingLogicFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return UniteViewModelWrapper.forwardReleaseCapture((UniteViewModelWrapper.UniteRefs) obj);
    }
}
