/*
 * A single click listener class serves three handlers, chosen by the integer passed at
 * construction, and casts the stored target to the type that handler needs. Mode 0 returns the
 * carousel's message to the activity that started it and closes the screen. Mode 1 and every other
 * value pass the click, with its view, to external static handlers.
 */
package com.zoho.desk.conversation.carousel;

import android.content.Intent;
import android.view.View;

import us.zoom.component.features.webwhiteboard.ui.dashboard.ZMWbDashboardLogic;
import us.zoom.plist.newplist.fragment.ZmRoleChangeBottomSheetFragment;

public final class CarouselClickListener implements View.OnClickListener {
    // Selects which of the bundled callbacks runs.
    public final int mode;
    public final Object target;

    public CarouselClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    ZDCarouselActivity activity = (ZDCarouselActivity) this.target;
                    int stableFlag = ZDCarouselActivity.stableFlag;
                    // When the message text is empty, no result is set and the activity stays
                    // open, so the tap does nothing.
                    if (activity.getMessageText().length() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("message", activity.message);
                        // -1 is Activity.RESULT_OK, so the caller's result callback receives this
                        // intent with the message field under the "message" key.
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                    return;
                }
            case 1:
                ZMWbDashboardLogic.onLoadFailClick((ZMWbDashboardLogic) this.target, view);
                return;
            default:
                ZmRoleChangeBottomSheetFragment.onCancelButtonClick((ZmRoleChangeBottomSheetFragment) this.target, view);
                return;
        }
    }
}
