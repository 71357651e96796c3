/*
 * Shows a chat message that shares a knowledge-base resource as a card, and opens the article when
 * the card is tapped. The constructor looks up the card's views once and applies their colours,
 * typefaces and background. bind then fills the views from the message's meta each time the holder
 * is reused. Both the card and its parent send taps to onClick, which reads currentMessage as set
 * by the base bind, runs several readiness checks, and launches the article load on
 * AppScope.scope. Every failure goes through one OpenResourceListener, which shows the same toast
 * whatever code or message it receives.
 */
package app.chat.ui

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import scope.AppScope
import appstate.ApplicationState
import chat.ui.ChatFragment2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zoho.livechat.android.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.knowledgebase.ui.listeners.OpenResourceListener
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import coroutine.CoroutineLauncher
import images.ImageLoader
import app.knowledgebase.LoadArticleSuspend
import resutil.ResourceUtil
import session.ChatSessionState
import app.livechat.tasks.ThemeUtils
class ResourceViewHolder(view: ConstraintLayout, parent: ConstraintLayout, messageItemListener: ChatFragment2, messageItemClickListener: ChatFragment2) : MessageViewHolder(view, messageItemClickListener), View.OnClickListener {
    val resourceLayout: LinearLayout
    val topSpacerView: View
    val resourceTypeView: TextView
    val resourceTitleView: TextView
    val creatorIconView: ImageView
    val creatorNameView: TextView
    val timeTextView: TextView

