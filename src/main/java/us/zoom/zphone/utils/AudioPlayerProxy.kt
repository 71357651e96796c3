/*
 * Wraps two playback back ends, a shared PlaybackController instance and Android's MediaPlayer,
 * behind one process-wide singleton that callers drive with play, pause, resume, seek and stop.
 * Each play entry point first stops whatever is playing and records the source and config, then
 * hands off to a back-end routine chosen by PlayConfig.playerType; later control calls are routed
 * by the stored playerType. State, position and duration are cached in fields, and every change is
 * delivered to registered PlaybackCallbacks through a main-thread Handler. A callback is notified
 * only when its getUrl() matches the source currently being played, so many listeners can register
 * while only the one for the active item reacts.
 */
package us.zoom.zphone.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import us.zoom.proguard.PlaybackController
import us.zoom.proguard.Logger4
import us.zoom.proguard.StringUtils
import us.zoom.zphone.server.ISIPAudioFilePlayerEventSinkListenerUIV2

/**
 * Audio player proxy
 * Provides unified interface to access both SIPAudioPlayer and MediaPlayer
 */
class AudioPlayerProxy private constructor() {

    /**
     * Holds the singleton; the class constructor is private, so getInstance is the only way to
     * obtain the proxy.
     */
    companion object {
        private const val TAG = "AudioPlayerProxy"

        /**
         * Volatile so the unsynchronized read in getInstance sees a fully constructed instance
         * published by another thread.
         */
        @Volatile
        private var INSTANCE: AudioPlayerProxy? = null

        /**
         * Double-checked locking: the outer read serves the common case, and the second check
         * inside synchronized stops two threads that both saw null from each creating an instance.
         */
        @JvmStatic
        fun getInstance(): AudioPlayerProxy = INSTANCE ?: synchronized(this) {
            INSTANCE ?: AudioPlayerProxy().also { INSTANCE = it }
        }
    }

    /**
     * Play state
     */
    enum class PlayState {
        /**
         * Only setPlayState writes these; IDLE is the starting value and is entered again only
         * through release().
         */
        IDLE,           // Idle state
        INITIALIZING,   // Initializing
        READY,          // Ready
        PLAYING,        // Playing
        PAUSED,         // Paused
        STOPPED,        // Stopped
        ERROR           // Error state
    }

    /**
     * Player type
     */
    enum class PlayerType {
        /**
         * Chosen per play call through PlayConfig.playerType and stored in playerType, which stop,
         * pause, resume, seek and the progress timer use to pick the back end to address.
         */
        SIP_AUDIO_PLAYER,  // SIP audio player
        MEDIA_PLAYER       // System media player
    }

    /**
     * Play configuration data class
     */
    data class PlayConfig(
        val playerType: PlayerType = PlayerType.MEDIA_PLAYER,
        val autoPlay: Boolean = true,
        val loop: Boolean = false,
        val startPosition: Int = 0,
        val encryptionMetadata: String? = null,
        val escroweeUid: String? = null
    )

    /**
     * Playback callback interface
     */
    interface PlaybackCallback {
        /**
         * Every notify method compares this with currentUrl through StringUtils.isSame and skips
         * the callback on mismatch, so a callback returning a different URL receives no events at
         * all.
         */
        fun getUrl(): String?
        fun onPlayStateChanged(state: PlayState) {}
        /**
         * Values are whatever the active back end reports; for MediaPlayer both are milliseconds.
         */
        fun onPlayProgressChanged(currentPosition: Int, duration: Int) {}
        /**
         * errorCode is -1 for exceptions and failed starts raised here, MediaPlayer's what value
         * for its errors, and the back end's code for SIP error statuses.
         */
        fun onPlayError(errorCode: Int, errorMessage: String?) {}
        /**
         * Fired when playback ends by itself, on MediaPlayer completion or SIP termination,
         * whereas onPlayStopped follows an explicit stopPlay.
         */
        fun onPlayCompleted() {}

        /**
         * Fired when a play call reaches PLAYING or a SIP PLAYING status arrives; resumePlay
         * itself posts onPlayResumed instead.
         */
        fun onPlayStarted() {}
        fun onPlayStopped() {}
        fun onPlayPaused() {}
        fun onPlayResumed() {}
    }

