/*
 * One-argument callback holding a captured target and a case number. invoke casts the target and
 * the argument according to that number and returns whatever the chosen static method returns.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

import us.zoom.android.navigation.ZmNavigationParentFragment;
import us.zoom.proguard.NavigationContext;

public final class ChatTransferViewModel implements Function1 {
    public final int $id;
    public final Object target;

    public ChatTransferViewModel(Object obj, int i) {
        this.$id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0:
                // Case 0 passes the TopicsListBinder target and the ZDPortalException to
                // onExceptionSilentRefresh. Every other number treats the target as a
                // ZmNavigationParentFragment and the argument as a NavigationContext.
                return TopicsListBinder.onExceptionSilentRefresh((TopicsListBinder) this.target, (ZDPortalException) obj);
            default:
                return ZmNavigationParentFragment.invokeNotifyChangeContent((ZmNavigationParentFragment) this.target, (NavigationContext) obj);
        }
    }
}
