/*
 * Backs a voicemail detail screen: it holds one message, fetches its content, downloads the audio
 * file, plays it through MediaPlayer and picks the output route (speaker, handset, wired headset
 * or Bluetooth). Message content and download progress arrive through listener callbacks, which
 * update LiveData that the screen observes; playback progress is polled by a coroutine. The chosen
 * route lives in audioSource, and every change also goes to the audio manager and to
 * audioSourceLiveData. Construction registers the listeners and sets the initial route; the caller
 * then supplies a message through setMessage or loadMessage, and onCleared releases the player,
 * the route, the download and the listeners.
 */
package us.zoom.zphone.zpsi.ui.mitel

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import us.zoom.libtools.ZmBaseApplication
import us.zoom.module.api.IMainService
import us.zoom.proguard.AudioRouteManager
import us.zoom.proguard.CheckIcon
import us.zoom.proguard.Logger4
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.ServiceLocator3
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zphone.audio.SipHeadSetUtil
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ZPhoneServer
import us.zoom.zphone.zpsi.CmmPSIServiceHelper
import us.zoom.zphone.zpsi.server.mitel.IMitelVMDownloadController
import us.zoom.zphone.zpsi.server.mitel.IMitelVMDownloadControllerListenerUI
import us.zoom.zphone.zpsi.server.mitel.IMitelVoicemailListControllerUniversalListenerUI
import us.zoom.zphone.zpsi.server.mitel.IMitelVoicemailServiceListenerUI
import us.zoom.zphone.zpsi.server.mitel.MitelVoicemailItem
import us.zoom.zphone.zpsi.server.mitel.MitelVoicemailService

class MitelVoicemailDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Kept so that ServiceListener can fetch the same message again; it is non-null only after
     * loadMessage, which is also when the service listener is registered.
     */
    private var messageId: String? = null
    /**
     * Id of the latest content fetch; a reply to onFetchMessageContent is applied only when its
     * reqId equals this value, so replies to older requests are ignored.
     */
    private var requestId: String? = null
    /**
     * After the first progress callback, this single Progress instance is changed in place and
     * posted again, not rebuilt.
     */
    private var progressState: UiState.Progress? = null
    private val mutableMessageLiveData = MutableLiveData<MitelVoicemailItem?>()
    /**
     * Holds the same value as audioSource; setAudioSourceValue keeps the two in step.
     */
    private val audioSourceLiveData = MutableLiveData(0)
    private val mutablePositionLiveData = MutableLiveData(0)
    private val playStateLiveData: MutableLiveData<UiState> =
        MutableLiveData<UiState>(UiState.Play)
    private val playingLiveData = MutableLiveData(false)
    private val messageUpdatedLiveData = MutableLiveData(false)
    private var mediaPlayer: MediaPlayer? = null
    private var downloadController: IMitelVMDownloadController? = null
    /**
     * Returned by the controller's download(); cancelDownload passes it to stop().
     */
    private var downloadRequestId: String? = null

    /**
     * One of the OPTION_ constants; it starts at OPTION_SPEAKER (0) until initAudioRoute sets the
     * real route.
     */
    private var audioSource: Int = 0
    private val downloadListener by lazy { DownloadListener() }
    private val serviceListener by lazy { ServiceListener() }
    /**
     * Chooses which list controller receives heard/delete operations and under which list
     * saveDownloadPath stores the file.
     */
    private var isDefaultMessage = true // 是否是默认的语音信箱

    private val universalListener: IMitelVoicemailListControllerUniversalListenerUI.MitelVoicemailMessageListener =
        object : IMitelVoicemailListControllerUniversalListenerUI.MitelVoicemailMessageListener {
            // A reply counts only if reqId matches, retCode is 0 and msg is non-null; it then
            // replaces the held message.
            override fun onFetchMessageContent(
                reqId: String,
                retCode: Int,
                addOrUpdate: Boolean,
                msg: PhoneProtos.MitelVMMessageProto?,
                pos: Int,
                isDefault: Boolean
            ) {
                Logger4.info(
                    TAG,
                    "[OnFetchMessageContent] reqId: %s, retCode: %d",
                    reqId,
                    retCode
                )
                if (reqId == requestId && retCode == 0 && msg != null) {
                    val shouldDownload = currentMessage == null // 第一次获取时，需要自动下载语音文件
                    // The position is carried over from the previous item, because the fetched
                    // content may not set it; it later feeds setPos in message operations.
                    currentMessage =
                        MitelVoicemailItem.fromProto(msg).apply { position = currentMessage?.position }

                    if (shouldDownload) {
                        downloadVoicemail()
                    }
                }
                // With no download running, the loading state ends once the reply for this request
                // arrives.
                if (reqId == requestId && downloadController == null && playStateLiveData.value is UiState.Progress) {
                    playStateLiveData.value = UiState.Play
                }
            }
        }

    /**
     * Only wired and Bluetooth connection changes reroute audio; both read the other device's
     * state from SipHeadSetUtil, so handleHeadsetStatus always gets both flags.
     */
    private val headsetListener = object : SipHeadSetUtil.HeadsetAudioChangedListener {
        override fun onAudioDeviceChanged(on: Boolean) = Unit

        override fun onWiredHeadsetChanged(wiredHeadsetConnected: Boolean) {
            val bluetoothConnected = SipHeadSetUtil.isBluetoothDeviceConnected
            handleHeadsetStatus(wiredHeadsetConnected, bluetoothConnected)
        }

        override fun onBluetoothConnectionChanged(bluetoothConnected: Boolean) {
            val wiredConnected = SipHeadSetUtil.isWiredHeadsetConnected
            handleHeadsetStatus(wiredConnected, bluetoothConnected)
        }

        override fun onBluetoothScoAudioStatus(connected: Boolean) = Unit
    }

    private val audioManager by lazy {
        getSystemAudioManager()
    }

    private fun disableSpeakerphone() {
        audioManager.isSpeakerphoneOn = false
    }

    private fun enableSpeakerphone() {
        // 连接有线耳机时需要取消麦克风静音
        val audioSipHeadSetUtil = SipHeadSetUtil
        if (audioSipHeadSetUtil.isWiredHeadsetConnected) {
            audioManager.isMicrophoneMute = false
        }
        audioManager.isSpeakerphoneOn = true
    }

    // 下载语音文件
    fun downloadVoicemail() {
        val currentMessage = currentMessage ?: return

        if (!currentMessage.localPath.isNullOrEmpty()) {
            Logger4.info(
                TAG,
                "[downloadVoicemail] Already downloaded, path: %s",
                currentMessage.localPath
            )
            return
        }

        // 取消之前的下载
        if (downloadController != null) {
            cancelDownload()
        }

        // startDownload may return null; then downloadController stays null, no request id is
        // stored and the loading state is not shown.
        downloadController =
            MitelVoicemailService.getInstance()
                .startDownload(currentMessage.downloadUrl, currentMessage.fileName, downloadListener)
                ?.also {
                    // Progress(0.0, 1.0) shows loading at zero before the first progress callback.
                    playStateLiveData.value = UiState.Progress(0.0, 1.0)
                    downloadRequestId = it.download()
                }
    }

    // 构建音频选项菜单
    fun buildAudioOptions(): List<MenuItem2> {
        val list = ArrayList<MenuItem2>()
        val audioSipHeadSetUtil = SipHeadSetUtil
        // 只有连接了蓝牙耳机才会显示音频选项菜单
        if (audioSipHeadSetUtil.isBluetoothDeviceConnected) {
            // 1. 蓝牙
            val deviceName = audioSipHeadSetUtil.connectedDeviceName.let {
                if (it.isNullOrEmpty()) {
                    getApplication<Application>().getString(R.string.zm_mi_bluetooth)
                } else {
                    it
                }
            }
            list.add(createAudioOption(deviceName, OPTION_BLUETOOTH))
            // 2. wired headphones
            if (audioSipHeadSetUtil.isWiredHeadsetConnected) {
                val wiredHeadsetName =
                    getApplication<Application>().getString(R.string.zm_btn_headphones_61381)
                list.add(createAudioOption(wiredHeadsetName, OPTION_WIRED))
            } else if (ZPhoneServer.getInstance()
                    .isHandsetAvailable
            ) { // no wired headphones, check handset
                val handset =
                    getApplication<Application>().getString(R.string.zm_btn_handset_195862)
                list.add(createAudioOption(handset, OPTION_HANDSET))
            }
            // 3. speakerphone
            val speaker = getApplication<Application>().getString(R.string.zm_lbl_speaker)
            list.add(createAudioOption(speaker, OPTION_SPEAKER))
        }
        return list
    }

    fun getAudioSourceLiveData(): LiveData<Int> = audioSourceLiveData

    private val headsetEvents = MutableSharedFlow<Unit>()
    fun getHeadsetEventFlow(): Flow<Unit> = headsetEvents

    /**
     * Reads straight from the LiveData, so the message is whatever the observers last saw.
     */
    var currentMessage: MitelVoicemailItem?
        get() = mutableMessageLiveData.value
        private set(value) {
            value?.refresh()
            // Assigning null leaves the current message in place; a non-null value is refreshed
            // and posted even when it is the same object, which re-notifies observers.
            mutableMessageLiveData.value = value ?: return
        }

    val positionLiveData: LiveData<Int>
        get() = mutablePositionLiveData

    private var speakerJob: Job? = null

    /**
     * 切换扬声器选项
     * @return 是否进行了切换；返回 false 时需要显示菜单，由菜单处理切换逻辑
     */
    fun toggleSpeaker(): Boolean {
        if (SipHeadSetUtil.isBluetoothDeviceConnected) { // 蓝牙，直接显示菜单，由菜单处理切换逻辑
            Logger4.info(TAG, "[toggleSpeaker] Bluetooth headset on, should show menu.")
            return false
        }

        // Taps within 200 ms cancel the pending job, so only the last tap takes effect.
        speakerJob?.cancel() // 取消上一次的切换任务
        speakerJob = viewModelScope.launch {
            delay(200)
            // From the speaker with no wired headset and no handset available, nothing changes,
            // though true is still returned.
            if (audioSource == OPTION_SPEAKER) { // 当前是扬声器，切换到有线耳机或听筒
                if (SipHeadSetUtil.isWiredHeadsetConnected) {
                    disableSpeakerphone()
                    setAudioSourceValue(OPTION_WIRED)
                } else if (ZPhoneServer.getInstance().isHandsetAvailable) {
                    disableSpeakerphone()
                    setAudioSourceValue(OPTION_HANDSET)
                }
            } else { // 不是扬声器
                enableSpeakerphone()
                setAudioSourceValue(OPTION_SPEAKER)
            }
        }
        return true
    }

    val messageLiveData: LiveData<MitelVoicemailItem?>
        get() = mutableMessageLiveData

    val isMessageUpdatedLiveData: LiveData<Boolean>
        get() = messageUpdatedLiveData

    // 播放状态：播放/暂停
    val playState: LiveData<UiState>
        get() = playStateLiveData

    val isPlaying: LiveData<Boolean>
        get() = playingLiveData

    private fun registerListeners() {
        IMitelVoicemailListControllerUniversalListenerUI.getInstance().addListener(universalListener)
        SipHeadSetUtil.addListener(headsetListener)
    }

    /**
     * Sets the message without fetching it; the delayed step in init reads it to prepare or
     * download the audio.
     */
    fun setMessage(messageBean: MitelVoicemailItem, isDefault: Boolean) {
        currentMessage = messageBean
        isDefaultMessage = isDefault
    }

    /**
     * Creates the player at most once, so later calls after a pause reuse the prepared instance; a
     * null or empty path leaves mediaPlayer null.
     */
    private fun initMediaPlayer(path: String?) {
        if (mediaPlayer != null) {
            return // already initialized
        }

        if (path.isNullOrEmpty()) {
            Logger4.error(TAG, "[initMediaPlayer] Init MediaPlayer failed, path is empty.")
            return
        }

        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .build()
            )
            // The player seeks back to 0, so the next start replays from the beginning.
            setOnCompletionListener {
                playStateLiveData.value = UiState.Play // 通知播放完成
                it.seekTo(0) // 重置位置
            }
            try {
                setDataSource(path)
                prepare()
            } catch (e: Exception) {
                Logger4.error(TAG, "[initMediaPlayer] Init MediaPlayer failed, path: %s", path)
                // The return leaves initMediaPlayer before the assignment to mediaPlayer finishes,
                // so the field stays null after a failed prepare.
                release()
                return
            }
            // Reached only after a successful synchronous prepare(); it signals that the player is
            // ready, not that audio is sounding.
            playingLiveData.value = true
        }
    }

    /**
     * Registers for unread-count changes, which refetch this message, and shows loading until the
     * matching reply arrives.
     */
    fun loadMessage(messageId: String) {
        this.messageId = messageId
        IMitelVoicemailServiceListenerUI.getInstance().addListener(serviceListener)

        requestMessageContent(messageId)
        playStateLiveData.value = UiState.Progress(0.0, 1.0)
    }

    fun togglePlaybackState() {
        if (mediaPlayer?.isPlaying == true) {
            pausePlayback()
        } else {
            startPlayback()
        }
    }

    fun toggleReadState() {
        val currentMessage = currentMessage ?: return
        if (currentMessage.isHeard) {
            markAsUnheard(currentMessage)
        } else {
            markAsHeard(currentMessage)
        }
    }

    private fun requestMessageContent(messageId: String?) {
        requestId = MitelVoicemailService.getInstance().fetchMessageContent(messageId)
    }

    /**
     * Example: progress 12 seeks to 12000 ms; the position LiveData is then set from the player's
     * actual position, so 12340 ms shows as 12.
     */
    fun seekTo(progress: Int) {
        mediaPlayer?.apply {
            this.seekTo(progress * 1000) // progress是秒，需要转换为毫秒
            mutablePositionLiveData.value = currentPosition / 1000 // 更新LiveData
        }
    }

    /**
     * Uses party.number when non-empty, otherwise altNumber; nothing happens if there is no
     * message, no party or no number.
     */
    fun callBack(context: Context) {
        val currentMessage = currentMessage
        if (currentMessage != null) {
            val party = currentMessage.party
            if (party != null) {
                // use number first, if empty, fallback to alt_number
                val callNumber: String? =
                    if (!party.number.isNullOrEmpty()) party.number else party.altNumber

                if (!callNumber.isNullOrEmpty()) { // 有拨打号码
                    // 先暂停播放再拨打电话
                    pausePlayback()

                    // 拨号前检查当前是否可以拨打电话
                    val instance = CmmSIPCallManager.getInstance()
                    if (instance.checkCallAvailable(context)) {
                        // The dial runs 1000 ms later and reads sessionId from the message held at
                        // that moment.
                        CmmPSIServiceHelper.instance.postDelayed(1000L) {
                            CmmSIPCallManager.getInstance()
                                .dial(callNumber, this.currentMessage!!.sessionId)
                        }
                    }
                }
            }
        }
    }

    /**
     * The item is checked only when its type equals the current audioSource; actionTag carries the
     * OPTION_ value.
     */
    private fun createAudioOption(name: String, type: Int): MenuItem2 {
        return MenuItem2(name).apply {
            setIcon(CheckIcon(R.drawable.zm_prism_icon_checkmark_fill))
            actionTag = type
            getOptions().isEnabled = true
            getOptions().setChecked(audioSource == type)
            getOptions().isSelected = true
            getOptions().isVisible = true
        }
    }

    private fun setAudioSourceValue(value: Int) {
        audioSource = value
        audioSourceLiveData.value = value
    }

    /**
     * When both devices are gone, only a Bluetooth or wired route is undone (pause, stop SCO,
     * speaker); a handset or speaker route stays. Otherwise Bluetooth wins over wired.
     */
    private fun handleHeadsetStatus(
        wiredHeadsetConnected: Boolean,
        bluetoothHeadsetConnected: Boolean
    ) {
        val audioSipHeadSetUtil = SipHeadSetUtil
        if (!bluetoothHeadsetConnected && !wiredHeadsetConnected) {
            if (audioSource == OPTION_BLUETOOTH || audioSource == OPTION_WIRED) {
                pausePlayback()
                audioSipHeadSetUtil.stopBluetoothSco()
                enableSpeakerphone()
                setAudioSourceValue(OPTION_SPEAKER)
            }
        } else {
            disableSpeakerphone()
            val newAudioSource: Int
            if (bluetoothHeadsetConnected) {
                audioSipHeadSetUtil.routeAudioToBluetoothSco()
                newAudioSource = OPTION_BLUETOOTH
            } else {
                // SCO is stopped only when leaving Bluetooth for the wired headset.
                if (audioSource == OPTION_BLUETOOTH) {
                    audioSipHeadSetUtil.stopBluetoothSco()
                }
                newAudioSource = OPTION_WIRED
            }
            setAudioSourceValue(newAudioSource)
        }
        // A pending toggleSpeaker job is dropped so it cannot override the route just chosen for
        // the device change.
        speakerJob?.cancel()
        speakerJob = null
        viewModelScope.launch {
            // The shared flow has no replay, so only collectors active at this moment get the
            // event.
            headsetEvents.emit(Unit)
        }
    }

    private fun markAsHeard(bean: MitelVoicemailItem) {
        if (bean.isHeard) return

        bean.isHeard = true

        // 通知服务端标记消息已读
        val position = bean.position
        // Op 1 sets the heard flag; a missing position is sent as -1. The local item is changed
        // first, so the screen reflects it without waiting for the server.
        val operationData = PhoneProtos.MitelVMMessageOpDataProto.newBuilder()
            .setMessageId(bean.messageId)
            .setPos(position ?: -1)
            .setIsHeard(true)
            .setOp(1)
            .build()
        MitelVoicemailService.getInstance().getListController(isDefaultMessage)?.operateMessage(operationData)
        messageUpdatedLiveData.value = true // 通知消息更新
    }

    private fun markAsUnheard(bean: MitelVoicemailItem) {
        if (!bean.isHeard) return

        bean.isHeard = false

        // 通知服务端标记消息未读
        val position = bean.position
        val operationData = PhoneProtos.MitelVMMessageOpDataProto.newBuilder()
            .setMessageId(bean.messageId)
            .setPos(position ?: -1)
            .setIsHeard(false)
            .setOp(1)
            .build()

        MitelVoicemailService.getInstance().getListController(isDefaultMessage)?.operateMessage(operationData)
        messageUpdatedLiveData.value = true // 通知消息更新
    }

    /**
     * Choosing the current source does nothing; handset and wired stop Bluetooth SCO only when
     * leaving Bluetooth, and unknown values are only logged.
     */
    fun switchAudioSource(type: Int) {
        if (type == audioSource) {
            return
        }
        when (type) {
            OPTION_SPEAKER -> {
                enableSpeakerphone()
                setAudioSourceValue(OPTION_SPEAKER)
            }

            OPTION_HANDSET -> {
                disableSpeakerphone()
                if (this.audioSource == OPTION_BLUETOOTH) {
                    SipHeadSetUtil.stopBluetoothSco()
                }
                setAudioSourceValue(OPTION_HANDSET)
            }

            OPTION_WIRED -> {
                disableSpeakerphone()
                if (this.audioSource == OPTION_BLUETOOTH) {
                    SipHeadSetUtil.stopBluetoothSco()
                }
                setAudioSourceValue(OPTION_WIRED)
            }

            OPTION_BLUETOOTH -> {
                // audio manager 的方式启用蓝牙设备
                disableSpeakerphone()
                SipHeadSetUtil.routeAudioToBluetoothSco()
                setAudioSourceValue(OPTION_BLUETOOTH)
            }

            else -> {
                Logger4.error(TAG, "[switchAudioSource] unknown type: %d", type)
            }
        }
    }

    /**
     * Op 2 with the message id and position (-1 if unknown); the local item is also marked
     * unheard.
     */
    fun deleteMessage() {
        val bean = currentMessage
        if (bean != null) {
            bean.isHeard = false

            val position = bean.position
            val operation = PhoneProtos.MitelVMMessageOpDataProto.newBuilder()
                .setMessageId(bean.messageId)
                .setPos(position ?: -1)
                .setOp(2)
                .build()

            MitelVoicemailService.getInstance().getListController(isDefaultMessage)?.operateMessage(operation)
        }
    }

    // 开始更新播放进度
    private fun startProgressUpdates() {
        // Any earlier polling job is cancelled first, so at most one job updates the position,
        // every 200 ms, in whole seconds.
        progressJob?.cancel()
        progressJob = viewModelScope.launch {
            while (isActive) {
                val player = mediaPlayer
                if (player == null) {
                    // Cancelling its own job makes isActive false, so the loop ends after this
                    // pass.
                    stopProgressUpdates()
                    continue
                }
                mutablePositionLiveData.value = player.currentPosition / 1000
                delay(200) // 每200ms更新一次
            }
        }
    }

    private var progressJob: Job? = null

    // 停止更新播放进度
    private fun stopProgressUpdates() {
        progressJob?.cancel()
        progressJob = null
    }

    /**
     * Priority is Bluetooth, then wired headset, then handset (only if the speaker is off and a
     * handset is available), otherwise speaker with SCO stopped.
     */
    private fun initAudioRoute() {
        val manager = audioManager
        val localSipHeadSetUtil = SipHeadSetUtil
        val currentAudioSource: Int
        if (localSipHeadSetUtil.isBluetoothDeviceConnected) {
            disableSpeakerphone()
            localSipHeadSetUtil.routeAudioToBluetoothSco()
            currentAudioSource = OPTION_BLUETOOTH
        } else if (localSipHeadSetUtil.isWiredHeadsetConnected) {
            disableSpeakerphone()
            currentAudioSource = OPTION_WIRED
        } else if (!manager.isSpeakerphoneOn && ZPhoneServer.getInstance().isHandsetAvailable) {
            // 扬声器未开启且有听筒选项时使用听筒
            disableSpeakerphone()
            currentAudioSource = OPTION_HANDSET
        } else { // 其余情况都默认设置为扬声器
            enableSpeakerphone()
            localSipHeadSetUtil.stopBluetoothSco()
            currentAudioSource = OPTION_SPEAKER
        }
        setAudioSourceValue(currentAudioSource)
        AudioRouteManager.getInstance().startRouting(0)
    }

    /**
     * Routing is stopped only when no call is active, so an ongoing call keeps its audio path.
     */
    private fun releaseAudioRoute() {
        SipHeadSetUtil.stopBluetoothSco()

        // 不在通话中时才释放音频路由
        val instance = CmmSIPCallManager.getInstance()
        if (!instance.isInCall()) {
            AudioRouteManager.getInstance().stopRouting()
        }
    }

    /**
     * Does nothing without a player; with one, the state becomes Play and polling stops even if it
     * was already paused.
     */
    fun pausePlayback() {
        // 如果播放器已初始化，则暂停播放
        mediaPlayer?.apply {
            if (isPlaying) {
                pause()
            }
            playStateLiveData.value = UiState.Play
            stopProgressUpdates()
        }
    }

    /**
     * Playback is refused, with a dialog on the front activity, while the main service reports
     * isMyNotesInProgress.
     */
    fun startPlayback() {
        val checkService = ServiceLocator3.getInstance().getService(IMainService::class.java)
        if (checkService != null && checkService.isMyNotesInProgress()) {
            checkService.checkAndShowDialogDuringMyNotes(ZMActivity.getFrontActivity())
            return
        }
        val currentMessage = currentMessage ?: return
        val savedPath = currentMessage.localPath

        // 如果语音文件没有下载，则先下载语音文件
        if (savedPath.isNullOrEmpty()) {
            Logger4.info(
                TAG,
                "[play] path is empty, try download, url: %s, path: %s",
                currentMessage.downloadUrl,
                currentMessage.fileName
            )
            downloadVoicemail()
            return
        }

        if (mediaPlayer?.isPlaying == true) {
            Logger4.info(TAG, "[play] playing, skip.")
            return  // 已经在播放了，不需要重复初始化
        }

        initMediaPlayer(savedPath)

        // A file that could not be prepared leaves no player, so the state stays Play.
        val player = mediaPlayer ?: return
        player.start()
        playStateLiveData.value = UiState.Pause
        startProgressUpdates()

        // Playing marks the message heard; markAsHeard returns early for an item already heard, so
        // no repeat operation is sent.
        markAsHeard(currentMessage)
    }

    /**
     * Marks the local item with status 2 and posts it again so observers redraw, and refetches its
     * content from the service.
     */
    fun requestDeleteMessage() {
        val currentMessage = currentMessage ?: return
        requestMessageContent(currentMessage.messageId)
        currentMessage.status = 2
        this.currentMessage = currentMessage
    }

    /**
     * The player is released and nulled before the route is released, and listeners are removed
     * last.
     */
    override fun onCleared() {
        super.onCleared()
        mediaPlayer?.release()
        mediaPlayer = null
        releaseAudioRoute()
        stopProgressUpdates()
        cancelDownload()
        unregisterListeners()
    }

    /**
     * Stops the tracked request, detaches the listener and hands the controller back to the
     * service; safe to call with no download, as it only nulls the field.
     */
    private fun cancelDownload() {
        downloadController?.apply {
            downloadRequestId?.let { stop(it) }
            removeListener(downloadListener)
            MitelVoicemailService.getInstance().releaseDownload(this)
        }
        downloadController = null
    }

    private fun unregisterListeners() {
        // The service listener is added only in loadMessage, which is when messageId becomes
        // non-null.
        if (messageId != null) {
            IMitelVoicemailServiceListenerUI.getInstance().removeListener(serviceListener)
        }
        IMitelVoicemailListControllerUniversalListenerUI.getInstance().removeListener(universalListener)
        SipHeadSetUtil.removeListener(headsetListener)
    }

    init {
        registerListeners()
        initAudioRoute()

        viewModelScope.launch {
            // The wait lets setMessage or a fetch reply provide a message first; if none is
            // present after 500 ms, nothing happens here.
            delay(500)
            val bean = currentMessage ?: return@launch
            val savedPath = bean.localPath
            if (!savedPath.isNullOrEmpty()) {
                Logger4.info(TAG, "[init] voicemail down")
                // The player is prepared but not started, so audio begins only on startPlayback.
                initMediaPlayer(bean.localPath)
            } else {
                Logger4.info(TAG, "[init] try download voicemail.")
                downloadVoicemail()
            }
        }
    }

    // 播放/暂停/下载状态
    sealed interface UiState {
        /**
         * Play is posted whenever the player is not playing, and Pause while it plays, so the
         * state names the action the button offers.
         */
        data object Play : UiState
        data object Pause : UiState
        /**
         * Fields are mutable so DownloadListener can reuse one instance; observers can read
         * current/total, e.g. 512 of 2048 is a quarter done.
         */
        class Progress(var current: Double, var total: Double) :
            UiState // 应用于下载进度

        /**
         * Posted with the download's non-zero retCode.
         */
        class Error(val errorCode: Int) : UiState // 错误状态
    }

    /**
     * Any unread-count change triggers a new content fetch for messageId, which replaces
     * requestId, so only the newest reply is applied.
     */
    inner class ServiceListener : IMitelVoicemailServiceListenerUI.MitelVoicemailServiceListener {
        override fun onUnreadCountChanged(unreadCount: Int) {
            requestMessageContent(messageId)
        }
    }

    inner class DownloadListener : IMitelVMDownloadControllerListenerUI.DownloadListener {
        override fun onDownloadProgress(total: Double, complete: Double) {
            // The first callback creates and stores the Progress; later ones update that object
            // and post it again, which LiveData still delivers to observers.
            val progressState = progressState
            if (progressState == null) {
                UiState.Progress(complete, total).also {
                    playStateLiveData.value = it
                    this@MitelVoicemailDetailViewModel.progressState = it
                }
            } else {
                progressState.also {
                    it.current = complete
                    it.total = total
                    playStateLiveData.value = it
                }
            }
        }

        override fun onDownloadFinished(retCode: Int, reqId: String, localPathWithExt: String) {
            Logger4.info(
                TAG,
                "[OnDownloadFinished] retCode: %d, local_path_with_ext: %s",
                retCode,
                localPathWithExt
            )
            // On success the path is saved in the service under isDefaultMessage and set on the
            // held item, so startPlayback finds it; playback is not started.
            if (retCode == 0) {
                val currentMessage = currentMessage ?: return
                MitelVoicemailService.getInstance()
                    .saveDownloadPath(isDefaultMessage, currentMessage.messageId, localPathWithExt)
                currentMessage.also { it.localPath = localPathWithExt }
                playStateLiveData.value = UiState.Play
            } else {
                playStateLiveData.value = UiState.Error(retCode)
            }
        }
    }

    companion object {
        private const val TAG = "MitelVoicemailDetailViewModel"

        // 音频输出类型
        private const val OPTION_SPEAKER = 0 // 扬声器
        /**
         * These values are stored in audioSource, sent through audioSourceLiveData and set as menu
         * actionTag.
         */
        private const val OPTION_HANDSET = 1 // 听筒
        private const val OPTION_WIRED = 2 // 有线耳机
        private const val OPTION_BLUETOOTH = 3 // 蓝牙

        /**
         * Resolves the system audio service from the application context; it runs on first use of
         * the lazy audioManager, during initAudioRoute in init.
         */
        private fun getSystemAudioManager(): AudioManager =
            ZmBaseApplication.getAppContext()?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
}
