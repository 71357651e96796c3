package chat.ui

import android.app.Activity
import android.content.DialogInterface

/**
 * Forwards dismiss events to RESULT_CANCELED handling in onActivityResult.
 */
class DismissForwarder(
	private val owner: ChatFragment2,
) : DialogInterface.OnDismissListener {
	/**
	 * Every dismissal reaches onActivityResult as RESULT_CANCELED under request code 302.
	 */
	override fun onDismiss(di: DialogInterface?) {
		owner.onActivityResult(302, Activity.RESULT_CANCELED, null)
	}
}
