/*
 * Dispatches one argument to one of four handlers chosen by mode, with one captured target. Mode 0
 * reports a ZDPortalException through TicketPropertiesBinder.onFetchTicketFieldsFailed with an
 * ASAPDispatcherGroup. Mode 1 pairs a String with a PageEvent, mode 2 a ZmCreateAvatarPage with a
 * Long, and any other value a BasicModeUIMgr with a Boolean.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import kotlin.jvm.functions.Function1;

import page.PageEvent;
import us.zoom.component.features.aanrtms.page.ZmAanBottomSheetPage;
import us.zoom.feature.videoeffects.ui.avatar.create.ZmCreateAvatarPage;
import us.zoom.zapp.misc.BasicModeUIMgr;

public final class TicketPropertiesDispatchFunction1 implements Function1 {
    public final int mode;
    public final Object target;

    public TicketPropertiesDispatchFunction1(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes of 3 and above, and negative modes, all land in the default branch.
        switch (this.mode) {
            case 0:
                return TicketPropertiesBinder.onFetchTicketFieldsFailed((ASAPDispatcherGroup) this.target, (ZDPortalException) obj);
            case 1:
                return ZmAanBottomSheetPage.invokeApplyLabelSemantics((String) this.target, (PageEvent) obj);
            case 2:
                return ZmCreateAvatarPage.onIdReceived((ZmCreateAvatarPage) this.target, (Long) obj);
            default:
                return BasicModeUIMgr.onModeChanged((BasicModeUIMgr) this.target, (Boolean) obj);
        }
    }
}
