/*
 * Single-argument callback carrying two objects whose meaning depends on kind. Kind 0 reports a
 * categories error through onCategoriesError with the list binder and its callback. Any other kind
 * passes a ConfInstInfo2, a String and a ShareEvent2 to dispatchStopSendShare.
 */
package com.zoho.desk.asap.kb.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.share.ZmShareUISink;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ShareEvent2;

// Shared callback whose target is chosen by kind; every kind other than 0 takes the last branch.
public final class CategoriesErrorCallback
implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CategoriesErrorCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        int type = this.kind;
        if (type == 0) {
            // On this path the argument must be a ZDPortalException, and first and second must be
            // the binder and the callback in that order.
            return CategoriesListBinder.onCategoriesError((CategoriesListBinder)this.first, (Function1)this.second, (ZDPortalException)argument);
        }
        return ZmShareUISink.dispatchStopSendShare((ConfInstInfo2)this.first, (String)this.second, (ShareEvent2)argument);
    }
}
