/*
 * Combines a captured target with the argument passed to invoke and hands both to one of four
 * static methods, chosen by an id fixed at construction. The captured target comes first in each
 * call and the invoke argument second, so one instance can be applied to many arguments while its
 * target stays fixed.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import com.belrozo.videobox.conference.ui.view.render.ZmActiveUserVideoView;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmAicUniversalUiSink;
import us.zoom.component.sdk.premeetingsdk.sink.ZmScheduleChannelMeetingUISink;
import us.zoom.proguard.ConfInstInfo;
import us.zoom.proguard.MessageContext;
import us.zoom.proguard.ScheduleChannelMeetingUIObserver;
import us.zoom.proguard.AicUniversalUiObserver;
import us.zoom.proguard.RenderUnitInfo;
import us.zoom.proguard.MessageActionHelper;
import us.zoom.zmsg.view.mm.message.MessageItem;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher14 implements Function1 {
    public final int id;
    public final Object target;

    public PresentModeDispatcher14(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 0:
                return PresentModeFragment.bindActiveVideoUnit((ZmActiveUserVideoView) this.target, (RenderUnitInfo) arg);
            case 1:
                // The captured target here is a raw byte array, passed on as is alongside the
                // observer.
                return ZmScheduleChannelMeetingUISink.dispatchMeetingStatusChanged((byte[]) this.target, (ScheduleChannelMeetingUIObserver) arg);
            case 2:
                return MessageActionHelper.onMessageAction((MessageItem) this.target, (MessageContext) arg);
            default:
                return ZmAicUniversalUiSink.dispatchCloseAicCustomizedDisclaimer((ConfInstInfo) this.target, (AicUniversalUiObserver) arg);
        }
    }
}
