/*
 * Composition callback that draws DescriptionText again with the title, flags and count captured
 * at construction.
 */
package app.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTitleLambda implements Function2 {
    public final String title;
    public final int flags;
    public final int count;

    /**
     * The fourth argument is not stored; invoke always passes flag 1 in its place.
     */
    public ComposeTitleLambda(String title, int flags, int count, int changed) {
        this.title = title;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The argument order differs from the field order: flags comes first, then title, count
        // and the composer.
        SingerComposablesKtKt.DescriptionText(this.flags, this.title, this.count, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
