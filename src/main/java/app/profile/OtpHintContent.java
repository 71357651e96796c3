/*
 * Content with two forms picked by kind. Kind 0 draws the please_enter_code string through j8_2.b
 * or calls composer.f. Other kinds return g90.B for the composer and boxed int.
 */
package app.profile;

import androidx.compose.material.j8_2;

import b2.m_2;

import com.bratemex.aol.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import us.zoom.proguard.g90;

public final class OtpHintContent implements Function2 {
    public final int kind;

    /**
     * ProfileComposableLambdas builds this with kind 0.
     */
    public OtpHintContent(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                m_2 composer = (m_2) o;
                int intValue = ((Integer) o1).intValue();
                // For intValue 3, bit 0 is 1 and the low two bits are not 2, so both arguments
                // passed to n are true.
                if (composer.n(intValue & 1, (intValue & 3) != 2)) {
                    j8_2.b(p3.g_2.c(composer, R.string.please_enter_code), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.f();
                }
                return Unit.INSTANCE;
            default:
                return g90.B((m_2) o, (Integer) o1);
        }
    }
}
