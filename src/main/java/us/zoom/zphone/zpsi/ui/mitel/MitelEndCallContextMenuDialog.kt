/*
 * Shows a two-item popup menu for one call, identified by an ID, and either ends that call with
 * all of its members or leaves it. newInstance stores the ID in the arguments, builds the adapter
 * and shows the dialog. onCreateView registers a call-service listener and a merge listener, and
 * onDestroyView removes them. The menu closes when the stored call terminates or when any new call
 * is generated. It also closes after another call terminates or any remote merge event, if the
 * stored call is then missing or inactive. Clicks are routed by each item's action code, 0 or 1.
 */
package us.zoom.zphone.zpsi.ui.mitel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.ChatAppInfo2 as ColoredMenuItem
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.message.ZmBasePopupContextMenuDialog
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ICallServiceListenerUI
import us.zoom.zphone.server.IMergeCallControllerListenerUI

class MitelEndCallContextMenuDialog : ZmBasePopupContextMenuDialog() {

    companion object {
        /**
         * Key under which the call ID is kept in the arguments bundle; every listener and the
         * click handler read the ID back from there.
         */
        const val CALL_ID_ARG = "callID"

        fun newInstance(
            context: Context?,
            fragmentManager: FragmentManager?,
            callID: String?,
        ): MitelEndCallContextMenuDialog? {
            // Returns null and shows nothing when the context or manager is missing or the ID is
            // null or empty, so a shown menu always starts with a non-empty ID.
            if (context == null || fragmentManager == null || callID.isNullOrEmpty()) return null
            return MitelEndCallContextMenuDialog().apply {
                // Arguments are set before setUpMenu and showDialog, so the ID is already in place
                // when any click or listener reads it.
                arguments = bundleOf(CALL_ID_ARG to callID)
                setUpMenu(context)
                showDialog(fragmentManager)
            }
        }
    }

    /**
     * Active only between onCreateView and onDestroyView, where it is added and removed.
     */
    private val callServiceListener = object : ICallServiceListenerUI.ICallServiceListenerAdapter() {
        override fun OnCallTerminate(callId: String, mergeEvent: Int) {
            val args = arguments
            // A termination for the stored ID closes the menu at once. For any other ID, the
            // stored call is looked up, and the menu closes only if that call is no longer active.
            if (args != null && args.getString(CALL_ID_ARG) == callId) {
                dismiss()
            } else {
                dismissIfCallEnded()
            }
        }

        // Any newly generated call closes the menu, whatever its ID or status.
        override fun OnNewCallGenerated(callId: String, callStatus: Int) {
            dismiss()
        }
    }

    private val mergeCallListener = object : IMergeCallControllerListenerUI.DefaultListener() {
        override fun onCallRemoteMergerEvent(
            callID: String?,
            event: Int,
            callRemoteInfo: PhoneProtos.CmmSIPCallRemoteMemberProto?,
            mergerFalg: Int,
        ) {
            // Every remote merge event, for any call ID, triggers the same active check on the
            // stored call.
            dismissIfCallEnded()
        }
    }

    private fun dismissIfCallEnded() {
        val callItem = CmmSIPCallManager.getInstance().getCallItem(arguments?.getString(CALL_ID_ARG))
        // A missing call item counts as ended, because isActive != true holds for null as well as
        // for false.
        if (callItem?.isActive != true) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // These registrations are paired with the removals in onDestroyView, so each created view
        // adds each listener once.
        ICallServiceListenerUI.instance.addListener(callServiceListener)
        IMergeCallControllerListenerUI.getInstance().addListener(mergeCallListener)

        return inflater.inflate(
            R.layout.zm_simple_reaction_context_menu_dialog,
            container,
            false,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ICallServiceListenerUI.instance.removeListener(callServiceListener)
        IMergeCallControllerListenerUI.getInstance().removeListener(mergeCallListener)
    }

    private fun setUpMenu(context: Context) {
        setContext(context)

        // Action 0 is built with an extra color argument taken from a color resource, and action 1
        // without one.
        val adapter = EndCallMenuAdapter(context).apply {
            setData(
                listOf(
                    ColoredMenuItem(
                        0,
                        context.getString(R.string.zm_psi_mitel_conference_end_for_all_857618),
                        context.resources.getColor(R.color.zm_v1_red_A120),
                    ),
                    ColoredMenuItem(1, context.getString(R.string.zm_psi_mitel_conference_host_leave_857618)),
                ),
            )
        }

        setAdapter(adapter)

        setItemClickListener { v, position ->
            val action = adapter.getItem(position)?.action
            // Dispatch uses the item's action code, not its position, so reordering the list keeps
            // the behavior. Any other code, or a null item, does nothing.
            when (action) {
                0 -> {
                    val callService = CmmSIPCallManager.getInstance()
                    // If the ID or the call item is missing, the handler returns without ending
                    // anything.
                    val callID = arguments?.getString(CALL_ID_ARG) ?: return@setItemClickListener
                    val item = callService.getCallItem(callID) ?: return@setItemClickListener
                    // End every merged member first, then the call itself
                    for (i in 0 until item.memberCount) {
                        // Members are read by index from 0 to memberCount - 1, and each is ended
                        // with code 43. With memberCount 0, only the call itself is ended.
                        callService.endCall(item.getMemberId(i), 43)
                    }
                    callService.endCall(callID, 43)
                }
                1 -> {
                    // Unlike action 0, the ID is passed here without a null check, together with
                    // code 18.
                    CmmSIPCallManager.getInstance().leaveCall(
                        arguments?.getString(CALL_ID_ARG),
                        18
                    )
                }
            }
        }
    }
}
