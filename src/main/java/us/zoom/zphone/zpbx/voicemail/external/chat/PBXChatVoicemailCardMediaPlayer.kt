/*
 * Plays voicemail audio for chat cards along two paths: a local MediaPlayer for downloaded files
 * and the shared PlaybackController for streamed URLs. play and toggle choose the path from the
 * item. A missing local file starts a download and an online item starts a URL request; either is
 * kept in pendingRequest until a serviceSink callback with a matching id continues playback.
 * Events from both paths pass through startLoading, startPlayingAndNotify, pauseAndNotify and
 * stopAndNotify, which set mediaStatus, emit the numeric mediaState on the manager's scope and
 * call the listener registered for that voicemail id. registerListeners must be called before
 * results can arrive, and release undoes it.
 */
package us.zoom.zphone.zpbx.voicemail.external.chat

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.UUID
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.AudioRouteManager
import us.zoom.proguard.CallHistoryItem
import us.zoom.proguard.ErrorCodeUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MediaFileStore
import us.zoom.proguard.PlaybackController
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.prism.dialog.PrismDialog
import us.zoom.videomeetings.R
import us.zoom.zphone.audio.SipHeadSetUtil
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ISIPAudioFilePlayerEventSinkListenerUIV2
import us.zoom.zphone.zpbx.server.CmmVoicemailServiceSinkUI

/**
 * Manages voicemail audio playback, audio routing, and headset detection for PBX chat cards.
 *
 * Handles both local (downloaded) and online playback, audio route switching (speaker,
 * wired headset, Bluetooth), and media state observation via [mediaState].
 */
class PBXChatVoicemailCardMediaPlayer(context: Context, private val manager: PBXChatVoicemailManager) {
    companion object {
        private const val TAG = "PBXChatVoicemailMediaPlayer"
        /**
         * Local progress is read every 300 ms but reported in whole seconds, so the same second is
         * usually reported about three times.
         */
        private const val CHECK_INTERVAL_MS = 300L
    }

    private val appContext = context
    // Media play state: 0 playing, 1 paused, 2 stopped, 3 loading
    private val _mediaState = MutableStateFlow(2)
    val mediaState: StateFlow<Int> = _mediaState
    /**
     * Set before any download finishes, so the download callback and toggle can tell this item is
     * current. It is cleared by stopAndNotify.
     */
    private var localPlayingId: String? = null
    /**
     * Set to true only when pauseLocalMedia really paused a running player. It lets toggle and
     * getPlaybackPositionSeconds tell a paused player from one that is still loading.
     */
    private var localPaused = false
    /**
     * playerEventSink callbacks get only an integer play id, so every online event is reported
     * against this id.
     */
    private var onlinePlayingId: String? = null
    /**
     * Holds the one outstanding download or URL request. Results whose request id or item id
     * differ from it are ignored. play, pause and stop set it to null, so a late result for an
     * abandoned request is dropped.
     */
    private var pendingRequest: PendingRequest? = null
    /**
     * One player is reused for every local item through reset in playLocalItem. After release it
     * is released and cannot play again.
     */
    private val mediaPlayer: MediaPlayer
    // Audio route: 0 speaker, 2 wired headset, 3 Bluetooth headset
    var audioRoute = 0
    /**
     * Keyed by voicemail id, so each card has at most one listener. Adding again for the same id
     * replaces the earlier listener.
     */
    private val listeners = hashMapOf<String, PlaybackListener>()
    /**
     * There is a single status for whichever item is current. getMediaStatus reports it only for
     * the current local or online id.
     */
    private var mediaStatus = MediaStatus.STOP
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Lazy, so the same instance is passed to both addListener and removeListener.
     */
    private val headsetListener: HeadsetListener by lazy {
        HeadsetListener(this)
    }

