/*
 * Edits the task text attached to one chat-mail transcript message, shown either as a full
 * activity or inside a container dialog. Both entry points pack the message id, session id and
 * serialized task proto into arguments. onViewCreated parses them, finds the session and message
 * through PbxChatMailManager, fills the transcript and summary fields, and registers two listeners
 * that onDestroyView removes. Done builds a new task proto from the summary and submits it through
 * TranscriptTaskRepository, while Cancel only closes. A feature-option change or deletion of this
 * message shows an error dialog whose OK button also closes.
 */
package us.zoom.zphone.zpbx.ui.chatmail.thread

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXFeatureOptionBit
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallTranscriptTaskProto
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.TranscriptTaskRepository
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.chatmail.CmmChatMailSessionSinkUI
import us.zoom.zphone.zpbx.chatmail.PbxChatMailManager
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI

class PBXChatMailTaskFragment : ZMDialogFragment(), View.OnClickListener {

    companion object {

        private const val ARG_MESSAGE_ID = "arg_message_id"
        private const val ARG_TASK = "arg_task"
        private const val ARG_SESSION_ID = "arg_session_id"

        @JvmStatic
        fun showInActivity(
            activity: ZMActivity,
            messageId: String?,
            task: CmmSIPCallTranscriptTaskProto?,
            sessionId: String?
        ) {
            // Only this entry point rejects null or empty ids. showInDialog passes them through,
            // and onViewCreated then stops early if the session or message lookup returns null.
            if (messageId.isNullOrEmpty() || sessionId.isNullOrEmpty()) return

            val args = Bundle().apply {
                putString(ARG_MESSAGE_ID, messageId)
                putString(ARG_SESSION_ID, sessionId)
            }
            // A null task stores a null byte array, which onViewCreated reads back as null,
            // leaving task unset.
            args.putByteArray(ARG_TASK, task?.toByteArray())

            SimpleActivity.show(
                activity,
                PBXChatMailTaskFragment::class.java.name,
                args,
                0
            )
        }

        @JvmStatic
        fun showInDialog(manager: FragmentManager?, messageId: String?, task: CmmSIPCallTranscriptTaskProto?, sessionId: String?) {

            val args = Bundle().apply {
                putString(ARG_MESSAGE_ID, messageId)
                putString(ARG_SESSION_ID, sessionId)
            }
            args.putByteArray(ARG_TASK, task?.toByteArray())

            ZmContainerDialogFragment.showDialog(
                manager,
                PBXChatMailTaskFragment::class.java.name,
                args,
            )
        }
    }


    private var messageId: String? = null
    private var sessionId: String? = null

    /**
     * Used only to prefill the summary and to carry its thumbsStatus into the submitted task.
     */
    private var task: CmmSIPCallTranscriptTaskProto? = null

    /**
     * These views stay null until onViewCreated finds them, and remain null if it returns early,
     * so every use goes through safe calls.
     */
    private var transcriptionScrollView: ScrollView? = null
    private var transcriptionView: TextView? = null

    private var seeMoreView: TextView? = null

    private var doneButton: Button? = null
    private var cancelButton: Button? = null

