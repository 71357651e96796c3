/*
 * Wraps composable content in a MaterialTheme built from the colors, typography and shapes already
 * in effect. It skips work when the flags allow and registers a ContentInvoker so the restart
 * scope can call it again.
 */
package ui.compose;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

public final class ContentComposables {

    public static final void ScaffoldContent(ComposableLambda content, Composer composer, int extraParam) {
        Composer composer2 = composer.startRestartGroup(-733487477);

        // For example, extraParam 2 gives (2&3) != 2 false and 2&1 = 0.
        if (composer2.shouldExecute((extraParam & 3) != 2, extraParam & 1)) {
            // The values read from the composition locals are passed straight back in, so the
            // theme keeps the surrounding colors, typography and shapes.
            MaterialThemeKt.MaterialTheme((Colors)
                            composer2.consume(ColorsKt.getLocalColors()),
                            (Typography) 
                            composer2.consume(TypographyKt.getLocalTypography()),
                            (Shapes) 
                            composer2.consume(ShapesKt.getLocalShapes()),
                            (Function2) content, composer2, 3072, 0);

        } else {
            composer2.skipToGroupEnd();
        }
        
        // Lets the scope run this function again with the same arguments.
        ScopeUpdateScope scope = composer2.endRestartGroup();

        // endRestartGroup yields null when there is no scope to restart, and nothing is registered
        // in that case.
        if (scope != null) {
            scope.updateScope(new ContentInvoker(content, extraParam));
        }
    }
    
}
