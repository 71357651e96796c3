/*
 * Stateless Function3 that casts its three arguments to String and passes them in the same order
 * to ZmAanUiMgr.onAanInfoReceived, returning its result.
 */
package us.zoom.component.features.aanrtms;

import kotlin.jvm.functions.Function3;

public final class AanRtmsFunction3 implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ZmAanUiMgr.onAanInfoReceived((String) obj, (String) obj2, (String) obj3);
    }
}
