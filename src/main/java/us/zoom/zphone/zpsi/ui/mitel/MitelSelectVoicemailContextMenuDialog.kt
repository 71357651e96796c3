/*
 * Shows a four-item popup menu of voicemail selection choices. It passes the chosen item's action
 * code, along with the clicked view, to a listener supplied by the caller. newInstance builds the
 * menu and shows it, then stores the listener in a plain field rather than in the arguments. The
 * menu itself only reports the choice, and the listener decides what it does.
 */
package us.zoom.zphone.zpsi.ui.mitel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.ChatAppInfo2 as SimpleMenuItem
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.message.ZmBasePopupContextMenuDialog

class MitelSelectVoicemailContextMenuDialog : ZmBasePopupContextMenuDialog() {

    private var listener: OnVoicemailActionListener? = null

    companion object {
        fun newInstance(
            context: Context?,
            fragmentManager: FragmentManager?,
            listener: OnVoicemailActionListener?,
        ): MitelSelectVoicemailContextMenuDialog? {
            if (context == null || fragmentManager == null) return null
            return MitelSelectVoicemailContextMenuDialog().apply {
                setUpMenu(context)
                showDialog(fragmentManager)
                // The listener is stored after showDialog. It lives only in this field, not in the
                // arguments bundle.
                this.listener = listener
            }
        }
    }

    private fun setUpMenu(context: Context) {
        setContext(context)

        val adapter = SelectVoicemailMenuAdapter(context).apply {
            // The action codes are 0, 1, 3 and 4, with 2 unused. A listener must match these exact
            // values, not the item positions.
            setData(
                listOf(
                    SimpleMenuItem(0, context.getString(R.string.zm_pbx_mitel_voicemail_select_all_957189)),
                    SimpleMenuItem(1, context.getString(R.string.zm_pbx_mitel_voicemail_select_none_957189)),
                    SimpleMenuItem(3, context.getString(R.string.zm_pbx_mitel_voicemail_select_read_957189)),
                    SimpleMenuItem(4, context.getString(R.string.zm_pbx_mitel_voicemail_select_unread_957189)),
                ),
            )
        }

        setAdapter(adapter)

        setItemClickListener { v, position ->
            val action = adapter.getItem(position)
            // A null item at the clicked position sends no callback, and a null listener drops the
            // action.
            if (action != null) {
                listener?.onAction(v, action.action)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.zm_simple_reaction_context_menu_dialog, container, false
        )
    }

    /**
     * Receives the clicked view as the anchor, and the action code of the clicked item.
     */
    interface OnVoicemailActionListener {
        fun onAction(anchor: View, action: Int)
    }
}
