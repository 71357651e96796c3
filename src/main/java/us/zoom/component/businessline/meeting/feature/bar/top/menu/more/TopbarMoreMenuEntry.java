/*
 * Binds a MoreMenuItem and a TopbarMoreMenu, and on each two-argument invoke forwards the menu,
 * the item, the m_2 argument and the unboxed Integer to TopbarMoreMenu.renderItemIcon.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.menu.more;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.MoreMenuItem;

public final class TopbarMoreMenuEntry implements Function2 {
    public final MoreMenuItem item;
    public final TopbarMoreMenu menu;

    public TopbarMoreMenuEntry(MoreMenuItem moreMenuItem, TopbarMoreMenu topbarMoreMenu) {
        this.item = moreMenuItem;
        this.menu = topbarMoreMenu;
    }

    /**
     * A null or non-Integer second argument fails at the cast or at intValue before renderItemIcon
     * runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return TopbarMoreMenu.renderItemIcon(this.menu, this.item, (m_2) obj, ((Integer) obj2).intValue());
    }
}
