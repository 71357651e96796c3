/*
 * Single-argument function over one stored target chosen by kind. Kind 0 treats it as a dispatcher
 * group and passes a failed fetch's ZDPortalException to onDispatchedFetchFailed. Other kinds
 * treat it as a MessageItem and pass a MessageContext to onMessageContext.
 */
package com.zoho.desk.asap.kb.databinders;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessageActions;
import us.zoom.proguard.MessageContext;
import us.zoom.zmsg.view.mm.message.MessageItem;

// Shared callback whose target is chosen by kind; every kind other than 0 takes the last branch.
public final class CategoriesDispatchFunction
implements Function1 {
    public final int kind;
    /**
     * Its required type follows the kind and is checked only when invoke casts it.
     */
    public final Object target;

    public CategoriesDispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int type = this.kind;
        if (type == 0) {
            return CategoriesListBinder.onDispatchedFetchFailed((ASAPDispatcherGroup)this.target, (ZDPortalException)argument);
        }
        return MessageActions.onMessageContext((MessageItem)this.target, (MessageContext)argument);
    }
}
