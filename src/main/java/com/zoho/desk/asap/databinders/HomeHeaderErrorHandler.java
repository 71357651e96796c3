/*
 * Adapts a list-load failure into a Kotlin one-argument function: each invoke casts its argument
 * to ZDPortalException and passes it, with the stored binder and callback, to the binder's static
 * onListLoadFailed, returning that call's result unchanged.
 */
package com.zoho.desk.asap.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

public final class HomeHeaderErrorHandler
implements Function1 {
    public final ASAPHomeWithHeaderBinder binder;
    public final Function1 callback;

    public HomeHeaderErrorHandler(ASAPHomeWithHeaderBinder binder, Function1 callback) {
        this.binder = binder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object error) {
        return ASAPHomeWithHeaderBinder.onListLoadFailed(this.binder, this.callback, (ZDPortalException)error);
    }
}
