/*
 * Composable body for BaseViewModelActivity: it builds a modifier from the background_color
 * resource and passes it with the composer to the activity's Content, or calls composer.f()
 * instead when composer.n returns false.
 */
package app.launcher;

import androidx.compose.foundation.layout.t_2;

import com.bratemex.aol.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u2.u1_2;

public final class ThemedContentLambda implements Function2 {
    public final /* synthetic */ BaseViewModelActivity owner;

    public ThemedContentLambda(BaseViewModelActivity baseViewModelActivity) {
        this.owner = baseViewModelActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.e_2 composeModifier;
        b2.m_2 composer = (b2.m_2) obj;
        int intValue = ((Number) obj2).intValue();
        int i = BaseViewModelActivity.defaultFlag;
        if (composer.n(intValue & 1, (intValue & 3) != 2)) {
            // The colour is resolved from the resource on every invocation, as a packed long
            // value.
            long resolve = p3.a_2.a(composer, R.color.background_color);
            // The shape is passed with the colour to the background modifier below.
            u1_2 composeShape = androidx.compose.ui.graphics.f_2.a;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            // Full-size content on the themed background colour
            composeModifier = t_2.d(androidx.compose.foundation.a_2.b(companion, resolve, composeShape), 1.0f);
            this.owner.Content(composeModifier, composer, 0);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
