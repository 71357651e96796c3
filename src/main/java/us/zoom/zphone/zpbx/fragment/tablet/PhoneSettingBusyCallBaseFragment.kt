/*
 * Base dialog fragment for the busy-call routing settings. It plays voice prompts and saves
 * routing choices, reading all its state from a shared GreetingViewModel. For playback,
 * requestPlayUrl asks the call-handling API for a playable URL and stores it in playUrl, while the
 * audio player reads currentUrl through playbackCallback. Player events are forwarded to open
 * hooks that subclasses override. To save, saveRouting or saveRoutingWithExt turns the view
 * model's values into a routing protobuf and sends its bytes through updateRoutingEx. Subclasses
 * call registerPlayback to receive player and play-status events, and onDestroy unregisters both.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.GreetingViewModel
import us.zoom.proguard.PBXLog
import us.zoom.proguard.PlaybackController
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ViewModelOwnerHolder
import us.zoom.proguard.VoiceItem
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.zphone.server.ISIPAudioFilePlayerEventSinkListenerUIV2
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.utils.AudioPlayerProxy

open class PhoneSettingBusyCallBaseFragment : ZMDialogFragment(), View.OnClickListener,
    ZMPrismDefaultTopBar.ActionListener {

    /**
     * Resolved from ViewModelOwnerHolder's owner rather than from this fragment, so the same
     * GreetingViewModel instance and its LiveData are seen by any class that asks that owner, and
     * it outlives this fragment.
     */
    val viewModel: GreetingViewModel =
        ViewModelProvider(ViewModelOwnerHolder.owner)[GreetingViewModel::class.java]

    val audioPlayer = AudioPlayerProxy.getInstance()
    /**
     * currentUrl is what the player asks for through playbackCallback.getUrl, and playUrl is
     * written only by requestPlayUrl; nothing in this class copies one into the other.
     */
    var currentUrl = ""
    var playUrl = ""

    var isoCountryCode: String = ""

    /**
     * Starts with every field empty, so findCurrentVoice falls back to the first voice until a
     * subclass gives this item a name.
     */
    val voiceItem =
        VoiceItem("", "", "", "")

    val countryMap = hashMapOf<String, Pair<String, String>>()

    companion object {
        private const val TAG = "PhoneSettingBusyCallBaseFragment"

        const val OPTION_2 = 2
        const val OPTION_3 = 3
        const val OPTION_4 = 4
    }

    /**
     * Returns the first entry flagged current. If none is flagged, it returns entry 0 only while
     * voiceItem.name is empty. A null builder, an empty list, or a named voiceItem with no current
     * entry gives null.
     */
    fun findCurrentVoice(proto: PhoneProtos.VoiceInfo.Builder?): PhoneProtos.Voice? {
        if (proto != null) {
            proto.dataList.forEach {
                if (it.current) {
                    return it
                }
            }

            if (proto.dataList.size > 0 && StringUtils.isEmpty(voiceItem.name)) {
                return proto.dataList[0]
            }
        }
        return null
    }

    override fun onClick(v: View?) {
        // Default no-op
    }

    /**
     * Builds the play-URL request from either the prompt file id or the file URL, with the prompt
     * id taking precedence. The result is stored in playUrl, which becomes "" when the API is
     * missing or returns null.
     */
    fun requestPlayUrl(voiceItem: VoiceItem) {
        // A detached fragment returns here and leaves playUrl unchanged.
        context ?: return

        val param = PhoneProtos.CmmCallHandlingRequestPlayUrlParam.newBuilder()
        // Example: fileUrl "abc/def" gives playType 3 and settingKey "def". A URL with no "/", or
        // one ending in its first "/" such as "abc/", sets neither field, and the request is still
        // sent.
        if (StringUtils.isEmpty(voiceItem.promptFileId)) {
            val settingKey = voiceItem.fileUrl
            // The setting key is the part of the file url after the first "/"
            if (settingKey != null && settingKey.contains("/") &&
                settingKey.length > settingKey.indexOf("/") + 1
            ) {
                param.playType = 3
                param.settingKey = settingKey.substring(settingKey.indexOf("/") + 1)
            }
        } else {
            param.playType = 2
            param.promptFileId = voiceItem.promptFileId
        }

        // A null routing type is sent as the ordinal of kRoutingType_Null.
        param.routingType = (viewModel.routingType.value ?: RoutingType.kRoutingType_Null).ordinal

        // This local shadows the field, so the assignment below needs this.playUrl to reach the
        // property.
        var playUrl: String? = null
        ZPhoneServerProvider.getCallHandlingApi()?.run {
            playUrl = requestPlayUrl(param.build().toByteArray())
        }
        this.playUrl = playUrl ?: ""
    }

    /**
     * The four empty hooks are called only through playbackCallback; subclasses override them
     * instead of the callback object.
     */
    open fun onPlayStateChanged(state: AudioPlayerProxy.PlayState) {
        // No implementation needed for subclasses
    }

    open fun onPlayProgressChanged(currentPosition: Int, duration: Int) {
        // No implementation needed for subclasses
    }

    open fun onPlayStarted() {
        // No implementation needed for subclasses
    }

    open fun onPlayStopped() {
        // No implementation needed for subclasses
    }

    /**
     * Maps the two view-model flags to a setting key, with null counting as false. Example:
     * connectToOperator true and forwardEnabled false gives 8, both true gives 1, only forwarding
     * gives 7, and neither gives 9.
     */
    fun getOverflowKey(): Int {
        val initType = viewModel.connectToOperator.value
        val toExtension = viewModel.forwardEnabled.value

        return when {
            initType == true -> if (toExtension == true) 1 else 8
            toExtension == true -> 7
            else -> 9
        }
    }

    /**
     * Same flag decision as getOverflowKey with a different set of keys: both true gives 22,
     * operator only 20, forward only 21, and neither 17. saveRoutingWithExt uses this one.
     */
    fun getBusyKey(): Int {
        val initType = viewModel.connectToOperator.value
        val toExtension = viewModel.forwardEnabled.value

        return when {
            initType == true -> if (toExtension == true) 22 else 20
            toExtension == true -> 21
            else -> 17
        }
    }

    /**
     * Both methods act on the AudioPlayerProxy instance obtained with getInstance, not on a player
     * owned by this fragment.
     */
    fun pausePlayback() {
        audioPlayer.pausePlay()
    }

    fun resumePlayback() {
        audioPlayer.resumePlay()
    }

    /**
     * Gives the player currentUrl and relays each player event to the fragment's open hook of the
     * same name.
     */
    val playbackCallback = object : AudioPlayerProxy.PlaybackCallback {
        override fun getUrl(): String = currentUrl

        override fun onPlayStarted() {
            this@PhoneSettingBusyCallBaseFragment.onPlayStarted()
        }

        override fun onPlayStateChanged(state: AudioPlayerProxy.PlayState) {
            this@PhoneSettingBusyCallBaseFragment.onPlayStateChanged(state)
        }

        override fun onPlayProgressChanged(currentPosition: Int, duration: Int) {
            this@PhoneSettingBusyCallBaseFragment.onPlayProgressChanged(currentPosition, duration)
        }

        override fun onPlayStopped() {
            this@PhoneSettingBusyCallBaseFragment.onPlayStopped()
        }
    }

    /**
     * Must be called for playback events to arrive; onDestroy removes both registrations.
     */
    open fun registerPlayback() {
        PlaybackController.getInstance().addListener(audioFileListener)
        audioPlayer.addCallback(playbackCallback)
    }

    val audioFileListener: ISIPAudioFilePlayerEventSinkListenerUIV2.AudioFilePlayerListener =
        PlayStatusListener()

    /**
     * A nested, non-inner class, so it has no access to the fragment. It only logs each status
     * after the base handling.
     */
    private class PlayStatusListener : ISIPAudioFilePlayerEventSinkListenerUIV2.AudioFilePlayerListener() {
        override fun onPlayStatus(playId: Int, status: Int, errorCode: Int) {
            super.onPlayStatus(playId, status, errorCode)
            PBXLog.i(
                TAG, "OnPlayStatus playId: $playId" +
                    ", status: $status" +
                    ", error code: $errorCode"
            )
        }
    }

    /**
     * Sends routing without a forwarding extension. Key 10 carries the option flags, and a null
     * flag counts as false. The busy item is sent with getOverflowKey, the fallback item with key
     * 6, and the overflow extension with key 13. Each of the last three settings is added only
     * when its LiveData value is non-null.
     */
    fun saveRouting(isSendVoiceMail: Boolean) {
        val eventData = PhoneProtos.CmmCallHandlingRoutingEx.newBuilder()
        eventData.routingType = (viewModel.routingType.value ?: RoutingType.kRoutingType_Null).ordinal
        eventData.action =
            viewModel.routingAction.value?.value ?: RoutingAction.kRoutingAction_Null.ordinal

        val optionsInfo = PhoneProtos.CmmCallHandlingRoutingSettingEx.newBuilder()
        optionsInfo.key = 10
        val optionInfo = PhoneProtos.CmmCallHandlingRoutingOption.newBuilder()
        optionInfo.connectToOperator = viewModel.connectToOperator.value == true
        optionInfo.checkVoicemailOverPhone = viewModel.checkVoicemailOverPhone.value == true
        optionInfo.playCalleeVmGreeting = isSendVoiceMail
        optionsInfo.option = optionInfo.build()
        eventData.addSettings(optionsInfo.build())

        val busyInfo = PhoneProtos.CmmCallHandlingRoutingSettingEx.newBuilder()
        viewModel.busyVoiceItem.value?.let {
            busyInfo.key = getOverflowKey()
            busyInfo.value = it.settingValue
            eventData.addSettings(busyInfo.build())
        }

        val noAnsInfo = PhoneProtos.CmmCallHandlingRoutingSettingEx.newBuilder()
        viewModel.fallbackVoiceItem.value?.let {
            noAnsInfo.key = 6
            noAnsInfo.value = it.settingValue
            eventData.addSettings(noAnsInfo.build())
        }

        val leadsTimeOutInfo = PhoneProtos.CmmCallHandlingRoutingSettingEx.newBuilder()
        leadsTimeOutInfo.key = 5
        viewModel.overflowExtensionInfo.value?.let {
            leadsTimeOutInfo.key = 13
            leadsTimeOutInfo.value = it.extensionId
            eventData.addSettings(leadsTimeOutInfo.build())
        }

        // When no call-handling API is available, nothing is sent and no error is raised.
        ZPhoneServerProvider.getCallHandlingApi()?.let { callHandlingApi ->
            callHandlingApi.updateRoutingEx(eventData.build().toByteArray())
        }
    }

    /**
     * Forward-to-extension variant of saveRouting. It fills the forwardExt and overflow option
     * fields and adds the selected extension as key 3 with a target of type 2. The busy key comes
     * from getBusyKey, and the overflow extension uses key 15 instead of 13.
     */
    fun saveRoutingWithExt(isSendVoiceMail: Boolean) {
        val eventData = PhoneProtos.CmmCallHandlingRoutingEx.newBuilder()
        eventData.routingType = (viewModel.routingType.value ?: RoutingType.kRoutingType_Null).ordinal
        eventData.action =
            viewModel.routingAction.value?.value ?: RoutingAction.kRoutingAction_Null.ordinal

        val optionsInfo = PhoneProtos.CmmCallHandlingRoutingSettingEx.newBuilder()
        optionsInfo.key = 10
        val optionInfo = PhoneProtos.CmmCallHandlingRoutingOption.newBuilder()
        optionInfo.forwardExtConnectToOperator = viewModel.connectToOperator.value == true
        optionInfo.forwardExtCheckVoicemailOverPhone =
            viewModel.checkVoicemailOverPhone.value == true
        optionInfo.overflowPlayCalleeVmGreeting = isSendVoiceMail
        optionsInfo.option = optionInfo.build()
        eventData.addSettings(optionsInfo.build())

        val optionExtInfo = PhoneProtos.CmmCallHandlingRoutingSettingEx.newBuilder()
        val targetInfo = PhoneProtos.CmmCallHandlingRoutingTarget.newBuilder()
        targetInfo.targetType = 2
        val extensionTargetInfo = PhoneProtos.CmmCallHandlingExtensionTargetInfo.newBuilder()

        viewModel.extensionInfo.value?.let {
            optionExtInfo.key = 3
            optionExtInfo.value = it.extensionId
            // "1234" becomes 1234. A null number becomes 0, and a non-numeric value such as "12a"
            // throws, is caught, and also becomes 0.
            runCatching {
                extensionTargetInfo.extensionNumber = it.extensionNumber?.toLong() ?: 0L
            }.onFailure {
                extensionTargetInfo.extensionNumber = 0L
            }
            extensionTargetInfo.contactName = it.contactName
            extensionTargetInfo.extensionId = it.extensionId
            targetInfo.extensionTargetInfo = extensionTargetInfo.build()
            optionExtInfo.target = targetInfo.build()
            eventData.addSettings(optionExtInfo.build())
        }

        val busyInfo = PhoneProtos.CmmCallHandlingRoutingSettingEx.newBuilder()
        viewModel.busyVoiceItem.value?.let {
            busyInfo.key = getBusyKey()
            busyInfo.value = it.settingValue
            eventData.addSettings(busyInfo.build())
        }

        val noAnsInfo = PhoneProtos.CmmCallHandlingRoutingSettingEx.newBuilder()
        viewModel.fallbackVoiceItem.value?.let {
            noAnsInfo.key = 6
            noAnsInfo.value = it.settingValue
            eventData.addSettings(noAnsInfo.build())
        }

        val overflowExtensionInfo = PhoneProtos.CmmCallHandlingRoutingSettingEx.newBuilder()
        overflowExtensionInfo.key = 13
        viewModel.overflowExtensionInfo.value?.let {
            overflowExtensionInfo.key = 15
            overflowExtensionInfo.value = it.extensionId
            eventData.addSettings(overflowExtensionInfo.build())
        }

        ZPhoneServerProvider.getCallHandlingApi()?.let { callHandlingApi ->
            callHandlingApi.updateRoutingEx(eventData.build().toByteArray())
        }
    }

    /**
     * Removes the callback and the listener that registerPlayback added, so the player and the
     * PlaybackController instance stop calling into a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioPlayer.removeCallback(playbackCallback)
        PlaybackController.getInstance().removeListener(audioFileListener)
    }
}
