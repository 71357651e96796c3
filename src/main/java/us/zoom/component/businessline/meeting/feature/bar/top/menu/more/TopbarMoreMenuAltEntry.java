/*
 * Binds a MoreMenuItem and a TopbarMoreMenu, and on each two-argument invoke forwards the menu,
 * the item, the m_2 argument and the unboxed Integer to TopbarMoreMenu.renderItemContent.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.menu.more;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.MoreMenuItem;

public final class TopbarMoreMenuAltEntry implements Function2 {
    public final TopbarMoreMenu menu;
    public final MoreMenuItem item;

    /**
     * The constructor takes the item before the menu, while renderItemContent receives the menu
     * first.
     */
    public TopbarMoreMenuAltEntry(MoreMenuItem moreMenuItem, TopbarMoreMenu topbarMoreMenu) {
        this.menu = topbarMoreMenu;
        this.item = moreMenuItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return TopbarMoreMenu.renderItemContent(this.menu, this.item, (m_2) obj, ((Integer) obj2).intValue());
    }
}
