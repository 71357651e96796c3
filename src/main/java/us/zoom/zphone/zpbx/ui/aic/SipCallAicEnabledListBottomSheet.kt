/*
 * Lists who is included in one call's AI feature: the local user, the other callers, or both,
 * according to state held by CmmSIPCallManager. onCreate registers call and feature-option
 * listeners, builds the list and toolbar, then calls refreshList. refreshList runs again on every
 * callback for the same call id and on a change of one feature option bit. It reads the summary or
 * question state depending on callType, turns the entries into ChatAppInfo2 rows, and dismisses
 * the sheet when there is nothing to show. The listeners are removed in the dismiss listener,
 * which is set before any early return in onCreate.
 */
package us.zoom.zphone.zpbx.ui.aic

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.module.api.IMainService
import us.zoom.proguard.AicCallerEntry
import us.zoom.proguard.ChatAppInfo2
import util.CollectionUtils
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.SIPLineManager
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxDialogCallAicEnabledListBinding
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.server.IPBXCallServiceListenerUI
import us.zoom.zphone.zpbx.ui.ContextMenuAdapter

class SipCallAicEnabledListBottomSheet(
    private val context: Context,
    private val callId: String,
    @CallAicType private val callType: Int
) : PrismBottomSheetDialog(context) {

    companion object {

        private const val TAG = "SipCallAicEnabledListBottomSheet"

        const val TYPE_HISTORY = 0

        const val TYPE_ONGOING = 1

        /**
         * Limits callType to these two values for Android lint checks; SOURCE retention keeps
         * nothing at runtime.
         */
        @IntDef(TYPE_HISTORY, TYPE_ONGOING)
        @Retention(AnnotationRetention.SOURCE)
        annotation class CallAicType
    }

    private var binding: ZmPbxDialogCallAicEnabledListBinding? = null

    /**
     * Created with the sheet, so refreshList always has an adapter to fill once binding exists.
     */
    private val adapter = CallerListAdapter(context)

    /**
     * Each callback compares the call id and ignores notifications for other calls.
     */
    private val callServiceListener = object : IPBXCallServiceListenerUI.IPBXCallServiceListenerAdapter() {

        override fun onAICallSummaryPeerNotify(
            callId: String?,
            info: PhoneProtos.PBXAICallSummaryInfoProto?
        ) {
            if (callId == this@SipCallAicEnabledListBottomSheet.callId) {
                refreshList()
            }
        }

        override fun onAICallQuestionPeerNotify(
            callId: String?,
            info: PhoneProtos.CmmSIPAICallQuestionInfoProto?
        ) {
            if (callId == this@SipCallAicEnabledListBottomSheet.callId) {
                refreshList()
            }
        }

        override fun onAICallSummaryResult(
            callId: String?,
            operation: Int,
            result: Int
        ) {
            if (callId == this@SipCallAicEnabledListBottomSheet.callId) {
                refreshList()
            }
        }

        override fun onAICallQuestionResult(callId: String?, operation: Int, result: Int) {
            super.onAICallQuestionResult(callId, operation, result)
            if (callId == this@SipCallAicEnabledListBottomSheet.callId) {
                refreshList()
            }
        }
    }

    private val dataServiceListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {

        // Only a change of option bit 134 rebuilds the list; other bit changes are ignored.
        override fun OnPBXFeatureOptionsChanged(changedBits: MutableList<PhoneProtos.CmmPBXFeatureOptionBit>?) {
            val shouldRefresh = PbxFeatureUtils.isOptionBitChanged(changedBits, 134)
            if (shouldRefresh) {
                refreshList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before the list is built. Removal happens on any dismiss, including
        // the one refreshList triggers when the list is empty.
        IPBXCallServiceListenerUI.instance.addListener(callServiceListener)
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
        setOnDismissListener {
            IPBXCallServiceListenerUI.instance.removeListener(callServiceListener)
            IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
        }

        val binding = ZmPbxDialogCallAicEnabledListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 1 is DividerItemDecoration.VERTICAL.
        val itemDecoration = DividerItemDecoration(context, 1)
        val divider = ContextCompat.getDrawable(context, R.drawable.zm_divider_line_decoration_padding_start_12)
        // If the divider drawable cannot be loaded, setup stops here; binding is never stored, so
        // refreshList returns at its first check and the toolbar is not set up.
        if (divider == null) {
            return
        } else {
            itemDecoration.setDrawable(divider)
            binding.recyclerView.addItemDecoration(itemDecoration)
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
        }
        this.binding = binding

        toolbar.run {
            isVisible = true
            setTitle(context.getString(R.string.zm_pbx_call_summary_status_new_title_enabled_call_summary_996198))
            setNavigationAction(0)
            // The close icon dismisses the sheet, which also unregisters both listeners.
            val closeAction = addIcon(R.drawable.zm_prism_icon_close, context.getString(R.string.zm_prism_acc_cancel))
            closeAction.setOnClickListener { this@SipCallAicEnabledListBottomSheet.dismiss() }
        }
        refreshList()
    }

    /**
     * Returns the formatted display number of the first caller id that has a number and is marked
     * default, or null when none matches or the list is null or empty.
     */
    private fun getDefaultDisplayNumber(): String? {
        val callerIdList = SIPLineManager.getInstance().getCallerIds()
        if (!callerIdList.isNullOrEmpty()) {
            for (callerId in callerIdList) {
                if (callerId != null && callerId.number != null && callerId.isDefaultNumber) {
                    return RestrictionChecker.getFormattedNumber(callerId.displayNumber)
                }
            }
        }
        return null
    }

    private fun refreshList() {
        // Returns early when a callback arrives before onCreate has stored the binding.
        if (binding == null) {
            return
        }

        var callers: MutableList<AicCallerEntry>? = null
        var showSelf = false
        var showCallers = false
        // Ongoing calls read the summary state and any other type reads the question state; a null
        // state leaves both flags false, so the list ends up empty and the sheet closes.
        if (callType == TYPE_ONGOING) {
            CmmSIPCallManager.getInstance().getAicSummaryState(callId)?.let {
                showSelf = it.isSelfIncluded
                showCallers = it.isCallersIncluded
                callers = it.getCallers()
            }
        } else {
            CmmSIPCallManager.getInstance().getAicQuestionState(callId)?.let {
                showSelf = it.isSelfIncluded
                showCallers = it.isCallersIncluded
                callers = it.getCallers()
            }
        }

        val finalList = mutableListOf<ChatAppInfo2>()
        if (showSelf) {
            val selfTitle: String
            val myName = ServiceLocator3.getInstance().getService(IMainService::class.java)?.myName
            // A non-blank name is inserted into the formatted "you" string; a null or blank name
            // falls back to the plain "you" string.
            if (!myName.isNullOrBlank()) {
                selfTitle = context.getString(R.string.zm_pbx_you_100064, myName)
            } else {
                selfTitle = context.getString(R.string.zm_pbx_call_summary_status_you_611081)
            }

            // Uses the default caller number when the call has the feature enabled and the line
            // supports it, and the caller display name otherwise; the value is null when the call
            // item is missing, and then no subtitle is set.
            val subTitle = CmmSIPCallManager.getInstance().getCallItem(callId)?.let {
                if (it.isAicEnabled && SIPLineManager.getInstance().isAicSupported) {
                    getDefaultDisplayNumber()
                } else {
                    CmmSIPCallManager.getInstance().getCallerDisplayName(context, it)
                }
            }

            val selfItem = ChatAppInfo2(selfTitle, null).apply {
                if (!subTitle.isNullOrEmpty()) {
                    setSubtitle(subTitle)
                }
            }

            finalList.add(selfItem)
        }
        // Each caller becomes a row titled with its name and subtitled with its formatted number.
        if (showCallers && !callers.isNullOrEmpty()) {
            callers?.forEach {
                val title = ChatAppInfo2(it.name, null).apply {
                    setSubtitle(RestrictionChecker.getFormattedNumber(it.number))
                }
                finalList.add(title)
            }
        }

        // With nothing to show, the sheet closes instead of staying open empty; this dismiss also
        // unregisters the listeners.
        if (CollectionUtils.isEmpty(finalList)) {
            dismiss()
            return
        }
        adapter.setData(finalList)
        // The data is replaced as a whole, so the entire list is redrawn on every refresh.
        adapter.notifyDataSetChanged()
    }

    /**
     * Reuses the context-menu row but sets the text view's content description to the item label
     * and makes rows non-clickable.
     */
    class CallerListAdapter(context: Context) : ContextMenuAdapter<ChatAppInfo2>(context, null) {

        override fun bind(viewHolder: SimpleRecyclerAdapter.ViewHolder, item: ChatAppInfo2?) {
            super.bind(viewHolder, item)
            viewHolder.itemView.findViewById<TextView>(R.id.menu_text).apply {
                item?.apply {
                    contentDescription = label
                }
            }
            // Set on every bind so recycled rows also stay non-clickable.
            viewHolder.itemView.isClickable = false
        }
    }
}
