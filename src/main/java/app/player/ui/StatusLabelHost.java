/*
 * Draws a status label and registers how to redraw it: after composing, the restart scope gets a
 * ContentSwitch that calls drawStatusLabel again with the same value and text.
 */
package app.player.ui;

import androidx.compose.material.b0_2;

import b2.m_2;
import b2.y2_2;

import com.bratemex.aol.R;

public final class StatusLabelHost {
    public static final void drawStatusLabel(int value, String text, m_2 composer, int changed) {
        b2.r_2 restartComposer = composer.D(-1223684698);
        // k(value) picks 4 or 2, which is then ORed with changed. Changed 16 with k false gives
        // 18, and 18 & 19 == 18 makes the second argument to n false; with k true it gives 20, so
        // the argument is true.
        int dirty = (restartComposer.k(value) ? 4 : 2) | changed;
        if (restartComposer.n(dirty & 1, (dirty & 19) != 18)) {
            b0_2.a(androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.t_2.t(androidx.compose.foundation.layout.p_2.f(androidx.compose.ui.e_2.a_2.a, 5), 70), 55), null, p3.a_2.a(restartComposer, R.color.card_grey_color), 10, j2.g_2.b(20153635, new MessageTextContent(value, text), restartComposer), restartComposer, 1769478, 26);
        } else {
            restartComposer.f();
        }
        y2_2 scope = restartComposer.Y();
        if (scope != null) {
            // When Y returns null, nothing is stored and no redraw callback is installed.
            scope.d = new ContentSwitch(value, text, changed);
        }
    }
}
