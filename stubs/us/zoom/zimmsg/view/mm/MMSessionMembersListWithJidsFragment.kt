package us.zoom.zimmsg.view.mm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import us.zoom.zimmsg.module.MessengerModule

/**
 * Stand-in for the team chat's list of the members given by their jids (not in this tree), such as those who have
 * read a message: a plain screen under the arguments' "title", one row per member with the contact's name from the
 * messenger (without the engine there is no contact, so the row shows the jid).
 */
class MMSessionMembersListWithJidsFragment : Fragment() {
    companion object {
        private const val ARG_JIDS = "jids"

        @JvmStatic
        fun show(fragment: Fragment, jids: List<String>?, args: Bundle, requestCode: Int) {
            args.putStringArrayList(ARG_JIDS, ArrayList(jids.orEmpty()))
            SimpleActivity.show(fragment, MMSessionMembersListWithJidsFragment::class.java.name, args, requestCode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val messenger = MessengerModule.getInstance().getZoomMessenger()
        val names = arguments?.getStringArrayList(ARG_JIDS).orEmpty().map { jid ->
            messenger?.getBuddyWithJID(jid)?.screenName?.takeIf { it.isNotEmpty() } ?: jid
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = arguments?.getString("title").orEmpty() })
            addView(ListView(context).apply {
                adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, names)
            })
        }
    }
}
