/*
 * Base for client-side reaction sheets. It takes the sheet height from ActivityClassProvider and
 * turns dismiss and refresh requests into named EventTasks posted on the task manager held by the
 * retained fragment. When a task runs, it checks that its EventTarget is a reaction sheet before
 * acting, so the work lands on whichever sheet instance the manager delivers it to.
 */
package com.belrozo.videobox.conference.ui.reactionfragment;

import androidx.annotation.NonNull;

import us.zoom.proguard.ActivityClassProvider;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.EventTarget;
import us.zoom.proguard.EventTask;
import us.zoom.uicommon.activity.ZMActivity;

public abstract class ZmBaseClientReactionFragmentSheet extends ZmBaseReactionFragmentSheet {

    /**
     * Overrides the DisplayUtils-based default height with the ActivityClassProvider value.
     */
    @Override
    public int getSheetHeight(@NonNull ZMActivity zmActivity) {
        return ActivityClassProvider.getSheetHeight(zmActivity);
    }

    public void postDismissSheet() {
        // Throws NullPointerException if no retain fragment is found. When the task runs, a target
        // that is not a ZmBaseReactionFragmentSheet is reported and skipped.
        getTaskManagerOrThrow().post("sinkDismissActionSheet", new EventTask("sinkDismissActionSheet") {
            @Override
            public void run(@NonNull EventTarget obj) {
                if (!(obj instanceof ZmBaseReactionFragmentSheet)) {
                    ErrorReporter.report("sinkDismissActionSheet");
                    return;
                }
                ZmBaseReactionFragmentSheet sheet = (ZmBaseReactionFragmentSheet) obj;
                // dismiss falls back to dismissAllowingStateLoss when the activity's state is
                // saved, and does nothing when the sheet has no activity.
                sheet.dismiss();
            }
        });
    }

    public void postUpdateSheet() {
        // Same contract as postDismissSheet, but it refreshes the target's content.
        getTaskManagerOrThrow().post("sinkUpdateActionSheet", new EventTask("sinkUpdateActionSheet") {
            @Override
            public void run(@NonNull EventTarget obj) {
                if (!(obj instanceof ZmBaseReactionFragmentSheet)) {
                    ErrorReporter.report("sinkUpdateActionSheet");
                    return;
                }
                ZmBaseReactionFragmentSheet sheet = (ZmBaseReactionFragmentSheet) obj;
                // Refreshes only when the sheet is added and not hidden and has a context;
                // otherwise the task does nothing.
                sheet.refreshIfAdded();
            }
        });
    }
}