    /**
     * The runnable reschedules itself until localPlayingId becomes null or its callbacks are
     * removed on pause, stop, completion or release.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            val voicemailID = localPlayingId
            if (voicemailID.isNullOrEmpty()) {
                return
            }

            // Integer division, so 2999 ms is reported as 2.
            val currentMS = mediaPlayer.currentPosition / 1000
            notifyProgress(voicemailID, currentMS)
            mainHandler.postDelayed(this, CHECK_INTERVAL_MS)
        }
    }

    init {
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .build()
            )
        }
    }

    /**
     * Receives download and URL results from MediaFileStore once registerListeners has added it.
     */
    private val serviceSink = object : CmmVoicemailServiceSinkUI.CmmVoicemailServiceSinkListenerAdapter() {

        override fun onMediaFileDownloadProgress(reqId: String?, audioFileId: String?, percent: Int) {
            super.onMediaFileDownloadProgress(reqId, audioFileId, percent)

            val request = pendingRequest ?: return
            // Only the pending download counts here. Each progress update re-emits the loading
            // state and does not report a percentage.
            if (request.downloadReqId != reqId) return

            startLoading(request.item.id)
        }

        override fun onMediaFileDownloadFinished(
            reqId: String?,
            mediaFileItemProto: PhoneProtos.CmmSIPMediaFileItemProto?,
            resultCode: Int,
            errorCode: Int
        ) {
            super.onMediaFileDownloadFinished(reqId, mediaFileItemProto, resultCode, errorCode)

            // Without the proto there is no media file id to match, so nothing changes and the
            // pending request stays as it is.
            if (mediaFileItemProto == null) {
                Logger4.error(TAG, "[OnMediaFileDownloadFinished] proto is null!")
                return
            }

            // Items are matched by media file id across every card view, not by request id. Any
            // card showing this file gets its media file refreshed, even when it is not the one
            // being played.
            val mediaFileItems = manager.cardViewMap().values.mapNotNull { it.item }

            val matchedItem = mediaFileItems.firstOrNull { it.mediaFile?.mediaFileId == mediaFileItemProto.id }

            matchedItem?.let { item ->

                item.mediaFile?.fromProto(mediaFileItemProto)

                // Playback continues only when the pending request belongs to the same item.
                // Otherwise the refresh above is the only effect.
                pendingRequest?.let { request ->
                    if (StringUtils.isSameString(request.item.id, item.id)) {
                        // Result 0 plays the refreshed local file. 219 and 201 each show their own
                        // message, and every other code shows the generic failure. All non-zero
                        // results end in stopAndNotify.
                        when (resultCode) {
                            0 -> {
                                playLocalItem(item)
                            }

                            219 -> {
                                showPIIDownloadToast()
                                stopAndNotify(item.id)
                            }

                            201 -> {
                                val message = appContext.getString(R.string.zm_pbx_voicemail_download_no_permission_msg_330349)
                                ToastUtils.showToast(message, Toast.LENGTH_LONG)
                                stopAndNotify(item.id)
                            }

                            else -> {
                                var message = appContext.getString(R.string.zm_sip_voice_mail_download_failed_27110)
                                if (ErrorCodeUtils.shouldShowErrorCode(resultCode)) {
                                    // The error code is added only when ErrorCodeUtils allows it.
                                    // The formatted string takes the base message first, then the
                                    // code.
                                    message = appContext.getString(R.string.zm_error_code_315867, message, errorCode)
                                }
                                ToastUtils.showToast(message, Toast.LENGTH_LONG)
                                stopAndNotify(item.id)
                            }
                        }
                    } else {
                        Logger4.info(
                            TAG,
                            "[OnMediaFileDownloadFinished] not match request item, downloadID: %s, targetID: %s",
                            request.item.id,
                            item.id
                        )
                    }
                }

            }
        }

        // A URL result is used only when both its request id and its voicemail id match the
        // pending request.
        override fun onRequestDoneForPlayVoicemailURL(voicemailId: String?, urlToPlay: String?, resultCode: Int, reqId: String?) {
            super.onRequestDoneForPlayVoicemailURL(voicemailId, urlToPlay, resultCode, reqId)

            val request = pendingRequest ?: return
            if (request.requestUrlReqId != reqId) return

            if (voicemailId != request.item.id) return

            when {
                // This check comes before the URL check, so result 219 stops playback even when a
                // URL was returned.
                resultCode == 219 -> {
                    showPIIDownloadToast()
                    stopAndNotify(request.item.id)
                }

                urlToPlay.isNullOrEmpty() -> {
                    stopAndNotify(request.item.id)
                }

                else -> {
                    // This starts the stream only. Playing is reported later, when
                    // PlaybackController sends status 3 through playerEventSink.
                    playOnline(urlToPlay, request.item)
                }
            }
        }
    }

