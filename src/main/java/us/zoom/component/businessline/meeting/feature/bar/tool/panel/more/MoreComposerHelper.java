/*
 * Calls B with the key on the given r_2 first, then reads the value for ZmScaffold.getLocal()
 * through m and returns it.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import b2.r_2;

import us.zoom.proguard.ZmScaffold;

public final class MoreComposerHelper {
    public static Object renderValue(r_2 composer, int key) {
        composer.B(key);
        return composer.m(ZmScaffold.getLocal());
    }
}
