/*
 * Turns a loaded KBArticleEntity into a call to the binder's onArticleLoaded with the stored
 * callback, then returns Unit.INSTANCE to fit the Kotlin Function1 contract.
 */
package com.zoho.desk.asap.kb.databinders;

import com.zoho.desk.asap.kb.entities.KBArticleEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleEntityCallback
implements Function1 {
    public final ArticleDetailsBinder binder;
    public final Function1 callback;

    /**
     * callback comes before binder here; entity must be a KBArticleEntity.
     */
    public ArticleEntityCallback(Function1 callback, ArticleDetailsBinder binder) {
        this.binder = binder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object entity) {
        // A null entity passes the cast and reaches onArticleLoaded; an object of any other type
        // throws ClassCastException first.
        this.binder.onArticleLoaded(this.callback, (KBArticleEntity)entity);
        return Unit.INSTANCE;
    }
}
