/*
 * Shows a selectable list of connection behaviors, backed by int policy 105, as a dialog fragment
 * opened through SimpleActivity. On view creation it wires the top bar, builds the adapter, reads
 * the stored policy to mark the current choice, and then gets the activity-scoped
 * ZmSettingViewModel. Tapping an unchecked row moves the check, writes the new value back to the
 * policy, and rebinds only the old and new rows. Each exit path notifies the view model and
 * finishes the fragment.
 */
package com.belrozo.videobox.zr.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.util.ZMPolicyDataHelper
import us.zoom.prism.recyclerview.ZMPrismLinearLayoutManager
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.ConnectionBehaviorAdapter
import us.zoom.proguard.ConnectionBehaviorHelper
import us.zoom.proguard.ConnectionBehaviorItem
import us.zoom.proguard.ZmSettingViewModel
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class ZMCConnectionBehaviorFragment : ZMDialogFragment(),
    ConnectionBehaviorAdapter.OnItemClickListener {

    companion object Launcher {
        const val TAG = "ZMCConnectionBehaviorFragment"

        fun show(activity: ZMActivity, requestCode: Int) {
            // The bundle stays empty because the fragment reads its state from the policy store,
            // not from arguments.
            val bundle = Bundle()
            SimpleActivity.show(
                activity,
                ZMCConnectionBehaviorFragment::class.java.name,
                bundle,
                requestCode,
                3,
                false,
                0
            )
        }
    }


    var viewModel: ZmSettingViewModel? = null
    var adapter: ConnectionBehaviorAdapter? = null
    var items: MutableList<ConnectionBehaviorItem> = mutableListOf()
    /**
     * Holds a behavior value, not a list index. It starts at 0 and keeps its value if the policy
     * query fails.
     */
    var selectedBehavior = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zm_fragment_device_connection_behavior, container, false)
    }

    private fun loadBehaviorItems() {
        // Example: if the query fails on first load, selectedBehavior stays 0, so a row is checked
        // only if some behavior type equals 0.
        val result = ZMPolicyDataHelper.getInstance().queryIntPolicy(105)
        if(result.isSuccess) {
            selectedBehavior = result.result
        }
        val behaviorList = ConnectionBehaviorHelper.getZMCConnectionBehaviorItems()
        // Cleared before refilling so that repeated loads do not duplicate rows.
        items.clear()
        behaviorList.forEach { type ->
            items.add(
                ConnectionBehaviorItem(
                    type,
                    getString(ConnectionBehaviorHelper.getBehaviorNameRes(type)),
                    selectedBehavior == type
                )
            )
        }
        // The adapter is created in onViewCreated before this call. If it were null, the items
        // would be built but never shown.
        adapter?.setData(items)
    }

    private fun exitBehavior() {
        // viewModel is null until the end of onViewCreated. An exit before that point skips the
        // notification.
        viewModel?.notifyBehaviorPageClosed()
        finishFragment(0)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        exitBehavior()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.behaviorRecycler)
        val topBar = view.findViewById<ZMPrismDefaultTopBar>(R.id.behaviorTopBar)
        topBar?.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                super.onBack()
                exitBehavior()
            }

            override fun onCancel() {
                super.onCancel()
                exitBehavior()
            }


        })

        val isAccessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(context)
        adapter = ConnectionBehaviorAdapter(isAccessibilityEnabled).apply {
            setOnItemClickListener(this@ZMCConnectionBehaviorFragment)
        }
        val layoutManager = ZMPrismLinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        // With accessibility on, stable ids, no item animations and the orientation delegate give
        // accessibility services consistent rows when the list rebinds.
        if(isAccessibilityEnabled && adapter != null) {
            recyclerView.itemAnimator = null
            adapter!!.setHasStableIds(true)
            layoutManager.setAccessibilityDelegate(ZMPrismLinearLayoutManager.OrientationAccessibilityDelegate(layoutManager,
                adapter!!))
        }
        recyclerView.adapter = adapter
        // Runs after the adapter is attached so that setData reaches it. It also runs before
        // viewModel is fetched, which is why loading never touches the view model.
        loadBehaviorItems()
        val store = requireActivity()
        // Scoped to the activity's ViewModelStore, so this fragment shares one ZmSettingViewModel
        // instance with other fragments of the same activity.
        val viewModelProvider = ViewModelProvider(
            store.viewModelStore,
            ViewModelProvider.NewInstanceFactory(),
            store.defaultViewModelCreationExtras
        )
        viewModel = viewModelProvider[ZmSettingViewModel::class]

    }

    override fun onItemClick(v: View, position: Int) {
        // Tapping the row that is already checked does nothing, so the policy is not rewritten.
        if(items[position].isChecked()) {
            return
        }
        // Example: with rows A (checked), B and C, a tap on C gives 0 here. C becomes checked and
        // its behavior is saved, A is unchecked, and rows 0 and 2 are rebound.
        val lastSelectBehaviorPosition = items.indexOfFirst { item ->
            return@indexOfFirst item.isChecked()
        }
       items.forEachIndexed { index, item ->
           if(index == position) {
               item.setChecked(true)
               selectedBehavior = item.getBehavior()
               ZMPolicyDataHelper.getInstance().setIntPolicy(105, selectedBehavior)
               // The activity check keeps getString from running while the fragment is detached.
               if(activity != null && AccessibilityUtils.isAccessibilityEnabled(context)) {
                   val textSelected = item.getName() + " " + getString(R.string.zm_accessibility_icon_item_selected_19247)
                   AccessibilityUtils.announce(v, textSelected)
               }
           } else {
               item.setChecked(false)
           }
       }
        // The index is -1 when no row was checked, for example when the stored policy matched no
        // listed type. In that case only the tapped row is refreshed.
        if(lastSelectBehaviorPosition >= 0) {
            adapter?.notifyItemChanged(lastSelectBehaviorPosition)
        }
        adapter?.notifyItemChanged(position)
    }
}
