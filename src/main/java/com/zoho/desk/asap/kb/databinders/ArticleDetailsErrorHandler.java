package com.zoho.desk.asap.kb.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

public final class ArticleDetailsErrorHandler
implements Function1 {
    public final ArticleDetailsBinder binder;
    public final Function1 callback;

    /**
     * Takes callback before binder, but onHeaderFail receives binder first, so keep both orders in
     * mind at call sites.
     */
    public ArticleDetailsErrorHandler(Function1 callback, ArticleDetailsBinder binder) {
        this.binder = binder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object error) {
        return ArticleDetailsBinder.onHeaderFail(this.binder, this.callback, (ZDPortalException)error);
    }
}
