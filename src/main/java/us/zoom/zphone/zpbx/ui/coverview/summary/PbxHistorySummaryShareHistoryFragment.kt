/*
 * Shows the recipients a call summary has already been shared with, in the reverse of their stored
 * order. It opens with the summary ID, either in an activity on phones or in a container dialog on
 * tablets. onViewCreated loads the summary from CallSummaryRepository and passes its recipient
 * list to SummaryShareHistoryAdapter in a linear list. The restriction listener lives from
 * onCreate to onDestroy, so it survives view recreation. A restriction or a cancel closes the
 * screen with the same phone and tablet logic as the share screen.
 */
package us.zoom.zphone.zpbx.ui.coverview.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.videobox.SimpleActivity
import java.util.Collections
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.CallSummaryRepository
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.SummaryShareHistoryAdapter
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.databinding.ZmFragmentPbxHistoryCoverSummaryShareHistoryBinding
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI

class PbxHistorySummaryShareHistoryFragment : ZMDialogFragment() {

    companion object {
        private const val TAG = "PbxHistorySummaryShareHistoryFragment"

        @JvmStatic
        fun showInActivity(hostFragment: Fragment, callSummaryID: String) {
            val args = Bundle()
            args.putString("CALL_SUMMARY_ID", callSummaryID)
            SimpleActivity.show(hostFragment, PbxHistorySummaryShareHistoryFragment::class.java.name, args, 0)
        }

        @JvmStatic
        fun showInDialog(hostFragment: Fragment, callSummaryID: String) {
            // A container host gets this fragment added inside it, and any other ZMDialogFragment
            // host opens a new container. Hosts of any other type open nothing.
            if (hostFragment is ZmContainerDialogFragment) {
                val shareHistoryFragment = PbxHistorySummaryShareHistoryFragment()
                val args = Bundle()
                args.putString("CALL_SUMMARY_ID", callSummaryID)
                shareHistoryFragment.arguments = args
                hostFragment.addFragment(shareHistoryFragment)
                return
            } else if (hostFragment is ZMDialogFragment) {
                val args = Bundle()
                args.putString("CALL_SUMMARY_ID", callSummaryID)
                val fm = hostFragment.getFragmentManagerByType(2)
                ZmContainerDialogFragment.show(fm, PbxHistorySummaryShareHistoryFragment::class.java.name, args)
            }
        }
    }

    private var _binding: ZmFragmentPbxHistoryCoverSummaryShareHistoryBinding? = null

    private val dataServiceListener = object : IDataServiceListenerUI.DataServiceListener {
        // Ignores status and re-checks RestrictionChecker before closing.
        override fun onRestrictStatusChanged(status: Boolean) {
            if (RestrictionChecker.isRestricted()) {
                closeFragment()
            }
        }
    }

    private val binding: ZmFragmentPbxHistoryCoverSummaryShareHistoryBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val targetId: String = getFragmentResultTargetId()
        FragmentResultHelper.register(this, targetId)
        // Paired with the removal in onDestroy rather than onDestroyView.
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ZmFragmentPbxHistoryCoverSummaryShareHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (RestrictionChecker.isRestricted()) {
            closeFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            // A missing ID, an unknown summary or a null recipient list returns early, which
            // leaves the list empty and the cancel action unwired.
            var callSummaryId = getString("CALL_SUMMARY_ID")
            if (callSummaryId == null) {
                return
            }

            val entity = CallSummaryRepository.getInstance().getCallSummary(callSummaryId) ?: return
            val histories = entity.shareRecipients ?: return
            // Collections.reverse reorders in place the list object held by the entity.
            Collections.reverse(histories)


            binding.panelTitleBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onCancel() {
                    closeFragment()
                }
            })

            // The default LinearLayoutManager orientation gives a vertical scrolling list.
            val layoutManager = LinearLayoutManager(context)
            binding.listHistory.layoutManager = layoutManager
            val adapter = SummaryShareHistoryAdapter(histories)
            binding.listHistory.adapter = adapter
        }
    }

    private fun closeFragment() {
        // On tablets inside a container, this pops the container's back stack if it has entries,
        // and otherwise dismisses the container. Outside a container it dismisses itself, and
        // phones finish the fragment.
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
