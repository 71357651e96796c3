/*
 * A bottom sheet offering two extra send actions: scheduling a message and sending it to multiple
 * chats. The host calls setSessionInfo first, because onViewCreated reads the session, messenger
 * and reply flag to decide which buttons appear. Button taps are routed through onClick, which
 * posts a ZMMoreSendEvent on the default EventBus carrying the session and thread ids, then
 * dismisses the sheet. onCreateDialog builds the sheet so it opens expanded and cannot be dragged
 * away. On large screens onViewCreated also narrows the content.
 */
package us.zoom.zmsg.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import us.zoom.proguard.BottomSheetDialog
import us.zoom.proguard.ChatSettingsUpdater
import us.zoom.proguard.DisplayUtils
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.MessengerInstance
import us.zoom.uicommon.dialog.ZmAlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.uicommon.widget.view.ZMButton
import us.zoom.videomeetings.R
import us.zoom.zmsg.eventbus.ZMMoreSendEvent
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

class MMMoreSendOptionsFragment : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * View references found in onViewCreated; each stays null if its id is missing from the
     * layout, and every use is null-safe.
     */
    private var closeButton: ZMButton? = null
    private var layout: ConstraintLayout? = null
    /**
     * Set only through setSessionInfo and not saved to arguments or instance state, so a recreated
     * fragment starts with these defaults.
     */
    private var isReply: Boolean = false
    private var messengerInst: MessengerInstance? = null
    private var scheduleMessageButton: ZMButton? = null
    private var sessionId: String? = null
    private var sendToMultipleButton: ZMButton? = null
    private var threadId: String? = null
    private var divider: View? = null

    /**
     * Must run before the view is created; otherwise onViewCreated sees a null messenger and hides
     * send-to-multiple.
     */
    fun setSessionInfo(sessionId: String?, threadId: String?, messengerInst: MessengerInstance?, isReply: Boolean) {
        this.sessionId = sessionId
        this.threadId = threadId
        this.messengerInst = messengerInst
        this.isReply = isReply
    }

    /**
     * Views with any other id are ignored. Each action posts its event before dismissing, so
     * listeners receive the ids while the sheet is still attached.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            val id = view.id
            if (id == R.id.schedule_message_button) {
                EventBus.getDefault().post(ZMMoreSendEvent(ZMMoreSendEvent.Command.OPEN_SCHEDULER, sessionId, threadId))
                dismiss()
            } else if (id == R.id.close_button) {
                dismiss()
            } else if (id == R.id.send_to_multiple_button) {
                // Send-to-multiple reports the click with the messenger and reply flag before
                // posting, unlike scheduling, which only posts.
                ChatSettingsUpdater.onSendToMultipleClicked(messengerInst, isReply)
                EventBus.getDefault().post(ZMMoreSendEvent(ZMMoreSendEvent.Command.OPEN_SEND_MULTIPLE, sessionId, threadId))
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity the base class builds the dialog. Without a context a plain
        // ZmAlertDialog is returned instead of a sheet.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val context = context ?: return ZmAlertDialog.Builder(activity).create()
        val dialog: Dialog = BottomSheetDialog(context, R.style.ZMDialog_Material_Transparent, 1)
        // Show the sheet fully expanded and keep it from being dismissed by dragging.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog ?: return@setOnShowListener
            val behavior: BottomSheetBehavior<FrameLayout> = bottomSheetDialog.behavior
            behavior.setState(3)
            behavior.setSkipCollapsed(true)
            behavior.setHideable(false)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.zm_fragment_more_send_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout = view.findViewById(R.id.layout)
        scheduleMessageButton = view.findViewById(R.id.schedule_message_button)
        closeButton = view.findViewById(R.id.close_button)
        sendToMultipleButton = view.findViewById(R.id.send_to_multiple_button)
        divider = view.findViewById(R.id.divider3)
        scheduleMessageButton?.setOnClickListener(this)
        sendToMultipleButton?.setOnClickListener(this)
        closeButton?.setOnClickListener(this)
        // On large screens the sheet takes half of the display width.
        if (DisplayUtils.isLargeScreen(requireContext())) {
            val constraintLayout = layout
            if (constraintLayout != null) {
                val layoutParams = constraintLayout.layoutParams
                if (layoutParams != null) {
                    // Half of the display width, e.g. 2160 px gives 1080 px.
                    layoutParams.width = DisplayUtils.getDisplayWidth(requireContext()) / 2
                }
                // Assigning the params back makes the view lay itself out again with the new
                // width.
                constraintLayout.layoutParams = layoutParams
            }
        }
        val zoomMessenger: ZoomMessenger? = messengerInst?.zoomMessenger
        // With no messenger the session counts as not E2E, and the storage type falls back to 0,
        // which counts as not custom.
        val isE2ESession = zoomMessenger != null && zoomMessenger.e2eIsE2ESession(sessionId)
        val groupFileStorageType = if (zoomMessenger != null) zoomMessenger.groupFileStorageType(sessionId ?: "") else 0
        val isCustomStorage = groupFileStorageType > 1
        var showSendToMultiple = false
        // Send-to-multiple needs every condition: storage type not above 1, not a reply, not E2E,
        // a messenger present and setting 1 enabled. A reply in an ordinary chat therefore hides
        // it.
        if (!isCustomStorage && !isReply && !isE2ESession) {
            val zoomMessenger2 = messengerInst?.zoomMessenger
            if (zoomMessenger2 != null && zoomMessenger2.isSettingsEnabled(1)) {
                showSendToMultiple = true
            }
        }
        // The divider always follows the send-to-multiple button's visibility here.
        if (showSendToMultiple) {
            sendToMultipleButton?.setVisibility(View.VISIBLE)
            divider?.setVisibility(View.VISIBLE)
        } else {
            sendToMultipleButton?.setVisibility(View.GONE)
            divider?.setVisibility(View.GONE)
        }
        // E2E sessions and custom storage also lose scheduling, so the sheet keeps only the close
        // button. In every other case, replies included, scheduling is shown.
        if (isE2ESession || isCustomStorage) {
            divider?.setVisibility(View.GONE)
            scheduleMessageButton?.setVisibility(View.GONE)
            return
        }
        scheduleMessageButton?.setVisibility(View.VISIBLE)
    }
}
