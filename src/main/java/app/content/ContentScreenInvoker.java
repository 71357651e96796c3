/*
 * Adapts ContentItem as a two-argument Compose function. invoke casts its first argument to
 * Composer, renders ContentItem with the stored content and callback, and returns Unit.
 */
package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.model.content.Content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentScreenInvoker implements Function2 {
    public final Content content;
    public final Function1 callback;

    public ContentScreenInvoker(Content content, Function1 callback, int changed) {
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // A first argument that is not a Composer throws ClassCastException before anything is
        // drawn.
        Composer composer = (Composer) o1;
        // Each call passes the fixed value 1 through updateChangedFlags. The second argument is ignored.
        ContentItemKt.ContentItem(content, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
