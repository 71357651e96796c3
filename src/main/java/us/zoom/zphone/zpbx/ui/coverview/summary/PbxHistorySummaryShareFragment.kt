/*
 * Lets the user choose recipients for a call summary, send it to them, and wait for the result.
 * The two show methods put the summary ID into the arguments, and onViewCreated reads it and wires
 * up the buttons. The recipient picker returns its list through onActivityResult, and
 * updateShareState turns that list into the button's enabled state and the label. submitShare
 * sends the summary to the repository and shows a progress dialog, which the companion result
 * callback dismisses. Restriction changes, signalled by an event or found on resume, close the
 * screen through closeFragment, which acts differently on tablets and on phones.
 */
package us.zoom.zphone.zpbx.ui.coverview.summary

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.CallSummaryRepository
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ShareRecipient
import us.zoom.proguard.ShareSummaryRecipient
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentPbxHistoryCoverSummaryShareBinding
import us.zoom.zphone.zpbx.server.ISIPAICompanionEventSinkUI
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import com.belrozo.videobox.SimpleActivity as PBXSimpleActivity
import us.zoom.zphone.zpbx.ui.voicemail.forward.PBXVoicemailForwardSelectFragment

/**
 * Implements View.OnClickListener so that the share button and both row views all go through
 * onClick.
 */
class PbxHistorySummaryShareFragment : ZMDialogFragment(), View.OnClickListener {

    companion object {
        private const val TAG = "PbxHistorySummaryShareFragment"

        @JvmStatic
        fun showInActivity(activity: ZMActivity, callSummaryID: String) {
            // This key must match the one read back in onViewCreated.
            val args = Bundle().apply {
                putString("CALL_SUMMARY_ID", callSummaryID)
            }
            // The phone path hosts this fragment in its own activity.
            PBXSimpleActivity.show(activity, PbxHistorySummaryShareFragment::class.java.name, args, 0)
        }

        @JvmStatic
        fun showInDialog(fm: FragmentManager, callSummaryID: String) {
            val args = Bundle().apply {
                putString("CALL_SUMMARY_ID", callSummaryID)
            }
            // The tablet path wraps this fragment in a container dialog.
            ZmContainerDialogFragment.show(fm, PbxHistorySummaryShareFragment::class.java.name, args)
        }
    }

    private var _binding: ZmFragmentPbxHistoryCoverSummaryShareBinding? = null

    /**
     * Set from the arguments in onViewCreated, and compared in the share result callback so that
     * results for other summaries are ignored.
     */
    private var callSummaryId: String = ""

    /**
     * Stays null until the picker returns a list; null and an empty list both count as zero
     * recipients.
     */
    private var selectedRecipients: ArrayList<ShareRecipient>? = null

    private val dataServiceListener = object : IDataServiceListenerUI.DataServiceListener {
        // Ignores status and asks RestrictionChecker again, so the screen closes only when a
        // restriction is actually in force.
        override fun onRestrictStatusChanged(status: Boolean) {
            if (RestrictionChecker.isRestricted()) {
                closeFragment()
            }
        }
    }

    private val companionEventListener = object : ISIPAICompanionEventSinkUI.AiCompanionEventCallback {
        override fun onShareCallSummaryResult(
            result: Int,
            reqId: String,
            callSummaryID: String,
            sharedRecipientList: PhoneProtos.CallSummaryShareRecipientProtoList
        ) {
            // The event sink comes from getInstance(), so this callback can also receive results
            // for summaries shared elsewhere.
            if (callSummaryID != callSummaryId) {
                return
            }

            // The safe call covers a result that arrives before this instance has shown any
            // dialog.
            progressDialog?.dismiss()
            // A result of 0 counts as success; any other value keeps the screen open so the user
            // can retry.
            if (result == 0) {
                closeFragment()
            } else {
                // show error toast
                context?.run {
                    ZMPrismToast.show(this, R.string.zm_pbx_history_summary_share_error_611081, 0)
                }
            }
        }
    }

    private var progressDialog: ProgressDialog? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: ZmFragmentPbxHistoryCoverSummaryShareBinding
        get() = _binding!!

