/*
 * Shows a paged list of departments and opens an account picker for the one tapped. onViewCreated
 * shows a waiting dialog and asks for the first 50 departments with an empty token. The reply
 * comes back through DepartmentsListener, which appends the mapped items, stores the returned
 * token and shows either a load-more row or a finished footer. Tapping the load-more row, or
 * scrolling until it is visible while idle, asks for the next page with the stored token. Both
 * listeners live from onCreate to onDestroy, and a feature-option change can close the activity.
 */
package us.zoom.zphone.zpbx.ui.switchcap

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos
import logtext.LogMessageBuilder
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.DepartmentAdapter
import us.zoom.proguard.DepartmentItemMapper
import us.zoom.proguard.LoadMoreViewHolder
import us.zoom.proguard.Logger4
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentPbxLayoutCapSwitchDepartmentBinding
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.server.IPBXCommonAreaAPIListenerUI

class PhoneCAPSwitchDepartmentFragment : ZMFragment() {

    private var binding : ZmFragmentPbxLayoutCapSwitchDepartmentBinding? = null

    private var loadingView: WaitingDialog? = null
    private var adapter: DepartmentAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    private val firstVisiblePosition: Int get() = layoutManager?.findFirstVisibleItemPosition() ?: -1
    private val lastVisiblePosition: Int get() = layoutManager?.findLastVisibleItemPosition() ?: -1

