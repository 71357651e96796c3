/*
 * Builds an element through m2_2.c whose content is a ChatMailMessage holding the click callback;
 * the callback reaches the UI only through that wrapper.
 */
package app.player.ui;

import androidx.compose.material3.m2_2;

import b2.m_2;

import com.bratemex.aol.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuButtonContent implements Function2 {
    public final Function0 onClick;

    public MenuButtonContent(Function0 function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int changed = (Integer) changedArg;
        // Same guard as the other bodies: changed 2 makes the second argument false, and when
        // composer.n returns false only composer.f runs and nothing is emitted.
        if (composer.n(changed & 1, (changed & 3) != 2)) {
            // The white color resource is read from the composer on every pass that is not
            // skipped.
            m2_2.c(com.zoho.answerbot.chat.database.d_2.b(androidx.compose.ui.e_2.a_2.a, l1.g_2.b(5)), null, null, null, x0.z_2.a(2, p3.a_2.a(composer, R.color.white)), j2.g_2.b(1334770833, new ChatMailMessage(this.onClick), composer), composer, 196608);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
