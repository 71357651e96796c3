/*
 * Kind 0 forwards a ZDPortalException and the captured binder to
 * AddEditTopicBinder.onTopicDataError. Other kinds pass the argument as a String to
 * MMSessionFilesFragment.V with the captured fragment.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

import us.zoom.zimmsg.filecontent.MMSessionFilesFragment;

public final class BinderInvokeOneArgF implements Function1 {
    public final int kind;
    public final Object target;

    public BinderInvokeOneArgF(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The kind is fixed per instance, so one callback always reaches the same callee.
        switch (this.kind) {
            case 0:
                return AddEditTopicBinder.onTopicDataError((AddEditTopicBinder) this.target, (ZDPortalException) obj);
            default:
                return MMSessionFilesFragment.V((MMSessionFilesFragment) this.target, (String) obj);
        }
    }
}
