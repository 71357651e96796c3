/*
 * Two-argument function whose kind picks what it does: kind 0 treats its arguments as a composer
 * and an int of flags and emits Content, and any other kind passes the stored Function1 and both
 * arguments to ss6.r and returns its result.
 */
package app.launcher;

import android.view.View;

import androidx.fragment.app.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ss6;

public final class SwitchLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public SwitchLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i != 0) {
            return ss6.r((Function1) this.target, (s_2) obj, (View) obj2);
        }
        BaseComposeFragment baseComposeFragment = (BaseComposeFragment) this.target;
        b2.m_2 composer = (b2.m_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Bits of intValue go to composer.n; when it returns false, the content is skipped and
        // composer.f() runs instead.
        if (composer.n(intValue & 1, (intValue & 3) != 2)) {
            com.bratemex.aol.model.content.Content(composer, 0);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
