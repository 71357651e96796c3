/*
 * Three-argument Kotlin function that casts its inputs to Integer, String and String and returns
 * the result of ignoreUnusedStringsWrapperC from ZmLttContentElementUIKt.
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function3;

public final class TripleArgFunctionB implements Function3<Object, Object, Object, Object> {
    @Override
    public final Object invoke(Object arg, Object arg2, Object arg3) {
        return ZmLttContentElementUIKt.ignoreUnusedStringsWrapperC((Integer) arg, (String) arg2, (String) arg3);
    }
}
