package us.zoom.zphone.zpbx.ui.settingCaller

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlin.Pair
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.CacheDirUtil
import us.zoom.proguard.GreetingViewModel
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ViewModelOwnerHolder
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.utils.AudioPlayerProxy
import us.zoom.zphone.zpbx.fragment.tablet.RoutingAction
import us.zoom.zphone.zpbx.server.PbxCallHandlingSettingListener
import java.io.File
import java.util.HashMap

/**
 * Base presenter for greeting configuration screens.
 *
 * Holds the shared audio-player and call-handling-setting listener plumbing
 * and helper utilities.
 */
open class AddGreetingBasePresenter(
    open val context: Context
) {

    /**
     * Audio-player state callback.
     *
     * Lets the host react to playback-state transitions and progress updates
     * without the presenter having to hold a reference to any View.
     */
    interface GreetingPlayerCallback {
        /**
         * Playback state changed.
         *
         * @param state Current playback state; see [AudioPlayerProxy.PlayState].
         */
        fun onPlayStateChanged(state: AudioPlayerProxy.PlayState) {}

        /**
         * Playback position updated.
         *
         * @param currentPosition Current position.
         * @param duration        Total duration.
         */
        fun onPlaybackProgress(currentPosition: Int, duration: Int) {}
    }

    /** Audio player proxy singleton used to play audio and manage its state. */
    val audioPlayer: AudioPlayerProxy = AudioPlayerProxy.getInstance()

    /**
     * The ViewModel is scoped to the shared owner, so presenters using that owner share one
     * GreetingViewModel.
     */
    val viewModel: GreetingViewModel =
        ViewModelProvider(ViewModelOwnerHolder.getOwner())[GreetingViewModel::class.java]

    /** Audio language object returned by the server. */
    var selectedLanguage: PhoneProtos.AudioLanguage? = null

    /** Request ID whose audio responses are accepted. */
    var pendingReqId: String = ""
        set(value) {
            field = value
        }

    /** Local path of the audio last handed to the player; empty if none. */
    var playingUrl: String = ""

    /** Maps an audio URL to a pair of (request ID, local file path). */
    val urlCache: HashMap<String, Pair<String, String>> = HashMap()


    var listener: GreetingPlayerCallback? = null

    /** Audio player state callback; bridged to [listener] for the host. */
    private val playerListener = object : AudioPlayerProxy.PlaybackCallback {
        override fun onPlayStateChanged(state: AudioPlayerProxy.PlayState) {
            listener?.onPlayStateChanged(state)
        }

        override fun onPlayProgressChanged(currentPosition: Int, duration: Int) {
            listener?.onPlaybackProgress(currentPosition, duration)
        }

        override fun onPlayError(errorCode: Int, errorMessage: String?) {}
        // The player reads the source from playingUrl, so it must hold the local path, not the
        // remote URL.
        override fun getUrl(): String = playingUrl
        override fun onPlayStarted() {}
        override fun onPlayPaused() {}
        override fun onPlayResumed() {}
        override fun onPlayCompleted() {}
    }

    /** Exposes [playerListener]. */
    fun getPlayerListener(): AudioPlayerProxy.PlaybackCallback = playerListener

    /**
     * Register the audio player listener.
     */
    fun registerPlayerListener() {
        // The player callback is not registered at construction. Callers must call this method,
        // and release() removes it.
        audioPlayer.addCallback(playerListener)
    }

    /**
     * Stop this presenter's playback and unregister the audio player and
     * call-handling-setting listeners.
     *
     * Call when this presenter is no longer needed.
     */
    open fun release() {
        // Stop playback only if the player is currently playing this presenter's audio.
        if (audioPlayer.isPlaying() && StringUtils.isSame(playingUrl, audioPlayer.getCurrentUrl())) {
            audioPlayer.stopPlay()
        }
        audioPlayer.removeCallback(playerListener)
        // This removes the listener added in init. Without it, the singleton keeps a reference to
        // this presenter and its context.
        PbxCallHandlingSettingListener.getInstance().removeListener(settingListener)
    }

    /** Pause audio playback. */
    fun pausePlayback() {
        audioPlayer.pausePlay()
    }

    /** Stop audio playback. */
    fun stopPlayback() {
        audioPlayer.stopPlay()
    }

    /**
     * Called after the audio languages were loaded and [selectedLanguage] was set;
     * subclasses update the UI.
     */
    open fun onLanguageSelected() {}

    /** Listener for call-handling-setting request results. */
    private val settingListener = object : PbxCallHandlingSettingListener.PbxCallHandlingListener {
        override fun onRequestAudioFileDone(reqId: String?, res: Int, errMsg: String?, url: String?, filePath: String?, startPosition: Int) {
            super.onRequestAudioFileDone(reqId, res, errMsg, url, filePath, startPosition)
            Logger.info(TAG, "onRequestPlayUrlDone reqId : $reqId, res: $res, errMsg: $errMsg, url: $url, filePath: $filePath,  this : ${this}")
            if (res == 0) {
                if (urlCache.containsKey(url)) {
                    val pair = urlCache[url]
                    // Only the response for the latest pendingReqId is played. Replies to older
                    // requests for the same URL are ignored.
                    if (StringUtils.isSame(pendingReqId, pair?.first)) {
                        // This replaces the cached path for the URL and keeps the same request ID.
                        urlCache[url.toString()] = Pair(pair?.first.toString(), filePath.toString())
                        // Switch to the file to play.
                        playingUrl = filePath.toString()
                        audioPlayer.playFile(filePath.toString())
                    }
                }
            } else {
                // Failures are shown even for stale requests, because the pendingReqId check
                // applies only on success.
                ZMPrismToast.make(context, errMsg.toString()).setSentiment(3).show()
            }
        }

        override fun onRequestAudioLanguagesDone(reqId: String?, res: Int, errMsg: String?, proto: PhoneProtos.AudioLanguage) {
            super.onRequestAudioLanguagesDone(reqId, res, errMsg, proto)
            Logger.info(TAG,
                "onRequestAudioLanguagesDone reqId : $reqId, res: $res, errMsg: $errMsg, this : ${this::class.java}"
            )
            if (res == 0) {
                // On failure, the previous selectedLanguage stays and onLanguageSelected() is not
                // called.
                selectedLanguage = proto
                onLanguageSelected()
            }
        }

        override fun onRequstPlayUrlDone(reqId: String?, res: Int, errMsg: String?, result: String?) {
            super.onRequstPlayUrlDone(reqId, res, errMsg, result)
            Logger.info(TAG, "onRequestPlayUrlDone reqId : $reqId, res: $res, errMsg: $errMsg, result: $result, this : ${this}")
            if (res == 0) {
                if (!StringUtils.isEmptyOrNull(result) && StringUtils.isSame(pendingReqId, reqId)) {
                    // An empty path marks a URL as requested but not yet resolved. It is
                    // overwritten below once a local path is known.
                    urlCache[result.toString()] = Pair(reqId.toString(), "")
                    ZPhoneServerProvider.getCallHandlingSettingsAPI()?.setTempDirectory(CacheDirUtil.getDiskCacheDir(context))
                    val urlPath = ZPhoneServerProvider.getCallHandlingSettingsAPI()?.requestAudioFile(result.toString(), 0)
                    // Play the local file if the request is still the current one.
                    if (urlCache.containsKey(result)) {
                        val pair = urlCache[result]
                        if (!StringUtils.isEmptyOrNull(urlPath) && StringUtils.isSame(pendingReqId, pair?.first)) {
                            urlCache[result.toString()] = Pair(pair?.first.toString(), urlPath.toString())
                            // Switch to the file to play.
                            playingUrl = urlPath.toString()
                            // playingUrl is updated before the existence check. When the file is
                            // missing, release() compares against a path that never played.
                            if (File(urlPath!!).exists()) {
                                audioPlayer.playFile(urlPath.toString())
                            } else {
                                ZMPrismToast.make(context, "file not exit").setSentiment(3).show()
                            }
                        }
                    }

                }
            } else {
                // Errors are shown for any nonzero result, whether or not reqId matches
                // pendingReqId.
                ZMPrismToast.make(context, errMsg.toString()).setSentiment(3).show()
            }
        }
    }

    /** Exposes [settingListener]. */
    fun getSettingListener(): PbxCallHandlingSettingListener.PbxCallHandlingListener = settingListener

    /**
     * This block must stay below the settingListener declaration. Kotlin runs initializers in
     * textual order, so moving it above would register a listener that is still null.
     */
    init {
        PbxCallHandlingSettingListener.getInstance().addListener(settingListener)
    }

    /**
     * Formats a duration in seconds as a `mm:ss` string.
     *
     * @param seconds Total duration in seconds.
     * @return Formatted string such as "00:06".
     */
    fun formatDuration(seconds: Long): String {
        // Zero and negative inputs both yield "00:00".
        if (seconds <= 0) return "00:00"
        val mins = seconds / 60
        val secs = seconds % 60
        // Minutes are not capped at 59. For example, 125 gives "02:05" and 3600 gives "60:00".
        return String.format("%02d:%02d", mins, secs)
    }

    companion object {
        private const val TAG = "PBXAddGreetingBasePresenter"
    }

    /**
     * Returns the greeting option code for the current routing action and
     * the ViewModel's flags.
     *
     * @param isFormMenu `true` when called from the menu form.
     */
    fun resolveGreetingOption(isFormMenu: Boolean): Int {
        // A null or unlisted routing action falls through to option 6.
        val action = viewModel.getRoutingAction().value
        // A null LiveData value counts as false here.
        val hasMenu = viewModel.getHasMenu().value == true
        val hasPersonal = viewModel.getHasPersonalGreeting().value == true
        return if (action == RoutingAction.kRoutingAction_ForwardToVoicemailOrVideomail) {
            // From the menu form the flags are ignored, giving the same code as a non-voicemail
            // action.
            if (isFormMenu) 6
            else if (hasMenu) {
                if (hasPersonal) 1
                else 8
            } else if (hasPersonal) {
                7
            } else {
                9
            }
        } else if (action == RoutingAction.kRoutingAction_PlayMessageThenDisconnect) {
            2
        } else {
            6
        }
    }
}
