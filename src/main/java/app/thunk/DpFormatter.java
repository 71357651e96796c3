/*
 * Labels a Double as a dp value by appending " dp" to the text from formatDecimal(1, value).
 */
package app.thunk;

import kotlin.jvm.functions.Function1;

import m30.ResultsKt;

public final class DpFormatter implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        // A non-Double argument throws ClassCastException here.
        Double value = (Double) p0;
        return ResultsKt.formatDecimal(1, value).concat(" dp");
    }
}
