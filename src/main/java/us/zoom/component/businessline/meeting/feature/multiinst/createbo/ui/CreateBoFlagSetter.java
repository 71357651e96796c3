/*
 * Routes one call by selector. 0 forwards the stored parser and a Boolean to onCheckedChanged. Any
 * other value casts the receiver to v1.g_2 and calls b2 with its W, the argument's B and its X and
 * Y.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import androidx.compose.ui.text.c_2;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.PreferenceStringParser;

public final class CreateBoFlagSetter implements Function1 {
    public final int kind;
    public final Object target;

    public CreateBoFlagSetter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.onCheckedChanged((PreferenceStringParser) this.target, (Boolean) obj);
            default:
                v1.g_2 node = (v1.g_2) this.target;
                c_2 queryParamAppender = (c_2) obj;
                // Unlike the matching branch in CreateBoFlagHandler, nothing on W is set first.
                v1.g_2.b2(node.W, queryParamAppender.B, node.X, node.Y);
                // Returns TRUE in every case once b2 returns.
                return Boolean.TRUE;
        }
    }
}
