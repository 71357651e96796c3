/*
 * Restart callback that keeps every argument of AudioViewHolder.renderList and passes them back in
 * the same order, with the stored flags as the base for the changed value.
 */
package ui.compose;

import runtime.ChangedFlags;
import runtime.Composer;

import composable.ComposableLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaArgs implements Function2 {

    public final List list;
    public final Object first;
    public final Object second;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final ComposableLambda content;
    
    public final int flags;

    /**
     * Parameter order matches renderList, so the values reach it in the positions they were
     * captured in.
     */
    public ContentLambdaArgs(List list, Object arg0, Object arg1, Function1 callback0, Function1 callback1, ComposableLambda content, int flags) {
        this.list =list;
        this.first = arg0;
        this.second = arg1;
        this.onFirst = callback0;
        this.onSecond = callback1;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer1, Object varCount) {
        Composer composer = (Composer) composer1;
        ((Integer) varCount).getClass();
        // Sets the lowest bit of the stored flags, for example 0x10 becomes 0x11; the incoming int
        // is only checked for null.
        int changed = ChangedFlags.update(flags | 1);
        AudioViewHolder.renderList(list, first, second, onFirst, onSecond, content, composer, changed);
        return Unit.INSTANCE;
    }
}
