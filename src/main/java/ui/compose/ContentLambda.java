/*
 * Built by ComposeLambdaSwitch kind 0 through ComposableLambdaFactory and run as the content of
 * ScaffoldContent's theme, each call either renders the holder or skips the group.
 */
package ui.compose;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that renders an {@link AttachmentViewHolder}.
 */
public final class ContentLambda implements Function2 {

    /** The content wrapped by this lambda instance. */
    public final AttachmentViewHolder content;

    public ContentLambda(AttachmentViewHolder wrapper) {
        this.content = wrapper;
    }

    @Override
    public final Object invoke(Object composer1, Object varCount) {
        Composer composer0 = (Composer) composer1;
        int varCount1 = (Integer) varCount;
        // For example, varCount 2 gives 2&1 = 0 and (2&3) != 2 false, while varCount 3 gives 1 and
        // true.
        if (composer0.shouldExecute(varCount1 & 1, (varCount1 & 3) != 2)) {
            // The holder always gets 0 as its flags.
            content.render(composer0, 0);
        } else {
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
