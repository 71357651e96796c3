/*
 * Renders the your_msg string resource by passing its text, the white color resource and
 * AppFonts.bodyFontFamily to j8_2.b, and skips that call when the composer check fails.
 */
package app.feedback.ui;

import androidx.compose.material.j8_2;

import b2.m_2;

import com.bratemex.aol.R;
import com.bratemex.aol.utils.AppFonts;

import f4.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w3.e0_2;

public final class FeedBackMessageContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int changed = (Integer) changedArg;
        // With changed 2 the second argument is false; with changed 0 or 3 it is true. When
        // composer.n returns false, only composer.f runs.
        if (composer.n(changed & 1, (changed & 3) != 2)) {
            String str = p3.g_2.c(composer, R.string.your_msg);
            j8_2.b(str, null, p3.a_2.a(composer, R.color.white), u_2.d(16), e0_2.M, AppFonts.bodyFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
