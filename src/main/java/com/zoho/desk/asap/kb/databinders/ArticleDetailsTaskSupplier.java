/*
 * Supplier with two stored objects routed by kind. Kind 0 passes an ArrayList and an article
 * details binder to hideRelatedArticleView. Any other kind passes a String and a Function1 to
 * invokeWithText.
 */
package com.zoho.desk.asap.kb.databinders;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

// Shared supplier whose target is chosen by kind; every kind other than 0 takes the last branch.
public final class ArticleDetailsTaskSupplier
implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ArticleDetailsTaskSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int type = this.kind;
        if (type == 0) {
            return ArticleDetailsBinder.hideRelatedArticleView((ArrayList)this.first, (ArticleDetailsBinder)this.second);
        }
        // The field roles swap on this path: second is the String and first the callback, whereas
        // kind 0 reads first as the ArrayList.
        return ZClipsRecordingElementUIKt.invokeWithText((String)this.second, (Function1)this.first);
    }
}
