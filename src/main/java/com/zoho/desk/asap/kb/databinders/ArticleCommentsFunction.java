/*
 * Single-argument Kotlin function shared by two unrelated targets; the int kind fixed at
 * construction decides which static method receives the two stored objects plus the call's
 * argument.
 */
package com.zoho.desk.asap.kb.databinders;

import android.view.View;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ViewHolderState;
import us.zoom.proguard.ViewListener;
import us.zoom.proguard.ViewBinderHelper;

// Shared callback whose target is chosen by kind; every kind other than 0 takes the last branch.
public final class ArticleCommentsFunction
implements Function1 {
    /**
     * Set once and read on every invoke; 0 selects the comment-error path.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ArticleCommentsFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        int type = this.kind;
        if (type == 0) {
            // Kind 0 needs first to be an ArticleCommentsBinder, second a Function1 and the
            // argument a ZDPortalException; any mismatch throws ClassCastException here.
            return ArticleCommentsBinder.showNoDataError((ArticleCommentsBinder)this.first, (Function1)this.second, (ZDPortalException)argument);
        }
        // On this path first must be a ViewHolderState, second a ViewListener and the argument the
        // clicked View.
        return ViewBinderHelper.onViewClicked((ViewHolderState)this.first, (ViewListener)this.second, (View)argument);
    }
}
