/*
 * Observer that builds and shows an end-chat confirmation dialog for the given ChatFragment2 when
 * the observed value becomes true. It picks the bot id or the flow id as a key and asks the token
 * hook registered under that key whether the user is authenticated. That answer chooses between
 * the authenticated-user and guest description. The layout, text views and rounded, bordered
 * background are built in code from theme colours and dimension resources. Proceed ends the chat,
 * Cancel resets the end-chat flag, and the dialog offers no other way to close.
 */
package com.zoho.businesschat

import android.app.AlertDialog
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zoho.bm.chat.R
import com.zoho.bm.chat.util.ChatFlags
import com.zoho.bm.chat.util.TokenFlagHook
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import kotlin.jvm.internal.Ref

class DialogObserver(private val target: Fragment) : Observer<Any?> {
    /**
     * The fragment is cast to ChatFragment2 and the value to Boolean without checks, so another
     * fragment type or a null or non-Boolean value throws; false does nothing.
     */
    override fun onChanged(value: Any?) {
        val chatFragment = target as ChatFragment2
        val enableCheckbox = value as Boolean
        if (enableCheckbox) {
            val isTest = ChatFlags.initialFalseFlag
            val context = chatFragment.requireContext()
            val endText: String
            // useBotId decides which identifier keys the token hook lookup.
            if (chatFragment.useBotId) {
                endText = chatFragment.botId
            } else {
                endText = chatFragment.flowId
            }

            // Starts false and stays false when no hook is registered for the key, so the guest
            // description is shown in that case.
            val isAuth = Ref.BooleanRef()

            // The token hook of this app id tells whether the user is authenticated
            val hook = ZInternalUtil.tokenHookMap[endText]
            // The description choice reads isAuth.element right after this call, so only a value
            // the hook sets during the call is taken into account.
            hook?.invoke(TokenFlagHook(isAuth))

            val dialogBuilder = AlertDialog.Builder(context)

            val dialogView = LinearLayout(context)
            dialogView.setOrientation(LinearLayout.VERTICAL)
            // The padding values are raw pixels, in the order left, top, right, bottom.
            dialogView.setPadding(60, 60, 60, 40)
            dialogView.setGravity(Gravity.CENTER_HORIZONTAL)
            dialogView.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))

            val titleText = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.BM_END_CHAT)

            val chatTitle = TextView(context)
            chatTitle.setText(titleText)
            chatTitle.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            // getDimension already returns pixels, hence COMPLEX_UNIT_PX.
            chatTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.end_chat_title_font_size))
            chatTitle.setTypeface(Typeface.DEFAULT_BOLD)
            chatTitle.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            chatTitle.setPadding(0, 0, 0, 20)

            val descriptionText: String
            if (isAuth.element) {
               descriptionText = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.BM_END_CHAT_AUTH_USER_DESCRIPTION)
            } else {
               descriptionText = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.BM_END_CHAT_GUEST_USER_DESCRIPTION)
            }

            val chatDescription = TextView(context)
            chatDescription.setText(descriptionText)
            chatDescription.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            chatDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.end_chat_description_font_size))
            chatDescription.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            chatDescription.setPadding(0, 0, 0, 50)

            val typedValue = TypedValue()
            // Resolves the theme's selectable background; its resourceId gives both text-view
            // buttons pressed-state feedback.
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)

            val chatProceedButton = TextView(context)
            chatProceedButton.setText(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.BM_END_CHAT_PROCEED))
            chatProceedButton.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            chatProceedButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.end_chat_description_font_size))
            chatProceedButton.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            chatProceedButton.setPadding(0, 10, 0, 15)
            // Clickable and focusable so the plain TextView acts as a button.
            chatProceedButton.setClickable(true)
            chatProceedButton.setFocusable(true)
            chatProceedButton.setBackgroundResource(typedValue.resourceId)

            val chatCancelButton = TextView(context)
            chatCancelButton.setText(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.BM_END_CHAT_CANCEL))
            chatCancelButton.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            chatCancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.end_chat_description_font_size))
            chatCancelButton.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            chatCancelButton.setClickable(true)
            chatCancelButton.setFocusable(true)
            chatCancelButton.setPadding(0, 15, 0, 20)
            chatCancelButton.setBackgroundResource(typedValue.resourceId)

            // The add order sets the vertical order: title, description, proceed, cancel.
            dialogView.addView(chatTitle)
            dialogView.addView(chatDescription)
            dialogView.addView(chatProceedButton)
            dialogView.addView(chatCancelButton)

            dialogBuilder.setView(dialogView)
            val endChatDialog = dialogBuilder.create()

            // A container-coloured rounded background with a 2-pixel border replaces the window's
            // default background.
            val backgroundDrawable = GradientDrawable()
            backgroundDrawable.setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR))
            backgroundDrawable.setCornerRadius(
                context.getResources().getDimension(R.dimen.end_chat_corner_radius))
            backgroundDrawable.setStroke(2, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))

            val window = endChatDialog.getWindow()
            // getWindow can return null, hence the check.
            if (window != null) {
                window.setBackgroundDrawable(backgroundDrawable)
            }

            // Back presses and outside taps do not close the dialog, so the user must pick Proceed
            // or Cancel.
            endChatDialog.setCancelable(false)
            // Proceed ends the chat. Cancel dismisses the dialog and resets the end-chat flag.
            chatProceedButton.setOnClickListener { endChatDialog.dismiss(); chatFragment.endChat() }
            chatCancelButton.setOnClickListener { endChatDialog.dismiss(); ZDUtil.setEndChatValue(false) }

            // The width is set after show(), since the dialog window's layout is applied when it
            // is shown.
            endChatDialog.show()
            val displayMetrics = context.getResources().getDisplayMetrics()
            var width = displayMetrics.widthPixels
            // Uses 90% of the screen width, truncated; for example, 1080 px gives 972 px, while
            // the height wraps the content.
            width = (width * 0.9).toInt()
            val dialogWindow = endChatDialog.getWindow()
            dialogWindow?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
