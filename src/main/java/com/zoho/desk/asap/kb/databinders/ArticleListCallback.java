/*
 * Passes a loaded ArrayList, with the stored callback, to the binder's onAttachmentsLoaded and
 * then returns Unit.INSTANCE. The binder decides what is done with the list.
 */
package com.zoho.desk.asap.kb.databinders;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleListCallback
implements Function1 {
    public final ArticleDetailsBinder binder;
    public final Function1 callback;

    /**
     * Takes callback before binder; list must be an ArrayList.
     */
    public ArticleListCallback(Function1 callback, ArticleDetailsBinder binder) {
        this.binder = binder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object list) {
        // Any other List implementation fails this cast with ClassCastException.
        this.binder.onAttachmentsLoaded(this.callback, (ArrayList)list);
        return Unit.INSTANCE;
    }
}
