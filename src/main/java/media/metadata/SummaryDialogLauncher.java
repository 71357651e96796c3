/*
 * A click listener whose callback confirms starting a summary through the confirm dialog fragment,
 * together with three static helpers. One appends a long, a string and an int to a builder and
 * returns its text. One walks the meeting SDK manager to its repository component. One reports an
 * IllegalArgumentException without throwing it.
 */
package media.metadata;

import us.zoom.aicplus.conf.dialog.request.ZmAicRequestStartSummaryConfirmDialogFragment;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.MeetingSdkComponent;
import us.zoom.proguard.ZmAlertDialogBuilder;

public final class SummaryDialogLauncher implements ZmAlertDialogBuilder.Companion.ClickListener {
    public static String appendAndBuild(StringBuilder builder, long value, String text, int number) {
        builder.append(value);
        builder.append(text);
        builder.append(number);
        return builder.toString();
    }

    public static MeetingSdkComponent getSdkComponent(ZmMeetingSDKMgr mgr) {
        return mgr.getMeetingController().getRepository().getComponent();
    }

    public static void reportIllegalArgument(String message) {
        ErrorReporter.report(new IllegalArgumentException(message));
    }

    @Override
    public void call() {
        ZmAicRequestStartSummaryConfirmDialogFragment.confirmStartSummary();
    }
}
