/*
 * Adapts a one-argument function onto two static handlers, chosen by kind. Kind 0 applies an
 * AbsFloatingWindow.WindowParamUpdate to the bound ShareScreenFuncBar. Any other kind passes a
 * String to ContextTextHelper.handleText together with the bound Context.
 */
package us.zoom.component.businessline.meeting.feature.sharescreen.view;

import android.content.Context;

import us.zoom.proguard.ContextTextHelper;
import us.zoom.uicommon.widget.view.AbsFloatingWindow;

public final class ShareScreenFuncBarFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Cast on each invoke, so it must be a ShareScreenFuncBar when kind is 0 and a Context
     * otherwise.
     */
    public final Object target;

    public ShareScreenFuncBarFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ShareScreenFuncBar.applyFloatLayoutOf((ShareScreenFuncBar) this.target, (AbsFloatingWindow.WindowParamUpdate) obj);
            default:
                // The argument is cast to String, so a null passes the cast and reaches handleText
                // unchanged.
                return ContextTextHelper.handleText((Context) this.target, (String) obj);
        }
    }
}
