package app.radio;

import b2.m_2;
import b2.x1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x0.a1_2;

public final class PlayPauseIconContent implements Function2 {
    public final x1_2 isPlaying;

    public PlayPauseIconContent(x1_2 isPlaying) {
        this.isPlaying = isPlaying;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        m_2 composer = (m_2) o1;
        int intValue = ((Integer) o2).intValue();
        // Content is built only when n allows. Its second argument is (flags & 3) != 2: flags 2
        // gives false, 3 gives true.
        if (composer.n(intValue & 1, (intValue & 3) != 2)) {
            z2.c_2 icon;
            if (((Boolean) isPlaying.getValue()).booleanValue()) {
                // Each branch passes its own constant to B and is closed by g.
                composer.B(-362543350);
                icon = p3.c_2.a(com.bratemex.aol.R.drawable.ic_player_pause, composer, 0);
                composer.g();
            } else {
                composer.B(-362539959);
                icon = p3.c_2.a(com.bratemex.aol.R.drawable.ic_play_slider, composer, 0);
                composer.g();
            }
            // The description "Play/Pause" is the same for both icons.
            a1_2.a(icon, "Play/Pause", null, null, null, 0.0f, null, composer, 48, 124);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
