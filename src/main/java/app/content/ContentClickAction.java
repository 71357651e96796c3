/*
 * Adapts a callback as a no-argument function. When invoked, it passes the stored Content to the
 * stored one-argument callback and returns Unit. The callback's own return value is dropped.
 */
package app.content;

import com.bratemex.aol.model.content.Content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentClickAction implements Function0 {
    public final Function1 callback;
    public final Content content;

    public ContentClickAction(Function1 callback, Content content) {
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        callback.invoke(content);
        return Unit.INSTANCE;
    }
}
