/*
 * Wraps error handling as a Kotlin function: invoke passes the stored callback and the error, cast
 * to ZDPortalException, to the binder's onHeaderFail.
 */
package com.zoho.desk.asap.kb.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleDetailsErrorHandler
implements Function1 {
    public final ArticleDetailsBinder binder;
    public final Function1 callback;

    /**
     * Takes callback before binder; onHeaderFail receives the callback and the error.
     */
    public ArticleDetailsErrorHandler(Function1 callback, ArticleDetailsBinder binder) {
        this.binder = binder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object error) {
        this.binder.onHeaderFail(this.callback, (ZDPortalException)error);
        // Returns Unit.INSTANCE so the Function1 contract always yields a value, whatever
        // onHeaderFail does.
        return Unit.INSTANCE;
    }
}
