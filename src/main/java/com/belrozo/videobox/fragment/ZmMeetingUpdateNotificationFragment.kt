/*
 * Shows three reminder choices, marks the one ReminderSettings reports as selected, and lets the
 * user pick another. Tapping an unselected, selectable item stores it as pendingType, sets
 * waitingForResult, shows a loading dialog and starts a ten-second timeout. The result arrives as
 * a type on the activity-scoped ReminderSettingsViewModel. Only a value equal to pendingType is
 * applied: it cancels the timeout, hides the dialog and moves the selection. If the timeout fires
 * first, the list falls back to the stored type. The permission panel is rechecked on resume and
 * after every selection change.
 */
package com.belrozo.videobox.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.ZmMeetingReminderItem
import com.belrozo.videobox.view.panel.ZmAlertPermissionCheckPanel
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.recyclerview.ZMPrismLinearLayoutManager
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.LoadingDialog
import us.zoom.proguard.ReminderAdapter
import us.zoom.proguard.ReminderSettings
import us.zoom.proguard.ReminderSettingsViewModel
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

open class ZmMeetingUpdateNotificationFragment : ZMDialogFragment(), View.OnClickListener, ReminderAdapter.OnItemClickListener {

    /**
     * Comes from ViewModelProvider scoped to the activity, so every observer in the same activity
     * gets the same instance and its data.
     */
    private var settingsViewModel: ReminderSettingsViewModel? = null

    private var selectedType = 0

    private var progressDialog: LoadingDialog? = null
    private var permissionPanelContainer: LinearLayout? = null

    /**
     * A timeout clears waitingForResult but leaves this set, so a late result matching it is still
     * applied.
     */
    private var pendingType: Int? = null
    /**
     * While true, onItemClick ignores further taps, so only one request is outstanding at a time.
     */
    private var waitingForResult = false

    private var adapter: ReminderAdapter? = null
    private val reminderItems = arrayListOf<ZmMeetingReminderItem>()

