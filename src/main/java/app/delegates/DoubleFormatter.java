/*
 * One-argument function whose kind picks the conversion: kind 0 rounds a Double through
 * NumberRounding with 5 as the first argument, and any other kind normalizes a Float via
 * ViewStateObserver.
 */
package app.delegates;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ViewStateObserver;
import app.format.NumberRounding;

public final class DoubleFormatter implements Function1 {
    public final int kind;

    public DoubleFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                Double it = (Double) arg;
                return NumberRounding.round(5, it);
            default:
                return ViewStateObserver.normalize((Float) arg);
        }
    }
}
