/*
 * Base view holder for a chat message row: it fills in the sender name, avatar, timestamp and
 * error line, and leaves the message body to subclasses through onBindContent and bindContent.
 * bind and bindWithPayloads both store the model first, narrow its isClickable flag, then call the
 * binders in different orders. messageModel must be set before bindSenderInfo or bindErrorView
 * runs, because both read it. The avatar is chosen in this order: the actor's photo URL, then a
 * bot logo picked by the chat's service type, then a text avatar. A companion helper sets a
 * button's enabled state and colors from validation data.
 */
package com.zoho.desk.conversation.chat.holder

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.chat.util.ZDUtil
import com.zoho.desk.conversation.util.ZDDateUtil
import com.zoho.desk.conversation.util.ZDUtil as ConversationUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZInternalUtil
import com.bumptech.glide.load.resource.bitmap.CircleCrop

@SuppressLint("CheckResult")
abstract class ChatMessageViewHolder(view: View, val actionListener: ZDChatActionsInterface) :
    ErrorMessageViewHolder(view) {

    /**
     * Assigned by bind and bindWithPayloads; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messageModel: NewChatModel

    val senderName: TextView = itemView.findViewById(R.id.sender_name)
    val dateView: TextView = itemView.findViewById(R.id.date)
    val actorPicture: ImageView = itemView.findViewById(R.id.actor_picture)
    val container: ViewGroup = itemView.findViewById(R.id.container)

    /**
     * Open so that subclasses can return a different group; by default it returns the shared
     * container.
     */
    open fun getContainerView(): ViewGroup {
        return container
    }

    fun bindSenderInfo() {
        val chat = messageModel.message.chat
        // The text avatar is a placeholder only when the actor name is non-empty; otherwise the
        // placeholder is null. These options are used only on the photo URL path.
        val requestOptions = RequestOptions().placeholder(
            if ((messageModel.message.actor?.name ?: "").isNotEmpty())
                ZDUtil.getTextAvatar(
                    itemView,
                    messageModel.message.actor?.name ?: ""
                )
            else
                null
        ).transform(CircleCrop())

        // The name shows only on the top message of a group with a non-empty name; a null actor or
        // name makes the comparison false, so the view is GONE.
        senderName.visibility = if (messageModel.isTop && messageModel.message.actor?.name?.isNotEmpty() == true)
            View.VISIBLE
        else
            View.GONE

        senderName.text = messageModel.message.actor?.name ?: ""
        senderName.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))

        // The picture shows for the top message of a group and for skipped messages, even when
        // they are not on top.
        actorPicture.visibility = if (messageModel.isTop || ZDSkipUtil.isSkipped(messageModel))
            View.VISIBLE
        else
            View.GONE

        // When actor or photoUrl is null, this whole block is skipped and no image is assigned to
        // actorPicture.
        messageModel.message.actor?.let { actor ->
            actor.photoUrl?.let { url ->
                if (url.isNotEmpty()) {
                    Glide.with(actorPicture)
                        .load(url)
                        .apply(requestOptions)
                        .circleCrop()
                        .into(actorPicture)

                } else {
                    // Empty URL: a ZIA app gets the bundled bot image, a GC app depends on
                    // logoType, and any other app falls through to a text avatar.
                    if (ZInternalUtil.serviceMap[chat.appId] == ZInternalUtil.ZDServiceType.ZIA) {
                        actorPicture.setImageResource(R.drawable.zd_zia_bot)
                    } else if (ZInternalUtil.serviceMap[chat.appId] == ZInternalUtil.ZDServiceType.GC) {
                        // A logoType other than "default" or "custom" sets no image.
                        if (ConversationUtil.logoType == "default") {
                            actorPicture.setImageResource(R.drawable.zd_gc_bot)
                        } else if (ConversationUtil.logoType == "custom") {
                            val imageLoader: ProgressBar =
                                itemView.findViewById(R.id.image_loader)
                            // The loader follows the same visibility rule as the picture, so it
                            // never shows on a row whose avatar is hidden.
                            imageLoader.visibility = if (messageModel.isTop || ZDSkipUtil.isSkipped(messageModel))
                                View.VISIBLE
                            else
                                View.GONE
                            // The listener is given the loader, this holder and the message.
                            Glide.with(actorPicture).load(ConversationUtil.logoUrl).transform(
                                CircleCrop()
                            ).listener(AvatarLoadListener(imageLoader, this, messageModel.message))
                                .into(actorPicture)

                        }
                    } else {
                        // When the actor name is empty this is null, and Glide is still asked to
                        // load it.
                        val textAvatar: Drawable? =
                            if ((messageModel.message.actor?.name ?: "").isNotEmpty())
                                ZDUtil.getTextAvatar(
                                    itemView,
                                    messageModel.message.actor?.name ?: ""
                                )
                            else
                                null
                        Glide.with(actorPicture)
                            .load(textAvatar)
                            .circleCrop()
                            .into(actorPicture)
                    }
                }
            }
        }

        // The time shows on the bottom message of a group, or on any skipped message.
        dateView.visibility =
            if (messageModel.isBottom || ZDSkipUtil.isSkipped(messageModel)) View.VISIBLE else View.GONE
        // A message with an empty messageId gets a blank time; otherwise the pattern gives 12-hour
        // time, for example "03:45 PM".
        dateView.text = if (chat.messageId.isNotEmpty())
            ZDDateUtil.convertMillisToString(chat.createdTime, "hh:mm a")
        else
            ""
        dateView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
    }

    fun bind(model: NewChatModel) {
        this.messageModel = model
        val chat = messageModel.message.chat
        // The model's own flag is overwritten. For example, isClickable true and isBottom false
        // gives false, and later binds of the same model cannot set it back to true.
        messageModel.isClickable = messageModel.isClickable && messageModel.isBottom
        // bindErrorView runs after the flag is narrowed because it reads isClickable; the content
        // is bound last.
        bindSenderInfo()
        bindErrorView()
        onBindContent()
    }

    fun bindWithPayloads(payloads: List<Any?>, model: NewChatModel) {
        this.messageModel = model
        val chat = messageModel.message.chat
        // Unlike bind, this path also clears the flag for skipped messages, and it binds the
        // content before the sender info.
        messageModel.isClickable =
            messageModel.isClickable && messageModel.isBottom && !ZDSkipUtil.isSkipped(messageModel)
        bindContent()
        bindSenderInfo()
        bindErrorView()
    }

    abstract fun onBindContent()
    abstract fun bindContent()

    fun bindErrorView() {
        val chat = messageModel.message.chat
        val failed = "ERROR" == chat.status
        val errorView = errorMessageView
        // A failed message that is skipped shows its text as an error, and tapping it opens a
        // bottom sheet through BottomSheetClickListener.
        if (failed && ZDSkipUtil.isSkipped(messageModel)) {
            val inflater: LayoutInflater = LayoutInflater.from(itemView.context)
            errorView?.run {
                visibility = View.VISIBLE
                text = chat.message
                setOnClickListener(
                    BottomSheetClickListener(
                        this@ChatMessageViewHolder,
                        inflater
                    ))
                setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
            }
        } else if ("ERROR" == chat.status && messageModel.isClickable) {
            // A failed message that is clickable shows the same text, but this branch sets no
            // click listener.
            errorView?.run {
                visibility = View.VISIBLE
                text = chat.message
                setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
            }
        } else {
            // Any other state hides the error line; when errorMessageView is null, nothing
            // happens.
            errorView?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The answer to a ZDValidInputQuery (the merged ButtonStateLambda's and ChatDataCallback's
         * kind 0): data that is not ZDChatValidData leaves the button as it was. The enabled state
         * and both colors follow isValid together: valid uses accent with on-primary text, invalid
         * uses border with hint text.
         */
        @JvmStatic
        fun applyValidData(chatButton: Button, data: ZDChatData) {
            if (data is ZDChatData.ZDChatValidData) {
                val valid = data.isValid
                chatButton.isEnabled = valid
                chatButton.setBackgroundColor(ZDThemeUtil.getColor(if (valid) ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
                chatButton.setTextColor(ZDThemeUtil.getColor(if (valid) ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY else ZDThemeUtil.ZDColorEnum.HINT))
            }
        }
    }
}
