/*
 * Provides a voice-message recorder widget that moves through a five-state machine (IDLE,
 * RECORDING, RECORDED, PLAYING, SENDING) and shows or hides its buttons, timer and seek bar to
 * match the current state. A record click runs permission and busy checks, locks the activity
 * orientation and then starts an AudioRecorder. That recorder's progress and stop callbacks drive
 * the timer, the seek bar and the move to RECORDED; drafts skip recording and enter RECORDED
 * through loadDraft. Playback reuses one MediaPlayer, polled on a main-thread handler every 100
 * ms, with audio routed to Bluetooth, a wired headset or the speaker. The host gets saved, send,
 * error and discard events through RecordListener, must report the send outcome back through
 * onSendResult, and detaching from the window releases everything.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Toast
import com.belrozo.cmmlib.AppUtil
import com.belrozo.videobox.view.ZMSeekBar
import headset.HeadsetManager
import java.io.File
import us.zoom.libtools.ZmBaseApplication
import us.zoom.module.api.IMainService
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AppVersion
import us.zoom.proguard.AudioRecorder
import us.zoom.proguard.AudioRouteManager
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxChatmailVoiceRecordViewBinding
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ZPhoneServer

/**
 * Inflates its own layout during init and serves as the single click listener for all six buttons;
 * the JvmOverloads constructor allows inflation from XML.
 */
class PBXChatMailVoiceRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZMPrismConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    companion object {
        private const val TAG = "PbxChatMailVoiceRecordView"

