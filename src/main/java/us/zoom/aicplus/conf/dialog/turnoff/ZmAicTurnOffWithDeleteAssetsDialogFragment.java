package us.zoom.aicplus.conf.dialog.turnoff;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.videomeetings.R;

/**
 * Turns the AI companion off and asks whether its assets are kept or deleted. The question is the
 * prompt item's title when the engine gives one; a box adds the transcript to what is deleted. The
 * analytics key, id and extra come with the arguments, for subclasses to report.
 */
public abstract class ZmAicTurnOffWithDeleteAssetsDialogFragment extends ZmAicBaseDialogFragment {
    public static final String ARG_ANALYTICS_KEY = "analyticsKey";
    public static final String ARG_ANALYTICS_ID = "analyticsId";
    public static final String ARG_ANALYTICS_EXTRA = "analyticsExtra";
    public static final String ARG_TRANSCRIPT_CHECKED = "transcriptChecked";

    @Nullable
    protected String analyticsKey;
    protected long analyticsId;
    @Nullable
    protected String analyticsExtra;

    /** The engine's prompt for this turn-off, or null for the default question. */
    @Nullable
    public abstract ConfAppProtos.MeetingPromptItem getPromptItem();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            analyticsKey = args.getString(ARG_ANALYTICS_KEY);
            analyticsId = args.getLong(ARG_ANALYTICS_ID);
            analyticsExtra = args.getString(ARG_ANALYTICS_EXTRA);
        }
    }

    @Override
    public Dialog createAicDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        CheckBox transcriptBox = new CheckBox(activity);
        transcriptBox.setText(R.string.zm_transcription_delete_assets);
        Bundle args = getArguments();
        transcriptBox.setChecked(args != null && args.getBoolean(ARG_TRANSCRIPT_CHECKED));
        ConfAppProtos.MeetingPromptItem prompt = getPromptItem();
        ZmAlertDialog.Builder builder = new ZmAlertDialog.Builder(activity);
        if (prompt != null && prompt.hasTitle()) {
            builder.setTitle(prompt.getTitle());
        } else {
            builder.setTitle(R.string.zm_aic_plus_stop_ai_companion_1060090);
        }
        return builder.setView(transcriptBox)
                .setNegativeButton(R.string.zm_aic_plus_turn_off_keep_assets, (dialog, which) -> onTurnOffKeepAssets())
                .setPositiveButton(R.string.zm_aic_plus_turn_off_delete_assets, (dialog, which) -> onTurnOffDeleteAssets(transcriptBox.isChecked()))
                .setNeutralButton(R.string.zm_btn_cancel, null)
                .create();
    }

    /** Turns the companion off; what it made stays. */
    public void onTurnOffKeepAssets() {
        ZmAlertDialogBuilder.getInstance().turnOffAiCompanion(ZmMeetingSDKMgr.INSTANCE.getConfInstInfo());
    }

    /** Turns the companion off and deletes what it made, the transcript too when {@code checked}. */
    public void onTurnOffDeleteAssets(boolean checked) {
        ZmAlertDialogBuilder builder = ZmAlertDialogBuilder.getInstance();
        builder.turnOffAiCompanion(ZmMeetingSDKMgr.INSTANCE.getConfInstInfo());
        builder.deleteAiCompanionAssets(ZmMeetingSDKMgr.INSTANCE.getConfInstInfo(), checked);
    }
}
