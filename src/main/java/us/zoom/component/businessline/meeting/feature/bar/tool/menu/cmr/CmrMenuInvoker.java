/*
 * A two-argument Kotlin function that sends each call to one of two handlers, chosen by mode. It
 * passes the stored target and both call arguments along unchanged.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.cmr;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.CmrMenuItem;
import us.zoom.proguard.MessengerItem;
import us.zoom.proguard.MessengerItemHandler;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public final class CmrMenuInvoker implements Function2 {
    public final int mode;
    public final Object target;

    public CmrMenuInvoker(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only mode 0 treats target as a CmrMenuItem and the first argument as m_2. Every other
        // mode reaches the messenger handler, which needs a ZoomMessenger target and a
        // MessengerItem first argument.
        switch (this.mode) {
            case 0: {
                // In both branches the second argument is cast to Integer.
                return CMRMenu.renderMenuItemEntry((CmrMenuItem)this.target, (m_2)first, (Integer)second);
            }
        }
        return MessengerItemHandler.handle((ZoomMessenger)this.target, (MessengerItem)first, (Integer)second);
    }
}