        /** Maximum length of one recording. */
        private const val MAX_RECORD_DURATION_MS = 60 * 60 * 1000L
        /**
         * Scale of the seek bar while recording. Positions past three minutes wrap around in
         * updateSeekBar, so the bar loops instead of filling for recordings up to the one-hour
         * cap.
         */
        private const val MAX_RECORDING_BAR_MS   = 3 * 60 * 1000L
        private const val VISIBILITY_GONE = View.GONE
        /**
         * Divisor for millisecond-to-second conversions; onStopped also rejects any recording
         * shorter than this.
         */
        private const val MILLIS_PER_SECOND = 1000L
        /**
         * Delay between progressRunnable ticks during playback. The timer text only changes when
         * the whole-second value changes, so about ten ticks share one timer value.
         */
        private const val PROGRESS_POLL_INTERVAL_MS = 100L
    }

    // ─── Enums ───

    enum class RecordingState {
        /** Initial: only Record button visible */
        IDLE,
        /** Recording in progress: Discard + End buttons visible */
        RECORDING,
        /** Recording complete or playback paused */
        RECORDED,
        /** Playback in progress */
        PLAYING,
        /** Sending in progress: send button shows loading */
        SENDING,
    }

    // ─── Callback interface ───

    interface RecordListener {
        fun onRecordingStarted()
        /**
         * Receives the path and the last whole-second value written by updateTimer, not a duration
         * measured from the file.
         */
        fun onRecordingSaved(filePath: String?, durationSeconds: Int)
        /**
         * Fired after the view has already switched to SENDING; the send button keeps its loading
         * state until the host calls onSendResult.
         */
        fun onSendRequested(filePath: String?, privateState: ChatMailRecordingPrivateState)
        /**
         * Called only for the in-meeting and in-phone-call blocks in checkAndStartRecording. A
         * denied permission and a failed recorder start are handled elsewhere, by a permission
         * request and a toast.
         */
        fun onRecordingError(message: String?)
        /**
         * Called after the recording file has been deleted and before reset() clears the view.
         */
        fun onDiscarded()
    }

    // ─── State ───

    private var binding: ZmPbxChatmailVoiceRecordViewBinding? = null
    /**
     * Survives reset() and is cleared only by releaseRecorder; passing null to setRecordListener
     * leaves the current listener in place.
     */
    private var recordListener: RecordListener? = null

    /**
     * Written only by setRecordingState; click handling, updateSeekBar, startRecording and
     * loadDraft all branch on it.
     */
    private var recordingState = RecordingState.IDLE
    /**
     * PUBLIC, PRIVATE (this message only) or GROUP_PRIVATE (set through setPrivacy). reset and the
     * IDLE state turn PRIVATE back into PUBLIC but keep GROUP_PRIVATE.
     */
    private var privateState = ChatMailRecordingPrivateState.PUBLIC
    /**
     * Decides whether the mark-private dialog offers the apply-to-entire-group button.
     */
    private var myselfOwner = false

    /** Whether the current voice message item is a draft */
    private var isDraft = false

    /**
     * Non-null only between a successful start and the next reset; it is released there.
     */
    private var recorder: AudioRecorder? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Path of the current recording or loaded draft. A new temp file is created for each
     * recording, and the path is cleared by reset and on entering IDLE.
     */
    private var filePath: String? = null
    /**
     * Last whole-second value written to the timer, both while recording and while playing. It
     * serves as the change detector in updateTimer and as the duration passed to onRecordingSaved.
     */
    private var durationSeconds = 0
    /**
     * True only after pausePlayback has paused a playing player. It makes the play button resume
     * rather than reload, and keeps the seek bar position when entering RECORDED.
     */
    private var paused = false
    /** Set when user drags SeekBar while stopped/paused; applied on next startPlayback() */
    private var pendingSeekPosition: Int? = null
    /**
     * Mode chosen by the most recent applyAudioRoute call.
     */
    private var audioMode = AudioManager.MODE_NORMAL
    /**
     * Set only when applyAudioRoute started Bluetooth SCO, so stopBluetoothSco does nothing unless
     * this view started it.
     */
    private var scoStarted = false
    /**
     * Activity whose orientation this view locked when recording began. While it is non-null,
     * savedOrientation holds that activity's earlier setting for restoreOrientation.
     */
    private var lockedActivity: Activity? = null
    private var savedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    /**
     * Bound to the main looper, so the progress polling runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** Periodic UI refresh during playback (timer + SeekBar progress). */
    private val progressRunnable: Runnable = object : Runnable {
        // Each tick reads the player position in ms, refreshes the timer and bar, and stops
        // rescheduling once the position equals the duration. For example, at 4500 ms the timer
        // shows 00:04 and the bar sits at 4500.
        override fun run() {
            val position = mediaPlayer?.currentPosition ?: 0
            updateTimer(position / 1000)
            updateSeekBar(position.toLong())
            if (mediaPlayer != null && position == mediaPlayer!!.duration) {
                setRecordingState(RecordingState.RECORDED)
                return
            }
            handler.postDelayed(this, PROGRESS_POLL_INTERVAL_MS)
        }
    }

    // ─── Listener for AudioRecorder callbacks ───

    private val recorderListener = object : AudioRecorder.RecorderListener {
        // Runs on each recorder progress tick. For example, 61500 ms sets the timer to 01:01 and
        // sends the same value to the wrapping bar.
        override fun onProgress(millis: Long) {
            updateTimer((millis / MILLIS_PER_SECOND).toInt())
            updateSeekBar(millis)
        }

        // Receives the final length in ms. Anything under one second shows the too-short toast and
        // resets the whole view, which drops the file path.
        override fun onStopped(millis: Long) {
            if (millis < MILLIS_PER_SECOND) {
                ToastUtils.showToast(R.string.zm_mm_msg_audio_too_short, Toast.LENGTH_SHORT)
                reset()
                return
            }
            onRecordingFinished(true, filePath)
            // Resizes the bar to the real recorded length after the switch to RECORDED, so later
            // drags map onto the actual audio.
            binding?.seekBar?.setmMax(millis.toFloat())
        }

        override fun onError(what: Int, extra: Int) {
        }
    }

    init {
        initViews()
    }

    // ─── Initialization ───

    private fun initViews() {
        // Attaches the inflated layout to this view. Every later UI access goes through binding,
        // which becomes null after detach, so each use is null-guarded.
        binding = ZmPbxChatmailVoiceRecordViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        val b = binding ?: return
        // Wire click listeners
        b.btnStartRecord.setOnClickListener(this)
        b.btnDiscard.setOnClickListener(this)
        b.btnPlayControl.setOnClickListener(this)
        b.btnMarkPrivate.setOnClickListener(this)
        b.btnSend.setOnClickListener(this)
        b.btnEnd.setOnClickListener(this)

        // SeekBar drag: remember the position and seek if playback is active or paused
        val seekBarListener = object : ZMSeekBar.SeekBarProgressListener {
            // progress is in milliseconds on the bar's scale. It is always stored as
            // pendingSeekPosition, and it is applied at once only when a player exists and is
            // playing or paused; otherwise prepareAndPlay applies it before starting.
            override fun onProgressChanged(seekBar: ZMSeekBar, progress: Int, progressFloat: Float) {
                // Always store user's drag position; will be applied when playback starts
                pendingSeekPosition = progress
                updateTimer(progress / 1000)

                if (mediaPlayer != null && (mediaPlayer!!.isPlaying || paused)) {
                    try {
                        mediaPlayer!!.seekTo(progress)
                    } catch (ex: Exception) {
                        Logger4.error(TAG, "[getProgressOnActionUp] seekTo failed: ${ex.message}", ex)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: ZMSeekBar, progress: Int, progressFloat: Float) {
            }
            override fun onStopTrackingTouch(seekBar: ZMSeekBar, progress: Int, progressFloat: Float) {
            }
        }
        b.seekBar.setOnProgressChangedListener(seekBarListener)
        // Makes screen readers announce the bar as a slider with its current time instead of its
        // raw value.
        b.seekBar.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            // Converts ms to m:ss with unpadded minutes, unlike the MM:SS timer. For example,
            // 65000 gives 1:05.
            private fun formatProgress(progress: Int): String {
                val totalSeconds = progress / 1000
                val min = totalSeconds / 60
                val sec = totalSeconds % 60
                return String.format("%d:%02d", min, sec)
            }

            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val roleDesc = context.getString(R.string.zm_pbx_chatmail_recording_bar_ax_role_slider_976866)
                // The role description goes into the node's extras under the key that the
                // accessibility compat layer reads.
                info.extras.putCharSequence("AccessibilityNodeInfo.roleDescription", roleDesc)

                // State description: "currentTime" (e.g. "0:05")
                val seekBar = host as? ZMSeekBar
                if (seekBar != null) {
                    val stateDesc = formatProgress(seekBar.getProgress())
                    // setStateDescription exists from API 30 (R); older releases get the same text
                    // under the compat state-description extras key.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        info.setStateDescription(stateDesc)
                    } else {
                        info.extras.putCharSequence(
                            "androidx.view.accessibility.AccessibilityNodeInfoCompat.STATE_DESCRIPTION_KEY",
                            stateDesc
                        )
                    }
                }
            }

            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)
                val seekBar = host as? ZMSeekBar
                // On selection events the spoken text is replaced with the formatted current time.
                if (seekBar != null && event.eventType == AccessibilityEvent.TYPE_VIEW_SELECTED) {
                    event.text.clear()
                    event.text.add(formatProgress(seekBar.getProgress()))
                }
            }
        })

        // Start in IDLE state
        setRecordingState(RecordingState.IDLE)
    }

    // ─── Public API ───

    fun setRecordListener(owner: RecordListener?) {
        owner ?: return
        recordListener = owner
    }

    /**
     * Group privacy takes priority over the per-message choice. Passing true sets GROUP_PRIVATE;
     * passing false turns GROUP_PRIVATE back into PUBLIC but leaves PRIVATE or PUBLIC as they are.
     * For example, PRIVATE with (false, x) stays PRIVATE, and GROUP_PRIVATE with (false, x)
     * becomes PUBLIC.
     */
    fun setPrivacy(isGroupPrivate: Boolean, myselfOwner: Boolean) {
        this.myselfOwner = myselfOwner
        privateState = when {
            isGroupPrivate -> ChatMailRecordingPrivateState.GROUP_PRIVATE
            privateState == ChatMailRecordingPrivateState.GROUP_PRIVATE ->
                ChatMailRecordingPrivateState.PUBLIC
            else -> privateState // keep individual PRIVATE / PUBLIC
        }
        updatePrivacyIcon()
    }

    /**
     * Stops the recorder on a later UI-loop pass; the recorder's onStopped callback then chooses
     * between the too-short reset and RECORDED.
     */
    fun endRecording() {
        post { recorder?.stop() }
    }

    /**
     * Returns to IDLE and tears down everything tied to the current recording: the poll loop,
     * orientation lock, SCO, recorder and player. The listener, GROUP_PRIVATE and myselfOwner
     * survive. The file itself is not deleted here; discardRecording does that before calling this
     * method.
     */
    fun reset() {
        // The state is set first, so the IDLE branch clears filePath and zeroes the bar before any
        // resources are released.
        setRecordingState(RecordingState.IDLE)
        handler.removeCallbacks(progressRunnable)
        restoreOrientation()
        stopBluetoothSco()
        recorder?.release()
        recorder = null
        mediaPlayer?.release()
        mediaPlayer = null
        filePath = null
        durationSeconds = 0
        paused = false
        pendingSeekPosition = null
        isDraft = false
        if (privateState == ChatMailRecordingPrivateState.PRIVATE) {
            privateState = ChatMailRecordingPrivateState.PUBLIC
        }
    }

    // ─── State machine ───

    private fun setRecordingState(state: RecordingState) {
        recordingState = state
        val b = binding ?: return
        when (state) {
            // Only the Record button is shown, and the bar is zeroed and disabled.
            RecordingState.IDLE -> {
                b.btnStartRecord.setVisibility(View.VISIBLE)
                b.btnDiscard.setVisibility(VISIBILITY_GONE)
                b.btnPlayControl.setVisibility(VISIBILITY_GONE)
                b.txtTimer.setVisibility(VISIBILITY_GONE)
                b.seekBar.setVisibility(VISIBILITY_GONE)
                b.btnMarkPrivate.setVisibility(VISIBILITY_GONE)
                b.btnSend.setVisibility(VISIBILITY_GONE)
                b.btnEnd.setVisibility(VISIBILITY_GONE)
                b.iconDraft.setVisibility(VISIBILITY_GONE)
                filePath = null
                if (privateState == ChatMailRecordingPrivateState.PRIVATE) {
                    privateState = ChatMailRecordingPrivateState.PUBLIC
                }
                b.txtTimer.text = "00:00"
                b.seekBar.setProgress(0f)
                b.seekBar.setEnabled(false)
                b.seekBar.setClickable(false)
            }

            // Discard and End are shown. The bar is visible but cannot be dragged, because it only
            // reflects elapsed recording time.
            RecordingState.RECORDING -> {
                b.btnStartRecord.setVisibility(VISIBILITY_GONE)
                b.btnDiscard.setVisibility(View.VISIBLE)
                b.btnPlayControl.setVisibility(VISIBILITY_GONE)
                b.txtTimer.setVisibility(View.VISIBLE)
                b.seekBar.setVisibility(View.VISIBLE)
                b.btnMarkPrivate.setVisibility(VISIBILITY_GONE)
                b.btnSend.setVisibility(VISIBILITY_GONE)
                b.btnEnd.setVisibility(View.VISIBLE)
                b.iconDraft.setVisibility(VISIBILITY_GONE)
                b.seekBar.setEnabled(false)
                b.seekBar.setClickable(false)
            }

            // Playback controls, privacy and send are shown, with the play icon and the bar
            // enabled for dragging.
            RecordingState.RECORDED -> {
                b.btnStartRecord.setVisibility(VISIBILITY_GONE)
                b.btnDiscard.setVisibility(View.VISIBLE)
                b.btnPlayControl.setVisibility(View.VISIBLE)
                b.txtTimer.setVisibility(View.VISIBLE)
                b.seekBar.setVisibility(View.VISIBLE)
                b.btnMarkPrivate.setVisibility(View.VISIBLE)
                b.btnSend.setVisibility(View.VISIBLE)
                b.btnEnd.setVisibility(VISIBILITY_GONE)
                b.iconDraft.setVisibility(if (isDraft) View.VISIBLE else VISIBILITY_GONE)
                b.btnSend.setLoading(false)
                b.btnPlayControl.setImageResource(R.drawable.zm_sip_ic_play_v2)
                b.btnPlayControl.setContentDescription(
                    context.getString(R.string.zm_accessibility_sip_call_play_audio)
                )
                // Reset progress only before first play; keep user's drag position when paused
                if (!paused) {
                    b.seekBar.setProgress(0f)
                }
                b.seekBar.setEnabled(true)
                b.seekBar.setClickable(true)
            }

            // Same layout as RECORDED, but the control shows the pause icon; the bar's progress is
            // left to progressRunnable.
            RecordingState.PLAYING -> {
                b.btnStartRecord.setVisibility(VISIBILITY_GONE)
                b.btnDiscard.setVisibility(View.VISIBLE)
                b.btnPlayControl.setVisibility(View.VISIBLE)
                b.txtTimer.setVisibility(View.VISIBLE)
                b.seekBar.setVisibility(View.VISIBLE)
                b.btnMarkPrivate.setVisibility(View.VISIBLE)
                b.btnSend.setVisibility(View.VISIBLE)
                b.btnEnd.setVisibility(VISIBILITY_GONE)
                b.iconDraft.setVisibility(if (isDraft) View.VISIBLE else VISIBILITY_GONE)
                b.btnSend.setLoading(false)
                b.btnPlayControl.setImageResource(R.drawable.zm_sip_ic_pause_v2)
                b.btnPlayControl.setContentDescription(
                    context.getString(R.string.zm_record_btn_pause)
                )
                b.seekBar.setEnabled(true)
                b.seekBar.setClickable(true)
            }

            // The send button shows its loading state and the bar is zeroed. Play-control clicks
            // are ignored here, because onPlayControlClick only handles RECORDED and PLAYING.
            RecordingState.SENDING -> {
                b.btnStartRecord.setVisibility(VISIBILITY_GONE)
                b.btnDiscard.setVisibility(View.VISIBLE)
                b.btnPlayControl.setVisibility(View.VISIBLE)
                b.txtTimer.setVisibility(View.VISIBLE)
                b.seekBar.setVisibility(View.VISIBLE)
                b.btnMarkPrivate.setVisibility(View.VISIBLE)
                b.btnSend.setVisibility(View.VISIBLE)
                b.btnEnd.setVisibility(VISIBILITY_GONE)
                b.iconDraft.setVisibility(if (isDraft) View.VISIBLE else VISIBILITY_GONE)
                b.btnSend.setLoading(true)
                b.btnPlayControl.setImageResource(R.drawable.zm_sip_ic_play_v2)
                b.btnPlayControl.setContentDescription(
                    context.getString(R.string.zm_accessibility_sip_call_play_audio)
                )
                b.seekBar.setProgress(0f)
                b.seekBar.setEnabled(true)
                b.seekBar.setClickable(true)
            }
        }
        updatePrivacyIcon()
    }

    // ─── Timer & SeekBar ───

    private fun updateTimer(totalSecond: Int) {
        // Skips the work when the whole-second value has not changed; otherwise it stores the
        // value and writes MM:SS. For example, 125 gives 02:05 and 3600 gives 60:00, since minutes
        // are not split into hours.
        if (durationSeconds == totalSecond) return
        durationSeconds = totalSecond
        val min = totalSecond / 60
        val sec = totalSecond % 60
        val timerText = String.format("%02d:%02d", min, sec)
        binding?.txtTimer?.text = timerText
    }

    /**
     * Only RECORDING and PLAYING move the bar here; in other states its progress comes from drags
     * or from setRecordingState.
     */
    private fun updateSeekBar(position: Long) {
        val b = binding ?: return
        when (recordingState) {
            RecordingState.RECORDING -> {
                b.seekBar.setmMax(MAX_RECORDING_BAR_MS.toFloat())
                // Wraps recording time onto the three-minute scale. For example, 200000 ms shows
                // as 200000 % 180000 = 20000, and exactly 180000 wraps to 0.
                val displayPosition = if (position < MAX_RECORDING_BAR_MS) {
                    position
                } else {
                    position % MAX_RECORDING_BAR_MS
                }
                b.seekBar.setProgress(displayPosition.toFloat())
            }
            RecordingState.PLAYING -> {
                // The scale is re-read from the player on every tick so it always matches the
                // prepared file.
                b.seekBar.setmMax((mediaPlayer?.duration ?: 0).toFloat())
                b.seekBar.setProgress(position.toFloat())
            }
            else -> { /* ignore */ }
        }
    }

    // ─── Privacy icon ───

    private fun updatePrivacyIcon() {
        val b = binding ?: return
        // Returns while the button is hidden (IDLE, RECORDING); setRecordingState calls this again
        // after showing it, so the icon catches up.
        if (b.btnMarkPrivate.visibility != View.VISIBLE) return
        val iconRes = when (privateState) {
            ChatMailRecordingPrivateState.PRIVATE -> R.drawable.zm_sip_ic_chatmail_record_locked
            ChatMailRecordingPrivateState.GROUP_PRIVATE ->
                R.drawable.zm_sip_ic_chatmail_record_locked_disable
            else -> R.drawable.zm_sip_ic_chatmail_record_unlocked
        }
        binding?.btnMarkPrivate?.setImageResource(iconRes)
        // In the PRIVATE state the button reads as an action to mark the message public; both
        // other states use the mark-private title.
        binding?.btnMarkPrivate?.setContentDescription(when (privateState) {
            ChatMailRecordingPrivateState.PRIVATE ->
                context.getString(R.string.zm_pbx_chatmail_recording_dialog_ax_mark_public_976866)
            ChatMailRecordingPrivateState.GROUP_PRIVATE ->
                context.getString(R.string.zm_pbx_chatmail_recording_dialog_mark_private_title_976866)
            else ->
                context.getString(R.string.zm_pbx_chatmail_recording_dialog_mark_private_title_976866)
        })
    }

    // ─── Actions ───

    private fun checkAndStartRecording() {
        // Does nothing without a foreground activity. The checks run in order: microphone
        // permission, My Notes, meeting, active call. Each failure returns before the orientation
        // lock, and after a permission request the user has to press Record again.
        val activity = ZMActivity.getFrontActivity() ?: return

        val hasPermission = activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
        if (hasPermission == PackageManager.PERMISSION_DENIED) {
            activity.zm_requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 0)
            return
        }
        val mainService = ServiceLocator.getInstance().getService(IMainService::class.java)
        if (mainService != null && mainService.isMyNotesInProgress()) {
            mainService.checkAndShowDialogDuringMyNotes(ZMActivity.getFrontActivity())
            return
        }

        // Block recording in meeting or phone call
        if (CmmSIPCallManager.getInstance().isInMeeting() || ZPhoneServer.getInstance().isMeetingActive()) {
            recordListener?.onRecordingError(context.getString(R.string.zm_pbx_chatmail_recording_error_msg_in_meeting_1064324))
            return
        }
        if (CmmSIPCallManager.getInstance().hasActiveCall()) {
            recordListener?.onRecordingError(context.getString(R.string.zm_pbx_chatmail_recording_error_msg_in_phone_call_1064324))
            return
        }

        // The original orientation is saved only on the first lock, so a second attempt before
        // restoreOrientation does not overwrite it with an already locked value.
        if (lockedActivity == null) {
            savedOrientation = activity.requestedOrientation
            lockedActivity = activity
        }
        // Locks to the sensor variant of the current orientation: landscape when DisplayUtils
        // reports 2, portrait otherwise. Rotation into the other family is blocked until
        // restoreOrientation runs.
        activity.requestedOrientation = if (DisplayUtils.getOrientation(activity) == 2) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // Recording starts on a later UI-loop pass; startRecording checks the state again and
        // ignores a duplicate start.
        post { startRecording() }
    }

    /**
     * Plays or pauses depending on the current state, after the same My Notes block used before
     * recording.
     */
    private fun onPlayControlClick() {
        // Playback is blocked while My Notes is in progress
        val mainService = ServiceLocator.getInstance().getService(IMainService::class.java)
        if (mainService != null && mainService.isMyNotesInProgress()) {
            mainService.checkAndShowDialogDuringMyNotes(ZMActivity.getFrontActivity())
            return
        }
        when (recordingState) {
            RecordingState.RECORDED -> {
                // A paused player resumes from its current position; otherwise the file is loaded
                // into the player again.
                if (paused) {
                    startPlayback()
                } else {
                    prepareAndPlay()
                }
            }
            RecordingState.PLAYING -> pausePlayback()
            else -> { /* ignore */ }
        }
    }

    /**
     * Has three outcomes. GROUP_PRIVATE shows an information dialog whose buttons only close it.
     * PRIVATE switches straight back to PUBLIC. PUBLIC asks for confirmation and adds a group-wide
     * option for the owner.
     */
    private fun onMarkPrivateClick() {
        if (privateState == ChatMailRecordingPrivateState.GROUP_PRIVATE) {
            PrismDialog(context)
                .setTitle(R.string.zm_pbx_chatmail_recording_dialog_mark_private_title_976866)
                .setMessage(R.string.zm_pbx_chatmail_group_mark_private_thread_notice_1046048)
                .setPositiveButton(R.string.zm_btn_confirm_19898, null)
                .setNeutralButton(R.string.zm_btn_cancel, null)
                .show()
            return
        }
        if (privateState == ChatMailRecordingPrivateState.PRIVATE) {
            // Toggle off: restore to PUBLIC without confirmation dialog
            privateState = ChatMailRecordingPrivateState.PUBLIC
            updatePrivacyIcon()
            return
        }
        val builder = PrismDialog(context)
            .setTitle(R.string.zm_pbx_chatmail_recording_dialog_mark_private_title_976866)
            .setMessage(R.string.zm_pbx_chatmail_recording_dialog_mark_private_desc_976866)
            .setPositiveButton(R.string.zm_lbl_confirm) { _, _ -> onPrivateDialogConfirm() }
            .setNegativeButton(R.string.zm_btn_cancel, null)
        if (myselfOwner) {
            builder.setNeutralButton(R.string.zm_pbx_chatmail_group_mark_private_apply_to_entire_group_1046048) { _, _ -> onGroupPrivateDialogConfirm() }
        }
        builder.show()
    }

    private fun onPrivateDialogConfirm() {
        applyPrivate()
    }

    /**
     * Goes through setPrivacy so the group setting takes priority over any per-message choice.
     */
    private fun onGroupPrivateDialogConfirm() {
        setPrivacy(true, myselfOwner)
    }

    private fun applyPrivate() {
        privateState = ChatMailRecordingPrivateState.PRIVATE
        updatePrivacyIcon()
    }

    /**
     * The state is switched before the host is notified, so a synchronous onSendResult from the
     * host sets the final state.
     */
    private fun sendRecording() {
        setRecordingState(RecordingState.SENDING)
        recordListener?.onSendRequested(filePath, privateState)
    }

    /**
     * Called when the pending send result is known.
     * SUCCESS → reset to IDLE; all other results → back to RECORDED so the user can edit/retry.
     */
    fun onSendResult(result: ChatMailSendResult) {
        when (result) {
            ChatMailSendResult.SUCCESS -> {
                isDraft = false
                binding?.iconDraft?.setVisibility(VISIBILITY_GONE)
                reset()
                // Focus moves to Record, the only button that IDLE shows.
                AccessibilityUtils.requestAccessibilityFocus(binding?.btnStartRecord)
            }
            else -> {
                // A failure keeps the file and privacy setting; entering RECORDED also clears the
                // send button's loading state.
                setRecordingState(RecordingState.RECORDED)
            }
        }
    }

    /**
     * Does nothing once the view is detached. Otherwise it stops any recording, deletes the file,
     * notifies the host and then resets.
     */
    private fun discardRecording() {
        if (!isAttachedToWindow) return
        recorder?.stop()
        filePath?.let {
            val f = File(it)
            if (f.exists()) f.delete()
        }
        isDraft = false
        binding?.iconDraft?.setVisibility(VISIBILITY_GONE)
        recordListener?.onDiscarded()
        reset()
    }

    // ─── Recording / Playback ───

    private fun startRecording() {
        // Ignores a start while a recording exists. Each recording gets a new temp file with the
        // m4a extension, capped at one hour.
        if (recordingState == RecordingState.RECORDING || recordingState == RecordingState.RECORDED) return
        filePath = AppUtil.createTempFile("chatmail", AppVersion.getTempDir(), "m4a")
        val r = AudioRecorder()
        r.setOutputFile(filePath)
        r.setMaxDuration(MAX_RECORD_DURATION_MS)
        r.setListener(recorderListener)
        recorder = r
        // If the recorder fails to start, it is dropped and onRecordingFinished(false) deletes the
        // file, returns to IDLE and shows a toast.
        if (r.start()) {
            onRecordingStarted()
        } else {
            recorder = null
            onRecordingFinished(false, filePath)
        }
    }

    private fun onRecordingStarted() {
        setRecordingState(RecordingState.RECORDING)
        recordListener?.onRecordingStarted()
    }

    /**
     * Restores the orientation before the attach check, so a detached view still unlocks the
     * activity. On success it moves to RECORDED and focuses Send; the host is told only when a
     * path exists.
     */
    private fun onRecordingFinished(success: Boolean, path: String?) {
        restoreOrientation()
        if (!isAttachedToWindow) return
        if (!success) {
            setRecordingState(RecordingState.IDLE)
            path?.let {
                val f = File(it)
                if (f.exists()) f.delete()
            }
            ToastUtils.showToast(R.string.zm_mm_msg_record_voice_failed, Toast.LENGTH_SHORT)
            return
        }
        setRecordingState(RecordingState.RECORDED)
        AccessibilityUtils.requestAccessibilityFocus(binding?.btnSend)
        if (StringUtils.isEmptyOrNull(path)) {
            Logger4.error(TAG, "onVoiceRecordEnd, failed")
            return
        }
        // durationSeconds holds the last value the timer showed, which is the whole seconds of the
        // final progress tick.
        recordListener?.onRecordingSaved(path, durationSeconds)
    }

    /**
     * Creates the single MediaPlayer on first use, reloads the file into it, sizes the bar to the
     * file's duration and applies any pending drag position before starting. A missing file or a
     * prepare error is logged and leaves the state unchanged.
     */
    private fun prepareAndPlay() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        if (filePath.isNullOrEmpty() || !File(filePath!!).exists()) {
            Logger4.error(TAG, "[startPlayback] no recording file")
            return
        }
        try {
            mediaPlayer?.reset()
            mediaPlayer?.setDataSource(filePath)
            mediaPlayer?.prepare()
        } catch (ex: Exception) {
            Logger4.error(TAG, "[startPlayback] prepare failed: ${ex.message}", ex)
            return
        }
        binding?.seekBar?.setmMax((mediaPlayer?.duration ?: 0).toFloat())
        pendingSeekPosition?.let { position ->
            try {
                mediaPlayer?.seekTo(position)
                Logger4.info(TAG, "[startPlayback] seeking to user dragged position: $position")
            } catch (ex: Exception) {
                Logger4.error(TAG, "[startPlayback] seekTo failed: ${ex.message}", ex)
            }
        }
        startPlayback()
    }

    /**
     * Starts or resumes the prepared player, clears the pause and pending-seek values, routes
     * audio and enters PLAYING. The poll loop is removed before it is posted, so only one copy
     * runs.
     */
    private fun startPlayback() {
        mediaPlayer ?: return
        mediaPlayer!!.start()
        paused = false
        pendingSeekPosition = null   // consumed — playback is now live from this position
        updateAudioRoute()
        setRecordingState(RecordingState.PLAYING)
        // Restart periodic progress updates
        handler.removeCallbacks(progressRunnable)
        handler.post(progressRunnable)
        // When playback ends on its own, the player rewinds to 0 and the view returns to RECORDED
        // with paused false, so the next click goes through prepareAndPlay.
        mediaPlayer!!.setOnCompletionListener {
            handler.removeCallbacks(progressRunnable)
            stopBluetoothSco()
            it.seekTo(0)
            paused = false
            pendingSeekPosition = null
            setRecordingState(RecordingState.RECORDED)
        }
    }

    /**
     * The poll loop stops and SCO is released even when the player was not playing; paused is set
     * only when a real pause happened.
     */
    private fun pausePlayback() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
                paused = true
            }
            handler.removeCallbacks(progressRunnable)
        }
        stopBluetoothSco()
        setRecordingState(RecordingState.RECORDED)
    }

    // ─── Audio routing and resource lifecycle ───

    /**
     * Release recorder and media player resources.
     */
    fun releaseRecorder() {
        // A recording in progress is discarded, which deletes its file; otherwise reset leaves any
        // recorded file on disk. The listener is dropped last, so onDiscarded still reaches it.
        if (recordingState == RecordingState.RECORDING) {
            discardRecording()
        }
        reset()
        recordListener = null
    }

    /**
     * Detaching releases everything and drops the binding; later UI calls see null and return
     * early.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseRecorder()
        binding = null
    }

    /**
     * Routes audio for playback; delegates to applyAudioRoute().
     */
    private fun updateAudioRoute() {
        applyAudioRoute()
    }

    /**
     * Routes audio by priority. Bluetooth comes first (speaker off, SCO on, communication mode),
     * then a wired headset (speaker off, in-call mode), and otherwise the loudspeaker with any SCO
     * stopped. Playback then uses the music stream.
     */
    private fun applyAudioRoute() {
        val am = getAudioManager() ?: return
        audioMode = when {
            HeadsetManager.getInstance().bluetoothConnected -> {
                disableSpeakerphone(am)
                am.startBluetoothSco()
                scoStarted = true
                AudioManager.MODE_IN_COMMUNICATION
            }
            HeadsetManager.getInstance().isWiredHeadsetOn -> {
                disableSpeakerphone(am)
                AudioManager.MODE_IN_CALL
            }
            else -> {
                enableSpeakerphone(am)
                am.stopBluetoothSco()
                AudioManager.MODE_NORMAL
            }
        }
        AudioRouteManager.getInstance().setStreamType(AudioManager.STREAM_MUSIC)
    }

    /**
     * Reads the service from the application context rather than this view's context, and returns
     * null when no app context is available.
     */
    private fun getAudioManager(): AudioManager? =
        ZmBaseApplication.getAppContext()?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    private fun stopBluetoothSco() {
        if (!scoStarted) return
        getAudioManager()?.stopBluetoothSco()
        scoStarted = false
    }

    /**
     * Acts only when a lock was taken; clearing lockedActivity lets the next recording save a
     * fresh original orientation.
     */
    private fun restoreOrientation() {
        val activity = lockedActivity ?: return
        activity.requestedOrientation = savedOrientation
        lockedActivity = null
    }

    /**
     * Routes playback to the loudspeaker.
     */
    private fun enableSpeakerphone(am: AudioManager) {
        if (HeadsetManager.getInstance().isWiredHeadsetOn) {
            am.isMicrophoneMute = false
        }
        am.isSpeakerphoneOn = true
    }

    /**
     * Turns the loudspeaker off.
     */
    private fun disableSpeakerphone(am: AudioManager) {
        am.isSpeakerphoneOn = false
    }

    // ─── onClick ───

    override fun onClick(v: View?) {
        // Dispatches by comparing the view against the current binding's buttons; clicks after
        // detach are ignored.
        val b = binding ?: return
        when (v) {
            b.btnStartRecord -> checkAndStartRecording()
            b.btnDiscard -> discardRecording()
            b.btnPlayControl -> onPlayControlClick()
            b.btnMarkPrivate -> onMarkPrivateClick()
            b.btnSend -> sendRecording()
            b.btnEnd -> endRecording()
        }
    }

    // ─── Draft support ───

    /**
     * Load a pre-existing draft audio file into the view
     * so it is ready to play and send, without going through the recording flow.
     *
     * The view transitions directly to [RecordingState.RECORDED].
     *
     * @param filePath        local file path of the draft audio file
     * @param durationSeconds duration in whole seconds
     * @param isPrivate       whether the draft was marked private previously
     */
    fun loadDraft(filePath: String, durationSeconds: Int, isPrivate: Boolean) {
        // Accepted only from IDLE and only for an existing file. It sets the path, privacy and
        // draft flag, shows RECORDED with the draft icon, writes the given duration to the timer
        // and prepares the player in advance. A prepare failure is logged, but the view stays in
        // RECORDED.
        if (recordingState != RecordingState.IDLE) {
            Logger4.warn(TAG, "[loadDraftMediaFile] Cannot load draft in state: $recordingState")
            return
        }
        if (!File(filePath).exists()) {
            Logger4.error(TAG, "[loadDraftMediaFile] File does not exist: $filePath")
            return
        }
        this.filePath = filePath
        // Loading a draft replaces any GROUP_PRIVATE state with PRIVATE or PUBLIC, according to
        // the flag.
        this.privateState = if (isPrivate) ChatMailRecordingPrivateState.PRIVATE
                        else ChatMailRecordingPrivateState.PUBLIC
        this.isDraft = true
        setRecordingState(RecordingState.RECORDED)
        // The timer is written after the state change. For example, 75 gives 01:15, and the value
        // is also stored in durationSeconds.
        updateTimer(durationSeconds)

        // Pre-load MediaPlayer for playback
        try {
            // Preparing here lets the bar take the real duration, but the first play click still
            // goes through prepareAndPlay because paused is false.
            if (mediaPlayer == null) mediaPlayer = MediaPlayer()
            mediaPlayer?.reset()
            mediaPlayer?.setDataSource(filePath)
            mediaPlayer?.prepare()
            binding?.seekBar?.setmMax((mediaPlayer?.duration ?: 0).toFloat())
            binding?.seekBar?.setProgress(0f)
        } catch (e: Exception) {
            Logger4.error(TAG, "[loadDraftMediaFile] Failed to initialize media player: ${e.message}", e)
        }

        Logger4.info(TAG, "[loadDraftMediaFile] Loaded draft: path=$filePath, duration=$durationSeconds, private=$isPrivate")
    }
}
