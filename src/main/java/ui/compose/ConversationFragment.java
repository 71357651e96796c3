/*
 * Composes a callback and content whose shared, remembered boolean state starts false and is set
 * to true by the callback. It then hands both to a0_2.b and registers ContentLambdaWithState for
 * restarts.
 */
package ui.compose;

import androidx.compose.material.a0_2;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState2;
import runtime.ResponseParser;
import runtime.ScopeUpdate;

import composable.ComposableLambda;
import composable.ComposableLambdaFactory;

import kotlin.jvm.functions.Function0;

public final class ConversationFragment {

    public static final void StatefulContent(ComposableLambda lambda0, ComposableLambda lambda1, Composer composer, int changed) {
        ComposerImpl composer1 = composer.startRestartGroup(-2075834411);
        
        // For example, changed 18 gives 18&1 = 0 and (18 & 0x13) != 18 false; any other masked
        // value gives true.
        if (composer1.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Remembered flag that the click callback sets to true.
            Object obj = composer1.rememberedValue();
            // rememberedValue reads slots by position, so both remembered reads must run in this
            // order on every execution.
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            if (obj == empty) {
                obj = ResponseParser.mutableStateOf(false);
                composer1.updateRememberedValue(obj);
            }
            MutableState2 mutableState = (MutableState2) obj;
            
            Object obj1 = composer1.rememberedValue();
            // Remembered once, so the callback always acts on the same state instance created
            // above.
            if (obj1 == empty) {
                obj1 = new ValueLambda(mutableState, 0);
                composer1.updateRememberedValue(obj1);
            }
            // The remembered callback goes first and the ChipListCallback content, built with the
            // same state and both lambdas, goes eighth.
            a0_2.b((Function0)
                            obj1, null,
                            false, null, 
                            null, null, null,
                            ComposableLambdaFactory.create(-729573945, 
                                    new ChipListCallback(lambda0, mutableState, lambda1), 
                                    composer1),
                            composer1, 805306374, 510);

        } else {
            composer1.skipToGroupEnd();
        }
        
        ScopeUpdate scopeUpdate = composer1.endRestartGroup();
        
        if (scopeUpdate != null) {
            // The restart block holds the two lambdas; the changed value passed here is not
            // stored.
            scopeUpdate.updateBlock =
                    new ContentLambdaWithState(lambda0, lambda1, changed);
        }
    }
}