    private val playerEventSink = object : ISIPAudioFilePlayerEventSinkListenerUIV2.SipPlayEventListener {

        override fun onPlayStatus(playId: Int, newStatus: Int, errCode: Int) {

            // Status 4 pauses, 3 reports playing, 2 reports loading, and 5, 6 and 7 each show the
            // failure message and then stop. Any other status is ignored.
            when (newStatus) {

                4 -> {
                    pauseAndNotify(onlinePlayingId)
                }

                3 -> {
                    startPlayingAndNotify(onlinePlayingId)
                }

                2 -> {
                    startLoading(onlinePlayingId)
                }

                5 -> {
                    val message = appContext.getString(R.string.zm_sip_audio_play_failed_315867)
                    // When errCode is -1 the plain failure message is shown without a code.
                    val errorMessage = if (errCode != -1) appContext.getString(R.string.zm_error_code_315867, message, errCode) else message
                    ToastUtils.showToast(errorMessage, Toast.LENGTH_LONG)
                    stopAndNotify(onlinePlayingId)
                }

                6 -> {
                    val message = appContext.getString(R.string.zm_sip_audio_play_failed_315867)
                    val errorMessage = if (errCode != -1) appContext.getString(R.string.zm_error_code_315867, message, errCode) else message
                    ToastUtils.showToast(errorMessage, Toast.LENGTH_LONG)
                    stopAndNotify(onlinePlayingId)
                }

                7 -> {
                    val message = appContext.getString(R.string.zm_sip_audio_play_failed_315867)
                    val errorMessage = if (errCode != -1) appContext.getString(R.string.zm_error_code_315867, message, errCode) else message
                    ToastUtils.showToast(errorMessage, Toast.LENGTH_LONG)
                    stopAndNotify(onlinePlayingId)
                }
            }
        }

        override fun onPlayTerminated(playId: Int) {
            stopAndNotify(onlinePlayingId)
        }

        override fun onPlayProgressChanged(playId: Int, currentTime: Int) {
            // Converted the same way as the local position before it reaches the listener.
            notifyProgress(onlinePlayingId, currentTime / 1000)
        }
    }

    /**
     * Registers the voicemail service and audio player callbacks.
     */
    fun registerListeners() {
        // Both sinks are process-wide singletons. release removes them again, so they should be
        // added once per instance.
        MediaFileStore.getInstance().addListener(serviceSink)
        PlaybackController.getInstance().addListener(playerEventSink)
    }

    /**
     * Looked up again on each access. When there is no app context it is null, and the routing
     * methods return without changing anything.
     */
    private val audioManager: AudioManager?
        get() {
            val context = ZmBaseApplication.getAppContext()
            return context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        }

    private val onlinePlayer: PlaybackController
        get() = PlaybackController.getInstance()

    private val scope get() = manager.scope()

    /**
     * Runs on every reported start or resume, so the route is chosen again each time and the
     * headset listener is re-added.
     */
    private fun prepareForPlayback() {
        decideAudioRoute()
        registerHeadsetListener()
    }

    /**
     * Bluetooth takes priority over a wired headset, and the speaker is used only when neither is
     * connected.
     */
    private fun decideAudioRoute() {
        val audioManager = this.audioManager ?: return
        val newRoute: Int
        val headsetUtil = SipHeadSetUtil
        when {
            headsetUtil.isBluetoothDeviceConnected -> {
                disableSpeaker(audioManager)
                headsetUtil.routeAudioToBluetoothSco()
                newRoute = 3
            }

            headsetUtil.isWiredHeadsetConnected -> {
                disableSpeaker(audioManager)
                newRoute = 2
            }

            else -> {
                enableSpeaker(audioManager)
                headsetUtil.stopBluetoothSco()
                newRoute = 0
            }
        }
        audioRoute = newRoute
        AudioRouteManager.getInstance().updateAudioMode(0)
    }

    private fun tryLocalPlay(item: CallHistoryItem) {
        Logger4.info(TAG, "[tryLocalPlay] voicemail id: %s", item.id)

        // stopAll goes through stopAndNotify, which clears localPlayingId. The id must therefore
        // be assigned after it.
        stopAll()
        localPlayingId = item.id

        val isFileExists = checkLocalMediaFile(item)

        // When this is false, playback starts later from onMediaFileDownloadFinished, or not at
        // all if the download request failed.
        if (isFileExists) {
            playLocalItem(item)
        }
    }

