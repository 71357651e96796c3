/*
 * Sends one argument to one of three handlers picked by mode, each paired with the single captured
 * target. Mode 0 goes to onFetchProductsError$lambda$63, mode 1 to exposeHeadingSemantics, and any
 * other value to onAppsManagerResult.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import kotlin.jvm.functions.Function1;

import page.PageEvent;
import us.zoom.component.businessline.meeting.layout.common.ui.ZmConsolidatedCustomDisclaimerUIKt;
import us.zoom.proguard.AppsManager;
import us.zoom.zapp.fragment.ZappUIComponent;

public final class DispatchFunction1 implements Function1 {
    public final int mode;
    public final Object target;

    /**
     * Casts happen only in invoke, so a target whose type does not fit the mode throws
     * ClassCastException when the function runs rather than when it is built.
     */
    public DispatchFunction1(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return AddEditTicketBinder.onFetchProductsError$lambda$63((ASAPDispatcherGroup) this.target, (ZDPortalException) obj);
            case 1:
                return ZmConsolidatedCustomDisclaimerUIKt.exposeHeadingSemantics((String) this.target, (PageEvent) obj);
            default:
                return ZappUIComponent.onAppsManagerResult((ZappUIComponent) this.target, (AppsManager) obj);
        }
    }
}
