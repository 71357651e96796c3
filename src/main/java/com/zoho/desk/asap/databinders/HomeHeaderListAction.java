/*
 * Two-argument Kotlin function that passes a loaded list and a Boolean flag, together with the
 * stored binder and both callbacks, to the binder's static onListLoaded and returns that call's
 * result.
 */
package com.zoho.desk.asap.databinders;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeHeaderListAction
implements Function2 {
    public final ASAPHomeWithHeaderBinder binder;
    public final Function1 callback;
    public final Function1 extraCallback;

    public HomeHeaderListAction(ASAPHomeWithHeaderBinder binder, Function1 callback, Function1 extraCallback) {
        this.binder = binder;
        this.callback = callback;
        this.extraCallback = extraCallback;
    }

    @Override
    public final Object invoke(Object list, Object flag) {
        // The casts run before the call, so a list that is not an ArrayList or a flag that is not
        // a Boolean throws ClassCastException; a null flag passes the cast.
        return ASAPHomeWithHeaderBinder.onListLoaded(this.binder, this.callback, this.extraCallback, (ArrayList)list, (Boolean)flag);
    }
}
