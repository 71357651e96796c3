/*
 * Works as a two-argument function whose branch is fixed by the kind given at construction. With
 * kind 0 it takes a composer and an Integer of flags, builds the vector icon on first use into a
 * static field, and passes it with the R.string.tts_settings resource to g2_2.a, or calls
 * composer.f() when the flag check is false. Other kinds pass two Integers to
 * PhonePBXTabFragment.j0 and return its result.
 */
package app.tts.controls;

import androidx.camera.core.impl.h2_2;
import androidx.compose.material.g2_2;

import com.bratemex.aol.R;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import u2.v0_2;
import u2.x1_2;

import us.zoom.zphone.zpbx.ui.PhonePBXTabFragment;

public final class SettingsIcon implements Function2 {
    /**
     * TtsIcons creates this class with 0, so its shared instance takes the icon branch.
     */
    public final int kind;

    public SettingsIcon(int i) {
        this.kind = i;
    }

    // kind 0 draws the settings icon; any other kind forwards to PhonePBXTabFragment
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                b2.m_2 composer = (b2.m_2) arg1;
                Integer num = (Integer) arg2;
                int flags = num.intValue();
                int mask = 1;
                // composer.n gets the low flag bit and whether the two low bits differ from 2:
                // flags 3 gives (1, true), while flags 2 gives (0, false) and leads to
                // composer.f() instead of drawing.
                if (composer.n(flags & mask, (flags & 3) != 2)) {
                    a3.d_2 icon;
                    // The icon is built once and cached
                    if (x1.g_2.a == null) {
                        // The builder takes the name Filled.Settings and the 24-by-24 values; the
                        // path below is added to it only after both subpaths are recorded.
                        a3.d_2.a_2 builder = new a3.d_2.a_2(
                                "Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f,
                                0L, 0, false, 96
                        );
                        EmptyList emptyPath = a3.n_2.a;
                        // The first subpath starts at 19.14, 12.94, and the later path.f(19.14f,
                        // 12.94f) comes back to those same coordinates before the first a() call.
                        a3.e_2 path = h2_2.a(19.14f, 12.94f);
                        path.c(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.c(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.g(2.03f, -1.58f);
                        path.c(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.g(-1.92f, -3.32f);
                        path.c(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.g(-2.39f, 0.96f);
                        path.c(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.f(14.4f, 2.81f);
                        path.c(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        path.e(-3.84f);
                        path.c(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.f(9.25f, 5.35f);
                        path.b(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        path.f(5.24f, 5.33f);
                        path.c(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.f(2.74f, 8.87f);
                        path.b(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        path.g(2.03f, 1.58f);
                        path.b(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        path.j(0.02f, 0.64f, 0.07f, 0.94f);
                        path.g(-2.03f, 1.58f);
                        path.c(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.g(1.92f, 3.32f);
                        path.c(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.g(2.39f, -0.96f);
                        path.c(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.g(0.36f, 2.54f);
                        path.c(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        path.e(3.84f);
                        path.c(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.g(0.36f, -2.54f);
                        path.c(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.g(2.39f, 0.96f);
                        path.c(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.g(1.92f, -3.32f);
                        path.c(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        path.f(19.14f, 12.94f);
                        path.a();
                        // A second subpath starts at 12.0, 15.6 and ends with its own a() call, so
                        // path.a holds both subpaths when it goes to the builder.
                        path.h(12.0f, 15.6f);
                        path.c(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        path.j(1.62f, -3.6f, 3.6f, -3.6f);
                        path.j(3.6f, 1.62f, 3.6f, 3.6f);
                        path.i(13.98f, 15.6f, 12.0f, 15.6f);
                        path.a();
                        // Adds path.a with new x1_2(v0_2.b) and the literal values shown; this
                        // happens before builder.b() is called.
                        a3.d_2.a_2.a(
                                builder, path.a, 0, new x1_2(v0_2.b), 1.0f, 2, 1.0f
                        );
                        // The static field is shared by every SettingsIcon instance, so after the
                        // first successful build no later call repeats the path steps.
                        x1.g_2.a = builder.b();
                    }
                    icon = x1.g_2.a;
                    // p3.g_2.c reads the tts_settings resource using the same composer that is
                    // then passed to g2_2.a; the other arguments are passed as literals.
                    g2_2.a(icon, p3.g_2.c(composer, R.string.tts_settings),
                            null,
                            0L, composer, 0, 12);
                } else {
                    composer.f();
                }
                // Both results of the flag check end here and return Unit.
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                // Both arguments are cast to Integer here, so calling a non-zero kind with a
                // composer throws ClassCastException.
                Integer num = (Integer) arg1;
                Integer num2 = (Integer) arg2;
                return PhonePBXTabFragment.j0(num, num2);
            }
        }
    }
}
