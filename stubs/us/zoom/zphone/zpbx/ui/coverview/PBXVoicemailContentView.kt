package us.zoom.zphone.zpbx.ui.coverview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import us.zoom.android.navigation.NavigationUpdateRunnable
import us.zoom.proguard.PBXTabViewModel
import us.zoom.proguard.PbxCallHistory
import us.zoom.videomeetings.R

/**
 * The voicemail cover's content (in no file of the tree; written from its subclass, the voicemail list's cover
 * content): the voicemail's caller and number, and its play, call back, transcript, delete and more buttons, each
 * handed to the subclass. A voicemail shown for a moment, or played, is marked read. The audio itself is the phone
 * engine's to fetch and play; without the engine there is none, so playing only marks the voicemail read.
 */
abstract class PBXVoicemailContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The voicemail shown, if any. */
    protected var pbxCallHistory: PbxCallHistory? = null
        private set

    protected val uiHandler = Handler(Looper.getMainLooper())

    private var tabViewModel: PBXTabViewModel? = null

    /** The engine's player that plays the voicemail's audio (nothing plays without the engine). */
    protected val mediaHelper: us.zoom.proguard.PlaybackController? get() = us.zoom.proguard.PlaybackController.getInstance()
    private var transcriptionExpanded = false
    private val nameView = TextView(context)
    private val numberView = TextView(context)
    private val transcriptButton = Button(context)

    init {
        orientation = VERTICAL
        addView(nameView)
        addView(numberView)
        val actions = LinearLayout(context)
        actions.addView(actionButton(R.string.zm_pbx_voicemail_cover_play) { playMedia() })
        actions.addView(actionButton(R.string.zm_pbx_voicemail_cover_call_back) { onCallbackClick(it) })
        transcriptButton.setText(R.string.zm_pbx_voicemail_cover_transcript)
        transcriptButton.setOnClickListener {
            pbxCallHistory?.let {
                transcriptionExpanded = !transcriptionExpanded
                onTranslationToggled(it, transcriptionExpanded)
                setDynamicHeight(ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED)
            }
        }
        actions.addView(transcriptButton)
        actions.addView(actionButton(R.string.zm_btn_delete) { onDeleteClick(it) })
        actions.addView(actionButton(R.string.zm_pbx_voicemail_cover_more) { onMoreClick(it) })
        addView(actions)
    }

    private fun actionButton(text: Int, action: (PbxCallHistory) -> Unit): Button =
        Button(context).apply {
            setText(text)
            setOnClickListener { pbxCallHistory?.let(action) }
        }

    abstract fun onCallbackClick(pbxCallHistory: PbxCallHistory)

    abstract fun markAsRead(pbxCallHistory: PbxCallHistory)

    abstract fun onTranslationToggled(pbxCallHistory: PbxCallHistory, isVoicemailTranscriptionExpanded: Boolean)

    abstract fun onDeleteClick(pbxCallHistory: PbxCallHistory)

    abstract fun onMoreClick(pbxCallHistory: PbxCallHistory)

    /** Asks the cover to measure itself again for the given phase. */
    abstract fun setDynamicHeight(expandPhase: ExpandPhase)

    /** Shows a voicemail as the cover opens; with [autoPlay] it plays at once. */
    open fun showItem(item: PbxCallHistory, autoPlay: Boolean) {
        bind(item)
        setDynamicHeight(ExpandPhase.EXPAND_PHASE_INITIALIZE)
        if (autoPlay) playMedia()
    }

    /** Shows another voicemail in the open cover. */
    fun setItem(item: PbxCallHistory) {
        bind(item)
        setDynamicHeight(ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED)
    }

    /** Marks the shown voicemail read once it has been shown for [delay] ms. */
    fun showDelayed(delay: Long) {
        uiHandler.postDelayed(NavigationUpdateRunnable(this, 1), delay)
    }

    /** Shows the voicemail's details again on the next frame. */
    fun scheduleRefresh() {
        uiHandler.post { pbxCallHistory?.let { bind(it) } }
    }

    fun getItemId(): String? = pbxCallHistory?.id

    fun setTabViewModel(tabViewModel: PBXTabViewModel?) {
        this.tabViewModel = tabViewModel
    }

    /** Clears the shown voicemail and what was scheduled for it. */
    fun resetContent() {
        uiHandler.removeCallbacksAndMessages(null)
        pbxCallHistory = null
        transcriptionExpanded = false
        nameView.text = null
        numberView.text = null
    }

    /** Stops what was scheduled; with [dismissVideo] the voicemail is cleared too. */
    open fun releaseView(dismissVideo: Boolean) {
        uiHandler.removeCallbacksAndMessages(null)
        if (dismissVideo) resetContent()
    }

    /** Plays the shown voicemail: its audio is the engine's, so this marks it read. */
    fun playMedia() {
        pbxCallHistory?.let { markAsRead(it) }
    }

    /** The transcript was shown or hidden from the list's menu. */
    fun setTranslationStateFromMenu(expanded: Boolean) {
        if (transcriptionExpanded == expanded) return
        transcriptionExpanded = expanded
        setDynamicHeight(ExpandPhase.EXPAND_PHASE_CONTENT_CHANGED)
    }

    private fun bind(item: PbxCallHistory) {
        pbxCallHistory = item
        nameView.text = item.displayName
        numberView.text = item.number
    }

    companion object {
        @JvmStatic
        fun notifyShown(view: PBXVoicemailContentView) {
            view.pbxCallHistory?.let { view.markAsRead(it) }
        }
    }
}