    private var scrollState: Int = 0
    /**
     * Paging cursor shared by the request and reply paths. While it is empty, no page has been
     * applied yet, so the next successful reply clears the adapter first. After a reply it holds
     * the server's token.
     */
    private var nextToken: String? = ""
    /**
     * Sticky flag: it turns true once any loaded item reports isCurrent, stays true for later
     * pages, and is passed to setLoadFinished.
     */
    private var showedCurrentLabel = false
    /**
     * Main-thread handler used to defer the auto-load check; its queue is emptied in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun onBackClick() {
        activity?.finish()
    }

    companion object {
        private const val TAG = "PhoneCAPSwitchDepartmentFragment"

        @JvmStatic
        fun showActivity(activity: ZMActivity) {
            val bundle = Bundle()
            SimpleActivity.show(
                activity,
                PhoneCAPSwitchDepartmentFragment::class.java.name,
                bundle,
                0,
                3,
                false,
                1
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with the removals in onDestroy, so replies are received for the
        // fragment's whole lifetime, not just while its view exists.
        IPBXCommonAreaAPIListenerUI.getInstance().addListener(mIPBXCommonAreaAPIListenerUI)
        IDataServiceListenerUI.getInstance().addListener(pbxDataServiceListener)
    }

    /**
     * Declared below onCreate, but property initializers run during construction, so it is already
     * set when onCreate registers it.
     */
    private val mIPBXCommonAreaAPIListenerUI = DepartmentsListener()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ZmFragmentPbxLayoutCapSwitchDepartmentBinding.inflate(inflater, container,false)

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued autoLoadMore runnables so they cannot run after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        IPBXCommonAreaAPIListenerUI.getInstance().removeListener(mIPBXCommonAreaAPIListenerUI)
        IDataServiceListenerUI.getInstance().removeListener(pbxDataServiceListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        // 返回事件
        binding.topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                onBackClick()
            }
        })

        val adapter = DepartmentAdapter(context)
        adapter.setOnRecyclerViewListener(object : SimpleRecyclerAdapter.OnRecyclerViewListener {
            override fun onItemClick(v: View, position: Int) {
                val activity = activity
                if (activity !is ZMActivity) {
                    return
                }
                val data = adapter.getItem(position) ?: return
                // A row of type 1 is handled as the paging row. A tap asks for the next 50
                // departments only when it is not already loading and a token remains; otherwise
                // the tap is ignored. Any other row opens the account screen for its department.
                if (data.type == 1) {
                    if (!data.isLoading() && !nextToken.isNullOrEmpty()) {
                        // The row is marked as loading before the request, so a second tap while
                        // waiting fails the isLoading check.
                        adapter.setLoadingMore(true)
                        Logger4.info(TAG, "loadMoreDepartments nextToken = " + nextToken)
                        ZPhoneServerProvider.queryDepartments(50, nextToken)
                        return
                    }
                    return
                }
                PhoneCAPSwitchAccountFragment.showActivity(activity, data.getDepartment())
            }

            override fun onItemLongClick(v: View?, position: Int): Boolean {
                return false
            }
        })

        val layoutManager = LinearLayoutManager(context)
        this.layoutManager = layoutManager

        binding.recycleViewDepartment.apply {
            setLayoutManager(layoutManager)
            addOnScrollListener(onScrollListener)
            setAdapter(adapter)
        }

        this.adapter = adapter

        // The dialog is only shown for this first request; later pages show their progress through
        // the load-more row.
        loadingView = WaitingDialog.newInstance(R.string.zm_msg_waiting)
        loadingView?.show(
            activity?.supportFragmentManager,
            PhoneCAPSwitchDepartmentFragment::class.java.name
        )

        Logger4.info(TAG, "requestDepartments nextToken = " + nextToken)

        // nextToken is still empty here, so the reply path treats this as a fresh list.
        ZPhoneServerProvider.queryDepartments(50, nextToken)
    }

    private inner class DepartmentsListener : IPBXCommonAreaAPIListenerUI.SimpleCommonAreaListener() {
        override fun onRequestDoneForQueryDepartments(
            requestId: String,
            resultCode: Int,
            info: PhoneProtos.CmmCAPDepartmentInfoListProto?,
            token: String?
        ) {
            Logger4.info(
                TAG,
                LogMessageBuilder.build(
                    resultCode,
                    "onRequestDoneForQueryDepartments requestId = ",
                    requestId,
                    ", resultCode = ",
                    ", nextToken = "
                ).append(token).toString()
            )

            // The waiting dialog is only shown for the first request. Clearing it here makes later
            // page responses skip the dismiss. dismissAllowingStateLoss lets a reply that arrives
            // after the state has been saved close it too.
            loadingView?.dismissAllowingStateLoss()
            loadingView = null
            // Without an adapter the reply is dropped, but only after the dialog has been closed.
            val adapter = adapter ?: return
            if (resultCode == 0) {
                // Example: the first reply, with token "t1", clears the list, appends page one and
                // stores "t1". The next reply sees "t1" and appends without clearing.
                if (nextToken.isNullOrEmpty()) {
                    adapter.clearData()
                }
                nextToken = token
                if (info != null) {
                    val collection = info.capDepartmentInfosList.map {
                        val item = DepartmentItemMapper.fromProto(it)
                        if (!showedCurrentLabel) {
                            showedCurrentLabel = item.isCurrent()
                        }
                        item
                    }
                    adapter.data?.addAll(collection)
                }
                // Only an empty, non-null token ends paging; a null or non-empty token keeps the
                // load-more row.
                if (token != null && token.isEmpty()) {
                    adapter.setLoadFinished(showedCurrentLabel)
                } else {
                    adapter.showLoadMore()
                }
                adapter.notifyDataSetChanged()
            } else {
                // On failure, if rows are already shown, the load-more row is reset and a dialog
                // reports the code while the loaded data is kept. If the list is empty, the
                // adapter shows an error state instead.
                if (adapter.itemCount > 0) {
                    adapter.setLoadingMore(false)
                    val context = context ?: return
                    PrismDialog(context)
                        .setTitle(getString(R.string.zm_pbx_switch_cap_error_title_981664))
                        .setMessage(
                            getString(
                                R.string.zm_pbx_switch_cap_load_more_error_msg_981664,
                                resultCode.toString()
                            )
                        )
                        .setPositiveButton(getString(R.string.zm_btn_ok), null)
                        .show()
                } else {
                    adapter.showError(resultCode)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Re-checks the conditions when the posted runnable runs. It acts only when scrolling has
     * stopped, the first row is off screen and the last visible row is the adapter's final item.
     * If that row's holder is a LoadMoreViewHolder, it simulates a tap on it, so the adapter's
     * click handling decides whether to load.
     */
    private fun autoLoadMore(fragment: PhoneCAPSwitchDepartmentFragment, view: RecyclerView) {
        val lastVisiblePosition = fragment.lastVisiblePosition
        if (fragment.scrollState == RecyclerView.SCROLL_STATE_IDLE && fragment.firstVisiblePosition > 0) {
            fragment.adapter?.let { adapter ->
                if (lastVisiblePosition + 1 == adapter.itemCount) {
                    val viewHolder = view.findViewHolderForAdapterPosition(lastVisiblePosition)
                    if (viewHolder is LoadMoreViewHolder) {
                        Logger4.info(TAG, "auto load more")
                        viewHolder.itemView.performClick()
                    }
                }
            }
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Recorded so that autoLoadMore can require SCROLL_STATE_IDLE.
            scrollState = newState
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Example: with 20 items and positions 12 to 19 visible, 19 + 1 == 20, so a check is
            // posted. While position 0 is still visible, nothing is posted.
            if (firstVisiblePosition > 0) {
                adapter?.let { adapter ->
                    if (lastVisiblePosition + 1 == adapter.itemCount) {
                        handler.post {
                            autoLoadMore(this@PhoneCAPSwitchDepartmentFragment, recyclerView)
                        }
                    }
                }
            }
        }
    }

    private val pbxDataServiceListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {
        override fun OnPBXFeatureOptionsChanged(proList: MutableList<PhoneProtos.CmmPBXFeatureOptionBit>?) {
            super.OnPBXFeatureOptionsChanged(proList)
            // Closes the screen when option bit 225 is reported as changed and CAP switching is no
            // longer enabled.
            if (PbxFeatureUtils.isOptionBitChanged(proList, 225) && !PbxFeatureUtils.isSwitchCAPEnabled()) {
                onBackClick()
            }
        }
    }
}
