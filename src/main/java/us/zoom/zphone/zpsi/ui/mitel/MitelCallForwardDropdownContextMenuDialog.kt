/*
 * Shows a menu of a forward rule's destination numbers, with an enable toggle and a send button.
 * The Builder stores its settings in an arguments Bundle; onCreateView reads them back, looks up
 * the matching CallForwardData in MitelCallForwardManager's config, builds the list items and sets
 * the toggle. A tap in the list moves the single selected mark and may reset the toggle. Send
 * passes the selected item's id and the toggle state to the ActionListener and then dismisses.
 * Because only primitives are stored, the caller data is fetched from the manager again on each
 * lookup.
 */
package us.zoom.zphone.zpsi.ui.mitel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.CallForwardAdapter
import us.zoom.proguard.ContextMenuClickListener
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.DropdownItem
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmMitelCfDropdownContextMenuDialogBinding
import us.zoom.zmsg.view.mm.message.ZmBasePopupContextMenuDialog as BaseContextMenuDialog
import us.zoom.zphone.zpsi.server.mitel.CallForwardData
import us.zoom.zphone.zpsi.server.mitel.MitelCallForwardManager

class MitelCallForwardDropdownContextMenuDialog : BaseContextMenuDialog {
    /**
     * Both lateinit fields are set in onCreateView, so setItems and the selection helpers throw if
     * called before the view exists.
     */
    private lateinit var mBinding: ZmMitelCfDropdownContextMenuDialogBinding
    private lateinit var mAdapter: CallForwardAdapter
    private var actionListener: ActionListener? = null

    constructor() : super()

    constructor(context: Context) : super() {
        this.context = context
    }

    fun setItems(list: MutableList<DropdownItem>) {
        mAdapter.clear()
        mAdapter.addAll(list)
    }

