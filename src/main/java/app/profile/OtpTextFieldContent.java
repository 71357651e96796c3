/*
 * Composable content for an OTP text field bound to state. Each pass it reads the current String,
 * builds a style and colours from the black resource, and passes these with a padding value and
 * secondLambda to a8_2.a. The change callback is created once and then reused from the composer.
 */
package app.profile;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.material.a8_2;
import androidx.compose.material.k7_2;
import androidx.compose.material.w0_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.text.q2_2;

import b2.m_2;
import b2.x1_2;

import com.bratemex.aol.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.inline.z1_2;

import u2.v0_2;

public final class OtpTextFieldContent implements Function2 {
    public final x1_2 state;

    public OtpTextFieldContent(x1_2 state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        m_2 composer = (m_2) o;
        int intValue = ((Integer) o1).intValue();
        if (composer.n(intValue & 1, (intValue & 3) != 2)) {
            // The value is read again on every drawing pass, so the field shows the latest text; a
            // non-String value throws ClassCastException.
            String text = (String) state.getValue();
            e_2 modifier = t_2.f(e_2.a_2.a, 1.0f);
            q2_2 textStyle = new q2_2(p3.a_2.a(composer, R.color.black), f4.u_2.d(12), null, null, 0L, 5, 0, 0L, 16744444);
            k7_2 textFieldDefaults = k7_2.a;
            long containerColor = v0_2.m;
            long focusedIndicatorColor = p3.a_2.a(composer, R.color.black);
            long unfocusedIndicatorColor = p3.a_2.a(composer, R.color.black);
            // The text, focused-indicator and unfocused-indicator colours all come from the same
            // black resource, with v0_2.m as the second colour argument.
            w0_2 colors = k7_2.d(p3.a_2.a(composer, R.color.black), containerColor, focusedIndicatorColor, 0L, 0L, 0L, unfocusedIndicatorColor, composer, 1572850);
            z1_2 contentPadding = z1_2.a(0, 0, 126);
            Object callback = composer.r();
            // Remember the value-change callback across recompositions
            if (callback == m_2.a_2.a) {
                callback = new TextOrFragmentDispatcher(state, 0);
                composer.G(callback);
            }
            // secondLambda wraps OtpHintContent kind 0, so that slot shows the please_enter_code
            // text.
            a8_2.a(text, (Function1) callback, modifier, false, textStyle, null, ProfileComposableLambdas.secondLambda, null, contentPadding, null, true, 0, 0, null, colors, composer, 12583344, 24576, 503640);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
