/*
 * No-argument supplier over one stored target, cast according to kind. Kind 0 pauses speech on an
 * article details binder, 1 calls onShowJoinDialog on a video preview page, and any other value
 * calls handlePrimaryAction on a presenter holder. The chosen call's result is returned.
 */
package com.zoho.desk.asap.kb.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.joinflow.videopreview.page.ZmVideoPreviewPage;
import us.zoom.proguard.PresenterHolder;

// Shared supplier whose target is chosen by kind; every kind above 1 takes the last branch.
public final class ArticleDetailsSupplier
implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Takes target then kind, unlike the kind-first constructors of the two-object suppliers in
     * this package.
     */
    public ArticleDetailsSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.kind;
        if (type != 0) {
            if (type != 1) {
                return PresenterHolder.handlePrimaryAction((PresenterHolder)this.target);
            }
            return ZmVideoPreviewPage.onShowJoinDialog((ZmVideoPreviewPage)this.target);
        }
        return ArticleDetailsBinder.pauseSpeechOnAction((ArticleDetailsBinder)this.target);
    }
}
