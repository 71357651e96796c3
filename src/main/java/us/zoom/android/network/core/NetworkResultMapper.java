/*
 * Bundles three one-argument mappings under a type code. Code 0 checks whether a NetworkException
 * is retryable, 1 passes a j0_2 value to ZmCommonCallbacks.handlePageEvent, and other codes test a
 * b0_2 item.
 */
package us.zoom.android.network.core;

import androidx.compose.ui.input.pointer.b0_2;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.android.network.exception.NetworkException;
import us.zoom.proguard.ZmCommonCallbacks;

public final class NetworkResultMapper implements Function1 {
    public final int type;

    public NetworkResultMapper(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return ExtensionsKt.isRetryable((NetworkException) obj);
            case 1:
                return ZmCommonCallbacks.handlePageEvent((j0_2) obj);
            default:
                b0_2 item = (b0_2) obj;
                // Returns TRUE unless the item's i field equals 2. For example, an i of 2 gives
                // FALSE and an i of 0 gives TRUE.
                return Boolean.valueOf(!(item.i == 2));
        }
    }
}
