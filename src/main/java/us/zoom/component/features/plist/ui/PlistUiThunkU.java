/*
 * A Kotlin Function4 that binds a PListGroup and its PListGroupState, and on invoke() passes them
 * with the four arguments to ZmPListElementUIKt.drawStickyHeaderEntry. The second and fourth
 * arguments are unboxed Integers, so either being null throws NullPointerException.
 */
package us.zoom.component.features.plist.ui;

import b2.m_2;

import app.tts.support.e_2;

import kotlin.jvm.functions.Function4;

import us.zoom.proguard.PListGroup;
import us.zoom.proguard.PListGroupState;

public final class PlistUiThunkU implements Function4 {

    public final PListGroupState groupState;

    public final PListGroup group;

    public PlistUiThunkU(PListGroup group, PListGroupState groupState) {
        this.groupState = groupState;
        this.group = group;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The state goes before the group here, the reverse of the constructor's order.
        return ZmPListElementUIKt.drawStickyHeaderEntry(this.groupState, this.group, (e_2) obj, ((Integer) obj2).intValue(), (m_2) obj3, ((Integer) obj4).intValue());
    }
}
