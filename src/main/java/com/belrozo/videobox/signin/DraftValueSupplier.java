/*
 * Returns a new state or factory value on each invoke, chosen by the index fixed at construction.
 * Index 0 calls BiometricActivity.createDismissState, 1 and 2 call menu and chat defaults, and any
 * other index falls to the view-model factory.
 */
package com.belrozo.videobox.signin;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.bar.tool.panel.more.MoreElementUIKt;
import us.zoom.proguard.ChatDefaults;
import us.zoom.zimmsg.teamchat.draftsV2.IMDraftsSubScheduleFragment;

public final class DraftValueSupplier implements Function0 {
    public final int index;

    public DraftValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BiometricActivity.createDismissState();
            case 1:
                return MoreElementUIKt.createMenuState();
            case 2:
                return ChatDefaults.createState();
            // Any index above 2, and any negative index, lands here.
            default:
                return IMDraftsSubScheduleFragment.createViewModelFactory();
        }
    }
}
