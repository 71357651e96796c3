/*
 * Produces a value without a target. Kind 0 returns the Axis serializer from its companion, and
 * kinds 1, 2 and any other kind make a static no-argument call. Each invoke calls again and caches
 * nothing.
 */
package app.thunk;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.preferences.Axis;

import us.zoom.proguard.d80;
import us.zoom.proguard.l17;
import us.zoom.proguard.t97;

public final class AxisSerializerThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public AxisSerializerThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Axis.Companion.serializer();
            case 1:
                return d80.w();
            case 2:
                return l17.m();
            // Reached for kind 3 and for any unlisted value, negatives included.
            default:
                return t97.W1();
        }
    }
}