    /**
     * Created by initialize() and set back to null by release(); until then the safe calls make
     * every SIP control call a no-op.
     */
    private var sipPlayer: PlaybackController? = null
    /**
     * The listeners installed on this player write back into this proxy's state, cached duration
     * and callbacks.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Written only through setPlayState, so an unchanged state is never reported twice.
     */
    private var playState = PlayState.IDLE
    /**
     * Starts as SIP_AUDIO_PLAYER, so a stop or pause before any play call addresses sipPlayer,
     * although PlayConfig itself defaults to MEDIA_PLAYER.
     */
    private var playerType = PlayerType.SIP_AUDIO_PLAYER
    /**
     * Holds the URL, file path or Uri string of the last play request and is the key matched
     * against each callback's getUrl(); stop and release leave it set.
     */
    private var currentUrl: String? = null
    private var currentConfig: PlayConfig? = null

    /**
     * addCallback rejects duplicates; the notify methods read the list on the main thread.
     */
    private val callbacks = mutableListOf<PlaybackCallback>()
    /**
     * Bound to the main looper so every callback and every progress tick run on the UI thread,
     * whichever thread triggered them, such as a MediaPlayer or SIP listener.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every progressIntervalMs; at 100 ms a playing item produces about ten
     * progress callbacks per second.
     */
    private var progressRunnable: Runnable? = null
    private val progressIntervalMs = 100L

    /**
     * Cached by the progress timer, the prepared listener or SIP progress events; the getters
     * return these cached values rather than querying a player.
     */
    private var duration = 0
    private var position = 0

    /**
     * Get total duration of media
     */
    @Suppress("unused")
    fun getDuration(): Int = duration

    // ===== Initialization and Lifecycle Management =====

    /**
     * Initialize the audio player
     */
    fun initialize() {
        // Sets up the shared PlaybackController once and subscribes to its events; a later call
        // skips setup but still moves the state to READY, and any exception during setup leaves
        // ERROR.
        Logger4.info(TAG, "initialize")
        try {
            // This null check lets the initialize() call at the start of every SIP URL play
            // register the listener only once.
            if (sipPlayer == null) {
                sipPlayer = PlaybackController.getInstance()
                sipPlayer?.init()
                // playId is only logged, so every event is applied to this proxy whichever play it
                // belongs to.
                sipPlayer?.addListener(object : ISIPAudioFilePlayerEventSinkListenerUIV2.SipPlayEventListener {
                    override fun onPlayTerminated(playId: Int) {
                        Logger4.info(TAG, "OnPlayTerminated playId: $playId")
                        handleSipPlayTerminated()
                    }

                    override fun onPlayStatus(playId: Int, status: Int, errorCode: Int) {
                        Logger4.info(TAG, "OnPlayStatus playId: $playId, status: $status, errorCode: $errorCode")
                        handleSipPlayStatus(status, errorCode)
                    }

                    override fun onPlayProgressChanged(playId: Int, currentPosition: Int) {
                        Logger4.info(TAG, "OnPlayProgressChanged playId: $playId, currentPosition: $currentPosition")
                        // Updates the cached position and posts a progress callback without
                        // waiting for the next timer tick.
                        setPosition(currentPosition)
                    }

                })
                Logger4.info(TAG, "initialize success")
            } else {
                Logger4.info(TAG, "initialize currentPlayState fail : $playState")
            }
            // Reached from both branches, so callers see READY after a successful call even when
            // setup had already been done.
            setPlayState(PlayState.READY)
        } catch (e: Exception) {
            Logger4.error(TAG, "initialize failed", e)
            setPlayState(PlayState.ERROR)
        }
    }

