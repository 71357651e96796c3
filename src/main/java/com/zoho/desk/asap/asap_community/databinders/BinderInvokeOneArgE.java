/*
 * Kind 0 passes the captured Function1 and a ZDPortalException to
 * TopicDetailsBinder.onCategoryFetchFailure. Kind 1 calls ZmNavigationParentFragment.l0 with an
 * o_2. Other kinds call a_2.g with the target and a ZMPrismChipTabLayout.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

import us.zoom.android.navigation.ZmNavigationParentFragment;
import us.zoom.android.navigation.o_2;
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout;
import us.zoom.unite.navigation.a_2;

public final class BinderInvokeOneArgE implements Function1 {
    public final int kind;
    public final Object target;

    public BinderInvokeOneArgE(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A kind outside 0 and 1 casts the target to a_2, so that target must be an a_2 instance.
        switch (this.kind) {
            case 0:
                return TopicDetailsBinder.onCategoryFetchFailure((Function1) this.target, (ZDPortalException) obj);
            case 1:
                return ZmNavigationParentFragment.l0((ZmNavigationParentFragment) this.target, (o_2) obj);
            default:
                return a_2.g((a_2) this.target, (ZMPrismChipTabLayout) obj);
        }
    }
}
