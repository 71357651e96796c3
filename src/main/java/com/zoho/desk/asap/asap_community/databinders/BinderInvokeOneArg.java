/*
 * Kind 0 hands a ZDPortalException and the captured binder to
 * TopicDetailsBinder.onDetailsFetchError. Any other kind passes the argument as a tw8 to xh5.i
 * along with the captured xh5.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.tw8;
import us.zoom.proguard.xh5;

public final class BinderInvokeOneArg implements Function1 {
    public final int kind;
    public final Object target;

    public BinderInvokeOneArg(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects the argument to be a ZDPortalException.
        switch (this.kind) {
            case 0:
                return TopicDetailsBinder.onDetailsFetchError((TopicDetailsBinder) this.target, (ZDPortalException) obj);
            default:
                return xh5.i((xh5) this.target, (tw8) obj);
        }
    }
}
