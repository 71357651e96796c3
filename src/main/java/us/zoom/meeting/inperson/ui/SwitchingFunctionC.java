/*
 * Routes one argument by selector: 0 passes it as j0_2 to emptySemanticsAction, and any other
 * value casts it to Animatable and hands it to AnimationHelper.startAnimation, returning the
 * callee's result.
 */
package us.zoom.meeting.inperson.ui;

import android.graphics.drawable.Animatable;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.AnimationHelper;
import r3.j0_2;

public final class SwitchingFunctionC implements Function1<Object, Object> {
    public final int selector;
    public SwitchingFunctionC(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0: return (ZmDefaultBottomControlbarElementUIKt.emptySemanticsAction((j0_2) arg));
            // An argument that is a non-null object other than an Animatable throws
            // ClassCastException here.
            default: return AnimationHelper.startAnimation((Animatable) arg);
        }
    }
}
