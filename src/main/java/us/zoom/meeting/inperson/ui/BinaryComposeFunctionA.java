/*
 * Adapts a two-argument Kotlin function to contentKeyWrapper in ZmLttContentElementUIKt, casting
 * the first argument to Integer and the second to ContentKey.
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ContentKey;

public final class BinaryComposeFunctionA implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object arg, Object arg2) {
        return ZmLttContentElementUIKt.contentKeyWrapper((Integer) arg, (ContentKey) arg2);
    }
}
