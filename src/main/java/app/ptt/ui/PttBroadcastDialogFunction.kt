/*
 * A single callback object whose job depends on caseIndex. Case 0 takes a Boolean broadcast flag
 * for a PttChannelDetailFragment and shows or hides a broadcast message dialog. The fragment keeps
 * that dialog in its prismDialog field, so later calls reuse it rather than building a new one.
 * Any other index passes a list to AvayaButtonModuleFragment.U. The target's type must match the
 * case, or the cast throws.
 */
package app.ptt.ui

import us.zoom.prism.dialog.a_2
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.zpsi.ui.avaya.AvayaButtonModuleFragment

class PttBroadcastDialogFunction(val fragment: ZMDialogFragment, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val owner = fragment as PttChannelDetailFragment
                val showBroadcast = p1 as Boolean
                if (owner.binding != null && owner.binding!!.micLayout != null) {
                    // This runs on every call, before the flag is looked at, whenever the binding
                    // and mic layout exist.
                    owner.binding!!.micLayout.i()
                }
                if (showBroadcast) {
                    // A true flag is dropped while the fragment is hidden or paused, so no dialog
                    // is shown.
                    if (owner
                            .getUserVisibleHint() && owner.isVisible() && owner.isResumed()
                    ) {
                        // The stored dialog is shown again, so repeated true flags never stack
                        // several dialogs.
                        if (owner.prismDialog != null) {
                            owner.prismDialog!!.show()
                        } else {
                            owner.prismDialog = a_2(owner.requireContext()).a(
                                owner.getString(R.string.zm_ptt_broadcast_message_1189427)
                            ).a(true).b()
                        }
                    }
                } else {
                    if (owner.prismDialog != null) {
                        owner.prismDialog!!.dismiss()
                    }
                    // The field is cleared even if there was no dialog, so the next true flag
                    // builds a fresh one.
                    owner.prismDialog = null
                }
                Unit
            }
            else -> AvayaButtonModuleFragment.U(fragment as AvayaButtonModuleFragment, p1 as List<*>)
        }
    }
}
