package us.zoom.aicplus.conf.dialog.internal;

import androidx.camera.core.v0_2;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.receive.ZmReceiveAicTurnOffDialogFragment;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.ConfInstInfo2;

/**
 * Keeps the parent's turn-off dialog but has its own registration key and fetches its prompt item
 * through the meeting SDK.
 */
public class ZmAicSelfClickTurnOffDialogFragment extends ZmReceiveAicTurnOffDialogFragment {
    @Override
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicSelfClickTurnOffDialogFragment;
    }

    @Override
    public ConfAppProtos.MeetingPromptItem getPromptItem() {
        ZmMeetingSDKMgr iMeetingSDKImp = ZmMeetingSDKMgr.INSTANCE;
        ConfInstInfo2 confInstHelper = v0_2.d(iMeetingSDKImp);
        // Looks the prompt up for the conference instance returned by v0_2.d.
        return iMeetingSDKImp.getApi().getConfApi().getPromptApi().getMeetingPromptItem(confInstHelper);
    }
}
