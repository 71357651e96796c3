/*
 * Receives badge style change notifications and passes the style, value and enabled flag unchanged
 * to the static IMTabBarController.applyBadgeStyle.
 */
package us.zoom.zimmsg.teamchat.tab;

import us.zoom.prism.badge.NotifierBadgeStyle;
import us.zoom.proguard.BadgeChangeObserver;

public final class TabBadgeStyleListener implements BadgeChangeObserver {
    @Override
    public final void onBadgeStyleChanged(NotifierBadgeStyle style, int value, boolean enabled) {
        IMTabBarController.applyBadgeStyle(style, value, enabled);
    }
}
