/*
 * Restart callback that keeps the arguments of AudioViewHolder.renderToggle and calls it again
 * with a constant changed value. The int constructor argument is not stored.
 */
package ui.compose;

import runtime.ChangedFlags;
import runtime.Composer;

import composable.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagsLambda implements Function2 {

    public final Function0 callback;

    /**
     * The three booleans go to renderToggle in this order, after the callback.
     */
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final ComposableLambda content;

    public FlagsLambda(Function0 callback, boolean enabled, boolean checked, boolean selected, ComposableLambda content, int dummy) {
        this.callback = callback;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer1, Object varCount) {
        Composer composer = (Composer) composer1;
        ((Integer) varCount).getClass();
        // Always 0x6001, so the lowest bit is set whatever flags the first call had.
        int changed = ChangedFlags.update(0x6001);
        AudioViewHolder.renderToggle(callback, enabled, checked, selected, content, composer, changed);
        return Unit.INSTANCE;
    }
}
