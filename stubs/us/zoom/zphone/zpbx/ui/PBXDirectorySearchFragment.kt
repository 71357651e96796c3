package us.zoom.zphone.zpbx.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.FragmentResultHelper
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.databinding.ZmSipDirectorySearchBinding
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * The phone's directory search screen (not in this tree; written from its callers, the speed dial's contact search
 * and the call forward setting): the directory list under a top bar. A contact tapped in the list is handed to
 * [onBuddySelected], which hands its number, name and jid back to the screen that asked for it. The directory is the
 * engine's and its list view is a plain stand-in, so nothing is listed.
 */
open class PBXDirectorySearchFragment : ZMDialogFragment() {

    protected var searchListView: PBXDirectorySearchListView? = null

    /** Whether the screen picks a call forward target (the call forward setting) or a contact. */
    protected var isCallForwardMode = false
        private set

    /** Whether the list's rows are picked (select mode) rather than opened. */
    protected var isSelectMode = false
        private set

    open fun updateCallForwardMode(isFromCallForward: Boolean) {
        isCallForwardMode = isFromCallForward
    }

    fun setSelectMode(selectMode: Boolean) {
        isSelectMode = selectMode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZmSipDirectorySearchBinding.inflate(inflater, container, false)
        val listView = binding.directoryListView
        listView.emptyView = binding.txtEmptyView
        listView.setOnItemClickListener { parent, _, position, _ ->
            (parent.getItemAtPosition(position) as? ZmBuddyMetaInfo)?.let { onBuddySelected(it) }
        }
        searchListView = listView
        binding.topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                finishFragment(true)
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        searchListView = null
        super.onDestroyView()
    }

    /** Hands the picked contact (its extension number, name and jid) back to the screen that asked, and closes. */
    open fun onBuddySelected(item: ZmBuddyMetaInfo?) {
        item ?: return
        val result = Bundle().apply {
            putString(RESULT_PHONE_NUMBER, item.buddyExtendInfo?.extensionNumber)
            putString(RESULT_DISPLAY_NAME, item.screenName)
            putString(RESULT_JID, item.jid)
        }
        if (parentFragment is ZmContainerDialogFragment) {
            FragmentResultHelper.sendResult(this, result)
            dismissAllowingStateLoss()
        } else {
            finishFragment(Activity.RESULT_OK, Intent().putExtras(result))
        }
    }

    companion object {
        const val RESULT_PHONE_NUMBER = "RESULT_PHONE_NUMBER"
        const val RESULT_DISPLAY_NAME = "RESULT_DISPLAY_NAME"
        const val RESULT_JID = "result_jid"

        /** Opens the screen in a container dialog over [fragment]; the result goes to [resultTargetId]. */
        @JvmStatic
        fun show(fragment: Fragment?, resultTargetId: String?, requestCode: Int) {
            fragment ?: return
            val args = Bundle()
            FragmentResultHelper.putTargetArgs(args, resultTargetId, requestCode)
            ZmContainerDialogFragment.show(fragment.childFragmentManager, PBXDirectorySearchFragment::class.java.name, args)
        }

        /** Opens the screen in its own activity; the result comes back to [fragment] under [requestCode]. */
        @JvmStatic
        fun showInActivity(fragment: Fragment, requestCode: Int) {
            SimpleActivity.show(fragment, PBXDirectorySearchFragment::class.java.name, Bundle(), requestCode)
        }
    }
}
