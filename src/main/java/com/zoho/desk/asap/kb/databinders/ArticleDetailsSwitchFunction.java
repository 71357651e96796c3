/*
 * Single-argument function with two paths over one stored target. Kind 0 casts it to
 * ArticleDetailsBinder and passes a ZDPortalException to onVoteError. Any other kind casts it to a
 * String and applies it to a PageEvent through applyContentDescription.
 */
package com.zoho.desk.asap.kb.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

import paging.PageEvent;

import us.zoom.meeting.inperson.ui.ZmDefaultBottomControlbarElementUIKt;

// Shared callback whose target is chosen by kind; every kind other than 0 takes the last branch.
public final class ArticleDetailsSwitchFunction
implements Function1 {
    public final int kind;
    /**
     * Its type depends on kind: ArticleDetailsBinder for 0, String otherwise. A mismatch throws
     * ClassCastException only on invoke, not at construction.
     */
    public final Object target;

    public ArticleDetailsSwitchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int type = this.kind;
        if (type != 0) {
            return ZmDefaultBottomControlbarElementUIKt.applyContentDescription((String)this.target, (PageEvent)argument);
        }
        return ArticleDetailsBinder.onVoteError((ArticleDetailsBinder)this.target, (ZDPortalException)argument);
    }
}
