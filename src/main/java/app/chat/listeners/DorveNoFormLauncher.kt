/*
 * Chooses how a chat starts from the a_2 fragment. launch first calls U on the scrim view. If the
 * current channel uses a conversation form, it calls the fragment's J8 at once. Otherwise it
 * fetches the channel form and, depending on the result, opens PreChatFormActivity, calls J8, or
 * reports an error. During the fetch, FormVisibilityCallback receives visibility changes, toggles
 * the scrim, card background and progress bar, and stores the flag in the activity's v0.
 */
package app.chat.listeners

import android.content.Intent
import android.view.View
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.ui.activities.PreChatFormActivity
import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.conversations.ui.fragments.a_2
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import brand.BrandFeatures
import app.chat.events.ChatEventType
import app.chat.util.isValid
import app.di.Dependencies
import uiutils.CardBackgroundUtil

/**
 * Decides and launches either the inline conversation flow or the standalone
 * PreChatFormActivity.
 */
class DorveNoFormLauncher(
	private val activity: SalesIQActivity,
	private val chatFragment: a_2,
) {
	suspend fun launch() {
		activity.binding.scrimView.U({}, false)
		val currentChannel = Dependencies.getCurrentChannel()
		// Conversation-type forms skip the form fetch entirely.
		if (currentChannel?.formType == Form.Type.Conversation) {
			chatFragment.J8()
			return
		}

		val result = BrandFeatures.fetchChannelForm(
			ConversationType.Chat,
			null,
			false,
			FormVisibilityCallback(activity),
		)

		when {
			// A failed fetch raises CHAT_ERROR to the chat listeners and shows a general failure
			// toast; J8 is not called on this path.
			result.isFailure -> {
				LiveChatUtil.triggerChatListener("CHAT_ERROR", null, ChatEventType.CHAT_ERROR)
				MobilistenUtil.showToast(R.string.mobilisten_general_failure_error)
			}
			// Only a successful result whose second value is true can open PreChatFormActivity. A
			// null result or a false second value falls through to the else branch, which calls
			// J8.
			result.getOrNull()?.second == true -> {
				val channel = Dependencies.getCurrentChannel()
				// The standalone activity opens only for traditional forms with the Chat component
				// enabled; anything else falls back to J8.
				if (channel?.formType == Form.Type.Traditional &&
					BrandFeatures.isEnabled(BrandComponent.Chat)
				) {
					activity.startActivity(
						Intent(activity, PreChatFormActivity::class.java).apply {
							val bundle = com.davemorrissey.labs.subscaleview.a_2.c("chid", "temp_chid")
							val ackKey = bundle.getString("acknowledgement_key", null)
							// The acknowledgement key is written back only when it is non-null and
							// passes isValid.
							if (ackKey != null && ackKey.isValid()) {
								bundle.putString("acknowledgement_key", ackKey)
							}
							putExtras(bundle)
						},
					)
				} else {
					chatFragment.J8()
				}
			}
			else -> chatFragment.J8()
		}
	}

	/** Switches between the FAB and the pre-chat layout while the form state changes. */
	private class FormVisibilityCallback(
		private val activity: SalesIQActivity,
	) : Function1<Boolean, Unit> {
		override fun invoke(isVisible: Boolean) {
			// Storing isVisible in v0 makes ClickDispatchListener's mode 0 ignore clicks while the
			// flag is true.
			activity.v0 = isVisible
			if (isVisible) {
				activity.binding.scrimView.setVisibility(View.GONE)
				CardBackgroundUtil.show(activity.u0.value)
				activity.binding.progressBar.setVisibility(View.VISIBLE)
			} else {
				activity.binding.scrimView.setVisibility(View.VISIBLE)
				CardBackgroundUtil.hide(activity.u0.value)
				activity.binding.progressBar.setVisibility(View.GONE)
			}
		}
	}
}