    /**
     * An item that is not current is always started with play. For the current item, the press
     * pauses or resumes on whichever path owns it.
     */
    fun toggle(item: CallHistoryItem?) {
        if (item == null) {
            Logger4.error(TAG, "[toggle] voicemail item is null.")
            return
        }

        // If not playing this item, simply begin to play it
        if (localPlayingId != item.id && onlinePlayingId != item.id) {
            play(item)
            return
        }

        if (item.isLocalFile()) {
            if (localPlayingId == item.id) {
                if (mediaPlayer.isPlaying) {
                    pauseLocalMedia()
                } else if (localPaused) {
                    startLocalMedia()
                } else {
                    // Neither playing nor paused (still loading, or paused before the file was
                    // ready): play again, which joins a running download.
                    play(item)
                }
            } else {
                play(item)
            }
        } else {
            if (onlinePlayingId == item.id) {
                if (onlinePlayer.isPlaying()) {
                    pauseOnlineMedia()
                } else {
                    // resumeOnlineMedia does nothing unless the controller reports paused, so
                    // pressing while the stream is still loading has no effect.
                    resumeOnlineMedia()
                }
            } else {
                play(item)
            }
        }
    }

    fun removeListener(voicemailId: String?) {
        if (voicemailId.isNullOrEmpty()) {
            Logger4.error(TAG, "[removeListener] voicemail id is null.")
            return
        }

        listeners.remove(voicemailId)
    }

    /**
     * Dropping pendingRequest means a download that finishes after a pause will not start playback
     * by itself.
     */
    private fun pauseAndNotify(voicemailId: String?) {
        unregisterHeadsetListener()
        listenerOf(voicemailId)?.onPause()
        mediaStatus = MediaStatus.PAUSE
        emitMediaState(1)
        pendingRequest = null
    }

    /**
     * reset returns the reused player to idle before a new data source is set. prepare is
     * synchronous and blocks until the file is ready.
     */
    private fun playLocalItem(item: CallHistoryItem) {
        val file = item.mediaFile?.localFileName ?: ""

        // With an empty file name the error is only logged. The loading state and localPlayingId
        // stay as they are.
        if (file.isNotEmpty()) {
            mediaPlayer.reset()
            try {
                mediaPlayer.setDataSource(file)
                mediaPlayer.prepare()
            } catch (e: IOException) {
                Logger4.error(TAG, "[playLocalItem] cannot prepare file, voicemail id: ${item.id}")
                stopAndNotify(item.id)
                return
            }

            startLocalMedia()
        } else {
            Logger4.error(TAG, "[playLocalItem] file name is null, voicemail id: ${item.id}")
        }
    }

    /**
     * Shared state is cleared before branching, so a request from an earlier item cannot start
     * playback for this one.
     */
    fun play(item: CallHistoryItem?) {
        if (item == null) {
            Logger4.error(TAG, "[play] voicemail item is null.")
            return
        }

        // Reset state shared by both local and online paths
        localPaused = false

        // Clear the pending request of a previously played item
        pendingRequest = null

        if (item.isLocalFile()) {
            // It is local file, try to prepare it and start play locally.

            tryLocalPlay(item)
        } else {
            // It is online file, try to get play url and start play.

            tryOnlinePlay(item)
        }
    }

    private fun tryOnlinePlay(item: CallHistoryItem) {
        Logger4.info(TAG, "[tryOnlinePlay] voicemail id: %s", item.id)

        // Stop any prior playback (local or other online) before starting this one
        stopAll()

        // When no request id comes back, the item stays stopped. stopAll has already cleared both
        // ids, and no loading state is emitted.
        val reqId = MediaFileStore.getInstance().requestPlayVoicemailUrl(item.id)

        if (reqId.isNullOrEmpty()) {
            Logger4.error(TAG, "[tryOnlinePlay] error when requestPlayVoicemailURL.")
            return
        }

        onlinePlayingId = item.id

        // Only the URL request id is set. The result is matched in
        // onRequestDoneForPlayVoicemailURL.
        pendingRequest = PendingRequest(item, null, reqId)
        startLoading(item.id)
    }