    init {
        // Both listeners are registered at construction time and removed in onDestroyView.
        ISIPAICompanionEventSinkUI.getInstance().addListener(companionEventListener)
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val targetId: String = getFragmentResultTargetId()
        FragmentResultHelper.register(this, targetId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ZmFragmentPbxHistoryCoverSummaryShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ISIPAICompanionEventSinkUI.getInstance().removeListener(companionEventListener)
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a restriction that started while the screen was paused still
        // closes it.
        if (RestrictionChecker.isRestricted()) {
            closeFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            // If the ID is missing, the method returns early: the buttons stay unwired and
            // callSummaryId stays at its initial value.
            var callSummaryId = getString("CALL_SUMMARY_ID")
            if (callSummaryId == null) {
                return
            }

            this@PbxHistorySummaryShareFragment.callSummaryId = callSummaryId
            // Runs before any selection exists, so the share button starts disabled and shows the
            // "select" label.
            updateShareState()

            binding.panelTitleBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onCancel() {
                    closeFragment()
                }
            })
            binding.btnShare.setOnClickListener(this@PbxHistorySummaryShareFragment)
            binding.shareWithView.setOnClickListener(this@PbxHistorySummaryShareFragment)
            binding.shareHistoryView.setOnClickListener(this@PbxHistorySummaryShareFragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 matches the one passed to the picker in onClick; a cancelled pick
        // keeps the previous selection.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            // If data or the extra is missing, the selection becomes null, which disables sharing
            // again.
            this.selectedRecipients = data?.getParcelableArrayListExtra("args_share_recipient_list")
            updateShareState()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.shareWithView -> {
                // Phones open the picker in an activity, and its result comes back through
                // onActivityResult; tablets open it inside the parent fragment with that parent's
                // result target ID.
                if (!ZmDeviceUtils.isTabletNew(context)) {
                    PBXVoicemailForwardSelectFragment.showInActivity(this@PbxHistorySummaryShareFragment, "arg_share_summary", selectedRecipients, 1000)
                } else {
                    // Without a parent fragment, nothing opens.
                    parentFragment?.run {
                        val targetId: String = getFragmentResultTargetId()
                        PBXVoicemailForwardSelectFragment.showInFragment(this, "arg_share_summary", targetId, selectedRecipients, 1000)
                    }
                }
            }

            R.id.shareHistoryView -> {
                if (!ZmDeviceUtils.isTabletNew(context)) {
                    PbxHistorySummaryShareHistoryFragment.showInActivity(this@PbxHistorySummaryShareFragment, callSummaryId)
                } else {
                    // Without a parent fragment, the history screen is not shown.
                    parentFragment?.let {
                        PbxHistorySummaryShareHistoryFragment.showInDialog(it, callSummaryId)
                    }
                }
            }

            R.id.btnShare -> {
                submitShare()
            }

            else -> {}
        }
    }

    private fun updateShareState() {
        // For example, 3 selected recipients enable the button and format the label with 3; zero
        // recipients disable it and show the prompt text.
        val count = selectedRecipients?.size ?: 0
        binding.btnShare.isEnabled = count > 0
        binding.tvSelectedNum.text = if (count > 0) {
            getString(R.string.zm_pbx_history_summary_share_with_selected_611081, count)
        } else {
            getString(R.string.zm_pbx_history_summary_share_with_select_611081)
        }
    }

    private fun submitShare() {
        // Only ShareSummaryRecipient entries are sent. A null selection returns without sharing,
        // and if no entry has that type, an empty list is still passed to the repository.
        val recipients: List<ShareSummaryRecipient> = selectedRecipients?.filterIsInstance<ShareSummaryRecipient>() ?: return
        recipients.map { it.updateShareTime(System.currentTimeMillis()) }
        CallSummaryRepository.getInstance().shareCallSummary(callSummaryId, recipients)
        // show progress dialog
        val act = activity ?: return
        progressDialog = AlertDialogHelper.showProgressDialog(act, R.string.zm_msg_waiting)
    }

    private fun closeFragment() {
        // On tablets inside a container, this pops the container's own back stack if it has
        // entries, and otherwise dismisses the whole container. Outside a container it dismisses
        // only itself. Phones finish the fragment instead.
        if (ZmDeviceUtils.isTabletNew(context)) {
            val parent = parentFragment
            if (parent is ZmContainerDialogFragment) {
                val fm = getFragmentManagerByType(1)
                if (fm != null && fm.backStackEntryCount > 0) {
                    fm.popBackStack()
                } else {
                    parent.dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            finishFragment(true)
        }
    }

}
