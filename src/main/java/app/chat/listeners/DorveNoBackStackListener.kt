package app.chat.listeners

import androidx.fragment.app.FragmentManager
import com.zoho.livechat.android.modules.common.ui.activities.PreChatFormActivity

/**
 * Finishes [PreChatFormActivity] once its fragment manager holds no fragments any more.
 */
class DorveNoBackStackListener(
	private val activity: PreChatFormActivity,
) : FragmentManager.OnBackStackChangedListener {

	/**
	 * Finishes only once no fragment is left at all, whatever the back-stack count, so the
	 * activity is not left showing an empty screen.
	 */
	override fun onBackStackChanged() {
		if (activity.supportFragmentManager.fragments.isEmpty()) {
			activity.finish()
		}
	}
}