    /**
     * A new connection moves audio off the speaker, preferring Bluetooth. For example, if
     * audioRoute is 3 and Bluetooth drops while a wired headset stays connected, the call receives
     * (true, false), stops SCO and sets route 2. When every headset is gone and the route was 2 or
     * 3, any playing media is paused before the speaker is enabled.
     */
    private fun onHeadsetStateChanged(isWiredHeadSetConnected: Boolean, isBtHeadSetConnected: Boolean) {
        val audioManager = this.audioManager ?: return
        if (isBtHeadSetConnected || isWiredHeadSetConnected) {
            val newRoute: Int
            disableSpeaker(audioManager)
            if (isBtHeadSetConnected) {
                newRoute = 3
                SipHeadSetUtil.routeAudioToBluetoothSco()
            } else if (audioRoute == 3) {
                SipHeadSetUtil.stopBluetoothSco()
                newRoute = 2
            } else {
                newRoute = 2
            }
            audioRoute = newRoute
        } else if (audioRoute == 3 ||
            audioRoute == 2
        ) {
            if (isAnyMediaPlaying()) {
                pauseAll()
            }

            SipHeadSetUtil.stopBluetoothSco()
            enableSpeaker(audioManager)
            audioRoute = 0
        }
    }

    /**
     * Returns true only when the id is current on a path and that path's player reports playing.
     * Loading or paused give false.
     */
    fun isPlaying(id: String?): Boolean {
        if (id.isNullOrEmpty()) return false

        return if (localPlayingId == id) {
            mediaPlayer.isPlaying
        } else if (onlinePlayingId == id) {
            onlinePlayer.isPlaying()
        } else {
            false
        }
    }

    private fun generateRequestId(): String = UUID.randomUUID().toString()

    private fun startPlayingAndNotify(voicemailId: String?) {
        prepareForPlayback()
        listenerOf(voicemailId)?.onPlay()
        mediaStatus = MediaStatus.PLAYING
        emitMediaState(0)
    }

    /**
     * The microphone is unmuted only while a wired headset is connected. The speakerphone is
     * turned on in every case.
     */
    private fun enableSpeaker(audioManager: AudioManager) {
        val headsetUtil = SipHeadSetUtil
        if (headsetUtil.isWiredHeadsetConnected) {
            audioManager.isMicrophoneMute = false
        }
        audioManager.isSpeakerphoneOn = true
    }

    fun getMediaStatus(item: CallHistoryItem?): MediaStatus {
        if (item == null) {
            Logger4.error(TAG, "[getMediaStatus] item is null.")
            return MediaStatus.STOP
        }

        return if (item.id == localPlayingId || item.id == onlinePlayingId) {
            mediaStatus
        } else {
            MediaStatus.STOP
        }
    }

    /**
     * Both ids are cleared no matter which path stopped. After this call neither path is current,
     * so a later stopOnlineMedia or stopLocalMedia does nothing.
     */
    private fun stopAndNotify(voicemailId: String?) {
        unregisterHeadsetListener()
        listenerOf(voicemailId)?.onStop()
        mediaStatus = MediaStatus.STOP
        emitMediaState(2)

        // Clear all playback identity
        localPlayingId = null
        onlinePlayingId = null
        pendingRequest = null
    }

    /**
     * The local path turns milliseconds into seconds here. The online value from
     * getCurrentPosition is returned unchanged.
     */
    fun getPlaybackPositionSeconds(id: String?): Int {
        if (id.isNullOrEmpty()) return 0

        return if (localPlayingId == id && (mediaPlayer.isPlaying || localPaused)) {
            // Local playing, return the progress
            mediaPlayer.currentPosition / 1000
        } else if (onlinePlayingId == id && (onlinePlayer.isPlaying() || onlinePlayer.isPaused())) {
            // Online playing, return the progress
            onlinePlayer.getCurrentPosition()
        } else {
            0
        }
    }

    fun addListener(voicemailId: String?, listener: PlaybackListener) {
        if (voicemailId.isNullOrEmpty()) {
            Logger4.error(TAG, "[addListener] voicemail id is null.")
            return
        }

        listeners[voicemailId] = listener
    }

    private fun playOnline(mediaUrl: String, item: CallHistoryItem) {
        // A missing playbackExtra is sent as an empty string.
        onlinePlayer.play(mediaUrl, 0, item.playbackExtra ?: "", "")
    }

