/*
 * Forwards waiting-room audio and video preview requests to the conference API of the given
 * ConfSdk. Each call fetches a fresh service from ChatMailActionHandler and recomputes the
 * waiting-room flag as the negation of silent mode, so nothing is cached between calls. Audio
 * preset and VoIP join share one private helper and differ only in the two flags they pass.
 */
package com.belrozo.videobox.confapp.joinflow.waitingroom

import pbx.chatmail.ChatMailActionHandler
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ZmWaitingRoomAVPreviewDataSource

class ZmWaitingRoomAVPreviewDataSourceOld(
    private val sdk: ConfSdk
) : ZmWaitingRoomAVPreviewDataSource {
    override val canJoinVoIP: Boolean
        get() = canJoinVoIP()

    /**
     * False on devices that isTabletNew reports as tablets.
     */
    override val showInThumbnail: Boolean
        get() = !ZmDeviceUtils.isTabletNew()

    /**
     * Presets audio with join_voip passed as false; joining is left to userJoinVoip.
     */
    override fun userPresetAudioStatus(audioOn: Boolean) = userPresetAudioStatusOnWR(audioOn, false)

    override fun userPresetVideoStatus(videoOn: Boolean): Boolean {
        val isInWaitingRoom = !AiFeatureConfig.isInSilentMode()

        val cmmService = ChatMailActionHandler.fetchChatMailService(sdk)
        return sdk.conf().meeting().confApi().presetVideoStatus(cmmService, isInWaitingRoom, videoOn)
    }

    /**
     * Joins VoIP through the same helper, with audioOn passed as false and join_voip as true.
     */
    override fun userJoinVoip() = userPresetAudioStatusOnWR(false, true)

    override fun userConfirmAudioType(audioChoice: Int) {
        TODO("Not yet implemented")
    }
    private fun canJoinVoIP(): Boolean {
        val isInWaitingRoom = !AiFeatureConfig.isInSilentMode()

        val cmmService = ChatMailActionHandler.fetchChatMailService(sdk)
        return sdk.conf().meeting().confApi().canJoinVoIP(cmmService, isInWaitingRoom)
    }

    private fun userPresetAudioStatusOnWR(audioOn: Boolean, join_voip: Boolean): Boolean {
        val isInWaitingRoom = !AiFeatureConfig.isInSilentMode()

        val cmmService = ChatMailActionHandler.fetchChatMailService(sdk)
        return sdk.conf().meeting().confApi().presetAudioStatusOnWR(cmmService, isInWaitingRoom, audioOn, join_voip)
    }
}
