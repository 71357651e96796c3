/*
 * Hosts the switch-call list in an expanded bottom sheet. lineCallIds and
 * permissionsSwitchCallListener must be set before the view is created, because onViewCreated
 * builds the SwitchCallAdapter from them. Later, refreshAdapter pushes a new ID list into that
 * adapter, and switchCall finishes a click that was held back for permissions. Dismissing the
 * sheet stops the adapter's loading animations.
 */
package us.zoom.zphone.zpbx.ui.switchcall

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.SwitchCallPermissionListener
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxSwitchCallBottomSheetDialogBinding

class SwitchCallBottomSheetPanel : ZMPrismBottomSheetDialogFragment(),
    View.OnClickListener {

    /**
     * Stays null unless onViewCreated had both a context and lineCallIds.
     */
    private var adapter: SwitchCallAdapter? = null
    private lateinit var tvTitle: TextView
    private lateinit var tvClose: TextView
    private lateinit var listView: ListView
    var permissionsSwitchCallListener: SwitchCallPermissionListener? = null
    var lineCallIds: List<String>? = null

    fun switchCall() {
        if (adapter != null) {
            adapter?.doSwitchCall()
        }
    }

    /**
     * Returns silently when the view is not created or not visible, or when there are no IDs;
     * otherwise it swaps the list into the existing adapter instead of building a new one.
     */
    fun refreshAdapter() {
        if (view == null) {
            return
        }
        if (view?.visibility != View.VISIBLE) {
            return
        }
        if (lineCallIds == null) {
            return
        }
        // The type check also skips a list that has no adapter.
        if (listView.adapter is SwitchCallAdapter) {
            val adapter = listView.adapter as SwitchCallAdapter
            adapter.switchLineCallIdList = lineCallIds!!
            adapter.notifyDataSetChanged()
        }
    }

    override fun onClick(view: View?) {
        if (view == tvClose) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var binding: ZmPbxSwitchCallBottomSheetDialogBinding =
            ZmPbxSwitchCallBottomSheetDialogBinding.inflate(layoutInflater)
        tvTitle = binding.tvTitle
        listView = binding.listView
        tvClose = binding.tvClose
        return binding.root
    }

    /**
     * Stops the loading animations that were started on the buttons.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (adapter != null) {
            adapter?.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = context
        // The title is formatted with the call count; null IDs pass null as the format argument.
        tvTitle.text =
            ctx?.getString(R.string.zm_multi_switch_calls_247529, lineCallIds?.size)
        var newAdapter: SwitchCallAdapter? = null
        if (ctx != null && lineCallIds != null) {
            newAdapter =
                SwitchCallAdapter(ctx, lineCallIds!!, permissionsSwitchCallListener)
            adapter = newAdapter
        }
        // May set a null adapter, which leaves the list empty.
        listView.adapter = newAdapter
        dialog?.setMode(4)
        dialog?.behavior?.state =
            BottomSheetBehavior.STATE_EXPANDED
        tvClose.setOnClickListener(this)
    }
}
