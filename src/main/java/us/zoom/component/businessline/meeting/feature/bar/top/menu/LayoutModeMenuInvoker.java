/*
 * Three-argument Kotlin function that binds a LayoutModeMenu, a scene, a boolean and a state
 * value. At call time it adds the u_2, m_2 and unboxed Integer arguments and forwards all seven
 * values, in that order, to LayoutModeMenu.renderMenuItems.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.menu;

import b2.m_2;
import b2.q4_2;
import b2.x1_2;

import d1.u_2;

import kotlin.jvm.functions.Function3;

import us.zoom.component.businessline.meeting.api.enums.IZmMeetingScene;

public final class LayoutModeMenuInvoker implements Function3 {
    public final LayoutModeMenu menu;
    public final IZmMeetingScene scene;
    public final boolean flag;
    public final q4_2 state;

    public LayoutModeMenuInvoker(LayoutModeMenu layoutModeMenu, IZmMeetingScene iZmMeetingScene, boolean z, x1_2 x1) {
        this.menu = layoutModeMenu;
        this.scene = iZmMeetingScene;
        this.flag = z;
        // The x1_2 parameter is stored in a field typed q4_2, which the language allows only
        // because x1_2 is assignable to q4_2.
        this.state = x1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return LayoutModeMenu.renderMenuItems(this.menu, this.scene, this.flag, this.state, (u_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
    }
}
