package com.zoho.desk.conversation.chat.util

import android.graphics.Color
import android.view.View
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import org.json.JSONObject

/**
 * Utility class for managing the skip functionality in messages.
 */
class ZDSkipUtil {

    companion object {

        /**
         * Checks if a new chat model is skipped.
         *
         * @return True if the chat model is skipped; otherwise, false.
         */
        fun isSkipped(model: NewChatModel): Boolean {
            return isSkipped(model.message)
        }

        /**
         * Checks if a message is skipped.
         *
         * @return True if the message is skipped; otherwise, false.
         */
        fun isSkipped(message: Message): Boolean {
            // meta is a JSON array of name/value objects; an empty string means no flags, so
            // parsing is skipped.
            val metaList = message.chat.meta
            if (metaList.isEmpty()) {
                return false
            }

            val metas = ZDUtil.safeParseJsonArray(message.chat.meta)
            var isSkipped = false

            try {
                // An unparseable meta gives a null array, the loop runs zero times and the result
                // is false.
                for (i in 0 until (metas?.length() ?: 0)) {
                    // Only the first GC_SKIPPED entry counts. A non-object entry or an object
                    // without "name" is passed over; a GC_SKIPPED entry without "value" throws and
                    // the catch returns false.
                    if (metas?.optJSONObject(i)?.optString("name") == "GC_SKIPPED") {
                        // Only the text "true", in any case, marks the message skipped.
                        isSkipped = metas?.optJSONObject(i)?.get("value").toString().toBoolean()
                        break
                    }
                }
                return isSkipped
            } catch (e: Exception) {
                return false
            }
        }

        /**
         * Handles the action when a message is skipped.
         *
         * @param actionListener The action listeners interface.
         * @param messageModel The model representing the new chat message.
         */
        fun onSkipped(
            actionListener: ZDChatActionsInterface,
            messageModel: NewChatModel
        ) {
            // Forwards a SkipMessage built from the model; what skipping does is left to the
            // listener.
            actionListener.onAction(
                ZDChatAction.SkipMessage(
                    messageModel.message.chat.sessionId,
                    messageModel.message.chat.messageId
                )
            )
        }

        /**
         * Configures and handles the UI for a skip button.
         *
         * @param skipView The MaterialButton used for skip functionality.
         * @param messageModel The model representing the new chat message.
         * @param layoutDetail The layout details containing button information.
         * @param actionListener The action listeners interface.
         */
        fun skipButton(
            skipView: MaterialButton,
            messageModel: NewChatModel,
            layoutDetail: Layout,
            actionListener: ZDChatActionsInterface
        ) {
            val json: JSONObject? = ZDUtil.safeParseJson(layoutDetail.content)
            val isSkipped = isSkipped(messageModel)

            // SKIPPED needs both the skipped flag and a "value" key, SKIP needs a "text" key, and
            // unparseable content leaves the label blank.
            skipView.text = when {
                isSkipped && json != null && json.has("value") -> ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SKIPPED)
                json != null && json.has("text") -> ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SKIP)
                else -> ""
            }

            // Hidden only when the message is neither skipped nor clickable, so a skipped answer
            // stays on screen after the message stops being interactive.
            skipView.visibility = if (isSkipped || messageModel.isClickable) View.VISIBLE else View.GONE
            skipView.isSelected = isSkipped
            // Skipped shows a filled accent button with on-primary text; otherwise it is outlined
            // with accent text.
            skipView.setBackgroundColor(
                if (isSkipped) ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
                else Color.TRANSPARENT
            )
            skipView.setTextColor(
                if (isSkipped) ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY)
                else ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
            )
            // A null ripple removes the press feedback.
            skipView.rippleColor = null
            skipView.strokeColor = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))

            // isSkipped is captured when the button is bound, so the click checks that snapshot
            // rather than the current meta.
            skipView.setOnClickListener {
                if (messageModel.isClickable && !isSkipped) {
                    // Disabling before dispatch stops a second tap from sending a duplicate
                    // SkipMessage; setting the listener again on rebind makes the view clickable
                    // again.
                    skipView.isClickable = false
                    onSkipped(actionListener, messageModel)
                }
            }
        }
    }
}
