/*
 * Behaves like the received turn-off dialog but reports its own fragment type. Its prompt item
 * comes from the meeting SDK manager's prompt API, queried with the current conference instance
 * info.
 */
package us.zoom.aicplus.conf.dialog.internal;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.receive.ZmReceiveAicTurnOffDialogFragment;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.ConfInstInfo2;

public class ZmAicSelfClickTurnOffDialogFragment extends ZmReceiveAicTurnOffDialogFragment {
    @Override
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicSelfClickTurnOffDialogFragment;
    }

    @Override
    public ConfAppProtos.MeetingPromptItem getPromptItem() {
        ZmMeetingSDKMgr iMeetingSDKImp = ZmMeetingSDKMgr.INSTANCE;
        ConfInstInfo2 confInstHelper = iMeetingSDKImp.getConfInstInfo();
        return iMeetingSDKImp.getConfModule().getPromptApi().getMeetingPromptItem(confInstHelper);
    }
}
