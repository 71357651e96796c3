/*
 * Observes a flag and, on each true value, shows a non-cancelable AlertDialog whose title and
 * message come from resource labels. Proceed is bound to ViewActionFunction case 0 for the
 * fragment, and Cancel to DeferredValueFactory(0).
 */
package com.zoho.gc

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.Observer
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.gc.chat.util.DialogChoiceListener
import com.zoho.gc.chat.util.DialogDismissInvokeListener
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil

// Shows the end-chat confirmation dialog when the observed value becomes true.
class EndChatObserver(private val fragment: ChatFragment2) : Observer<Any?> {
	override fun onChanged(value: Any?) {
		// The value must be a non-null Boolean or the cast throws; false shows nothing.
		if (value as Boolean) {
			val context = fragment.requireContext()
			val confirmAction = ViewActionFunction(fragment, 0)
			val cancelAction = DeferredValueFactory(0)
			AlertDialog.Builder(context).setTitle(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.END_CHAT_ALERT_HEADER)).setMessage(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.END_CHAT_ALERT_DESCRIPTION)).setPositiveButton(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PROCEED), DialogChoiceListener(confirmAction, 0)).setNegativeButton(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CANCEL), DialogDismissInvokeListener(cancelAction)).setCancelable(false).create().apply {
				ZDUtil.setLayoutAndTextDirection(window?.decorView?.findViewById<View>(android.R.id.content))
				show()
				// AlertDialog creates its buttons during show(), so they are restyled only after
				// it; the ?. calls skip a null button.
				getButton(AlertDialog.BUTTON_NEGATIVE)?.apply {
					setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
					// Both buttons get the accent colour, upper-case text and zero letter spacing,
					// so the pair match.
					isAllCaps = true
					letterSpacing = 0f
				}
				getButton(AlertDialog.BUTTON_POSITIVE)?.apply {
					setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
					isAllCaps = true
					letterSpacing = 0f
				}
			}
		}
	}
}