    /**
     * Returns true only when the file is already downloaded and can be played now.
     */
    private fun checkLocalMediaFile(item: CallHistoryItem): Boolean {
        val mediaFileItemBean = item.mediaFile ?: return false

        // This joins a download that is already running, without a request id. The finish callback
        // matches by item id, so playback still starts. Progress callbacks compare request ids, so
        // they will not match a non-null reqId.
        if (mediaFileItemBean.isFileDownloading) {
            startLoading(item.id)

            pendingRequest = PendingRequest(item, null, null)

            return false
        }

        return if (!item.isFileDownloaded()) {
            val reqId = generateRequestId()
            if (MediaFileStore.getInstance().requestDownloadMediaFile(mediaFileItemBean.mediaFileId, reqId)) {

                pendingRequest = PendingRequest(item, reqId, null)
                // Marking the file as downloading makes a second play join this download instead
                // of requesting it again.
                mediaFileItemBean.isFileDownloading = true

                startLoading(item.id)
            } else {
                // Nothing is made pending, so the item keeps its earlier state and no loading
                // state is emitted.
                Logger4.error(TAG, "[checkLocalMediaFile] error when requestDownloadMediaFile.")
            }
            false
        } else {
            true
        }
    }

    /**
     * Emission happens in a coroutine on the manager's scope. A StateFlow keeps only the latest
     * value, so a collector may skip states that change quickly.
     */
    private fun emitMediaState(state: Int) {
        scope.launch {
            _mediaState.emit(state)
        }
    }

    /**
     * Returns null for a null id or an id with no registered listener. In both cases state updates
     * go ahead without a callback.
     */
    private fun listenerOf(voicemailId: String?): PlaybackListener? {
        return if (voicemailId == null) {
            null
        } else {
            listeners[voicemailId]
        }
    }

    private fun startLoading(voicemailId: String?) {
        listenerOf(voicemailId)?.onLoading()
        mediaStatus = MediaStatus.LOADING
        emitMediaState(3)
    }

    private fun notifyProgress(voicemailId: String?, progress: Int) {
        listenerOf(voicemailId)?.onProgress(progress)
    }

    private fun registerHeadsetListener() {
        val headsetUtil = SipHeadSetUtil
        headsetUtil.addListener(headsetListener)
    }

    private fun disableSpeaker(audioManager: AudioManager) {
        audioManager.isSpeakerphoneOn = false
    }

    /**
     * Shows a dialog whose single confirm button only dismisses it.
     */
    private fun showPIIDownloadToast() {
        PrismDialog(appContext)
            .setMessage(R.string.zm_sip_voicemail_PII_failed_566183)
            .setPositiveButton(R.string.zm_lbl_confirm, null)
            .show()
    }

