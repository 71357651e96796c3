/*
 * A one-argument Kotlin function with two behaviours. With no argument to the constructor, it
 * applies title semantics to a j0_2. With a g_2, it formats a c0_2 setting as quoted text.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import f4.g_2;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import w3.c0_2;

public final class MoreTitleFormatter implements Function1 {
    public final int mode;

    public MoreTitleFormatter() {
        this.mode = 0;
    }

    // The argument only selects the quoted-setting variant.
    public MoreTitleFormatter(g_2 source) {
        this.mode = 1;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.titleSemantics((j0_2)value);
            }
        }
        c0_2 setting = (c0_2)value;
        // The value of c() is wrapped in single quotes and followed by a space and b(). For
        // example, c() returning x and b() returning 5 gives 'x' 5, and a null part becomes the
        // text null.
        return "'" + setting.c() + "' " + setting.b();
    }
}