    /**
     * Release all resources
     */
    fun release() {
        // Stops playback, then frees both back ends and the timer; afterwards a SIP URL play calls
        // initialize again to recreate sipPlayer, and a MediaPlayer play creates a new player.
        Logger4.info(TAG, "release")
        try {
            // Stop any ongoing playback
            stopPlay()

            // Release SIP player
            sipPlayer?.release()
            sipPlayer = null

            // Release MediaPlayer
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
            }
            mediaPlayer = null

            // Clear progress timer
            progressRunnable?.let { handler.removeCallbacks(it) }
            progressRunnable = null

            // Posted after the STOPPED from stopPlay, so listeners see STOPPED and then IDLE in
            // that order.
            setPlayState(PlayState.IDLE)
            Logger4.info(TAG, "release success")
        } catch (e: Exception) {
            Logger4.error(TAG, "release failed", e)
        }
    }

    /**
     * Drops every registered callback while the singleton keeps playing, so events go unheard
     * until a callback is added again.
     */
    fun clearCallbacks() {
        callbacks.clear()
    }

    // ===== Play Control Methods =====

    /**
     * Play audio from URL
     * @param url SIP URL or file URL to play
     * @param config Play configuration
     */
    fun playUrl(url: String, config: PlayConfig = PlayConfig()) {
        // Rejected before stopPlay runs, so an empty source leaves the current playback untouched
        // and only logs.
        if (StringUtils.isEmptyOrNull(url)) {
            Logger4.error(TAG, "playUrl: url is empty")
            return
        }

        Logger4.info(TAG, "playUrl: $url, config: $config")

        // Stop any current playback
        stopPlay()

        currentUrl = url
        currentConfig = config
        // Updated only after stopPlay, which used the previous playerType to stop the old back
        // end.
        playerType = config.playerType

        when (playerType) {
            PlayerType.SIP_AUDIO_PLAYER -> playUrlWithSipPlayer(url, config)
            PlayerType.MEDIA_PLAYER -> playUrlWithMediaPlayer(url, config)
        }
    }

    /**
     * Play local File
     *
     * @param filePath Local file path to play
     * @param config Play configuration
     */
    fun playFile(filePath: String, config: PlayConfig = PlayConfig()) {
        // Same guard as playUrl plus an existence check; a missing file is only logged and no
        // callback receives an error.
        if (StringUtils.isEmptyOrNull(filePath)) {
            Logger4.error(TAG, "playFile: filePath is empty")
            return
        }
        if (!File(filePath).exists()) {
            Logger4.error(TAG, "playFile: file not exist: $filePath")
            return
        }

        Logger4.info(TAG, "playFile: $filePath, config: $config")

        // Stop any current playback
        stopPlay()

        currentUrl = filePath
        currentConfig = config
        playerType = config.playerType

        when (playerType) {
            PlayerType.SIP_AUDIO_PLAYER -> playFileWithSipPlayer(filePath, config)
            PlayerType.MEDIA_PLAYER -> playFileWithMediaPlayer(filePath, config)
        }
    }

    /**
     * Has no empty check, and whatever playerType the config names, playback goes through
     * MediaPlayer, with the Context used to resolve the Uri.
     */
    fun playUri(uri: Uri, context: Context, config: PlayConfig = PlayConfig()) {
        Logger4.info(TAG, "playUrl: $uri, config: $config")

        // Stop any current playback
        stopPlay()

        currentUrl = uri.toString()
        currentConfig = config
        playerType = config.playerType

        playUrlWithMediaPlayerUri(uri, config, context)
    }

    /**
     * Stop playback
     */
    fun stopPlay() {
        // Stops only the back end named by playerType, then reports STOPPED and onPlayStopped even
        // when no player exists; the runnable is unscheduled but kept in its field.
        Logger4.info(TAG, "stopPlay")

        when (playerType) {
            PlayerType.SIP_AUDIO_PLAYER -> {
                sipPlayer?.stop()
            }

            PlayerType.MEDIA_PLAYER -> {
                mediaPlayer?.stop()
            }
        }

        setPlayState(PlayState.STOPPED)
        postStopPlayCallbacks()
        progressRunnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * Pause playback
     */
    fun pausePlay() {
        // State and onPlayPaused are reported at once without checking that the back end paused;
        // the progress timer keeps running and reporting the paused position.
        Logger4.info(TAG, "pausePlay")

        when (playerType) {
            PlayerType.SIP_AUDIO_PLAYER -> {
                sipPlayer?.pause()
            }

            PlayerType.MEDIA_PLAYER -> {
                mediaPlayer?.pause()
            }
        }

        setPlayState(PlayState.PAUSED)
        postPauseCallbacks()
    }

    /**
     * Resume playback
     */
    fun resumePlay() {
        // For MediaPlayer, start() continues from the paused position, or begins a prepared player
        // whose autoPlay was off; PLAYING is set without waiting for the back end.
        Logger4.info(TAG, "resumePlay")

        when (playerType) {
            PlayerType.SIP_AUDIO_PLAYER -> {
                sipPlayer?.resume()
            }

            PlayerType.MEDIA_PLAYER -> {
                mediaPlayer?.start()
            }
        }

        setPlayState(PlayState.PLAYING)
        postResumeCallbacks()
    }

    /**
     * Seek to specific position in milliseconds
     * @param position Target position in milliseconds
     */
    fun seekTo(position: Int) {
        // Only forwards to the back end; listeners see the new position on the next timer tick or
        // SIP progress event.
        Logger4.info(TAG, "seekTo: $position")

        when (playerType) {
            PlayerType.SIP_AUDIO_PLAYER -> {
                sipPlayer?.seekTo(position)
            }

            PlayerType.MEDIA_PLAYER -> {
                mediaPlayer?.seekTo(position)
            }
        }
    }

    // ===== Callback Management =====

    fun addCallback(callback: PlaybackCallback) {
        // Membership uses equals, so adding the same callback twice keeps one entry and it is
        // notified once per event.
        if (callback !in callbacks) {
            callbacks.add(callback)
        }
    }

    fun removeCallback(callback: PlaybackCallback) {
        // Removing a callback that is not registered does nothing.
        callbacks.remove(callback)
    }

    // ===== Private Play Methods =====

    private fun playUrlWithSipPlayer(url: String, config: PlayConfig) {
        // Runs synchronously: initialize() makes sure sipPlayer exists, the player is prepared if
        // needed, leftover playback is stopped, then the URL starts. A true return counts as
        // playing at once; false, a null sipPlayer or an exception ends in ERROR with code -1.
        try {
            initialize()

            // initialize() has just set READY, so listeners receive READY and then INITIALIZING
            // before playback starts.
            setPlayState(PlayState.INITIALIZING)

            if (sipPlayer?.isPrepared() != true) {
                sipPlayer?.prepare()
            }

            if (sipPlayer?.isPlaying() == true) {
                sipPlayer?.stop()
            }

            // Null encryptionMetadata and escroweeUid are passed as empty strings; a null
            // sipPlayer makes success false.
            val success = sipPlayer?.play(
                url,
                config.startPosition,
                config.encryptionMetadata.orEmpty(),
                config.escroweeUid.orEmpty()
            ) ?: false

            if (success) {
                setPlayState(PlayState.PLAYING)
                postPlayingCallbacks()
                startProgressTimer()
            } else {
                setPlayState(PlayState.ERROR)
                postError(-1, "Failed to start SIP player with URL")
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "playUrlWithSIPPlayer failed", e)
            setPlayState(PlayState.ERROR)
            postError(-1, e.message)
        }
    }

    @Deprecated("")
    private fun playFileWithSipPlayer(filePath: String, config: PlayConfig) {
        // Leaves the state at INITIALIZING after handing the path over; later states come only
        // from the SIP listener's status and termination events.
        try {
            setPlayState(PlayState.INITIALIZING)

            if (sipPlayer?.isPrepared() != true) {
                sipPlayer?.prepare()
            }

            sipPlayer?.playFile(filePath)
        } catch (e: Exception) {
            Logger4.error(TAG, "playFileWithSIPPlayer failed", e)
            setPlayState(PlayState.ERROR)
            postError(-1, e.message)
        }
    }

    private fun playUrlWithMediaPlayer(url: String, config: PlayConfig) {
        // Reuses the existing player after reset(), which returns it to the idle state so
        // setDataSource is allowed again, or creates one on first use. Preparation is
        // asynchronous, so seeking, starting and PLAYING happen in the prepared listener after
        // this method returns.
        try {
            setPlayState(PlayState.INITIALIZING)
            mediaPlayer?.reset()

            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }

            mediaPlayer?.apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                setDataSource(url)
                // With looping on, MediaPlayer restarts at the end and the completion listener is
                // not called.
                isLooping = config.loop

                // With autoPlay off the player stays prepared in READY, and a later resumePlay
                // starts it.
                setOnPreparedListener { player ->
                    setPlayState(PlayState.READY)
                    this@AudioPlayerProxy.duration = player.duration

                    if (config.autoPlay) {
                        // A startPosition of 0 or less skips the seek; for example 5000 seeks to 5
                        // s before start().
                        if (config.startPosition > 0) {
                            player.seekTo(config.startPosition)
                        }
                        player.start()
                        setPlayState(PlayState.PLAYING)
                        postPlayingCallbacks()
                        startProgressTimer()
                    }
                }

                setOnCompletionListener {
                    setPlayState(PlayState.STOPPED)
                    postCompletedCallbacks()
                    stopProgressTimer()
                }

                // Returning false tells MediaPlayer the error was not handled, so it then calls
                // the completion listener as well, which moves the state from ERROR to STOPPED and
                // posts onPlayCompleted.
                setOnErrorListener { _, what, extra ->
                    Logger4.error(TAG, "MediaPlayer error: what=$what, extra=$extra")
                    setPlayState(PlayState.ERROR)
                    postError(what, "MediaPlayer error: $what")
                    false
                }

                // Returns at once; preparation failures arrive later through the error listener
                // rather than this catch.
                prepareAsync()
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "playUrlWithMediaPlayer failed, ${e.message}")
            setPlayState(PlayState.ERROR)
            postError(-1, e.message)
        }
    }

    /**
     * Builds a fresh MediaPlayer for the file and stores it in the field only after setup and
     * prepareAsync have succeeded; if setup throws, the field keeps the earlier, reset player.
     */
    private fun playFileWithMediaPlayer(filePath: String, config: PlayConfig) {
        try {
            setPlayState(PlayState.INITIALIZING)

            mediaPlayer?.reset()

            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }

            val newMediaPlayer = MediaPlayer()
            newMediaPlayer.apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                setDataSource(filePath)
                isLooping = config.loop

                setOnPreparedListener { player ->
                    setPlayState(PlayState.READY)
                    this@AudioPlayerProxy.duration = player.duration

                    if (config.autoPlay) {
                        if (config.startPosition > 0) {
                            player.seekTo(config.startPosition)
                        }
                        player.start()
                        setPlayState(PlayState.PLAYING)
                        postPlayingCallbacks()
                        startProgressTimer()
                    }
                }

                setOnCompletionListener {
                    setPlayState(PlayState.STOPPED)
                    postCompletedCallbacks()
                    stopProgressTimer()
                }

                setOnErrorListener { _, what, extra ->
                    Logger4.error(TAG, "MediaPlayer error: what=$what, extra=$extra")
                    setPlayState(PlayState.ERROR)
                    postError(what, "MediaPlayer error: $what")
                    false
                }

                prepareAsync()
            }
            // Assigned last so later pause, resume, seek and progress polling address the player
            // that is actually preparing.
            mediaPlayer=newMediaPlayer;

        } catch (e: Exception) {
            Logger4.error(TAG, "playFileWithMediaPlayer failed", e)
            setPlayState(PlayState.ERROR)
            postError(-1, e.message)
        }
    }

    private fun playUrlWithMediaPlayerUri(uri: Uri, config: PlayConfig, context: Context) {
        try {
            setPlayState(PlayState.INITIALIZING)

            // Frees the previous player and clears the field, so a failed setup leaves no released
            // player behind; the field takes the new player only once it has been configured.
            mediaPlayer?.release()
            mediaPlayer = null

            val newMediaPlayer = MediaPlayer()
            newMediaPlayer.apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                // The Context lets MediaPlayer resolve content and resource Uris through the
                // ContentResolver, which a plain path string cannot do.
                setDataSource(context, uri)
                isLooping = config.loop

                setOnPreparedListener { player ->
                    setPlayState(PlayState.READY)
                    this@AudioPlayerProxy.duration = player.duration

                    if (config.autoPlay) {
                        if (config.startPosition > 0) {
                            player.seekTo(config.startPosition)
                        }
                        player.start()
                        setPlayState(PlayState.PLAYING)
                        postPlayingCallbacks()
                        startProgressTimer()
                    }
                }

                setOnCompletionListener {
                    setPlayState(PlayState.STOPPED)
                    postCompletedCallbacks()
                    stopProgressTimer()
                }

                setOnErrorListener { _, what, extra ->
                    Logger4.error(TAG, "MediaPlayer error: what=$what, extra=$extra")
                    setPlayState(PlayState.ERROR)
                    postError(what, "MediaPlayer error: $what")
                    false
                }

                prepareAsync()
            }
            mediaPlayer=newMediaPlayer;

        } catch (e: Exception) {
            Logger4.error(TAG, "playUrlWithMediaPlayer failed, ${e.message}")
            setPlayState(PlayState.ERROR)
            postError(-1, e.message)
        }
    }

    // ===== SIP Player State Handler =====

    private fun handleSipPlayStatus(status: Int, errorCode: Int) {
        // Maps the controller's numeric status onto PlayState following the branches below; any
        // status outside 1 to 7 changes nothing beyond the log line.
        Logger4.info(TAG, "handleSIPPlayStatus: status=$status, errorCode=$errorCode")

        when (status) {
            1 -> {
                setPlayState(PlayState.INITIALIZING)
            }

            2 -> {
                setPlayState(PlayState.INITIALIZING)
            }

            // Each PLAYING status restarts the progress timer, replacing any runnable already
            // scheduled.
            3 -> { // PLAYING
                setPlayState(PlayState.PLAYING)
                postPlayingCallbacks()
                startProgressTimer()
            }

            4 -> { // PAUSED
                setPlayState(PlayState.PAUSED)
                postPauseCallbacks()
            }

            // errorCode from the back end reaches onPlayError unchanged, while the message is
            // chosen from the status.
            5, 6, 7 -> { // ERROR states
                setPlayState(PlayState.ERROR)
                val errorMsg = when (status) {
                    5 -> "Network error"
                    6 -> "Not supported"
                    7 -> "Decrypt error"
                    else -> "Unknown error"
                }
                postError(errorCode, errorMsg)
            }
        }
    }

    /**
     * Termination is reported as completion rather than as a stop, and ends progress polling.
     */
    private fun handleSipPlayTerminated() {
        Logger4.info(TAG, "handleSIPPlayTerminated")
        setPlayState(PlayState.STOPPED)
        postCompletedCallbacks()
        stopProgressTimer()
    }

    /**
     * May be called from any thread: the field changes at once, so getPlayState reflects it
     * immediately, while the notification is queued on the main thread. Setting the current state
     * again does nothing, e.g. READY to READY posts nothing.
     */
    private fun setPlayState(state: PlayState) {
        if (playState != state) {
            val oldState = playState
            playState = state
            Logger4.info(TAG, "PlayState changed: $oldState -> $state")
            // The new state is captured in the lambda, so a quick INITIALIZING then PLAYING
            // delivers both, in order, even though playState has already moved on.
            handler.post {
                notifyPlayStateChanged(state)
            }
        }
    }

    /**
     * Duration is left alone here, so SIP progress events report the last duration the timer
     * fetched.
     */
    private fun setPosition(position: Int) {
        this.position = position
        postProgressCallbacks()
    }

    // ===== Progress Timer Management =====

    private fun startProgressTimer() {
        // Any earlier runnable is unscheduled first, so repeated calls, such as on repeated
        // PLAYING statuses, leave a single polling loop.
        progressRunnable?.let { handler.removeCallbacks(it) }

        progressRunnable = object : Runnable {
            override fun run() {
                updatePlaybackPosition()
                // Reposting after each tick keeps the loop alive until stopProgressTimer or
                // another removeCallbacks cancels it.
                handler.postDelayed(this, progressIntervalMs)
            }
        }

        // The first tick runs on the next main-loop turn rather than after a full interval.
        handler.post(progressRunnable!!)
    }

    private fun stopProgressTimer() {
        // Only unschedules pending runs; the runnable stays in its field.
        progressRunnable?.let { handler.removeCallbacks(it) }
    }

    private fun updatePlaybackPosition() {
        // For SIP, a null sipPlayer reads as 0 for both values and the duration is narrowed with
        // toInt(); for MediaPlayer, a null player leaves the cached values as they were. A
        // progress callback is posted in either case.
        when (playerType) {
            PlayerType.SIP_AUDIO_PLAYER -> {
                position = sipPlayer?.getCurrentPosition() ?: 0
                duration = (sipPlayer?.getDuration() ?: 0).toInt()
            }

            PlayerType.MEDIA_PLAYER -> {
                mediaPlayer?.let {
                    position = it.currentPosition
                    duration = it.duration
                }
            }
        }
        postProgressCallbacks()
    }

    // ===== Notification Methods =====

    private fun notifyPlayStateChanged(state: PlayState) {
        // Each callback is guarded on its own, so one throwing listener is logged and the rest are
        // still notified; the URL filter uses currentUrl as it stands when the notification runs,
        // not when it was posted.
        callbacks.forEach {
            try {
                if (StringUtils.isSame(currentUrl, it.getUrl())) {
                    it.onPlayStateChanged(state)
                }
            } catch (e: Exception) {
                Logger4.error(TAG, "Callback onPlayStateChanged failed", e)
            }
        }
    }

    private fun notifyPlayProgress() {
        callbacks.forEach {
            try {
                if (StringUtils.isSame(currentUrl, it.getUrl())) {
                    // position and duration are read when this runs, so several queued progress
                    // posts can all report the newest values.
                    it.onPlayProgressChanged(position, duration)
                }
            } catch (e: Exception) {
                Logger4.error(TAG, "Callback onPlayProgressChanged failed", e)
            }
        }
    }

    private fun notifyPlayStarted() {
        callbacks.forEach {
            try {
                if (StringUtils.isSame(currentUrl, it.getUrl())) {
                    it.onPlayStarted()
                }
            } catch (e: Exception) {
                Logger4.error(TAG, "Callback onPlayStarted failed", e)
            }
        }
    }

    private fun notifyPlayStopped() {
        callbacks.forEach {
            try {
                if (StringUtils.isSame(currentUrl, it.getUrl())) {
                    it.onPlayStopped()
                }
            } catch (e: Exception) {
                Logger4.error(TAG, "Callback onPlayStopped failed", e)
            }
        }
    }

    private fun notifyPlayPaused() {
        callbacks.forEach {
            try {
                if (StringUtils.isSame(currentUrl, it.getUrl())) {
                    it.onPlayPaused()
                }
            } catch (e: Exception) {
                Logger4.error(TAG, "Callback onPlayPaused failed", e)
            }
        }
    }

    private fun notifyPlayResumed() {
        callbacks.forEach {
            try {
                if (StringUtils.isSame(currentUrl, it.getUrl())) {
                    it.onPlayResumed()
                }
            } catch (e: Exception) {
                Logger4.error(TAG, "Callback onPlayResumed failed", e)
            }
        }
    }

    private fun notifyPlayError(errorCode: Int, errorMessage: String?) {
        callbacks.forEach {
            try {
                if (StringUtils.isSame(currentUrl, it.getUrl())) {
                    it.onPlayError(errorCode, errorMessage)
                }
            } catch (e: Exception) {
                Logger4.error(TAG, "Callback onPlayError failed", e)
            }
        }
    }

    private fun notifyPlayCompleted() {
        callbacks.forEach {
            try {
                if (StringUtils.isSame(currentUrl, it.getUrl())) {
                    it.onPlayCompleted()
                }
            } catch (e: Exception) {
                Logger4.error(TAG, "Callback onPlayCompleted failed", e)
            }
        }
    }

    private fun postCompletedCallbacks() {
        // Every post helper defers to the main thread, so callbacks never run inside the caller's
        // stack, and the handler delivers posted events in the order they were posted.
        handler.post {
            notifyPlayCompleted()
        }
    }

    private fun postPauseCallbacks() {
        handler.post {
            notifyPlayPaused()
        }
    }

    private fun postProgressCallbacks() {
        handler.post {
            notifyPlayProgress()
        }
    }

    private fun postResumeCallbacks() {
        handler.post {
            notifyPlayResumed()
        }
    }

    private fun postPlayingCallbacks() {
        handler.post {
            notifyPlayStarted()
        }
    }

    private fun postStopPlayCallbacks() {
        handler.post {
            notifyPlayStopped()
        }
    }

    private fun postError(errorCode: Int, errorMessage: String?) {
        // errorMessage can be null, for example when an exception carries no message.
        handler.post {
            notifyPlayError(errorCode, errorMessage)
        }
    }

    // ===== Utility Methods =====

    fun getPlayState(): PlayState = playState
    /**
     * Returns the last requested source even after stop or release, since nothing clears it.
     */
    fun getCurrentUrl(): String? = currentUrl

    /**
     * Cached value; it can trail the player by up to one timer interval.
     */
    fun getPosition(): Int = position

    /**
     * Reads only the cached state set by play and resume calls or SIP status events, not the back
     * end itself.
     */
    fun isPlaying(): Boolean = playState == PlayState.PLAYING
    fun isPaused(): Boolean = playState == PlayState.PAUSED
    fun isIdle(): Boolean = playState == PlayState.IDLE
}
