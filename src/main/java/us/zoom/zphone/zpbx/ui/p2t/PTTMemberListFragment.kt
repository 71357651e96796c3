/*
 * Lists the online members of one push-to-talk channel, named by the channel ID argument, with a
 * search box that filters the list as the user types. When the view is created it registers a PTT
 * event listener and requests channel status; online-member events for this channel replace the
 * adapter's users and swap the loading indicator for the list. Member-count events schedule a
 * delayed re-request on a main-looper handler, so bursts collapse into one request. onDestroyView
 * cancels that pending request, unregisters the listener and drops the binding.
 */
package us.zoom.zphone.zpbx.ui.p2t

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.videobox.SimpleActivity
import kotlin.jvm.JvmStatic
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.PttChannelUser
import us.zoom.proguard.PttMemberListAdapter
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPttMemberListFragmentBinding
import us.zoom.zphone.zpbx.ptt.CmmPttManager
import us.zoom.zphone.zpbx.ptt.IPTTServiceEventSinkUI

class PTTMemberListFragment : ZMDialogFragment() {

    companion object Launcher {
        const val TAG = "PTTMemberListFragment"
        private const val ARG_CHANNEL_ID = "channel_id"
        /**
         * Debounce window: events at 0 ms and 1000 ms lead to a single status request at 2500 ms.
         */
        private const val AUTO_REFRESH_DELAY_MS = 1500L

        @JvmStatic
        fun showFragment(fragment: Fragment, channelId: String) {
            SimpleActivity.show(
                fragment,
                PTTMemberListFragment::class.java.name,
                androidx.core.os.bundleOf(ARG_CHANNEL_ID to channelId),
                0
            )
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every access goes through ?. so late
     * callbacks do nothing.
     */
    private var binding: ZmPttMemberListFragmentBinding? = null
    private var adapter: PttMemberListAdapter? = null
    private var channelId: String? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reads channelId when it runs, and sends nothing if the argument was absent.
     */
    private val refreshRunnable = Runnable { channelId?.let { CmmPttManager.requestChannelStatus(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channelId = arguments?.getString(ARG_CHANNEL_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ZmPttMemberListFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTopBar()
        setupRecyclerView()
        setupSearchInput()
        IPTTServiceEventSinkUI.getInstance().addListener(eventSinkListener)
        // First status request; the member list arrives later through eventSinkListener.
        channelId?.let { CmmPttManager.requestChannelStatus(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the pending refresh before unregistering, so no request fires once the view is
        // gone.
        handler.removeCallbacks(refreshRunnable)
        IPTTServiceEventSinkUI.getInstance().removeListener(eventSinkListener)
        binding = null
    }

    private fun setupTopBar() {
        binding?.zmPttMemberListTopBar?.setTitle(getString(R.string.zm_ptt_member_list_title_1172582))
        binding?.zmPttMemberListTopBar?.setActionListener(object :
            ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                // Back closes the whole host activity rather than popping this fragment.
                requireActivity().finish()
            }
        })
    }

    private fun setupRecyclerView() {
        // Empty until the first online-members event arrives.
        adapter = PttMemberListAdapter(emptyList())
        binding?.zmPttMemberListRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PTTMemberListFragment.adapter
        }
    }

    private fun setupSearchInput() {
        binding?.zmPttMemberSearchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null text becomes an empty filter string.
                adapter?.filter(s?.toString().orEmpty())
            }
        })
    }

    private val eventSinkListener = object : IPTTServiceEventSinkUI.IP2TServiceEventSinkAdapter() {
        override fun onChannelMembersUpdated2(channelId: String?, count: Int) {
            // Plain equality, so a null channel ID here matches only events that also carry null.
            if (channelId != this@PTTMemberListFragment.channelId) return
            // Removing before posting restarts the delay, so only the last event in a burst
            // triggers a request.
            handler.removeCallbacks(refreshRunnable)
            handler.postDelayed(refreshRunnable, AUTO_REFRESH_DELAY_MS)
        }

        override fun onChannelOnlineMembersUpdated2(
            channelId: String?,
            users: List<PttChannelUser>
        ) {
            if (channelId != this@PTTMemberListFragment.channelId) return
            adapter?.updateUsers(users)
            // Indicator is hidden on the first update and never shown again.
            binding?.zmPttMemberLoadingIndicator?.root?.visibility = View.GONE
            binding?.zmPttMemberListRecyclerView?.visibility = View.VISIBLE
        }
    }
}
