/*
 * Three-argument function routed by selector: 0 casts the inputs to Integer, String and String for
 * ignoreUnusedStringsWrapperB, and any other value casts them to t1_2, m_2 and Integer for
 * ButtonHelper.renderButton.
 */
package us.zoom.meeting.inperson.ui;

import b2.m_2;

import kotlin.jvm.functions.Function3;

import us.zoom.proguard.ButtonHelper;
import d1.t1_2;

public final class TripleArgSwitchingFunction implements Function3<Object, Object, Object, Object> {
    public final int selector;
    public TripleArgSwitchingFunction(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke(Object arg, Object arg2, Object arg3) {
        switch (selector) {
            case 0: return (ZmLttContentElementUIKt.ignoreUnusedStringsWrapperB((Integer) arg, (String) arg2, (String) arg3));
            // The third argument is unboxed with intValue(), so a null there throws
            // NullPointerException on this branch.
            default: return (ButtonHelper.renderButton((t1_2) arg, (m_2) arg2, ((Integer) arg3).intValue()));
        }
    }
}
