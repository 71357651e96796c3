/*
 * Kind-free counterpart that passes its Double argument to NumberRounding.round, with 5 as the
 * first argument, on every call.
 */
package app.delegates;

import kotlin.jvm.functions.Function1;

import app.format.NumberRounding;

public final class DoubleFormatterAlt implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        Double it = (Double) arg;
        return NumberRounding.round(5, it);
    }
}
