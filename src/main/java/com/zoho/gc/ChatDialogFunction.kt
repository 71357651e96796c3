/*
 * Dispatches a one-argument call on switchId. Case 0 takes a chat fragment and an end-chat choice
 * and, unless the end-chat popup is configured hidden, builds a custom rounded dialog. For DELETE
 * it offers Proceed and Close, and both clear the chat's data; for END it offers Submit and
 * Cancel. Case 1 writes a new theme into an item state's preferences. Other ids pass the cast
 * target and argument to static methods and return their result.
 */
package com.zoho.gc

import android.app.AlertDialog
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.gc.chat.R
import com.zoho.gc.chat.util.CancelFlagDismissListener
import com.zoho.gc.chat.util.EndChatCancelClickListener
import com.zoho.gc.chat.util.EndChatSubmitClickListener
import com.zoho.gc.chat.util.ConfirmFlagDismissListener
import com.zoho.gc.chat.util.ZDGCEndChat
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import org.readium.r2.navigator.preferences.Theme
import app.delegates.ItemState
import us.zoom.proguard.n15
import us.zoom.proguard.vk_2
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment

// Runs one of several actions, chosen by switchId, on the given target and argument.
class ChatDialogFunction(private val _this: Any?, private val switchId: Int) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		return when (switchId) {
			0 -> {
				val fragment = _this as ChatFragment2
				val chat = p1 as ZDGCEndChat?
				if (!ZConfigUtil.hideEndChatPopupWindow) {
					when (chat) {
						ZDGCEndChat.DELETE -> {
							val context = fragment.requireContext()
							// Both actions clear the chat's stored data, keyed by botId for bot
							// chats and flowId otherwise. Proceed's action goes through
							// ChatActionFunction case 0 with a ChatDataClearCallback, and Close's
							// through ChatRoomFunction case 0 with a FinishOnClearCallback, so
							// they differ only in the callback that follows the clear.
							val proceedAction = ChatActionFunction(fragment, 0)
							val closeAction = ChatRoomFunction(fragment, 0)
							val builder = AlertDialog.Builder(context)
							val layout = LinearLayout(context)
							layout.orientation = LinearLayout.VERTICAL
							// Padding values are raw pixels, not dp, so the spacing does not scale
							// with screen density; the child views' padding below is in pixels
							// too.
							layout.setPadding(60, 60, 60, 40)
							layout.gravity = Gravity.CENTER_HORIZONTAL
							layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
							val titleView = TextView(context)
							titleView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.FLOW_CONVERSATION_DELETE_INFO)
							val textColor = ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY
							titleView.setTextColor(ZDThemeUtil.getColor(textColor))
							// getDimension already returns pixels scaled for density, so the size
							// is set in COMPLEX_UNIT_PX to keep it from being scaled a second
							// time.
							titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_title_font_size))
							titleView.typeface = Typeface.DEFAULT_BOLD
							titleView.gravity = Gravity.CENTER
							titleView.setPadding(0, 0, 0, 20)
							val descriptionView = TextView(context)
							descriptionView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.FLOW_DELETE_DESCRIPTION)
							descriptionView.setTextColor(ZDThemeUtil.getColor(textColor))
							descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_description_font_size))
							descriptionView.gravity = Gravity.CENTER
							descriptionView.setPadding(0, 0, 0, 50)
							val background = TypedValue()
							// Resolves the theme's selectableItemBackground, following references,
							// so resourceId names the pressed-state drawable put behind the two
							// clickable text views.
							context.theme.resolveAttribute(android.R.attr.selectableItemBackground, background, true)
							val proceedView = TextView(context)
							proceedView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PROCEED)
							val accentColor = ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
							proceedView.setTextColor(ZDThemeUtil.getColor(accentColor))
							proceedView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_description_font_size))
							proceedView.gravity = Gravity.CENTER
							proceedView.setPadding(0, 10, 0, 15)
							proceedView.isClickable = true
							proceedView.isFocusable = true
							proceedView.setBackgroundResource(background.resourceId)
							val closeView = TextView(context)
							closeView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CLOSE_CHAT)
							closeView.setTextColor(ZDThemeUtil.getColor(accentColor))
							closeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_description_font_size))
							closeView.gravity = Gravity.CENTER
							closeView.isClickable = true
							closeView.isFocusable = true
							closeView.setPadding(0, 15, 0, 20)
							closeView.setBackgroundResource(background.resourceId)
							// Views stack top to bottom in add order: title, description, then the
							// two action rows.
							layout.addView(titleView)
							layout.addView(descriptionView)
							layout.addView(proceedView)
							layout.addView(closeView)
							builder.setView(layout)
							// The dialog gets no built-in buttons; the two clickable text views in
							// the layout stand in for them.
							val dialog = builder.create()
							// Replaces the window background with a rounded rectangle in the
							// container colour with a 2 px border.
							val drawable = GradientDrawable()
							drawable.setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR))
							drawable.cornerRadius = context.resources.getDimension(R.dimen.end_chat_corner_radius)
							drawable.setStroke(2, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
							dialog.window?.setBackgroundDrawable(drawable)
							// Back presses and outside taps do not close the dialog, leaving the
							// two clickable views as the way to act on it.
							dialog.setCancelable(false)
							// Listeners are attached only after create() because each needs the
							// dialog instance as well as the action to run.
							proceedView.setOnClickListener(ConfirmFlagDismissListener(dialog, proceedAction))
							closeView.setOnClickListener(CancelFlagDismissListener(dialog, closeAction))
							dialog.show()
							// Width is set after show() at 90% of the screen, truncated by toInt:
							// a 1080 px wide display gives 972 px, while the height wraps the four
							// views.
							val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
							dialog.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
						}
						// Builds the same layout as DELETE with a different description and button
						// labels. Submit is wired to FinishOnClearCallback(fragment, 0) and Cancel
						// to NeutralFlagDismissListener(0).
						ZDGCEndChat.END -> {
							val context = fragment.requireContext()
							val submitAction = FinishOnClearCallback(fragment, 0)
							val cancelAction = NeutralFlagDismissListener(0)
							val builder = AlertDialog.Builder(context)
							val layout = LinearLayout(context)
							layout.orientation = LinearLayout.VERTICAL
							layout.setPadding(60, 60, 60, 40)
							layout.gravity = Gravity.CENTER_HORIZONTAL
							layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
							val titleView = TextView(context)
							titleView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.FLOW_CONVERSATION_DELETE_INFO)
							val textColor = ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY
							titleView.setTextColor(ZDThemeUtil.getColor(textColor))
							titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_title_font_size))
							titleView.typeface = Typeface.DEFAULT_BOLD
							titleView.gravity = Gravity.CENTER
							titleView.setPadding(0, 0, 0, 20)
							val descriptionView = TextView(context)
							descriptionView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.END_CONVERSATION_DESCRIPTION)
							descriptionView.setTextColor(ZDThemeUtil.getColor(textColor))
							descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_description_font_size))
							descriptionView.gravity = Gravity.CENTER
							descriptionView.setPadding(0, 0, 0, 50)
							val background = TypedValue()
							context.theme.resolveAttribute(android.R.attr.selectableItemBackground, background, true)
							val submitView = TextView(context)
							submitView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.FLOW_END_SUBMIT_TEXT)
							val accentColor = ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
							submitView.setTextColor(ZDThemeUtil.getColor(accentColor))
							submitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_description_font_size))
							submitView.gravity = Gravity.CENTER
							submitView.setPadding(0, 10, 0, 15)
							submitView.isClickable = true
							submitView.isFocusable = true
							submitView.setBackgroundResource(background.resourceId)
							val cancelView = TextView(context)
							cancelView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.END_CHAT_CANCEL_TEXT)
							cancelView.setTextColor(ZDThemeUtil.getColor(accentColor))
							cancelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_description_font_size))
							cancelView.gravity = Gravity.CENTER
							cancelView.isClickable = true
							cancelView.isFocusable = true
							cancelView.setPadding(0, 15, 0, 20)
							cancelView.setBackgroundResource(background.resourceId)
							layout.addView(titleView)
							layout.addView(descriptionView)
							layout.addView(submitView)
							layout.addView(cancelView)
							builder.setView(layout)
							val dialog = builder.create()
							val drawable = GradientDrawable()
							drawable.setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR))
							drawable.cornerRadius = context.resources.getDimension(R.dimen.end_chat_corner_radius)
							drawable.setStroke(2, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
							dialog.window?.setBackgroundDrawable(drawable)
							dialog.setCancelable(false)
							// Unlike DELETE, these use the end-chat listener types, again created
							// after the dialog they receive.
							submitView.setOnClickListener(EndChatSubmitClickListener(dialog, submitAction))
							cancelView.setOnClickListener(EndChatCancelClickListener(dialog, cancelAction))
							dialog.show()
							val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
							dialog.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
						}
						else -> {}
					}
				}
				Unit
			}
			1 -> {
				val state = _this as ItemState
				val theme = p1 as Theme?
				state.preferences = state.preferences.copy(theme = theme)
				Unit
			}
			// Remaining ids return whatever the static method returns, with target and argument
			// cast to its parameter types. Null passes the nullable casts, but a value of another
			// type throws ClassCastException.
			2 -> n15.c(_this as n15?, p1 as Boolean?)
			else -> PhonePBXHistoryNewFragment.L0(_this as PhonePBXHistoryNewFragment?, p1 as vk_2?)
		}
	}
}
