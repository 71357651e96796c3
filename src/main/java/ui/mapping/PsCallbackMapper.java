package ui.mapping;

import kotlin.jvm.functions.Function1;

import us.zoom.common.ps.jnibridge.PSCallback;
import us.zoom.proguard.PsCallbackListener;

/**
 * Function that casts its argument to PsCallbackListener and returns what
 * PSCallback.dispatchToListener gives for it.
 */
public final class PsCallbackMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return PSCallback.dispatchToListener((PsCallbackListener) obj);
    }
}
