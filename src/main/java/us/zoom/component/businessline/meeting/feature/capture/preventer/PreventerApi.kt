/*
 * Reports meeting state to the capture preventer by forwarding to helpers: whether the meeting is
 * connected, whether the user's audio is live, and whether a share is being viewed.
 */
package us.zoom.component.businessline.meeting.feature.capture.preventer

import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.CapturePreventerApi
import us.zoom.proguard.HostHelper
import us.zoom.proguard.MeetingStatusHelper
import us.zoom.proguard.NativeShareController

class PreventerApi : CapturePreventerApi {

    override fun isMeetingConnected(): Boolean = MeetingStatusHelper.isConfConnected()

    /**
     * Audio counts as live only when silent mode is off and the user is unmuted; either condition
     * alone returns false.
     */
    override fun isUserAudioEnabledAndUnMute(): Boolean {
        val isAudioMutedInSilentMode = AiFeatureConfig.isInSilentMode()
        return !isAudioMutedInSilentMode && !HostHelper.isMuted()
    }

    override fun isViewingShare(): Boolean = NativeShareController.isViewingShare()

}
