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
 * Shows the pause icon while isPlaying is true and the play icon otherwise, each with a matching
 * content description.
 */
public final class PlayPauseIcon implements Function2 {
    /**
     * Fixed at construction, so a changed playing state needs a new instance.
     */
    public final boolean isPlaying;
    public final androidx.compose.ui.e_2 modifier;

    public PlayPauseIcon(androidx.compose.ui.e_2 modifier, boolean playing) {
        this.isPlaying = playing;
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
            boolean playing = this.isPlaying;
            a3.d_2 imageVector;
            a3.d_2.a_2 builder;
            // Both icons are built once and cached
            if (playing) {
                // The pause and play icons use separate fields, so building one never clears or
                // replaces the other.
                if (x1.d_2.a == null) {
                    a3.d_2.a_2 pauseBuilder = new a3.d_2.a_2(
                            "Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f,
                            0L, 0, false, 96
                    );
                    EmptyList emptyPath = a3.n_2.a;
                    a3.e_2 path = new a3.e_2();
                    path.h(6.0f, 19.0f);
                    path.e(4.0f);
                    path.f(10.0f, 5.0f);
                    path.f(6.0f, 5.0f);
                    path.l(14.0f);
                    path.a();
                    path.h(14.0f, 5.0f);
                    path.l(14.0f);
                    path.e(4.0f);
                    path.f(18.0f, 5.0f);
                    path.e(-4.0f);
                    path.a();
                    a3.d_2.a_2.a(
                            pauseBuilder, path.a, 0,
                            new x1_2(v0_2.b), 1.0f, 2, 1.0f
                    );
                    x1.d_2.a = pauseBuilder.b();
                }
                imageVector = x1.d_2.a;
            } else {
                // The play icon is cached only on the first not-playing draw, independently of the
                // pause icon.
                if (x1.e_2.a == null) {
                    builder = new a3.d_2.a_2(
                            "Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f,
                            0L, 0, false, 96
                    );
                    EmptyList emptyPath = a3.n_2.a;
                    // This branch fills a plain list of four entries instead of using the path
                    // object of the other icons. The 32 only sets the starting capacity.
                    ArrayList paths = new ArrayList(32);
                    paths.add(new a3.g_2.f_2(8.0f, 5.0f));
                    paths.add(new a3.g_2.r_2(14.0f));
                    paths.add(new a3.g_2.m_2(11.0f, -7.0f));
                    paths.add(a3.g_2.b_2.c);
                    a3.d_2.a_2.a(
                            builder, paths, 0,
                            new x1_2(v0_2.b), 1.0f, 2, 1.0f
                    );
                    // After this, x1.e_2.a is non-null, so later not-playing draws skip the list
                    // building.
                    x1.e_2.a = builder.b();
                }
                imageVector = x1.e_2.a;
            }
            // The description is chosen from the same flag as the icon, so the text always matches
            // what is shown.
            final int contentDescriptionResId = playing ? R.string.pause : R.string.exo_controls_play_description;
            String description = p3.g_2.c(composer, contentDescriptionResId);
            // The stored modifier is passed through here, and the last argument is 8 rather than
            // the 12 used by the icons that pass null.
            g2_2.a(imageVector, description, modifier, 0L, composer, 0, 8);
        } else {
            composer.f();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
