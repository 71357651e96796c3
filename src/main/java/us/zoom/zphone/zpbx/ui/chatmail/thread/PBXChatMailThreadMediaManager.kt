/*
 * Plays the voicemails of a chat mail thread, either from a downloaded local file through one
 * MediaPlayer or as a stream through the shared PlaybackController. play and toggle choose the
 * path from the item's isAllowDownload flag. The local path requests a download when the file is
 * not ready and continues in onMediaFileDownloadFinished. The online path asks for a play URL and
 * continues in onRequestDoneForPlayAudioURL. One currentRequest ties these async callbacks to the
 * latest attempt, while localPlayingId, onlinePlayingId and mediaStatus record what is active and
 * are reported to PlaybackListeners whose voicemail ID matches. registerListeners must run before
 * callbacks can arrive, and release ends playback, monitoring and the audio route.
 */
package us.zoom.zphone.zpbx.ui.chatmail.thread

import android.content.Context
import android.hardware.SensorEvent
import android.hardware.SensorEventCallback
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import headset.HeadsetManager
import java.io.IOException
import java.util.UUID
import us.zoom.libtools.ZmBaseApplication
import us.zoom.prism.dialog.PrismDialog
import us.zoom.proguard.AudioRouteManager
import us.zoom.proguard.ErrorCodeUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.PlaybackController
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ISIPAudioFilePlayerEventSinkListenerUIV2
import us.zoom.zphone.zpbx.chatmail.CmmChatMailMessageBean
import us.zoom.zphone.zpbx.chatmail.PbxChatMailManager
import us.zoom.zphone.zpbx.server.CmmMediaFileService
import us.zoom.zphone.zpbx.server.CmmMediaFileServiceSinkUI

/**
 * Chat mail thread media manager - handling voicemail playback, including local and online playback
 *
 * Responsibilities:
 * - Manages MediaPlayer for local files and PlaybackController for online streams
 * - Handles audio routing via sensors (proximity sensor, headset detection)
 * - Coordinates with CmmMediaFileService for file download requests
 * - Notifies registered [PlaybackListener] of playback state changes
 *
 * @param viewModel The ViewModel that owns this manager, used for voicemail item access
 */
