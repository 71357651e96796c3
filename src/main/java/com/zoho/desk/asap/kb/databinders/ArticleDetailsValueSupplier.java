/*
 * Supplier with one stored target chosen by kind. Kind 0 passes an article details binder to
 * pauseSpeechOnMenu, 1 passes a session helper to onConfirmAction, and any other value passes a
 * presenter holder to handleSecondaryAction. The chosen call's result is returned.
 */
package com.zoho.desk.asap.kb.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.PresenterHolder;
import us.zoom.proguard.ZmSessionHelper;

// Shared supplier whose target is chosen by kind; every kind above 1 takes the last branch.
public final class ArticleDetailsValueSupplier
implements Function0 {
    public final int kind;
    /**
     * Cast only at invoke, so its runtime class must match the kind given with it.
     */
    public final Object target;

    public ArticleDetailsValueSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.kind;
        if (type != 0) {
            if (type != 1) {
                return PresenterHolder.handleSecondaryAction((PresenterHolder)this.target);
            }
            return ZmSessionHelper.onConfirmAction((ZmSessionHelper)this.target);
        }
        return ArticleDetailsBinder.pauseSpeechOnMenu((ArticleDetailsBinder)this.target);
    }
}
