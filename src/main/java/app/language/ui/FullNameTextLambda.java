/*
 * Draws the full_name string in the hint color at 16 sp, using the shared app font at normal
 * weight. When shouldExecute fails for the flags in the second argument, the group is skipped and
 * nothing is drawn.
 */
package app.language.ui;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.material.j8_2;
import androidx.compose.ui.Modifier;

import com.bratemex.aol.R;
import com.bratemex.aol.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.ColorResolver;
import resources.StringResources;

import runtime.ComposeContext;

import text.FontWeights;
import text.TypefaceFamily;

import unit.TextUnits;

/**
 * Composable text showing the "full name" label in the hint color at 16 sp.
 */
public final class FullNameTextLambda implements Function2 {

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeContext comp = (ComposeContext) composer;
        int flags = ((Integer) ignored).intValue();

        // Flags 2 give shouldExecute the arguments 0 and false; flags 3 give 1 and true.
        if (comp.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String text = StringResources.stringResource(comp, R.string.full_name);

            long color = ColorResolver.resolve(comp, R.color.hint_color);

            TypefaceFamily font = AppUtils.fontFamily;
            FontWeights weight = FontWeights.NORMAL;

            Modifier modifier = t_2.f(Modifier.Companion.$$INSTANCE, 1.0f);

            long textSize = TextUnits.sp(16);

            // Text, modifier, color, size, weight and font are the only inputs that vary. The rest
            // are zeros, nulls or false, plus fixed trailing integers.
            j8_2.b(text, modifier, color, textSize, weight, font,
                    0L, null, null, 0L, 0,
                    false, 0, 0, null, null,
                    comp, 199728, 0, 130960);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
