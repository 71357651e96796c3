/*
 * Draws a play/pause image as Compose content, following a shared Boolean state. When isPlaying
 * holds true it shows the pause drawable, otherwise the play drawable, both with the description
 * Play/Pause. A value in isPlaying that is not a Boolean throws ClassCastException.
 */
package app.radio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class PlayPauseIconContent implements Function2 {
    public final MutableState isPlaying;

    public PlayPauseIconContent(MutableState isPlaying) {
        this.isPlaying = isPlaying;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int intValue = ((Integer) o2).intValue();
        // Low two bits equal to 2, as in flags 2 or 6, make the first argument false, so the
        // composer may skip to the else branch. Values such as 0 or 1 make the body run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.graphics.painter.Painter icon;
            if (((Boolean) isPlaying.getValue()).booleanValue()) {
                // Each branch loads its painter inside its own replace group, so the two drawables
                // are tracked as separate groups when the state flips.
                composer.startReplaceGroup(-362543350);
                icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.bratemex.aol.R.drawable.ic_player_pause, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-362539959);
                icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.bratemex.aol.R.drawable.ic_play_slider, composer, 0);
                composer.endReplaceGroup();
            }
            androidx.compose.foundation.ImageKt.Image(icon, "Play/Pause", null, null, null, 0.0f, null, composer, 48, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
