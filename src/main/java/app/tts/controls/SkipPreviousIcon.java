package app.tts.controls;

import androidx.compose.material.g2_2;

import com.bratemex.aol.R;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import u2.v0_2;
import u2.x1_2;

/**
 * Draws the skip-previous icon, with the tts_previous string as its content description. It always
 * returns Unit.
 */
public final class SkipPreviousIcon implements Function2 {
    @Override
    public final Object invoke(Object value, Object changedFlags) {
        b2.m_2 composer = (b2.m_2) value;
        Integer num = (Integer) changedFlags;
        int flags = num.intValue();
        int mask = 1;
        // Only bits 0 and 1 of flags are read. When they equal 2 the second argument is false, and
        // a false result skips drawing and calls composer.f() instead.
        if (composer.n(flags & mask, (flags & 3) != 2)) {
            a3.d_2 icon;
            // The icon is built once and cached
            if (x1.i_2.a == null) {
                a3.d_2.a_2 builder = new a3.d_2.a_2(
                        "Filled.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f,
                        0L, 0, false, 96
                );
                EmptyList emptyPath = a3.n_2.a;
                a3.e_2 path = new a3.e_2();
                path.h(6.0f, 6.0f);
                path.e(2.0f);
                path.l(12.0f);
                path.f(6.0f, 18.0f);
                path.a();
                path.h(9.5f, 12.0f);
                path.g(8.5f, 6.0f);
                path.f(18.0f, 6.0f);
                path.a();
                a3.d_2.a_2.a(
                        builder, path.a, 0, new x1_2(v0_2.b), 1.0f, 2, 1.0f
                );
                // This field is checked for null above, so the path is built only on the first
                // draw and every later call reuses this same object.
                x1.i_2.a = builder.b();
            }
            icon = x1.i_2.a;
            // Null is passed where PlayPauseIcon and StopIcon pass their modifier, so this icon
            // takes no modifier from this class.
            g2_2.a(icon, p3.g_2.c(composer, R.string.tts_previous),
                    null,
                    0L, composer, 0, 12);
        } else {
            composer.f();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
