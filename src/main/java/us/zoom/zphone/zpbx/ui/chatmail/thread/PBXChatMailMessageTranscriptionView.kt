/*
 * Shows one chat mail message's transcript and, beneath it, an extracted task panel with edit and
 * vote controls, plus a row of action buttons built in code. Callers set the message, fragment
 * manager and hide-button state; setMessage fills the transcript text and then the task panel.
 * Session callbacks from the shared chat mail sink are matched by message id. On a match, the view
 * reloads the message from its session and redraws, so the cached message and autoDisplay flag
 * always follow the session's copy. Every visibility change ends in layoutButtons, which moves the
 * visible buttons into the flow container and takes the hidden ones out.
 */
package us.zoom.zphone.zpbx.ui.chatmail.thread

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.belrozo.videobox.ptapp.PhoneProtos

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import kotlin.jvm.JvmOverloads

import androidx.core.content.ContextCompat

import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.DensityHelper
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ThemeContextHelper
import us.zoom.proguard.TranscriptTaskRepository
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxChatmailMsgTranscriptionViewBinding
import us.zoom.zphone.zpbx.chatmail.CmmChatMailMessageBean
import us.zoom.zphone.zpbx.chatmail.CmmChatMailSession
import us.zoom.zphone.zpbx.chatmail.CmmChatMailSessionSinkUI
import us.zoom.zphone.zpbx.chatmail.PbxChatMailManager

class PBXChatMailMessageTranscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZMPrismConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "PBXChatMailMessageTranscriptionView"

        @JvmStatic
        fun scrollTouchHandler(pView: View, pEvent: MotionEvent): Boolean {
            when (pEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // On press, the parent is blocked from taking the gesture before any movement
                    // is seen.
                    pView.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    (pView as? TextView)?.let { textView ->
                        displayTextViewIfPossible(textView)
                        // During a drag the block is recomputed on each move, so the parent
                        // regains the gesture once the text has nothing left to scroll.
                        return false
                    }
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    // Releasing on up or cancel lets the parent intercept the next gesture
                    // normally.
                    pView.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            return false
        }

        @JvmStatic
        private fun displayTextViewIfPossible(pView: TextView) {
            // True if the text can scroll either up or down. Short text that fits gives false,
            // which hands the drag back to the parent.
            val scroll = pView.canScrollVertically(-1) || pView.canScrollVertically(1)
            pView.parent?.requestDisallowInterceptTouchEvent(scroll)
        }

        private val GONE_VISIBILITY = View.GONE
    }

    /**
     * Stays null until onFinishInflate binds it, so every access is null-safe.
     */
    private var binding: ZmPbxChatmailMsgTranscriptionViewBinding? = null

    private var message: CmmChatMailMessageBean? = null
    /**
     * Only read when showContent runs, so a change made through setTranscriptionVisible shows up
     * at the next content update.
     */
    private var transcriptionVisible: Boolean = false
    private var hideClickListener: OnClickListener? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Counts delayed re-requests while the transcript is still processing. It is reset after a
     * final success or failure.
     */
    private var retryCount = 0

    /**
     * The four action buttons are created in onFinishInflate. Touching them before inflation
     * throws because they are lateinit.
     */
    private lateinit var copyButton: ZMPrismButton
    private lateinit var tryAgainButton: ZMPrismButton
    private lateinit var viewTaskButton: ZMPrismButton
    private lateinit var hideTranscriptionButton: ZMPrismButton

    /**
     * When true, the task panel is expanded in place of the view-task button. It is mirrored to
     * the session through setTaskAutoDisplay and reloaded from the message.
     */
    private var autoDisplay: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first pairs with the add in onFinishInflate, so attaching registers the
        // listener once rather than stacking a second registration.
        CmmChatMailSessionSinkUI.getInstance().removeListener(sinkListener)
        CmmChatMailSessionSinkUI.getInstance().addListener(sinkListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This undoes the registration done in onFinishInflate or onAttachedToWindow, so a detached
        // view stops receiving session callbacks.
        CmmChatMailSessionSinkUI.getInstance().removeListener(sinkListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ZmPbxChatmailMsgTranscriptionViewBinding.bind(this)
        binding?.tvTranscriptContent?.movementMethod = ScrollingMovementMethod()
        binding?.tvTranscriptContent?.setOnTouchListener(ChatMailTranscriptionTouchListener())
        // Makes the spoken text the transcript title followed by the transcript, so screen readers
        // announce what the text is.
        binding?.tvTranscriptContent?.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val infoCompat = AccessibilityNodeInfoCompat(info)
                // Prefixes the node's existing text with the localized title and a colon.
                infoCompat.setText("${context.getString(R.string.zm_pbx_chatmail_thread_msg_detail_trans_title_1064324)}: ${infoCompat.getText()}")
            }
        }

        // Buttons must exist before bindButtons attaches listeners and before the sink listener
        // can call into layoutButtons.
        createButtons()
        bindButtons()

        CmmChatMailSessionSinkUI.getInstance().addListener(sinkListener)
    }

    fun setFragmentManager(fragmentManager: FragmentManager?) {
        this.fragmentManager = fragmentManager
    }

    fun setMessage(message: CmmChatMailMessageBean?) {
        this.message = message
        // Read before bindMessage and updateTask because updateTranscriptView decides panel
        // visibility from it.
        autoDisplay = message?.transcriptTask?.autoDisplay ?: false
        bindMessage(message)
        updateTask(message?.transcriptTask)
    }

    /**
     * Only stores the flag and listener; the hide button's visibility is applied at the next
     * showContent.
     */
    fun setTranscriptionVisible(visible: Boolean, listener: OnClickListener?) {
        transcriptionVisible = visible
        hideClickListener = listener
    }

    /**
     * Each button gets a context wrapped with the small secondary style and starts hidden. None is
     * in the layout until layoutButtons places it.
     */
    private fun createButtons() {
        val buttonStyle = R.style.ZMPrismBasicButton_Small_Secondary
        copyButton = ZMPrismButton(ThemeContextHelper.wrap(context, buttonStyle), null, 0).apply {
            text = context.getString(R.string.zm_btn_copy)
            visibility = GONE_VISIBILITY
        }
        tryAgainButton = ZMPrismButton(ThemeContextHelper.wrap(context, buttonStyle), null, 0).apply {
            text = context.getString(R.string.zm_pbx_voicemail_task_dialog_extract_try_again_548782)
            visibility = GONE_VISIBILITY
        }
        viewTaskButton = ZMPrismButton(ThemeContextHelper.wrap(context, buttonStyle), null, 0).apply {
            text = context.getString(R.string.zm_pbx_voicemail_task_view_task_tag_548782)
            visibility = GONE_VISIBILITY
            setIconResource(R.drawable.zm_ic_call_history_summary)
            // icon at the start of the button
            setIconGravity(1)
            // Two dp of space between the summary icon and the label.
            setIconPadding(DensityHelper.dpToPx(context, 2f).toInt())
            setTextColor(ContextCompat.getColor(context, R.color.zm_v2_txt_action))
        }
        hideTranscriptionButton = ZMPrismButton(ThemeContextHelper.wrap(context, buttonStyle), null, 0).apply {
            text = context.getString(R.string.zm_pbx_chatmail_thread_msg_hide_transcription_976866)
            visibility = GONE_VISIBILITY
        }
    }

    private fun bindButtons() {
        copyButton.setOnClickListener { copyToClipboard() }
        // Retry rebinds the current message, which asks the session for the transcript again
        // through hasActiveSession.
        tryAgainButton.setOnClickListener { bindMessage(message) }
        hideTranscriptionButton.setOnClickListener { hideTranscription() }
        viewTaskButton.setOnClickListener { fetchTranscript() }

        binding?.btnCloseTask?.setOnClickListener { showViewTask() }
        binding?.btnEditTask?.setOnClickListener { openTaskDialog() }
        binding?.btnUpVote?.setOnClickListener { vote(1) }
        binding?.btnDownVote?.setOnClickListener { vote(2) }
    }

    private val sinkListener = object : CmmChatMailSessionSinkUI.ChatMailSinkCallbacks() {
        override fun onTranscriptResult(result: Int, id: String?, transcript: String?, asrEngineType: Int) {
            // Callbacks for other messages are ignored; the sink is shared by all registered
            // views.
            if (id != message?.id) return

            syncMessageState()
            // 1: transcript ready, 2: still processing
            if (result == 1 && !transcript.isNullOrEmpty()) {
                showContent(transcript, R.color.text_text_stronger_neutral, showTryAgain = false, showCopy = true, sendAccessibilityFocus = true)
                updateTask(message?.transcriptTask)
            } else if (result == 2 && retryCount <= 2) {
                // The posted runnable calls hasActiveSession for its side effect of calling
                // requestTranscript; the Boolean result is discarded.
                postDelayed({ hasActiveSession() }, 3000L)
                retryCount++
                return
            } else {
                val errorText = context.getString(R.string.zm_pbx_chatmail_thread_msg_detail_trans_fail_1064324)
                showContent(errorText, R.color.text_text_error, showTryAgain = true, showCopy = false, sendAccessibilityFocus = true)
            }
            // Reached after success or failure, so a later request starts with the full retry
            // budget.
            retryCount = 0
        }

        override fun onTaskFetched(response: PhoneProtos.CmmGetChatMailTranscriptTaskResponseProto?) {
            if (response?.chatmailId != message?.id) return

            syncMessageState()
            // Uses the task carried in the response rather than the reloaded message's task.
            updateTask(response?.transTask)
        }

        override fun onTaskEdited(response: PhoneProtos.CmmEditChatMailTranscriptTaskResponseProto?) {
            super.onTaskEdited(response)
            if (response == null) return
            val messageId = message?.id ?: return
            if (response.chatmailId != messageId) return

            syncMessageState()
            updateTask(message?.transcriptTask)
        }
    }

    /**
     * Replaces the cached message with the session's current copy by id. It leaves everything
     * unchanged if the message, its session or the stored message cannot be found.
     */
    private fun syncMessageState() {
        val messageId = message?.id ?: return
        val session = getSession() ?: return
        val proto = session.getChatMailMessageById(messageId) ?: return
        val updated = CmmChatMailMessageBean.fromProto(proto)
        message = updated
        autoDisplay = updated?.transcriptTask?.autoDisplay ?: false
    }

    private fun hideTranscription() {
        // With a listener, onClick returns Unit, so the elvis branch runs only when no listener
        // was set; the view then hides itself.
        hideClickListener?.onClick(hideTranscriptionButton)
            ?: run { visibility = GONE_VISIBILITY }
    }

    /**
     * Chooses between three states. A non-empty transcript is shown with copy. An empty one
     * triggers a request and shows either the processing text or the error text. Neither of the
     * last two offers copy or try again.
     */
    private fun bindMessage(message: CmmChatMailMessageBean?) {
        if (message == null) {
            showContent("", R.color.text_text_stronger_neutral, showTryAgain = false, showCopy = false, sendAccessibilityFocus = false)
            return
        }

        val transcript = message.transcript
        if (transcript.isNotEmpty()) {
            showContent(transcript, R.color.text_text_stronger_neutral, showTryAgain = false, showCopy = true, sendAccessibilityFocus = true)
        } else {
            // Calling this sends a transcript request to the session; a false result or a missing
            // session is treated as failure.
            if (hasActiveSession()) {
                val processingText = context.getString(R.string.zm_pbx_chatmail_thread_msg_detail_trans_processing_1064324)
                showContent(processingText, R.color.text_text_stronger_neutral, showTryAgain = false, showCopy = false, sendAccessibilityFocus = false)
            } else {
                val errorText = context.getString(R.string.zm_pbx_chatmail_thread_msg_detail_trans_fail_1064324)
                showContent(errorText, R.color.text_text_error, showTryAgain = false, showCopy = false, sendAccessibilityFocus = false)
            }
        }
    }

    /**
     * Shows the view-task button when the feature is on, the transcript is ready with status 1,
     * and the task status is none of 0, 1, 2 or 5. A null task passes these checks because null
     * differs from each number.
     */
    private fun updateViewTaskButton(task: PhoneProtos.CmmSIPCallTranscriptTaskProto?) {
        val message = message ?: return
        if (PbxFeatureUtils.isTranscriptTaskEnabled() &&
            message.transcript.isNotEmpty() &&
            message.transcriptStatus == 1 &&
            task?.taskStatus != 0 &&
            task?.taskStatus != 1 &&
            task?.taskStatus != 2 &&
            task?.taskStatus != 5) {
            viewTaskButton.visibility = VISIBLE
            layoutButtons()
        } else {
            // Otherwise it hides while the feature is off, while the task panel is auto-displayed or
            // while the transcript is not ready.
            viewTaskButton.visibility = if (!PbxFeatureUtils.isTranscriptTaskEnabled() || autoDisplay || message.transcriptStatus != 1) GONE_VISIBILITY else VISIBLE
            layoutButtons()
        }
    }

    /**
     * Fills the task panel text and controls from the task status. For example, status 2 shows the
     * extracting text with edit and vote buttons hidden, while status 0 or 1 shows the task text
     * with all three.
     */
    private fun updateTranscriptView(task: PhoneProtos.CmmSIPCallTranscriptTaskProto?) {
        val message = message ?: return
        // 0/1: task available, 2: extracting, 5: no task found
        val taskContent = when (task?.taskStatus) {
            0, 1 -> task?.task
            2 -> context.getString(R.string.zm_pbx_voicemail_task_dialog_extracting_1253829)
            5 -> context.getString(R.string.zm_pbx_voicemail_task_no_task_exist_548782)
            else -> ""
        }

        // The panel is filled only with task text, a non-empty transcript with status 1, and the
        // feature enabled. Otherwise the text is cleared and the panel hidden.
        if (PbxFeatureUtils.isTranscriptTaskEnabled() && !taskContent.isNullOrEmpty() && message.transcript.isNotEmpty() && message.transcriptStatus == 1) {
            binding?.tvTaskContent?.text = taskContent
            // Vote selection follows thumbsStatus, where 1 selects up and 2 selects down; any
            // other value clears both.
            binding?.btnUpVote?.isSelected = task?.thumbsStatus == 1
            binding?.btnDownVote?.isSelected = task?.thumbsStatus == 2

            when (task?.taskStatus) {
                0, 1 -> {
                    binding?.btnEditTask?.visibility = VISIBLE
                    binding?.btnUpVote?.visibility = VISIBLE
                    binding?.btnDownVote?.visibility = VISIBLE
                }
                else -> {
                    binding?.btnEditTask?.visibility = View.GONE
                    binding?.btnUpVote?.visibility = View.GONE
                    binding?.btnDownVote?.visibility = View.GONE
                }
            }
            // Even with content, the panel stays collapsed unless autoDisplay is set.
            binding?.clTask?.visibility = if (autoDisplay) VISIBLE else GONE_VISIBILITY
        } else {
            binding?.tvTaskContent?.text = ""
            binding?.clTask?.visibility = GONE_VISIBILITY
        }
    }

    /**
     * Single place that sets transcript text, color, and the copy, try-again and hide buttons. It
     * re-lays out the button row after those changes.
     */
    private fun showContent(content: String, textColorRes: Int, showTryAgain: Boolean, showCopy: Boolean, sendAccessibilityFocus: Boolean) {
        binding?.tvTranscriptContent?.text = content
        binding?.tvTranscriptContent?.setTextColor(resources.getColor(textColorRes))
        tryAgainButton.visibility = if (showTryAgain) VISIBLE else GONE_VISIBILITY
        copyButton.visibility = if (showCopy) VISIBLE else GONE_VISIBILITY
        hideTranscriptionButton.visibility = if (transcriptionVisible) VISIBLE else GONE_VISIBILITY
        layoutButtons()
        if (sendAccessibilityFocus) {
            // Focus is requested after a half-second delay rather than immediately.
            AccessibilityUtils.requestFocusDelayed(binding?.tvTranscriptContent, 500L)
        }
    }

    /**
     * Both steps read the cached message, so it must be current before this is called.
     */
    private fun updateTask(task: PhoneProtos.CmmSIPCallTranscriptTaskProto?) {
        updateViewTaskButton(task)
        updateTranscriptView(task)
    }

    /**
     * Collapses the task panel back to the view-task button and stores autoDisplay false in the
     * session, so a later reload keeps it collapsed.
     */
    private fun showViewTask() {
        autoDisplay = false
        getSession()?.setTaskAutoDisplay(message?.id, false)
        viewTaskButton.visibility = VISIBLE
        binding?.clTask?.visibility = GONE_VISIBILITY
        layoutButtons()
        AccessibilityUtils.requestAccessibilityFocus(viewTaskButton)
    }

    private fun copyToClipboard() {
        // Copies whatever the transcript view shows; the copy button is only made visible when
        // that is a transcript. Empty text copies nothing.
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        val text = binding?.tvTranscriptContent?.text?.toString()
        if (!StringUtils.isEmptyOrNull(text)) {
            manager.setPrimaryClip(ClipData.newPlainText("Transcription", text))
        }
    }

    /**
     * A tap on the already-selected vote returns early, so nothing is re-sent. Otherwise the
     * selection flips before the request goes out, with no wait for a reply.
     */
    private fun vote(thumbsStatus: Int) {
        val message = message ?: return

        // 1: thumbs up, 2: thumbs down
        if (thumbsStatus == 1) {
            if (binding?.btnUpVote?.isSelected == true) return
            binding?.btnUpVote?.isSelected = true
            binding?.btnDownVote?.isSelected = false
        } else {
            if (binding?.btnDownVote?.isSelected == true) return
            binding?.btnDownVote?.isSelected = true
            binding?.btnUpVote?.isSelected = false
        }

        // Sends the message's current task text and status with the new thumbs value; a missing
        // task sends status 0.
        TranscriptTaskRepository.submitTranscriptTask(
            message.id,
            PhoneProtos.CmmSIPCallTranscriptTaskProto.newBuilder()
                .setTask(message.transcriptTask?.task)
                .setTaskStatus(message.transcriptTask?.taskStatus ?: 0)
                .setThumbsStatus(thumbsStatus)
                .build(),
            message.groupId
        )
    }

    /**
     * Requires the context to be a ZMActivity. A set fragment manager opens the task editor as a
     * dialog; otherwise it opens inside the activity.
     */
    private fun openTaskDialog() {
        val activity = context as? ZMActivity ?: return
        val message = message ?: return
        val task = message.transcriptTask
        val fm = fragmentManager
        if (fm != null) {
            PBXChatMailTaskFragment.showInDialog(fm, message.id, task, message.groupId)
        } else {
            PBXChatMailTaskFragment.showInActivity(activity, message.id, task, message.groupId)
        }
    }

    private fun fetchTranscript() {
        (context as? ZMActivity) ?: return
        val session = getSession() ?: return
        val currentMessage = session.getChatMailMessageById(message?.id ?: "") ?: return

        currentMessage.transcriptTask
        // Stores autoDisplay true both locally and in the session before choosing what to show.
        autoDisplay = true
        getSession()?.setTaskAutoDisplay(currentMessage.id, true)
        // Existing panel text means the task was already loaded, so the panel is just revealed.
        // Otherwise a placeholder is shown and a fetch is requested; its result comes back through
        // onTaskFetched.
        if (!binding?.tvTaskContent?.text.isNullOrEmpty()) {
            viewTaskButton.visibility = GONE_VISIBILITY
            binding?.clTask?.visibility = VISIBLE
            layoutButtons()
        } else {
            showExtracting()
            TranscriptTaskRepository.requestTask(currentMessage.groupId, currentMessage.id)
        }

        // Moves accessibility focus to the task title in both branches.
        AccessibilityUtils.requestAccessibilityFocus(binding?.tvTaskTitle)
    }

    private fun hasActiveSession(): Boolean {
        // The session is found by group id, then asked to request the transcript for the message
        // id.
        return PbxChatMailManager.getInstance().getChatMailSession(message?.groupId ?: "")?.requestTranscript(message?.id) ?: false
    }

    /**
     * Placeholder panel state while a task is being requested: extracting text, no edit or vote
     * controls, view-task button hidden.
     */
    private fun showExtracting() {
        viewTaskButton.visibility = GONE_VISIBILITY
        binding?.apply {
            clTask.visibility = VISIBLE
            tvTaskContent.text = context.getString(R.string.zm_pbx_voicemail_task_dialog_extracting_1253829)
            btnEditTask.visibility = GONE_VISIBILITY
            btnUpVote.visibility = GONE_VISIBILITY
            btnDownVote.visibility = GONE_VISIBILITY
        }
        layoutButtons()
    }

    /**
     * Syncs the flow container with the buttons' visibility. A newly visible button is appended at
     * the end, so the on-screen order follows the order buttons became visible rather than the
     * list order.
     */
    private fun layoutButtons() {
        val binding = binding ?: return
        val container = binding.flowLayoutButtons

        listOf(copyButton, tryAgainButton, viewTaskButton, hideTranscriptionButton).forEach { button ->
            if (button.visibility == VISIBLE) {
                if (button.parent != container) {
                    (button.parent as? ViewGroup)?.removeView(button)
                    container.addView(button, ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Four dp of margin on both sides of each button.
                        val space = DisplayUtils.dip2px(context, 4f)
                        setMargins(space, 0, space, 0)
                    })
                }
            } else {
                if (button.parent == container) {
                    container.removeView(button)
                }
            }
        }
    }

    /**
     * The session is looked up by the message's group id, so it returns null if no such session
     * exists.
     */
    private fun getSession(): CmmChatMailSession? {
        return PbxChatMailManager.getInstance().getChatMailSession(message?.groupId ?: "")
    }
}
