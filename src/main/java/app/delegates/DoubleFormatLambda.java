/*
 * A one-argument function that casts its input to Double and returns m30.d_2.a called with 5 and
 * that value.
 */
package app.delegates;

import kotlin.jvm.functions.Function1;

public final class DoubleFormatLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Double value = (Double) obj;
        return m30.d_2.a(5, value);
    }
}
