/*
 * Restart callback registered by ScaffoldContent that runs it again with the stored content. The
 * int constructor argument is not kept.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    
    /** The wrapped composable content. */
    public final ComposableLambda content;

    public ContentInvoker(ComposableLambda content, int flags) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer1, Object varCount) {
        Composer composer = (Composer) composer1;
        ((Integer) varCount).getClass();
        // Uses the constant 7 rather than the original flags; in ScaffoldContent's check, 7&3 is 3
        // (not 2) and 7&1 is 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        ContentComposables.ScaffoldContent(content, composer, changed);
        return Unit.INSTANCE;
    }
    
}
