/*
 * One class serves two lambdas, picked by the kind given at construction, with target holding each
 * one's capture. It either draws the captured string as white text or hands a captured content
 * lambda to q86.c. Both branches read the composer from the first argument and an Integer of flags
 * from the second.
 */
package app.language.ui;

import androidx.compose.material.j8_2;

import com.bratemex.aol.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.ColorResolver;

import runtime.ComposeContext;

import us.zoom.proguard.q86;

/**
 * Multi-kind lambda. kind=0 → white button text for the captured string; any other kind → calls
 * q86.c with the captured content lambda.
 */
public final class ButtonTextDispatchLambda implements Function2 {

    public final int kind;
    public final Object target;

    public ButtonTextDispatchLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 0:
                {
                    String text = (String) target;
                    ComposeContext comp = (ComposeContext) composer;
                    int flags = ((Integer) ignored).intValue();
                    // Traced: flags 2 give shouldExecute the arguments 0 and false, and flags 3
                    // give 1 and true. When it returns false, the group is skipped instead of
                    // drawn.
                    if (comp.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        int colorId = R.color.white;
                        long textColor = ColorResolver.resolve(comp, colorId);
                        // Only the text, the resolved color and the composer vary. The other
                        // arguments are zeros, nulls or false, plus fixed trailing integers.
                        j8_2.b(text, null, textColor, 0L, null, null,
                                0L, null, null, 0L, 0,
                                false, 0, 0, null, null,
                                comp, 0, 0, 131066);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

            default:
                {
                    Function2 content = (Function2) target;
                    ComposeContext comp = (ComposeContext) composer;
                    int changed = ((Integer) ignored).intValue();
                    return q86.c(content, comp, changed);
                }
        }
    }
}