    fun setActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }

    // Picks the rule for the forward type, then the data for the caller type.
    private fun getCallerData(): CallForwardData? {
        val config = MitelCallForwardManager.getInstance().config ?: return null
        // Forward type 0 maps to unconditional, 1 to no answer and 2 to busy; caller type 0 maps
        // to internal, 1 to external and 2 to anonymous. The Builder stores -1 for a missing type,
        // and null arguments give null, so both fall to else and return null.
        val rule = when (arguments?.getInt(KEY_CALL_FORWARD_TYPE)) {
            0 -> config.unconditionalRule
            2 -> config.busyRule
            1 -> config.noAnswerRule
            else -> null
        } ?: return null
        return when (arguments?.getInt(KEY_CALL_FORWARD_CALLER_TYPE)) {
            0 -> rule.internalData
            1 -> rule.externalData
            2 -> rule.anonymousData
            else -> null
        }
    }

    private fun findSelectedItem(): DropdownItem? {
        // Linear scan that returns the first selected item, or null when nothing is selected.
        repeat(mAdapter.itemCount) {
            val item = mAdapter.getItem(it)
            if (item?.isSelected == true) {
                return item
            }
        }
        return null
    }

    private fun updateToggleVisibility(callerData: CallForwardData?, selectedType: String?) {
        val selectedDestination = callerData?.destinations?.find { it.number == selectedType }
        // The toggle row is hidden only when the selected number matches a destination whose
        // enabled is true; no match, or enabled false, keeps it visible.
        mBinding.layoutCallForwardToggle.isVisible = selectedDestination?.enabled != true
    }

    private fun submitSelection() {
        // With no selected item the listener is not called, but the dialog still dismisses.
        findSelectedItem()?.let { item ->
            actionListener?.onSelectionChanged(item.id, mBinding.switchCallForwardToggle.isChecked)
        }
        dismiss()
    }

    /**
     * Returns 2 on tablets and 0 otherwise.
     */
    fun getDisplayMode(): Int {
        return if (ZmDeviceUtils.isTabletNew(context)) {
            2
        } else {
            0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = ZmMitelCfDropdownContextMenuDialogBinding.inflate(inflater, container, false)

        mAdapter = CallForwardAdapter(context)
        // A missing argument reads as false.
        mBinding.switchCallForwardToggle.isChecked = arguments?.getBoolean(KEY_IS_FORWARD_ENABLED) == true
        val callerData = getCallerData()
        updateToggleVisibility(
            callerData,
            arguments?.getString(KEY_SELECTED_TYPE)
        )
        // The item whose number equals the selected type starts out selected.
        mAdapter.addAll(buildItems(callerData, arguments?.getString(KEY_SELECTED_TYPE)))
        // This replaces any adapter assigned by buildDialog.
        assignAdapter(mAdapter)
        return mBinding.root
    }

    override fun onItemClick(view: View?, position: Int) {
        getItemClickListener()?.onItemClick(view, position)
        val selected = findSelectedItem()

        // Clearing the old mark first keeps at most one item selected and checked.
        selected?.apply {
            isSelected = false
            isChecked = false
        }

        mAdapter.getItem(position)?.apply {
            isSelected = true
            isChecked = true
            // The toggle is reset when there was no previous selection, the previous id was null,
            // or a different destination was tapped; tapping the current one again keeps it.
            if ((selected == null || selected.id == null || selected.id != id)) {
                mBinding.switchCallForwardToggle.isChecked = false
            }

            updateToggleVisibility(getCallerData(), this.id)
        }

        // The whole range is refreshed because both the old and the new rows change.
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
        if (AccessibilityUtils.isAccessibilityEnabled(context) && view != null) {
            // After a 500 ms delay, to let the rebind finish, focus is moved back to the tapped
            // row.
            view.postDelayed({
                val viewHolder = getRecyclerView()?.findViewHolderForLayoutPosition(position)
                viewHolder?.itemView?.let { itemView -> AccessibilityUtils.requestAccessibilityFocus(itemView) }
            }, 500L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentView = view.findViewById<ConstraintLayout>(R.id.content_layout)
        mBinding.btnSend.setOnClickListener {
            submitSelection()
        }
        context?.let { c ->
            if (ZmDeviceUtils.isTabletNew(c)) {
                // On tablets the content is capped at half the display width, for example 1600 px
                // gives 800.
                val max = DisplayUtils.getDisplayWidth(c) / 2
                contentView.maxWidth = max
            }
        }
    }

    /**
     * Collects settings that buildDialog copies into a new dialog; show builds the dialog and
     * displays it in one step.
     */
    class Builder(val context: Context) {
        val cancelable = true
        var actionListener: ActionListener? = null
        var listener: ContextMenuClickListener? = null
        var adapter: BaseContextMenuAdapter<DropdownItem>? = null
        var selectedType: String? = null
        var forwardEnabled = false
        var callForwardType: Int? = null
        var callerType: Int? = null

        fun build(): MitelCallForwardDropdownContextMenuDialog {
            return buildDialog(this)
        }

        fun show(fragmentManager: FragmentManager): MitelCallForwardDropdownContextMenuDialog {
            return build().apply {
                showDialog(fragmentManager)
            }
        }

        fun withAdapterAndListener(
            adapter: BaseContextMenuAdapter<DropdownItem>,
            listener: ContextMenuClickListener?
        ): Builder {
            this.adapter = adapter
            this.listener = listener
            return this
        }

        fun withActionListener(
            listener: ActionListener
        ): Builder {
            this.actionListener = listener
            return this
        }

        fun withArguments(
            isForwardEnabled: Boolean,
            selectedType: String,
            callForwardType: Int,
            callerType: Int,
        ): Builder {
            this.forwardEnabled = isForwardEnabled
            this.selectedType = selectedType
            this.callForwardType = callForwardType
            this.callerType = callerType
            return this
        }
    }

    companion object {
        const val TAG = "MitelCallForwardDropdownContextMenuDialog"
        private const val KEY_IS_FORWARD_ENABLED = "ARG_IS_FORWARD_ENABLED"
        private const val KEY_SELECTED_TYPE = "ARG_SELECTED_TYPE"
        private const val KEY_CALL_FORWARD_TYPE = "ARG_CALL_FORWARD_TYPE"
        private const val KEY_CALL_FORWARD_CALLER_TYPE = "ARG_CALL_FORWARD_CALLER_TYPE"

        fun newBuilder(context: Context): Builder {
            return Builder(context)
        }

        private fun buildDialog(builder: Builder): MitelCallForwardDropdownContextMenuDialog =
            MitelCallForwardDropdownContextMenuDialog(builder.context).apply {
                isCancelable = builder.cancelable
                assignAdapter(builder.adapter)
                setItemClickListener(builder.listener)
                setActionListener(builder.actionListener)
                setContext(builder.context)
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_FORWARD_ENABLED, builder.forwardEnabled)
                    putString(KEY_SELECTED_TYPE, builder.selectedType)
                    // Null types are stored as -1 so that getCallerData returns null for them.
                    putInt(KEY_CALL_FORWARD_TYPE, builder.callForwardType ?: -1)
                    putInt(KEY_CALL_FORWARD_CALLER_TYPE, builder.callerType ?: -1)
                }
            }

        /**
         * Each destination number serves as both id and label. Null or empty destinations give an
         * empty list, and blank numbers are skipped. For example, with numbers "100", "" and "200"
         * and a selected type of "200", two items are built and only the second is selected.
         */
        fun buildItems(callerData: CallForwardData?, selectedType: String?): MutableList<DropdownItem> {
            val destinations = callerData?.destinations
            return mutableListOf<DropdownItem>().apply {
                if (destinations.isNullOrEmpty()) return@apply

                for (destination in destinations) {
                    if (destination.number.isEmpty()) continue
                    add(DropdownItem(
                        destination.number,
                        destination.number,
                        destination.number == selectedType
                    ))
                }
            }
        }
    }

    interface ActionListener {
        /**
         * The default body does nothing, so implementers may ignore selection events.
         */
        fun onSelectionChanged(selectedType: String, isForwardEnabled: Boolean) {}
    }
}