    /**
     * Kept as one instance so removeCallbacks removes exactly what scheduleTimeout posted.
     */
    private val dismissRunnable = Runnable { onDismissTimeout() }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.zm_fragment_meeting_update_notification_setting,
            container, false)

    override fun onDestroyView() {
        // Runs before super.onDestroyView because cancelTimeout reaches the runnable through view.
        cancelTimeout()
        dismissProgressDialog()
        permissionPanelContainer = null
        progressDialog = null
        pendingType = null
        waitingForResult = false
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the dialog by any route also finishes the fragment.
        dismissSelf()
    }

    override fun onClick(v: View) {
    }

    override fun onItemClick(v: View, position: Int) {
        // Out-of-range positions and taps during a pending request are dropped.
        if (position < 0 || position >= reminderItems.size || waitingForResult) return
        val item = reminderItems[position]
        // Tapping the row that is already selected starts nothing.
        if (item.isSelect) return
        val type = item.mType
        if (!isSelectableType(type)) return
        pendingType = type
        waitingForResult = true
        showProgressDialog()
    }

    override fun onResume() {
        super.onResume()
        updatePanelVisibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = context ?: return
        val topBar: ZMPrismDefaultTopBar? = view.findViewById(R.id.topBar)
        if (ZmDeviceUtils.isTabletNew(ctx)) {
            topBar?.setNavigationAction(2)
        }
        topBar?.actionListener = object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                dismissSelf()
            }
            override fun onCancel() {
                dismissSelf()
            }
        }
        permissionPanelContainer = view.findViewById(R.id.panelPermissionCheck)
        // The panel needs the activity, so it is only added while one is attached.
        activity?.let { act ->
            permissionPanelContainer?.addView(
                ZmAlertPermissionCheckPanel(act, false, true, 2)
            )
        }
        val recyclerView: RecyclerView = view.findViewById(R.id.reminderRecycler)
        val layoutManager = ZMPrismLinearLayoutManager(ctx)
        recyclerView.layoutManager = layoutManager
        val accessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(ctx)
        val reminderAdapter = ReminderAdapter(accessibilityEnabled)
        // With accessibility on, animations are removed and stable ids keep each row's identity
        // across updateItem calls.
        if (accessibilityEnabled) {
            recyclerView.itemAnimator = null
            reminderAdapter.setHasStableIds(true)
        }
        reminderAdapter.setmOnItemClickListener(this)
        adapter = reminderAdapter
        recyclerView.adapter = reminderAdapter
        layoutManager.accessibilityDelegate =
            ZMPrismLinearLayoutManager.OrientationAccessibilityDelegate(layoutManager, reminderAdapter)
        // Must follow the adapter assignment, since populateItems returns early when adapter is
        // null.
        populateItems()
        updatePanelVisibility()
        settingsViewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ReminderSettingsViewModel::class)
            .also { it.data.observe(viewLifecycleOwner) { type -> onSelectionResult(type!!) } }
    }

    private fun isSelectableType(type: Int): Boolean =
            ReminderSettings.isSelectable(type)

    private fun onSelectionResult(type: Int) {
        val target = pendingType ?: return
        // With pendingType 2, an emitted 1 is ignored and pendingType stays 2; an emitted 2 is
        // accepted.
        if (type != target) return
        pendingType = null
        if (waitingForResult) {
            cancelTimeout()
            dismissProgressDialog()
            waitingForResult = false
        }
        updateSelection(type)
    }

    private fun updateSelection(type: Int) {
        val adapter = adapter ?: return
        val items = reminderItems
        // Example: items 0, 1, 2 with 0 selected and type 2 passed in. Item 0 is cleared, item 2
        // is set and item 1 is left alone, so only changed rows reach the adapter.
        for (i in 0 until items.size) {
            val item = items[i]
            val select = item.mType == type
            if (item.isSelect != select) {
                item.isSelect = select
                if (select) selectedType = item.mType
                adapter.updateItem(i, item)
            }
        }
        updatePanelVisibility()
    }

    private fun updatePanelVisibility() {
        if (ReminderSettings.isReminderEnabled() && !ReminderSettings.isPermissionGranted()) {
            permissionPanelContainer?.visibility = View.VISIBLE
        } else {
            permissionPanelContainer?.visibility = View.GONE
        }
    }

    private fun scheduleTimeout() {
        // Without a view, no timeout is scheduled. Removing first keeps repeated calls from
        // stacking more than one pending runnable.
        val target = view ?: return
        target.removeCallbacks(dismissRunnable)
        target.postDelayed(dismissRunnable, DISMISS_DELAY_MS)
    }

    private fun cancelTimeout() {
        view?.removeCallbacks(dismissRunnable)
    }

    // No result arrived in time: fall back to the currently stored selection.
    private fun onDismissTimeout() {
        if (!waitingForResult) return
        waitingForResult = false
        dismissProgressDialog()
        updateSelection(ReminderSettings.getSelectedType())
    }

    private fun showProgressDialog() {
        val ctx = context ?: return
        // The dialog is created on first use and reused afterwards.
        val dialog = progressDialog ?: LoadingDialog(ctx).also {
            progressDialog = it
            it.setMessage("")
        }
        if (!dialog.isShowing) dialog.show()
        // Each time the dialog is shown, the ten-second window starts again.
        scheduleTimeout()
    }

    private fun dismissProgressDialog() {
        val dialog = progressDialog ?: return
        if (dialog.isShowing) dialog.dismiss()
    }

    /**
     * Rebuilds the list from ReminderSettings each time and returns early if the adapter is not
     * set.
     */
    private fun populateItems() {
        val adapter = adapter ?: return
        val items = reminderItems
        items.clear()
        selectedType = ReminderSettings.getSelectedType()
        // Always three items, types 0 to 2. Only the one equal to the stored type starts selected.
        for (type in 0 until 3) {
            val label = ReminderSettings.getLabel(type)
            items.add(ZmMeetingReminderItem(type, label, type == selectedType))
        }
        adapter.setItems(items)
    }

    private fun dismissSelf() {
        finishFragment(0)
    }

    companion object {
        /**
         * Ten seconds, used by scheduleTimeout.
         */
        private const val DISMISS_DELAY_MS = 10_000L

        @JvmStatic
        fun show(activity: ZMActivity, requestCode: Int) {
            // Opens this fragment inside SimpleActivity with an empty argument bundle and the
            // caller's requestCode.
            SimpleActivity.show(
                    activity,
                    ZmMeetingUpdateNotificationFragment::class.java.name,
                    Bundle(),
                    requestCode,
                    3,
                    false,
                    1
            )
        }
    }
}
