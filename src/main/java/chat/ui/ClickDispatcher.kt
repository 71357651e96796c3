package chat.ui

import android.view.View
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB

// kind 0 targets the chat fragment; any other kind targets a toggle FAB
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (kind) {
			0 -> (target as ChatFragment2).routeToAvailableDepartment(null)
			else -> {
				val fab = target as MobilistenToggleFAB
				// Call-type FABs use Y0, all others W0; a null listener ignores the click.
				if (fab.U0 == MobilistenToggleFAB.FabType.Call) {
					fab.Y0?.onClick(view)
				} else {
					fab.W0?.onClick(view)
				}
			}
		}
	}
}