    private var summaryEditText: EditText? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.zm_fragment_pbx_voicemail_task,
            container,
            false
        )
    }

    /**
     * Listeners are removed before super so no callback arrives while the view is being torn down.
     */
    override fun onDestroyView() {
        unregisterListeners()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageId = arguments?.getString(ARG_MESSAGE_ID)
        sessionId = arguments?.getString(ARG_SESSION_ID)

        val taskBytes = arguments?.getByteArray(ARG_TASK)
        // parseFrom throws on malformed bytes, and nothing here catches it.
        task = taskBytes?.let { CmmSIPCallTranscriptTaskProto.parseFrom(it) }

        // If the session or message is missing, this returns before views are bound and listeners
        // registered, leaving the layout's defaults and the buttons without click handlers.
        val session = PbxChatMailManager.getInstance().getChatMailSession(sessionId ?: "") ?: return

        val message = session.getChatMailMessageById(messageId ?: "") ?: return

        val transcription = message.transcript

        transcriptionScrollView = view.findViewById(R.id.scrollTranscription)
        transcriptionView = view.findViewById(R.id.tvTranscription)
        seeMoreView = view.findViewById(R.id.tvSeeMore)
        doneButton = view.findViewById(R.id.btnDone)
        cancelButton = view.findViewById(R.id.btnCancel)
        summaryEditText = view.findViewById(R.id.etSummary)

        transcriptionView?.text = transcription
        // The text watcher is added after setText, so the prefilled text does not run
        // updateDoneButton; Done keeps its layout state until the first edit.
        summaryEditText?.setText(task?.task ?: "")
        summaryEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateDoneButton(s)
            }
        })

        doneButton?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
        seeMoreView?.setOnClickListener(this)

        registerListeners()
    }

    // Update done button enabled state based on text input
    private fun updateDoneButton(input: Editable?) {
        // Blank counts as empty, so input of only spaces disables Done.
        doneButton?.isEnabled = !input.isNullOrBlank()
    }

    /**
     * Does nothing once the fragment is detached or its activity is finishing or destroyed. The
     * title is fixed, and the body comes from the given string resource.
     */
    private fun showErrorDialog(message: Int) {
        if (!isAdded) return
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val view = View.inflate(activity, R.layout.zm_pbx_ai_companion_dialog_view, null)
        val contentView = view.findViewById<TextView>(R.id.tvContent)
        val titleView = view.findViewById<TextView>(R.id.tvTitle)
        titleView?.text = activity.getString(
            R.string.zm_pbx_voicemail_task_fragment_title_edit_548782
        )
        contentView?.text = activity.getString(message)
        val builder = ZmAlertDialog.Builder(activity).apply {
            setView(view)
            setPositiveButton(R.string.zm_btn_ok) { _, _ ->
                closeFragment()
            }
        }
        val dialog = builder.create()
        // show throws BadTokenException when the window token is no longer valid; it is ignored,
        // so no dialog appears and nothing crashes.
        try {
            dialog.show()
        } catch (ignored: WindowManager.BadTokenException) {

        }
    }

    private fun onSeeMoreClicked() {

    }

    private fun onCancel() {
        closeFragment()
    }



    private fun submitTask() {
        // The summary is null only when the EditText was not found, in which case this returns
        // without submitting or closing.
        val summary = summaryEditText?.text?.toString() ?: return
        // Only thumbsStatus is copied from the previous task, defaulting to 0 when none was
        // passed; no other field of the old proto is carried over.
        val task = CmmSIPCallTranscriptTaskProto.newBuilder()
            .setTask(summary)
            .setTaskStatus(1)
            .setThumbsStatus(this.task?.thumbsStatus ?: 0)
            .build()

        TranscriptTaskRepository.submitTranscriptTask(messageId, task, sessionId)

        closeFragment()
    }

    /**
     * Hide the keyboard while the view still exists. On tablets inside a container dialog, use
     * pop that manager's back stack when it has entries, otherwise dismiss the container. Phones
     * finish the hosting activity.
     */
    private fun closeFragment() {
        KeyboardUtils.hideSoftKeyboard(activity, view)
        if (ZmDeviceUtils.isTabletNew(context)) {
            val parentFragment = parentFragment
            if (parentFragment is ZmContainerDialogFragment) {
                val fm: FragmentManager? = getFragmentManagerByType(1)
                if (fm != null && fm.backStackEntryCount > 0) {
                    fm.popBackStack()
                } else {
                    parentFragment.dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            finishFragment(true)
        }
    }

    /**
     * The isAdded guard drops callbacks that arrive after the fragment leaves its host; only a
     * change to the one option bit checked below shows the dialog.
     */
    private val dataServiceListener = object : IDataServiceListenerUI.DataServiceListener {
        override fun OnPBXFeatureOptionsChanged(changedBits: List<CmmPBXFeatureOptionBit>?) {
            if (!isAdded) return
            // check if the relevant feature option has changed and show error dialog

            if (PbxFeatureUtils.isOptionBitChanged(changedBits, 115)) {
                showErrorDialog(R.string.zm_pbx_voicemail_task_dialog_edit_error_548782)
            }
        }

    }

    /**
     * A null messageId or a null or empty deleteData array is ignored; for example, deleting ["a",
     * "b"] while messageId is "b" shows the dialog.
     */
    private val sessionSinkListener = object : CmmChatMailSessionSinkUI.ChatMailSinkCallbacks() {
        override fun onChatMailDeleted(deleteData: Array<out String>?) {
            // show error dialog if the edited message was deleted

            if (messageId != null && !deleteData.isNullOrEmpty() && deleteData.contains(messageId)) {
                showErrorDialog(R.string.zm_pbx_voicemail_task_dialog_edit_error_548782)
            }
        }
    }

    /**
     * Runs only at the end of a successful onViewCreated and pairs with unregisterListeners in
     * onDestroyView.
     */
    private fun registerListeners() {
        // Register any listeners or observers
        CmmChatMailSessionSinkUI.getInstance().addListener(sessionSinkListener)
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
    }

    override fun onClick(v: View?) {
        // Branches compare by equality against the stored views, so a null view or any other view
        // matches no branch.
        when (v) {
            doneButton -> {
                submitTask()
            }

            cancelButton -> {
                onCancel()
            }

            seeMoreView -> {
                onSeeMoreClicked()
            }
        }
    }

    private fun unregisterListeners() {
        // Unregister any listeners or observers
        CmmChatMailSessionSinkUI.getInstance().removeListener(sessionSinkListener)
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
    }
}
