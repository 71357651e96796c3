/*
 * Adapts three unrelated callbacks to Kotlin's one-argument function type. The mode chosen at
 * construction decides which one runs, and the stored target and the argument are cast to match
 * it. Mode 0 redraws the held activity's carousel and returns Unit. Modes 1 and above pass the
 * argument to external static handlers and return their result.
 */
package com.zoho.desk.conversation.carousel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage;
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmPreCreateRadioEnum;
import us.zoom.proguard.MessageActionHelper;
import us.zoom.proguard.MessageContext;
import us.zoom.zmsg.view.mm.message.MessageItem;

public final class CarouselFunction implements Function1 {
    // Selects which of the bundled callbacks runs.
    public final int mode;
    public final Object target;

    public CarouselFunction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    ZDCarouselActivity activity = (ZDCarouselActivity) this.target;
                    ArrayList list = (ArrayList) obj;
                    int stableFlag = ZDCarouselActivity.stableFlag;
                    activity.refreshCarousel();
                    return Unit.INSTANCE;
                }
            case 1:
                return ZmCreateBOPage.onPreCreateRadioSelected((ZmCreateBOPage) this.target, (ZmPreCreateRadioEnum) obj);
            // Every mode other than 0 and 1 lands here, so any value of 2 or more dispatches as a
            // message action on the stored item.
            default:
                return MessageActionHelper.onMessageAction((MessageItem) this.target, (MessageContext) obj);
        }
    }
}
