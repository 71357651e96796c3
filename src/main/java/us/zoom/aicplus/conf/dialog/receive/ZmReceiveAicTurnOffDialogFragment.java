/*
 * Turn-off confirmation that reuses its parent's delete-assets flow. It picks the webinar or
 * meeting turn-off prompt for the current conference info. Both turn-off choices record an
 * analytics event, flagged with whether assets are deleted, before delegating to the parent.
 */
package us.zoom.aicplus.conf.dialog.receive;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.turnoff.ZmAicTurnOffWithDeleteAssetsDialogFragment;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.AICPlusSettings;
import us.zoom.proguard.AicAnalytics;
import us.zoom.proguard.ConfInstInfo2;

public class ZmReceiveAicTurnOffDialogFragment extends ZmAicTurnOffWithDeleteAssetsDialogFragment {

    @NonNull
    @Override
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmReceiveAicTurnOffDialogFragment;
    }

    @Nullable
    @Override
    public ConfAppProtos.MeetingPromptItem getPromptItem() {
        ZmMeetingSDKMgr ins = ZmMeetingSDKMgr.INSTANCE;
        ConfInstInfo2 confInstInfo = ins.getConfInstInfo();
        // The webinar check reads the global settings, not the conference info that is passed to
        // the prompt API.
        if (AICPlusSettings.INSTANCE.isWebinar()) {
            return ins.getConfModule().getPromptApi().getWebinarTurnOffPrompt(confInstInfo);
        } else {
            return ins.getConfModule().getPromptApi().getTurnOffPrompt(confInstInfo);
        }
    }

    @Override
    public void onTurnOffKeepAssets() {
        String key = analyticsKey;
        // Analytics are skipped when the key is null or the id is 0. The parent's turn-off action
        // runs in every case.
        if (key != null && analyticsId != 0) {
            AicAnalytics.INSTANCE.trackTurnOff(key, analyticsId, analyticsExtra, false);
        }
        super.onTurnOffKeepAssets();
    }

    @Override
    public void onTurnOffDeleteAssets(boolean checked) {
        String key = analyticsKey;
        // Same rule as keeping assets, except the event is flagged true; the checked value is
        // passed only to the parent.
        if (key != null && analyticsId != 0) {
            AicAnalytics.INSTANCE.trackTurnOff(key, analyticsId, analyticsExtra, true);
        }
        super.onTurnOffDeleteAssets(checked);
    }
}
