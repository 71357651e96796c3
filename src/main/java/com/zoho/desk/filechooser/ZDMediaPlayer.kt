/*
 * Plays audio or video through a single VideoView, with a seek bar, a Chronometer timer and
 * play/pause icons. The styled mediaType attribute, defaulting to video, picks the inflated
 * layout. renderView finds and themes the child views and, when a path is set, wires the
 * VideoView's listeners and the seek bar. start, resume, pause and stop keep the icons, playback
 * and timer in step. startTimer attaches MediaTickListener, whose ticks drive updateSeekProgress.
 * For audio the VideoView shrinks to 1 pixel high, and downloadLoader swaps the play controls for
 * spinners.
 */
package com.zoho.desk.filechooser

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout

import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil

import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class ZDMediaPlayer : ConstraintLayout {
    private var length: TextView? = null
    private var mediaType = VIDEO
    var path: String? = null
    var videoPreview: VideoView? = null
    var timer: Chronometer? = null
    private var videoDownloadIndicator: ProgressBar? = null
    private var audioDownloadIndicator: ProgressBar? = null
    /**
     * True shows the download spinners and hides the play controls. Set it through
     * downloadLoader(Boolean), which also refreshes the views; assigning the field alone changes
     * nothing on screen.
     */
    var downloadLoader = false

    internal var audioPlayIcon: ImageView? = null
    internal var playAction: ImageView? = null

    internal var progress = 0

    companion object {
        const val AUDIO = "audio"
        const val VIDEO = "video"

        /** A timer tick of `MediaTickListener`: the seek bar follows the played position. */
        @JvmStatic
        fun updateSeekProgress(player: ZDMediaPlayer, seekBar: AppCompatSeekBar, chronometer: Chronometer) {
            val duration = player.duration()
            // Converts position to a 0–100 percentage; the 1.0 forces floating-point division so
            // the ratio is not truncated to 0. For example, position 30 000 ms of 120 000 ms gives
            // 25.
            seekBar.progress = (player.getCurrentPosition() * 1.0 / duration * 100).roundToInt()
        }
    }

    /**
     * Every constructor ends in initPlayer. The one-argument form passes null attributes, so
     * mediaType falls back to video and path stays null.
     */
    constructor(context: Context) : super(context) {
        initPlayer(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPlayer(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPlayer(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initPlayer(context, attrs)
    }

    private fun initPlayer(context: Context, attributeSet: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.ZDMediaPlayer)
        mediaType = attributes.getString(R.styleable.ZDMediaPlayer_mediaType) ?: VIDEO
        path = attributes.getString(R.styleable.ZDMediaPlayer_path)
        // Any value other than "video", including "audio" or an unknown string, inflates the audio
        // layout.
        val layoutRes = when(mediaType) {
            VIDEO -> R.layout.zd_video_layout
            else -> R.layout.zd_media_player_layout
        }
        inflate(context, layoutRes, this)
        renderView()
        attributes.recycle()
    }

    private fun loaderVisibility() {
        audioDownloadIndicator?.visibility = if (downloadLoader) View.VISIBLE else View.GONE
        videoDownloadIndicator?.visibility = if (downloadLoader) View.VISIBLE else View.GONE
        audioPlayIcon?.visibility = if (downloadLoader) View.GONE else View.VISIBLE
        // Both layouts must contain audio_action_icon, since this lookup is used without a null
        // check.
        findViewById<ConstraintLayout>(R.id.audio_action_icon).visibility = if (mediaType == VIDEO) View.GONE else View.VISIBLE
        // The play overlay shows only for video and only while no download is in progress.
        playAction?.visibility = if (mediaType == VIDEO && !downloadLoader) View.VISIBLE else View.GONE
    }

    /**
     * Views are looked up afresh on each call because setMediaType runs this again after
     * initPlayer. Each run also re-registers every listener.
     */
    private fun renderView() {
        videoPreview = findViewById(R.id.video_preview)
        val seekBar = findViewById<AppCompatSeekBar>(R.id.audio_progress)
        seekBar.progressDrawable.setColorFilter(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT), PorterDuff.Mode.MULTIPLY)
        seekBar.thumbTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        length = findViewById(R.id.length)
        length?.setTextColor(if (mediaType == AUDIO) ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY) else Color.WHITE)
        audioPlayIcon = findViewById(R.id.play_status_icon)
        playAction = findViewById(R.id.play_action)
        audioPlayIcon?.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        timer = findViewById(R.id.timer)
        audioDownloadIndicator = findViewById(R.id.audio_download_indicator)
        audioDownloadIndicator?.indeterminateDrawable?.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        videoDownloadIndicator = findViewById(R.id.video_download_indicator)
        videoDownloadIndicator?.indeterminateDrawable?.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        // type() runs before the listeners are wired, so the seek bar bias and audio height are
        // set first.
        type()
        if (path != null) {
            videoPreview?.let {
                it.tag = path
                it.setVideoURI(Uri.parse(path))
                // On completion the seek bar rewinds to 0, the timer stops and both icons return
                // to play.
                it.setOnCompletionListener {
                    seekBar.progress = 0
                    timer?.stop()
                    audioPlayIcon?.setImageResource(R.drawable.zd_play)
                    playAction?.setImageResource(R.drawable.zd_baseline_play_circle_filled_24)
                }
                it.setOnPreparedListener {
                    // The duration is only known once the VideoView is prepared, so the length
                    // label is filled here.
                    length?.text = getDuration(duration().toLong())
                    playAction?.setImageResource(if (isPlaying()) R.drawable.zd_pause_video else R.drawable.zd_baseline_play_circle_filled_24)
                }
                it.setOnErrorListener { mediaPlayer, i, i2 ->
                    timer?.stop()
                    audioPlayIcon?.setImageResource(R.drawable.zd_play)
                    playAction?.setImageResource(R.drawable.zd_baseline_play_circle_filled_24)
                    // Returning true marks the error as handled, so VideoView shows no dialog of
                    // its own and does not call the completion listener.
                    true
                }
                seekBar.progress = 0
                seekBar.setOnSeekBarChangeListener(VideoSeekBarListener(this, it))
                // Tapping the video toggles the play overlay on and off.
                it.setOnClickListener{ toggleActionVisibility() }
                playAction?.setImageResource(if (isPlaying()) R.drawable.zd_pause_video else R.drawable.zd_baseline_play_circle_filled_24)
            }
        }
        audioPlayIcon?.setOnClickListener {
            if (isPlaying()) {
                pause()
                audioPlayIcon?.setImageResource(R.drawable.zd_play)
            } else {
                start()
                audioPlayIcon?.setImageResource(R.drawable.zd_pause)
            }
        }
        // The video overlay hides while playing and stays visible while paused; start and pause
        // already swap its image.
        playAction?.setOnClickListener {
            if (isPlaying()) {
                pause()
                playAction?.visibility = View.VISIBLE
            } else {
                start()
                playAction?.visibility = View.GONE
            }

        }
        loaderVisibility()
    }

    private fun startTimer() {
        val seekBar = findViewById<AppCompatSeekBar>(R.id.audio_progress)
        // Backdating the base by the current position makes the chronometer show elapsed playback
        // time; resuming at 45 000 ms shows 00:45. The tick listener is re-attached on every
        // start.
        timer?.base = SystemClock.elapsedRealtime() - getCurrentPosition()
        timer?.start()
        timer?.onChronometerTickListener = MediaTickListener(seekBar, this)
    }

    private fun stopTimer() {
        timer?.stop()
    }

    /**
     * Video places the seek bar near the bottom (bias 0.9), and audio centres it (0.5) and
     * collapses the VideoView to 1 pixel. Any other mediaType leaves the bias as it is.
     * Reassigning layoutParams triggers the new layout.
     */
    private fun type() {
        val seekBar = findViewById<AppCompatSeekBar>(R.id.audio_progress)
        val layout = seekBar.layoutParams as ConstraintLayout.LayoutParams
        when (mediaType) {
            VIDEO -> {
                layout.verticalBias = .9f
            }
            AUDIO -> {
                videoPreview?.let {
                    val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = 1
                }
                layout.verticalBias = .5f
            }
        }
        seekBar.layoutParams = layout
    }

    private fun toggleActionVisibility() {
        playAction?.let {
            it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    fun downloadLoader(enable: Boolean) {
        downloadLoader = enable
        loaderVisibility()
    }

    fun duration(): Int {
        // Returns -1 when no VideoView exists; VideoView itself also reports -1 before it is
        // prepared.
        return videoPreview?.duration ?: -1
    }

    private fun getCurrentPosition(): Int {
        return videoPreview?.currentPosition ?: 0
    }

    fun getDuration(duration: Long): String {
        // Minutes and seconds are taken as remainders after whole hours and whole minutes. For
        // example, 125 000 ms has 0 hours and gives "02:05", and 3 725 000 ms gives "01:02:05".
        // String.format uses the default locale.
        return if (TimeUnit.MILLISECONDS.toHours(duration) == 0L) {
            String.format(
                "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
            )
        } else
            String.format(
                "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(duration), TimeUnit.MILLISECONDS.toMinutes(duration) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
            )
    }

    fun isPlaying(): Boolean {
        return videoPreview?.isPlaying ?: false
    }

    fun pause() {
        audioPlayIcon?.setImageResource(R.drawable.zd_play)
        playAction?.setImageResource(R.drawable.zd_baseline_play_circle_filled_24)
        videoPreview?.pause()
        stopTimer()
    }

    /**
     * Performs the same steps as start, including re-basing the timer at the current position.
     */
    fun resume() {
        audioPlayIcon?.setImageResource(R.drawable.zd_pause)
        playAction?.setImageResource(R.drawable.zd_pause_video)
        videoPreview?.start()
        startTimer()
    }

    /**
     * Reapplies the type and re-runs renderView but does not re-inflate. The layout chosen in
     * initPlayer therefore stays, even if the new type would have picked the other one.
     */
    fun setMediaType(mediaType: String) {
        this.mediaType = mediaType
        type()
        renderView()
    }

    fun start() {
        audioPlayIcon?.setImageResource(R.drawable.zd_pause)
        playAction?.setImageResource(R.drawable.zd_pause_video)
        videoPreview?.start()
        startTimer()
    }

    fun stop() {
        audioPlayIcon?.setImageResource(R.drawable.zd_play)
        playAction?.setImageResource(R.drawable.zd_baseline_play_circle_filled_24)
        // stopPlayback releases the VideoView's player rather than pausing it.
        videoPreview?.stopPlayback()
        stopTimer()
    }
}
