/*
 * Restart callback registered by StatefulContent that calls it again with the two stored lambdas.
 * The int constructor argument is not kept.
 */
package ui.compose;

import runtime.ChangedFlags;
import runtime.Composer;

import composable.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaWithState implements Function2 {
    
    public final ComposableLambda content;
    public final ComposableLambda other;
    
    public ContentLambdaWithState(ComposableLambda content, ComposableLambda other, int dummy) {
        this.content = content;
        this.other = other;
    }
    
    @Override
    public final Object invoke(Object arg0, Object varCount) {
        Composer composer = (Composer) arg0;
        ((Integer) varCount).getClass();
        // 0x37 has bit 1 set and 0x37 & 0x13 = 0x13, not 18, so StatefulContent's check passes the
        // values (1, true).
        int changed = ChangedFlags.update(0x37);
        ConversationFragment.StatefulContent(content, other, composer, changed);
        return Unit.INSTANCE;
    }
}
