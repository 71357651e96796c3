package app.tts.controls;

import androidx.compose.material.g2_2;

import com.bratemex.aol.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import u2.v0_2;
import u2.x1_2;

/**
 * Draws the stop icon, with the tts_stop string as its description and the stored modifier
 * applied.
 */
public final class StopIcon implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public StopIcon(androidx.compose.ui.e_2 modifier) {
        this.modifier = modifier;
    }
    @Override
    public final Object invoke(Object value, Object changedFlags) {
        b2.m_2 composer = (b2.m_2) value;
        Integer num = (Integer) changedFlags;
        int flags = num.intValue();
        int mask = 1;
        // Only bits 0 and 1 of flags are read. When they equal 2 the second argument is false, and
        // a false result skips drawing and calls composer.f() instead.
        if (composer.n(flags & mask, (flags & 3) != 2)) {
            // The null set here is always replaced below, because the field is filled before it is
            // read.
            a3.d_2 imageVector = null;
            // The icon is built once and cached
            if (x1.j_2.a == null) {
                a3.d_2.a_2 builder = new a3.d_2.a_2(
                        "Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f,
                        0L, 0, false, 96
                );
                EmptyList emptyPath = a3.n_2.a;
                ArrayList paths = new ArrayList(32);
                // The square starts at 6, 6 and uses the value 12 for its sides, so its far edges
                // land at 6 + 12 = 18. That leaves a 6-unit margin on every side of the 24-unit
                // grid.
                paths.add(new a3.g_2.f_2(6.0f, 6.0f));
                paths.add(new a3.g_2.l_2(12.0f));
                paths.add(new a3.g_2.r_2(12.0f));
                paths.add(new a3.g_2.d_2(6.0f));
                paths.add(a3.g_2.b_2.c);
                a3.d_2.a_2.a(
                        builder, paths, 0,
                        new x1_2(v0_2.b), 1.0f, 2, 1.0f
                );
                // This field is checked for null above, so the list is built only on the first
                // draw and later calls reuse this object.
                x1.j_2.a = builder.b();
            }
            imageVector = x1.j_2.a;
            // The last argument is 8 here, as in PlayPauseIcon, where a modifier is passed.
            g2_2.a(
                    imageVector,
                    p3.g_2.c(composer, R.string.tts_stop),
                    modifier, 0L, composer, 0, 8
            );
        } else {
            composer.f();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