class PBXChatMailThreadMediaManager(
    private val viewModel: CmmChatMailSessionThreadViewModel
) {

    /**
     * Constants shared by the sensor listener and the local progress loop.
     */
    companion object {
        private const val TAG = "PBXChatMailThreadMediaManager"
        /**
         * Passed to getDefaultSensor and compared with each event's sensor type, so only this
         * sensor type drives earpiece switching.
         */
        private const val PROXIMITY_SENSOR_TYPE = 8
        /**
         * Local progress is posted every 300 ms but reported in whole seconds, so listeners
         * usually receive the same second value several times before it changes.
         */
        private const val PROGRESS_INTERVAL_MS = 300L
    }

    /**
     * A single status for whichever item is active; getMediaStatus returns it only for the item
     * matching localPlayingId or onlinePlayingId, and STOP for every other item.
     */
    enum class MediaStatus {
        PLAYING,
        PAUSE,
        LOADING,
        STOP
    }

    /**
     * Each notify method calls a listener only when StringUtils.isSameString matches the notified
     * ID with getVoicemailId, so one shared listener set serves many list rows.
     */
    interface PlaybackListener {
        /**
         * Get the voicemail ID this listener is responsible for.
         */
        fun getVoicemailId(): String?
        fun onLoading()
        fun onPlaying()
        fun onPause()
        fun onStop()
        /**
         * Receives seconds: both the local and online paths divide a millisecond position by 1000,
         * truncating.
         */
        fun onProgress(progressInSeconds: Int)
    }

    /**
     * Snapshot of a pending play attempt. The code here sets the download ID on the local download
     * path, the URL ID on the online path, and neither when it waits on a download that is already
     * running.
     */
    class PlayRequest(
        private val item: CmmChatMailMessageBean,
        private val downloadMediaReqId: String?,
        private val requestUrlReqId: String?
    ) {
        fun getItem(): CmmChatMailMessageBean = item
        fun getDownloadMediaReqId(): String? = downloadMediaReqId
        fun getRequestUrlReqId(): String? = requestUrlReqId
    }

    /**
     * Latest pending attempt. It is cleared by play, notifyPaused and notifyStopped, so callbacks
     * that arrive after that find no request and are dropped.
     */
    private var currentRequest: PlayRequest? = null
    private var mediaStatus: MediaStatus = MediaStatus.STOP

    /**
     * MediaPlayer instance for local file playback, released in [release]
     */
    private var mediaPlayer: MediaPlayer = MediaPlayer()
    /**
     * True only after pauseLocalMedia paused a running player. toggle uses it to choose between
     * resuming and restarting, and getCurrentPosition2 uses it to report the position while
     * paused.
     */
    private var localPaused = false
    /**
     * Item ID of the local attempt, set before the file is ready and cleared by notifyStopped;
     * progressRunnable keeps looping only while it is non-empty.
     */
    private var localPlayingId: String? = null
    /**
     * Item ID of the online attempt, set once a URL request ID exists; every sipPlayerListener
     * event is attributed to it.
     */
    private var onlinePlayingId: String? = null

    // Current audio route: 0 speaker, 1 earpiece, 2 wired headset, 3 bluetooth headset
    var audioMode: Int = 0

    /**
     * Guards initAudioSession and stopProximityMonitor. It becomes true on the first loading or
     * playing notification and is reset only by stopProximityMonitor, which release calls.
     */
    private var sensorRegistered = false

    /**
     * Listeners for voicemail playback state changes.
     *
     * Note: Listeners should be removed via removeListener2() when no longer needed.
     */
    private val listeners = hashSetOf<PlaybackListener>()

    /**
     * Main-thread handler that drives the local progress loop.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Lazy single instance, so the object unregistered in stopProximityMonitor is the one that was
     * registered.
     */
    private val proximitySensorListener: ProximitySensorListener by lazy {
        ProximitySensorListener()
    }
    private val headsetListener: HeadsetListener by lazy {
        HeadsetListener()
    }

    // Runnable function to update playback progress for local media playback
    private val progressRunnable = object : Runnable {
        // Reposts itself while a local ID is set. Because notifyStopped clears localPlayingId, the
        // loop also ends on its next tick when a stop path did not remove the callback.
        override fun run() {
            if (!localPlayingId.isNullOrEmpty()) {
                notifyProgress(localPlayingId, mediaPlayer.currentPosition / 1000)
                mainHandler.postDelayed(this, PROGRESS_INTERVAL_MS)
            }
        }
    }

    private val mediaFileListener =
        object : CmmMediaFileServiceSinkUI.CmmMediaFileServiceSinkListener {
            override fun onRequestDoneForPlayAudioURL(
                ownerId: String?,
                redirectPlayUri: String?,
                result: Int,
                reqId: String?
            ) {
                // Accepts the result only for the current online attempt: both the URL request ID
                // and the owner item ID must match.
                val request = currentRequest ?: return
                if (request.getRequestUrlReqId() != reqId || ownerId != request.getItem().getId()) {
                    return
                }

                // 219: encrypted voicemail could not be played
                if (result == 219) {
                    PrismDialog(context)
                        .setMessage(R.string.zm_sip_voicemail_PII_failed_566183)
                        .setPositiveButton(R.string.zm_lbl_confirm, null)
                        .show()
                    notifyStopped(request.getItem().getId())
                    return
                }

                // Without a redirect URI there is nothing to stream, so listeners get onStop and
                // all playing IDs are cleared.
                if (redirectPlayUri.isNullOrEmpty()) {
                    notifyStopped(request.getItem().getId())
                    return
                }

                // From here the PlaybackController reports buffering, playing and errors through
                // sipPlayerListener.
                playOnlineUri(redirectPlayUri)
            }

            override fun onMediaFileDownloadFinished(
                reqId: String?,
                id: String?,
                result: Int,
                errorCode: Int
            ) {
                if (id.isNullOrEmpty()) {
                    Logger4.error(
                        TAG,
                        "[OnMediaFileDownloadFinished] id is empty, reqId: %s", reqId
                    )
                    return
                }

                // The item is looked up in the current list by media file ID; a download for an
                // item that is not in the list is ignored entirely.
                val item = viewModel.itemsLiveData.value?.find {
                    it.getMediaFile()?.getMediaFileId() == id
                } ?: return

                // Update raw proto of media file item
                val mediaFileService = getMediaFileService()
                // The refreshed file record is stored on the item before the request check, so
                // even a download that no longer matches the current attempt updates the item.
                val proto = mediaFileService?.getMediaFileItemById(id)
                if (proto == null) {
                    Logger4.error(
                        TAG,
                        "[OnMediaFileDownloadFinished] proto is null, id: %s", id
                    )
                    return
                }
                item.getMediaFile()?.setMediaFileItem(proto)

                // Matches by item ID rather than request ID. This lets an attempt created while
                // the file was already downloading, with both request IDs null, resume here.
                val request = currentRequest ?: return
                if (!StringUtils.isSameString(request.getItem().getId(), item.getId())) {
                    Logger4.info(
                        TAG,
                        "[OnMediaFileDownloadFinished] not match request item, downloadID: %s, targetID: %s",
                        request.getItem().getId(),
                        item.getId()
                    )
                    return
                }

                when (result) {
                    // No permission to download
                    201 -> {
                        ToastUtils.showToast(
                            context.getString(R.string.zm_pbx_voicemail_download_no_permission_msg_330349),
                            Toast.LENGTH_LONG
                        )
                        notifyStopped(item.getId())
                    }

                    // Encrypted voicemail could not be downloaded
                    219 -> {
                        val dialog = PrismDialog(context)
                            .setMessage(R.string.zm_sip_voicemail_PII_failed_566183)
                            .setPositiveButton(R.string.zm_lbl_confirm, null)

                        dialog.show()
                        notifyStopped(item.getId())
                    }

                    // Download succeeded
                    0 -> {
                        // Plays using the file path from the refreshed record.
                        playLocalItem(item)
                    }

                    else -> {
                        var msg =
                            context.getString(R.string.zm_sip_voice_mail_download_failed_27110)
                        // The error code is added to the message only when ErrorCodeUtils allows
                        // it for this result.
                        if (ErrorCodeUtils.shouldShowErrorCode(result)) {
                            msg = context.getString(
                                R.string.zm_error_code_315867,
                                msg,
                                errorCode
                            )
                        }
                        ToastUtils.showToast(msg, Toast.LENGTH_LONG)
                        notifyStopped(item.getId())
                    }
                }
            }

            // The percent is not used; each matching progress callback only re-sends the loading
            // state.
            override fun onMediaFileDownloadProgress(reqId: String?, id: String?, percent: Int) {
                val request = currentRequest ?: return
                if (request.getDownloadMediaReqId() != reqId) {
                    return
                }
                notifyLoading(request.getItem().getId())
            }
        }

    /**
     * Events come from the shared PlaybackController. playId is not checked, so each event is
     * applied to whatever onlinePlayingId holds.
     */
    private val sipPlayerListener =
        object : ISIPAudioFilePlayerEventSinkListenerUIV2.AudioFilePlayerListener() {
            override fun onPlayFinished(playId: Int) {
                super.onPlayFinished(playId)
                // Finishing clears all playing IDs and currentRequest through notifyStopped.
                notifyStopped(onlinePlayingId)
            }

            override fun onPlayStatusChanged(playId: Int, status: Int, errorCode: Int) {
                super.onPlayStatusChanged(playId, status, errorCode)
                when (status) {
                    // Buffering
                    2 -> {
                        notifyLoading(onlinePlayingId)
                    }

                    // Playing
                    3 -> {
                        notifyPlaying(onlinePlayingId)
                    }

                    // Paused
                    4 -> {
                        notifyPaused(onlinePlayingId)
                    }

                    // Playback failures
                    5, 6, 7 -> {
                        var msg = context.getString(R.string.zm_sip_audio_play_failed_315867)
                        // An errorCode of -1 leaves the generic failure message without a code.
                        if (errorCode != -1) {
                            msg = context.getString(R.string.zm_error_code_315867, msg, errorCode)
                        }
                        ToastUtils.showToast(msg, Toast.LENGTH_LONG)
                        notifyStopped(onlinePlayingId)
                    }
                }
            }

            override fun onPlayPositionChanged(playId: Int, currentPosition: Int) {
                super.onPlayPositionChanged(playId, currentPosition)
                // The position is treated as milliseconds and truncated to whole seconds for
                // listeners.
                notifyProgress(onlinePlayingId, currentPosition / 1000)
            }
        }

    /**
     * Attaches the download and URL callbacks and the stream player callbacks; without this call
     * neither async path ever continues.
     */
    fun registerListeners() {
        CmmMediaFileServiceSinkUI.getInstance().addListener(mediaFileListener)
        playbackController.addListener(sipPlayerListener)
    }

    /**
     * Pause both local and online playback
     */
    fun pauseAll() {
        // Each half does nothing when its playing ID is null.
        pauseLocalMedia()
        pauseOnlineMedia()
    }

    /**
     * Stop both local and online playback
     */
    fun stopAll() {
        stopLocalMedia()
        stopOnlineMedia()
    }

    /**
     * Stops first so listeners still get onStop, then detaches callbacks and frees the player. The
     * player field is not recreated, so the manager cannot play again afterwards.
     */
    fun release() {
        stopAll()
        mainHandler.removeCallbacks(progressRunnable)
        CmmMediaFileServiceSinkUI.getInstance().removeListener(mediaFileListener)
        playbackController.removeListener(sipPlayerListener)
        mediaPlayer.release()
        releaseAudioRoute()
        stopProximityMonitor()
    }

    /**
     * True when either engine is currently producing sound; loading and paused states count as not
     * playing.
     */
    fun isAnyPlaying(): Boolean = mediaPlayer.isPlaying || playbackController.isPlaying()


    /**
     * Listeners live in a HashSet, so adding an equal listener again has no effect.
     */
    fun addListener2(listener: PlaybackListener) {
        listeners.add(listener)
    }

    fun removeListener2(listener: PlaybackListener) {
        listeners.remove(listener)
    }

    /**
     * Clears localPaused and currentRequest before choosing a path, so callbacks from any earlier
     * attempt stop matching.
     */
    fun play(item: CmmChatMailMessageBean?) {
        if (item == null) {
            Logger4.error(TAG, "[play] voicemail item is null.")
            return
        }
        localPaused = false
        currentRequest = null
        if (item.isAllowDownload()) {
            tryLocalPlay(item)
        } else {
            tryOnlinePlay(item)
        }
    }

    /**
     * Play or pause control for a row. For example, a local item that is playing is paused. If it
     * is paused with restart false, it resumes at the same position. With restart true it starts
     * over through play.
     */
    fun toggle(item: CmmChatMailMessageBean?, restart: Boolean) {
        if (item == null) {
            Logger4.error(TAG, "[toggle] voicemail item is null.")
            return
        }

        // If neither localPlayingId nor onlinePlayingId match, start playing from the first play
        if (localPlayingId != item.getId() && onlinePlayingId != item.getId()) {
            play(item)
            return
        }

        if (item.isAllowDownload()) {
            if (localPlayingId == item.getId()) {
                if (mediaPlayer.isPlaying) {
                    pauseLocalMedia()
                } else {
                    // Starts a fresh attempt when a restart is asked for, or when the player is
                    // not paused, for example while a download is still pending.
                    if (restart || !localPaused) {
                        play(item)
                    } else {
                        startPlayback()
                    }
                }
            } else {
                // localPlayingId != item.getId()
                play(item)
            }
        } else if (onlinePlayingId == item.getId()) {
            // resumeOnlineMedia does nothing unless the controller reports paused and its resume
            // call succeeds.
            if (playbackController.isPlaying()) {
                pauseOnlineMedia()
            } else {
                if (restart) {
                    play(item)
                } else {
                    resumeOnlineMedia()
                }
            }
        } else {
            // onlinePlayingId != item.getId()
            play(item)
        }
    }

    /**
     * Returns seconds for local playback. For online playback it returns the controller's
     * getCurrentPosition value unchanged.
     */
    fun getCurrentPosition2(id: String?): Int {
        if (id.isNullOrEmpty()) {
            return 0
        }

        // The position is read only while playing or paused; during loading or after a stop this
        // returns 0.
        if (localPlayingId == id && (mediaPlayer.isPlaying || localPaused)) {
            return mediaPlayer.currentPosition / 1000
        }

        if (onlinePlayingId == id &&
            (playbackController.isPlaying() || playbackController.isPaused())
        ) {
            return playbackController.getCurrentPosition()
        }

        return 0
    }

    /**
     * Checks the local ID before the online ID and reports only the engine that matches.
     */
    fun isPlaying(id: String?): Boolean {
        if (id.isNullOrEmpty()) {
            return false
        }

        if (localPlayingId == id) {
            return mediaPlayer.isPlaying
        }

        if (onlinePlayingId == id) {
            return playbackController.isPlaying()
        }

        return false
    }

    /**
     * A null item and a non-active item both map to STOP.
     */
    fun getMediaStatus(item: CmmChatMailMessageBean?): MediaStatus {
        if (item == null) {
            Logger4.error(TAG, "[getMediaStatus] item is null.")
            return MediaStatus.STOP
        }
        if (item.getId() != localPlayingId && item.getId() != onlinePlayingId) {
            return MediaStatus.STOP
        }
        return mediaStatus
    }

    /**
     * Fetched on every access, so each call uses the current shared instance.
     */
    private val playbackController: PlaybackController
        get() = PlaybackController.getInstance()

    private val audioManager: AudioManager?
        get() = ZmBaseApplication.getAppContext()
            ?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    /**
     * Throws if the application context is null.
     */
    private val context: Context
        get() = ZmBaseApplication.getAppContext()!!

    private fun getMediaFileService(): CmmMediaFileService? {
        return PbxChatMailManager.getInstance().getMediaFileService()
    }

    /**
     * Random IDs let the download callbacks be matched to this attempt.
     */
    private fun newRequestId(): String = UUID.randomUUID().toString()

    private fun playOnlineUri(uri: String) {
        // Only the URI is given; the other two arguments are empty strings.
        playbackController.play(uri, "", "")
    }

    /**
     * Stops everything first. The online ID and the request are set only when a URL request ID
     * comes back. On failure nothing is notified, and stopAll has already cleared the IDs.
     */
    private fun tryOnlinePlay(item: CmmChatMailMessageBean) {
        Logger4.info(TAG, "[tryOnlinePlay] voicemail id: %s", item.getId())

        stopAll()

        val mediaService = getMediaFileService()
        val playUrlReqId = mediaService?.requestAudioFilePlayURL(
            item.getMediaFile()?.getMediaFileId()
        )
        if (playUrlReqId.isNullOrEmpty()) {
            Logger4.error(TAG, "[tryOnlinePlay] error when requestPlayVoicemailURL.")
            return
        }

        onlinePlayingId = item.getId()
        currentRequest = PlayRequest(item, null, playUrlReqId)
        notifyLoading(onlinePlayingId)
    }

    /**
     * Sets the local ID before checking the file, so the loading and playing notifications that
     * follow target this item.
     */
    private fun tryLocalPlay(item: CmmChatMailMessageBean) {
        Logger4.info(TAG, "[tryLocalPlay] voicemail id: %s", item.getId())

        stopAll()

        localPlayingId = item.getId()
        if (checkLocalMediaFile(item)) {
            playLocalItem(item)
        }
    }

    private fun playLocalItem(item: CmmChatMailMessageBean) {
        val fileName = item.getMediaFile()?.getFilePath()
        if (fileName.isNullOrEmpty()) {
            Logger4.error(TAG, "[playLocalItem] file name is null, voicemail id: ${item.getId()}")
            return
        }

        // reset() allows the single player to take a new source. prepare() runs synchronously; a
        // file that is missing or unreadable stops playback.
        mediaPlayer.reset()
        try {
            mediaPlayer.setDataSource(fileName)
            mediaPlayer.prepare()
        } catch (e: IOException) {
            Logger4.error(TAG, "[playLocalItem] cannot prepare file, voicemail id: ${item.getId()}")
            notifyStopped(item.getId())
            return
        }
        // Starts the player and the progress loop and notifies that playback is running.
        startPlayback()
    }

    /**
     * Returns true only for a ready local file. The other outcomes return false: no media file, a
     * download already running, and a new download request, which succeeds or fails. A running
     * download or a successful request leaves a request for onMediaFileDownloadFinished to resume.
     */
    private fun checkLocalMediaFile(item: CmmChatMailMessageBean): Boolean {
        val mediaFile = item.getMediaFile() ?: return false
        if (mediaFile.isDownloading()) {
            notifyLoading(item.getId())
            currentRequest = PlayRequest(item, null, null)
            return false
        }

        if (mediaFile.isLocalFileReady()) {
            return true
        }

        // A fresh request ID is kept in currentRequest so the download callbacks can be matched to
        // this attempt.
        val requestId = newRequestId()
        val mediaService = getMediaFileService()
        val result = mediaService?.requestDownloadMediaFile(
            mediaFile.getMediaFileId(), requestId, mediaFile.getDownloadType()
        ) ?: false
        if (result) {
            currentRequest = PlayRequest(item, requestId, null)
            mediaFile.setDownloadRequested(true)
            notifyLoading(item.getId())
        } else {
            Logger4.error(TAG, "[checkLocalMediaFile] error when requestDownloadMediaFile.")
        }
        return false
    }

    /**
     * Audio routing starts on the first loading notice. Listeners are iterated over a copy, so a
     * callback may add or remove listeners safely.
     */
    private fun notifyLoading(voicemailId: String?) {
        initAudioSession()
        for (listener in ArrayList(listeners)) {
            if (StringUtils.isSameString(voicemailId, listener.getVoicemailId())) {
                listener.onLoading()
            }
        }
        mediaStatus = MediaStatus.LOADING
    }

    private fun notifyProgress(voicemailId: String?, currentPosition: Int) {
        for (listener in ArrayList(listeners)) {
            if (StringUtils.isSameString(voicemailId, listener.getVoicemailId())) listener.onProgress(
                currentPosition
            )
        }
    }

    /**
     * Clears currentRequest, so URL or download results that arrive after a pause do not start
     * playback.
     */
    private fun notifyPaused(voicemailId: String?) {
        for (listener in ArrayList(listeners)) {
            if (StringUtils.isSameString(voicemailId, listener.getVoicemailId())) listener.onPause()
        }
        mediaStatus = MediaStatus.PAUSE
        currentRequest = null
    }

    /**
     * When the status is LOADING, notifyLoading has already run initAudioSession. A non-empty ID
     * is also passed to the view model's setVoicemailFlag on every playing notice.
     */
    private fun notifyPlaying(voicemailId: String?) {
        if (mediaStatus != MediaStatus.LOADING) {
            initAudioSession()
        }
        for (listener in ArrayList(listeners)) {
            if (StringUtils.isSameString(voicemailId, listener.getVoicemailId())) listener.onPlaying()
        }
        mediaStatus = MediaStatus.PLAYING
        if (!voicemailId.isNullOrEmpty()) {
            viewModel.setVoicemailFlag(voicemailId)
        }
    }

    /**
     * Resets all playing state no matter which ID is passed, but leaves the audio route and sensor
     * monitoring active.
     */
    private fun notifyStopped(voicemailId: String?) {
        for (listener in ArrayList(listeners)) {
            if (StringUtils.isSameString(voicemailId, listener.getVoicemailId())) listener.onStop()
        }
        mediaStatus = MediaStatus.STOP
        localPlayingId = null
        onlinePlayingId = null
        currentRequest = null
    }

    /**
     * Called from notifyLoading and notifyPlaying.
     */
    private fun initAudioSession() {
        // Route audio and start monitoring only once, until the audio source is released
        if (!sensorRegistered) {
            updateAudioRoute()
            startProximityMonitor()
            sensorRegistered = true
        }
    }

    /**
     * Priority is Bluetooth, then wired headset, then speaker; audioMode records the choice. A
     * communication audio session is started in every case.
     */
    private fun updateAudioRoute() {
        val audioManager = this.audioManager ?: return
        when {
            HeadsetManager.getInstance().bluetoothHeadsetOn -> {
                routeToEarpiece(audioManager)
                audioManager.startBluetoothSco()
                audioMode = 3
            }

            HeadsetManager.getInstance().wiredHeadsetOn -> {
                routeToEarpiece(audioManager)
                audioMode = 2
            }

            else -> {
                routeToSpeaker(audioManager)
                audioManager.stopBluetoothSco()
                audioMode = 0
            }
        }
        AudioRouteManager.getInstance().startAudioSession(AudioManager.MODE_IN_COMMUNICATION)
    }

    /**
     * Also counts otherHeadsetOn, which updateAudioRoute does not check.
     */
    private fun hasHeadsetConnected(): Boolean {
        return HeadsetManager.getInstance().wiredHeadsetOn ||
            HeadsetManager.getInstance().otherHeadsetOn ||
            HeadsetManager.getInstance().bluetoothHeadsetOn
    }

    /**
     * The headset listener is added even when no proximity sensor exists; sensor lookup or
     * registration errors are only logged.
     */
    private fun startProximityMonitor() {
        HeadsetManager.getInstance().addHeadsetListener(headsetListener)
        try {
            val sm = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            sm?.getDefaultSensor(PROXIMITY_SENSOR_TYPE)?.let { sensor ->
                sm.registerListener(
                    proximitySensorListener,
                    sensor,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
        } catch (e: Exception) {
            Logger4.error(TAG, e, "[initAudioSource] startMonitorProximity failed")
        }
    }

    /**
     * Does nothing unless monitoring was started, so repeated calls are harmless.
     */
    private fun stopProximityMonitor() {
        if (sensorRegistered) {
            HeadsetManager.getInstance().removeHeadsetListener(headsetListener)
            try {
                (context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager)
                    ?.unregisterListener(proximitySensorListener)
            } catch (e: Exception) {
                Logger4.error(TAG, e, "[releaseAudioSource] stopMonitorProximity failed")
            }
            sensorRegistered = false
        }
    }

    /**
     * Called by the proximity sensor: near selects the earpiece (mode 1), far selects the speaker
     * (mode 0).
     */
    private fun setEarSpeaker(earSpeaker: Boolean) {
        val audioManager = this.audioManager ?: return
        if (earSpeaker) {
            routeToEarpiece(audioManager)
            audioMode = 1
        } else {
            routeToSpeaker(audioManager)
            audioMode = 0
        }
    }

    /**
     * Communication mode with the speakerphone off sends audio to the earpiece or a connected
     * headset.
     */
    private fun routeToEarpiece(audioManager: AudioManager) {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = false
    }

    /**
     * With a wired headset connected the microphone is unmuted before switching to normal mode
     * with the speakerphone on.
     */
    private fun routeToSpeaker(audioManager: AudioManager) {
        if (HeadsetManager.getInstance().wiredHeadsetOn) {
            audioManager.isMicrophoneMute = false
        }
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.isSpeakerphoneOn = true
    }

    /**
     * Listeners are told it is paused even when the player was not running, for example while
     * loading, but localPaused is set only when a running player was paused.
     */
    private fun pauseLocalMedia() {
        localPlayingId?.let {
            Logger4.info(TAG, "[pauseLocalMedia], localPlayingId: %s", it)
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                localPaused = true
            }

            notifyPaused(localPlayingId)

            mainHandler.removeCallbacks(progressRunnable)
        }
    }

    /**
     * Listeners are told it is paused whenever an online ID exists, even if the controller was not
     * playing.
     */
    private fun pauseOnlineMedia() {
        onlinePlayingId?.let {
            Logger4.info(TAG, "[pauseOnlineMedia], onlinePlayingId: %s", it)
            if (playbackController.isPlaying()) {
                playbackController.pause()
            }
            notifyPaused(onlinePlayingId)
        }
    }

    private fun resumeOnlineMedia() {
        if (playbackController.isPaused()) {
            if (playbackController.resume()) {
                notifyPlaying(onlinePlayingId)
            }
        }
    }

    /**
     * The completion listener is set again on each start. On completion it clears state, stops the
     * progress loop and seeks to 0, so the player is ready to play from the beginning.
     */
    private fun startPlayback() {
        mediaPlayer.start()
        localPaused = false
        localPlayingId?.let {
            notifyPlaying(it)
            // Start updating progress
            mainHandler.removeCallbacks(progressRunnable)
            mainHandler.post(progressRunnable)
        }
        mediaPlayer.setOnCompletionListener {
            notifyStopped(localPlayingId)
            // Stop updating progress
            mainHandler.removeCallbacks(progressRunnable)
            mediaPlayer.seekTo(0)
            localPaused = false
        }
    }

    /**
     * A paused player is not stopped here; the next playLocalItem resets it anyway.
     */
    private fun stopLocalMedia() {
        localPlayingId?.let {
            Logger4.info(TAG, "[stopLocalMedia], localPlayingId: %s", it)
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                // Stop updating progress
                mainHandler.removeCallbacks(progressRunnable)
            }
            notifyStopped(localPlayingId)
        }
    }

    /**
     * The controller is stopped only while it is playing or paused, but listeners are notified
     * either way.
     */
    private fun stopOnlineMedia() {
        onlinePlayingId?.let {
            Logger4.info(TAG, "[stopOnlineMedia], onlinePlayingId: %s", it)
            if (playbackController.isPlaying() || playbackController.isPaused()) {
                playbackController.stop()
            }
            notifyStopped(onlinePlayingId)
        }
    }

    /**
     * Bluetooth SCO always stops, but the shared audio session ends only when no SIP call is in
     * progress.
     */
    private fun releaseAudioRoute() {
        this.audioManager?.stopBluetoothSco()
        if (!CmmSIPCallManager.getInstance().isInCall()) {
            AudioRouteManager.getInstance().stopAudioSession()
        }
    }

    /**
     * Switches between earpiece and speaker from proximity readings, but only while no headset of
     * any kind is connected.
     */
    private inner class ProximitySensorListener : SensorEventCallback() {
        override fun onSensorChanged(event: SensorEvent?) {
            event ?: return
            if (event.sensor == null) {
                return
            }
            if (event.sensor.type == PROXIMITY_SENSOR_TYPE) {
                if (hasHeadsetConnected()) {
                    return
                }

                if (event.values.isNotEmpty()) {
                    val distance = event.values[0]
                    val maxRange = event.sensor.maximumRange
                    Logger4.info(
                        TAG,
                        "[onSensorChanged], distance=%.2f, maxRange=%.2f",
                        distance,
                        maxRange
                    )
                    // Sensors whose maximum range truncates to 3 or less count any reading below
                    // the maximum as near. For example, with a 1.0 maximum a reading of 0 selects
                    // the earpiece and 1.0 selects the speaker. Larger sensors count 3 or less as
                    // near, so with a 5 cm maximum a reading of 2 selects the earpiece and 5
                    // selects the speaker.
                    if (maxRange.toInt() <= 3) {
                        setEarSpeaker(distance < event.sensor.maximumRange)
                    } else {
                        val earSpeaker = distance <= 3f
                        setEarSpeaker(earSpeaker)
                    }
                }
            }
        }
    }

    private inner class HeadsetListener : HeadsetManager.HeadsetEventListener {
        override fun onHeadsetStatusChanged(
            wiredHeadsetConnected: Boolean,
            bluetoothHeadsetConnected: Boolean
        ) {
            val audioManager = this@PBXChatMailThreadMediaManager.audioManager ?: return
            // Any headset connection routes to communication mode. Bluetooth starts SCO and sets
            // mode 3. A wired headset stops SCO only if the previous mode was Bluetooth, then sets
            // mode 2.
            if (bluetoothHeadsetConnected || wiredHeadsetConnected) {
                routeToEarpiece(audioManager)
                val mode: Int
                if (bluetoothHeadsetConnected) {
                    audioManager.startBluetoothSco()
                    mode = 3
                } else {
                    if (audioMode == 3) {
                        audioManager.stopBluetoothSco()
                    }
                    mode = 2
                }
                audioMode = mode
            } else {
                // A disconnect acts only if a headset mode was active. It pauses any playback,
                // then switches to the speaker and sets mode 0.
                if (audioMode == 3 || audioMode == 2) {
                    if (isAnyPlaying()) {
                        pauseAll()
                    }
                    audioManager.stopBluetoothSco()
                    routeToSpeaker(audioManager)
                    audioMode = 0
                }
            }
        }

        /**
         * Bluetooth SCO status changes are not used.
         */
        override fun onBluetoothScoAudioStatus(on: Boolean) {}
    }
}
