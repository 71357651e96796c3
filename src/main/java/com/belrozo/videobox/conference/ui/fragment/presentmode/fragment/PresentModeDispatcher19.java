/*
 * Selects, by an id fixed at construction, one of four static calls on a captured target and
 * returns what that call returns.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController;
import us.zoom.proguard.CallbackHelperB;
import us.zoom.zphone.zpsi.ui.mitel.MitelVoicemailFragment;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher19 implements Function0 {
    public final int id;
    public final Object target;

    public PresentModeDispatcher19(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PresentModeFragment.provideGestureHelper((PresentModeFragment) this.target);
            case 1:
                return ZmCreateBOPageController.onCreateClicked((ZmCreateBOPageController) this.target);
            case 2:
                // Unlike the other cases, the target here is a Function0, handed to the helper
                // rather than invoked directly.
                return CallbackHelperB.runCallback((Function0) this.target);
            default:
                // Ids 3 and above, and negative ids, reach this case and need a
                // MitelVoicemailFragment target.
                return MitelVoicemailFragment.refreshEmptyStateStatic((MitelVoicemailFragment) this.target);
        }
    }
}
