/*
 * Kind 0 reports a failed announcements fetch by passing the captured ASAPDispatcherGroup and the
 * exception to CategoriesListBinder. Other kinds pass the captured ZmWebinarReactionDirector and a
 * b2.w0_2 to ZmWebinarReactionElementUIKt.b.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.feature.reaction.webinar.compose.ZmWebinarReactionElementUIKt;
import us.zoom.component.businessline.meeting.feature.reaction.webinar.director.ZmWebinarReactionDirector;

public final class BinderInvokeOneArgB implements Function1 {
    public final int kind;
    public final Object target;

    public BinderInvokeOneArgB(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Here the kind 0 target must be an ASAPDispatcherGroup, not a binder instance.
                return CategoriesListBinder.onAnnouncementsFetchFailed((ASAPDispatcherGroup) this.target, (ZDPortalException) obj);
            default:
                return ZmWebinarReactionElementUIKt.b((ZmWebinarReactionDirector) this.target, (b2.w0_2) obj);
        }
    }
}
