/*
 * Composable content that draws a bordered, rounded surface holding a SupportDialogContent built
 * from the stored action and context.
 */
package app.support;

import android.content.Context;

import androidx.compose.material3.m2_2;

import borders.Borders;

import com.bratemex.aol.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaFactory;

import resources.ColorResolver;

import runtime.Composer;

import shapes.LazySaveableStateHolder;
import shapes.ShapesKt;

public final class ContextBannerContent implements Function2 {
    public final Function0 action;
    public final Context context;

    public ContextBannerContent(Function0 action, Context context) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Only the low two bits matter for the check: changed 2 passes (0, false) and changed 3
        // passes (1, true).
        int changedBits = (Integer)changed;
        // Draws only when the composer reports work to do; otherwise skips the group.
        if (composer.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
            LazySaveableStateHolder lazySaveableStateHolder = ShapesKt.rounded(5);
            // The shape comes from ShapesKt.rounded(5) and the border is a stroke of 2 in the
            // white color resource read through the composer. The inner SupportDialogContent is
            // remembered under key 63011741 and receives the same action and context.
            m2_2.c(androidx.compose.foundation.layout.p_2.f(com.zoho.answerbot.chat.database.d_2.b(androidx.compose.ui.e_2.a_2.a, lazySaveableStateHolder), 20), null, null, null, Borders.stroke(2, ColorResolver.colorResource(composer, R.color.white)), ComposableLambdaFactory.remember(63011741, new SupportDialogContent(this.action, this.context), composer), composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
