/*
 * Kind 0 forwards the captured CommunityUserListBinder, the captured Function1 and a
 * ZDPortalException argument to handleFetchError. Other kinds call ZmNavigationParentFragment.H0
 * with the captured fragment, a String and an ev1.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

import us.zoom.android.navigation.ZmNavigationParentFragment;
import us.zoom.proguard.ev1;

public final class BinderInvokeBoundOneArgC implements Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public BinderInvokeBoundOneArgC(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast inside each branch, so a wrong type fails at invoke time rather
        // than at construction.
        switch (this.kind) {
            case 0:
                return CommunityUserListBinder.handleFetchError((CommunityUserListBinder) this.target, (Function1) this.extra, (ZDPortalException) obj);
            default:
                return ZmNavigationParentFragment.H0((ZmNavigationParentFragment) this.target, (String) this.extra, (ev1) obj);
        }
    }
}
