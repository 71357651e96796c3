package ui.compose;

import androidx.compose.material.c0_2;
import androidx.compose.material.d0_2;
import androidx.compose.material.q4_2;
import androidx.compose.material.r4_2;
import androidx.compose.material.r8_2;
import androidx.compose.material.s8_2;
import androidx.compose.material.u2_2;

import runtime.ComposerImpl;
import runtime.Composer;
import runtime.ScopeUpdate;

import composable.ComposableLambda;

public final class ContentComposables {

    public static final void ScaffoldContent(ComposableLambda content, Composer composer, int extraParam) {
        ComposerImpl composer2 = composer.startRestartGroup(-733487477);

        // The body runs unless the low two bits of extraParam equal 2; bit 0 is passed separately.
        if (composer2.shouldExecute(extraParam & 1, (extraParam & 3) != 2)) {
            // Three composition locals are read here and handed, together with content, to the
            // layout call.
            u2_2.a((c0_2)
                            composer2.consume(d0_2.a_5),
                            (r8_2) 
                            composer2.consume(s8_2.b),
                            (q4_2) 
                            composer2.consume(r4_2.a_5),
                            content, composer2, 3072);

        } else {
            composer2.skipToGroupEnd();
        }
        
        // Lets the scope run this function again with the same arguments.
        ScopeUpdate scope = composer2.endRestartGroup();

        // The restart block is attached only when endRestartGroup returns a scope.
        if (scope != null) {
            scope.updateBlock = new ContentInvoker(content, extraParam);
        }
    }
    
}