    /**
     * The player is paused only if it is actually playing, but pause is reported and progress
     * polling stops in every case where an id is set.
     */
    private fun pauseLocalMedia() {
        localPlayingId?.let { voicemailID ->

            Logger4.info(TAG, "[pauseLocalMedia], localPlayingId: %s", voicemailID)

            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                localPaused = true
            }

            pauseAndNotify(voicemailID)
            mainHandler.removeCallbacks(progressRunnable)
        }
    }

    /**
     * Pause is reported even if the controller was not playing, for example while still loading.
     */
    private fun pauseOnlineMedia() {
        onlinePlayingId?.let { voicemailID ->

            Logger4.info(TAG, "[pauseOnlineMedia], onlinePlayingId: %s", voicemailID)

            if (onlinePlayer.isPlaying()) {
                onlinePlayer.pause()
            }

            pauseAndNotify(voicemailID)
        }
    }

    /**
     * The audio mode is reset only when no SIP call is active, so an ongoing call keeps its mode.
     */
    private fun releaseCallAudio() {
        SipHeadSetUtil.stopBluetoothSco()
        if (!CmmSIPCallManager.getInstance().hasActiveCall()) {
            AudioRouteManager.getInstance().resetAudioMode()
        }
    }

    private fun unregisterHeadsetListener() {
        SipHeadSetUtil.removeListener(headsetListener)
    }

    /**
     * Marks the item as playing, and then restarts progress polling from the beginning so that
     * only one runnable is ever queued.
     */
    private fun startLocalMedia() {
        mediaPlayer.start()
        localPaused = false

        localPlayingId?.let {
            startPlayingAndNotify(it)

            mainHandler.removeCallbacks(progressRunnable)
            mainHandler.post(progressRunnable)
        }

        // The completion listener is attached again on each start, and it always refers to the
        // current localPlayingId.
        mediaPlayer.setOnCompletionListener {
            onPlaybackCompleted(it)
        }
    }

    /**
     * stopAndNotify runs first, while localPlayingId still names the finished item, so its
     * listener receives onStop before the id is cleared.
     */
    private fun onPlaybackCompleted(mediaPlayer: MediaPlayer) {
        stopAndNotify(localPlayingId)

        mainHandler.removeCallbacks(progressRunnable)

        // Rewind media player
        mediaPlayer.seekTo(0)

        localPaused = false
    }

    private fun resumeOnlineMedia() {
        if (onlinePlayer.isPaused()) {

            if (onlinePlayer.resume()) {
                startPlayingAndNotify(onlinePlayingId)
            }
        }
    }

    fun isAnyMediaPlaying(): Boolean {
        return mediaPlayer.isPlaying || onlinePlayer.isPlaying()
    }

    /**
     * Each half does nothing when its id is null, so this is safe to call whether one path or
     * neither path is current.
     */
    fun pauseAll() {
        pauseLocalMedia()
        pauseOnlineMedia()
    }

    /**
     * After this the shared player is released. This instance must not play again, and the headset
     * and audio routing are returned.
     */
    fun release() {
        MediaFileStore.getInstance().removeListener(serviceSink)
        PlaybackController.getInstance().removeListener(playerEventSink)

        mainHandler.removeCallbacks(progressRunnable)
        mediaPlayer.release()

        releaseCallAudio()
        unregisterHeadsetListener()
    }

    fun stopAll() {
        stopLocalMedia()
        stopOnlineMedia()
    }

    private fun stopLocalMedia() {
        localPlayingId?.let { voicemailID ->

            Logger4.info(TAG, "[stopLocalMedia], localPlayingId: %s", voicemailID)

            // A paused player is left unstopped here. The next playLocalItem resets it anyway.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mainHandler.removeCallbacks(progressRunnable)
            }

            stopAndNotify(voicemailID)
        }
    }

    private fun stopOnlineMedia() {
        onlinePlayingId?.let { voicemailID ->

            Logger4.info(TAG, "[stopOnlineMedia], onlinePlayingId: %s", voicemailID)

            // The controller is stopped only when it is playing or paused. A stream still loading
            // just has its identity cleared.
            if (onlinePlayer.isPlaying() || onlinePlayer.isPaused()) {
                onlinePlayer.stop()
            }

            stopAndNotify(voicemailID)
        }
    }

    /**
     * Callbacks are made on the thread that raised the event. onProgress receives a position in
     * seconds.
     */
    interface PlaybackListener {
        fun onLoading()

        fun onProgress(progress: Int)

        /**
         * Called when current [CallHistoryItem] starts to play.
         */
        fun onPlay()

        /**
         * Called when current [CallHistoryItem] is paused.
         */
        fun onPause()

        /**
         * Called when current [CallHistoryItem] is stopped.
         */
        fun onStop()
    }

    /**
     * These values match the emitted mediaState numbers: PLAYING is 0, PAUSE is 1, STOP is 2 and
     * LOADING is 3.
     */
    enum class MediaStatus {
        PLAYING,
        PAUSE,
        LOADING,
        STOP,
    }

    /**
     * Reacts only to Bluetooth and wired connection changes. For each one it reads the other
     * device's state from SipHeadSetUtil.
     */
    class HeadsetListener(private val player: PBXChatVoicemailCardMediaPlayer) : SipHeadSetUtil.HeadsetAudioChangedListener {
        override fun onBluetoothScoAudioStatus(connected: Boolean) {
            // to do nothing
        }

        override fun onAudioDeviceChanged(connected: Boolean) {
            // to do nothing
        }

        override fun onBluetoothConnectionChanged(connected: Boolean) {
            player.onHeadsetStateChanged(
                SipHeadSetUtil.isWiredHeadsetConnected,
                connected
            )
        }

        override fun onWiredHeadsetChanged(connected: Boolean) {
            player.onHeadsetStateChanged(
                connected,
                SipHeadSetUtil.isBluetoothDeviceConnected
            )
        }
    }

    /**
     * The local download path sets downloadReqId and the online path sets requestUrlReqId. Both
     * are null when joining a download that is already running.
     */
    class PendingRequest(
        val item: CallHistoryItem,
        val downloadReqId: String?,
        val requestUrlReqId: String?
    )
}
