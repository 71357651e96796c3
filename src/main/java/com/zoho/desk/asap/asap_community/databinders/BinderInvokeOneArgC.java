/*
 * Kind 0 passes the captured Function1 and a ZDPortalException to
 * TopicDetailsBinder.onCategoryFetchErrorStatic. Kind 1 calls ti3.e with an s12.c_2. Other kinds
 * call a_2.a with the target as a String.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import us.zoom.proguard.s12;
import us.zoom.proguard.ti3;
import us.zoom.unite.navigation.a_2;

public final class BinderInvokeOneArgC implements Function1 {
    public final int kind;
    public final Object target;

    public BinderInvokeOneArgC(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each of the three branches reads target as a different type, so the kind given at
        // construction must match the target.
        switch (this.kind) {
            case 0:
                return TopicDetailsBinder.onCategoryFetchErrorStatic((Function1) this.target, (ZDPortalException) obj);
            case 1:
                return ti3.e((ti3) this.target, (s12.c_2) obj);
            default:
                return a_2.a((String) this.target, (JSONObject) obj);
        }
    }
}
