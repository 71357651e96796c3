/*
 * Produces a value without a target: the Fit serializer from its companion for kind 0, l17.n() for
 * kind 1 and t97.L1() for any other kind.
 */
package app.thunk;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.preferences.Fit;

import us.zoom.proguard.l17;
import us.zoom.proguard.t97;

public final class FitSerializerThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public FitSerializerThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Fit.Companion.serializer();
            case 1:
                return l17.n();
            // Covers every kind other than 0 and 1, negatives included.
            default:
                return t97.L1();
        }
    }
}
