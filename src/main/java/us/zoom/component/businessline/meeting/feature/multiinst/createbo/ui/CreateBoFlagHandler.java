/*
 * Routes one call by selector. 0 forwards the stored parser and a Boolean to onToggleChanged. 1
 * compares the stored caption with the argument through CaptionHelper.isSameCaption. Any other
 * value runs an inline branch on a stored v1.g_2.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import androidx.compose.ui.text.c_2;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.PreferenceStringParser;
import us.zoom.proguard.CaptionMessage;
import us.zoom.proguard.CaptionHelper;

public final class CreateBoFlagHandler implements Function1 {
    public final int kind;
    public final Object target;

    public CreateBoFlagHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.onToggleChanged((PreferenceStringParser) this.target, (Boolean) obj);
            case 1:
                return CaptionHelper.isSameCaption((CaptionMessage) this.target, (CaptionMessage) obj);
            default:
                v1.g_2 node = (v1.g_2) this.target;
                c_2 queryParamAppender = (c_2) obj;
                // Both values on W are set to TRUE before b2 runs, so b2 sees them set;
                // CreateBoFlagSetter makes the same b2 call without this step.
                node.W.t.setValue(Boolean.TRUE);
                node.W.s.setValue(Boolean.TRUE);
                v1.g_2.b2(node.W, queryParamAppender.B, node.X, node.Y);
                // The inline branch returns TRUE whatever b2 did.
                return Boolean.TRUE;
        }
    }
}