    init {
        // layoutParent and messageListener are set from the constructor arguments, while
        // messageItemClickListener goes to the base class. That is why bind can attach the click
        // listener to layoutParent.
        layoutParent = parent
        messageListener = messageItemListener
        // The parent row is kept at least 232dp wide whatever the title length.
        parent.minWidth = ChatSessionState.dpToPx(232f)
        resourceLayout = view.findViewById(R.id.resourceview_layout)
        resourceLayout.setOnLongClickListener(getLongClickListener())
        topSpacerView = view.findViewById(R.id.top_spacer_view_card)

        val backgroundColor = ThemeUtils.resolveColor(R.attr.siq_backgroundcolor, resourceLayout.context)
        resourceLayout.background = ThemeUtils.createBackground(
                floatHeight(),
                backgroundColor,
                0,
                -1)
        resourceTypeView = view.findViewById(R.id.resource_type)
        resourceTypeView.setTextColor(ThemeUtils.resolveColor(androidx.appcompat.R.attr.colorAccent, resourceTypeView.context))
        resourceTypeView.typeface = ChatSessionState.getTypefaces().primary
        resourceTitleView = view.findViewById(R.id.resource_title)
        resourceTitleView.setTextColor(ThemeUtils.resolveColor(android.R.attr.textColorPrimary, resourceTitleView.context))
        resourceTitleView.typeface = ChatSessionState.getTypefaces().primary
        creatorIconView = view.findViewById(R.id.creator_profile_icon)
        creatorNameView = view.findViewById(R.id.creator_name)
        creatorNameView.setTextColor(ThemeUtils.resolveColor(android.R.attr.textColorSecondary, creatorNameView.context))
        creatorNameView.typeface = ChatSessionState.getTypefaces().secondary
        timeTextView = view.findViewById(R.id.siq_resource_sharing_timetextview)
        timeTextView.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_message_time_textcolor_operator, timeTextView.context))
        timeTextView.typeface = ChatSessionState.getTypefaces().secondary
    }

    override fun bind(chat: SalesIQChat, current: Message) {
        super.bind(chat, current)

        // The spacer is 2dp tall when the message is a reply and 1dp otherwise. The layout params
        // are assigned back so the new height takes effect.
        val param = topSpacerView.layoutParams as ConstraintLayout.LayoutParams
        if (current.replyTo != null) {
            param.height = ChatSessionState.dpToPx(2f)
        } else {
            param.height = ChatSessionState.dpToPx(1f)
        }
        topSpacerView.layoutParams = param

        // When meta or its resourceType is null, this whole block is skipped and the views keep
        // the contents they already had.
        if (current.meta != null && current.meta!!.resourceType != null) {
            // lastModifier is used in preference to creator. If both are null, the name and the
            // icon are left as they were.
            if (current.meta!!.lastModifier != null) {
                creatorNameView.text = current.meta!!.lastModifier!!.name
                loadOperatorIcon(LiveChatUtil.getString(current.meta!!.lastModifier!!.id))
            } else if (current.meta!!.creator != null) {
                creatorNameView.text = current.meta!!.creator!!.name
                loadOperatorIcon(LiveChatUtil.getString(current.meta!!.creator!!.id))
            }

            // Only a type equal to "article", ignoring case, sets the type label. Any other type
            // leaves the label text unchanged.
            if (current.meta!!.resourceType != null && current.meta!!.resourceType!!.equals("article", ignoreCase = true)) {
                resourceTypeView.text = resourceTypeView.context.resources.getString(R.string.livechat_common_article)
            }
            resourceTitleView.text = current.meta!!.resourceTitle
            timeTextView.text = current.getFormattedClientTime()
        }

        layoutParent.setOnClickListener(this)
        resourceLayout.setOnClickListener { v -> onClick(v) }
    }

    /**
     * The icon's background drawable is tinted with the theme background colour using SRC_ATOP.
     * The placeholder is the dark variant when the theme name is "DARK", ignoring case, and the
     * light variant otherwise.
     */
    fun loadOperatorIcon(operatorID: String?) {
        val profilePictureColor = creatorIconView.background
        profilePictureColor.setColorFilter(
                ThemeUtils.resolveColor(R.attr.siq_backgroundcolor, creatorIconView.context),
                PorterDuff.Mode.SRC_ATOP)
        val placeholderDrawable: Drawable? = ResourceUtil.getDrawable(creatorIconView.context, if ("DARK".equals(ThemeUtils.getThemeName(creatorIconView.context), ignoreCase = true)) R.drawable.salesiq_operator_default_dark else R.drawable.salesiq_operator_default_light)
        // The placeholder is shown first, so it stays visible while the image loads and whenever
        // operatorID is null.
        creatorIconView.setImageDrawable(placeholderDrawable)
        if (operatorID != null) {
            ImageLoader.loadImage(creatorIconView, UrlUtil.a(operatorID, false), null, true, true,
                    object : RequestListener<Drawable> {
                        // Returning true tells Glide the failure has been handled, so Glide does
                        // not set its own error drawable. The placeholder is put back here
                        // instead.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            creatorIconView.setImageDrawable(placeholderDrawable)
                            return true
                        }

                        // Returning false lets Glide put the loaded drawable into the target as
                        // usual.
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    }, null, placeholderDrawable, operatorID, null)
        }
    }

    override fun onClick(v: View) {
        // Nothing happens unless the message has meta and a resourceId. type is fixed to Articles,
        // so only the Articles branch of the when can run.
        if (currentMessage.meta != null && currentMessage.meta!!.resourceId != null) {
            val type = ZohoSalesIQ.ResourceType.Articles
            val resourceId = currentMessage.meta!!.resourceId!!
            val onComplete = object : OpenResourceListener {
                override fun onSuccess() {}
                override fun onFailure(code: Int, msg: String?) {
                    MobilistenUtil.showToast(itemView.context.getString(R.string.mobilisten_article_has_been_deleted_or_disabled), 0)
                }
            }

            // These two checks return without calling onComplete, so no toast is shown in these
            // cases.
            if (ZohoLiveChat.getApplicationManager() == null) return
            ZohoLiveChat.getApplicationManager()
            if (ApplicationState.current == null) return

            // Every failure from here on goes through onFailure, whose code and message are
            // ignored. The 500, 600 and 605 cases therefore all show the same deleted-or-disabled
            // toast.
            if (MobilistenUtil.f()) {
                onComplete.onFailure(500, "Mobilisten not initialized")
                return
            }

            if (LiveChatUtil.isEnabled()) {
                if (!ChatSessionState.isNetworkAvailable()) {
                    onComplete.onFailure(600, "No network connection")
                    return
                }
                when (type) {
                    ZohoSalesIQ.ResourceType.Articles -> {
                        // The success and failure callbacks are built from resourceId and
                        // onComplete and passed to LoadArticleSuspend, which runs on
                        // AppScope.scope.
                        val onArticleLoaded = com.zoho.salesiqembed.h_2(resourceId, onComplete)
                        val onArticleFailed = com.belrozo.videobox.mynotes.joinfromcall.a_2(onComplete, 1)
                        // The trailing 3 leaves the context and start arguments at their defaults
                        CoroutineLauncher.launch(AppScope.scope, null, null, LoadArticleSuspend(resourceId, onArticleLoaded, onArticleFailed, null), 3)
                    }
                    else -> {}
                }
            } else {
                onComplete.onFailure(605, "mobilisten disabled")
            }
        }
    }
}
