/*
 * Redraws the video player for a stored URL and modifier by calling
 * VideoPlayerScreen.showVideoPlayer with a new composer and the fixed flags z2_2.a(1).
 */
package app.player.ui;

import b2.m_2;
import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final String videoUrl;
    public final androidx.compose.ui.e_2 modifier;

    public LabelContent(String str, androidx.compose.ui.e_2 modifier, int changed) {
        this.videoUrl = str;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).intValue();
        VideoPlayerScreen.showVideoPlayer(this.videoUrl, this.modifier, composer, z2_2.a(1));
        return Unit.INSTANCE;
    }
}
