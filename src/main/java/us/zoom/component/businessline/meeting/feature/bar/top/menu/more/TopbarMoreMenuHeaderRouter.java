/*
 * Three-argument Kotlin function that binds a state value and a TopbarMoreMenu. It forwards them
 * with the call-time u_2, m_2 and unboxed Integer arguments to TopbarMoreMenu.renderMenuItems.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.menu.more;

import b2.m_2;
import b2.q4_2;
import b2.x1_2;

import d1.u_2;

import kotlin.jvm.functions.Function3;

public final class TopbarMoreMenuHeaderRouter implements Function3 {
    public final q4_2 state;
    public final TopbarMoreMenu menu;

    /**
     * The x1_2 parameter is kept in a field typed q4_2, which compiles only because x1_2 is
     * assignable to q4_2.
     */
    public TopbarMoreMenuHeaderRouter(x1_2 x1, TopbarMoreMenu topbarMoreMenu) {
        this.state = x1;
        this.menu = topbarMoreMenu;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return TopbarMoreMenu.renderMenuItems(this.state, this.menu, (u_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
    }
}
