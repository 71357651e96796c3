/*
 * Concatenates secondSource, the receiver's string form, thirdSource and firstSource, in that
 * order. A null secondSource throws NullPointerException in the StringBuilder constructor.
 */
package us.zoom.component.businessline.meeting.feature.joinflow.waitingroom;

import us.zoom.proguard.ConfInstInfo2;

public final class WaitingRoomLabelBuilder {
    public static String buildLabel(ConfInstInfo2 receiver,String secondSource,long firstSource,String thirdSource) {
        return new StringBuilder(secondSource).append(receiver).append(thirdSource).append(firstSource).toString();
    }
}
