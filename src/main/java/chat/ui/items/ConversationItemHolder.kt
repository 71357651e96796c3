/*
 * A base RecyclerView holder for a conversation row that binds the avatar and the last-message
 * time from its chat field. loadUserDp shows a placeholder at once, then picks a conversation
 * image model and an operator image URL from the chat data, settings and the holder's subclass. It
 * hands both to ImageLoader along with an AvatarLoadListener. bindTime turns the seconds between
 * now and the last message into a relative label.
 */
package chat.ui.items

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.prefs.getBooleanDefault
import app.chat.ui.ChatWindow
import app.chatstart.ConversationRepository
import app.livechat.tasks.ChatTimeLabels
import app.livechat.tasks.ThemeUtils
import channels.ChannelStore
import clock.TimeProvider
import com.zoho.livechat.android.R
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import androidx.core.content.ContextCompat
import extensions.isNotNullOrEmpty
import extensions.orZero
import images.ImageLoader
import kotlin.math.abs
import kotlin.math.floor
import utils.ImageModelFactory
import utils.ImageUrlResolver
import utils.ViewUtils

open class ConversationItemHolder(@JvmField val rootView: View) : RecyclerView.ViewHolder(rootView) {

    /**
     * Both bind methods read this field, and the expander's selection compares against it. When it
     * is null, loadUserDp uses no chat-based image and bindTime leaves the text alone.
     */
    @JvmField
    var chat: SalesIQChat? = null

    init {
        // Any failure while theming the background is logged instead of thrown, so the holder is
        // still created.
        try {
            ViewUtils.applyBackground(
                rootView,
                ThemeUtils.resolveColor(R.attr.siq_conversation_listitem_backgroundcolor, getItemContext()),
            )
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }
    }

    fun getItemContext(): Context = rootView.context

    fun loadUserDp(userDpView: ImageView) {
        val context: Context = getItemContext()
        // The bot drawable is used only for a bot attender whose status is set and is not 3.
        // Otherwise the theme name picks the dark or light default.
        val smallPlaceholderResId =
            if (chat?.isBotAttender == true && chat?.status != null && chat?.status != 3) {
                R.drawable.salesiq_vector_bot
            } else if ("DARK".equals(ThemeUtils.getThemeName(getItemContext()), ignoreCase = true)) {
                R.drawable.salesiq_operator_default_dark
            } else {
                R.drawable.salesiq_operator_default_light
            }

        val bitmap: Drawable? = ContextCompat.getDrawable(context, smallPlaceholderResId)

        val circleDrawable = GradientDrawable()
        circleDrawable.setShape(1)

        userDpView.background = circleDrawable
        userDpView.setImageDrawable(bitmap)

        val utiliseAttributesOnlyForCallScreen =
            MobilistenInitProvider.Companion.getApplication()?.resources
                ?.getBoolean(R.bool.zsiq_utilise_conversation_attributes_only_for_call_screen) ?: true
        // For a call with status 1 or an attender id, the flag suppresses any conversation image.
        // Otherwise the first resolved value among the attributes URL, the call URL and the caller
        // details' image key is used, and only the last of these is wrapped by ImageModelFactory.
        val conversationImage: Any? =
            if (utiliseAttributesOnlyForCallScreen &&
                chat?.type == SalesIQChat.Type.Call &&
                (chat?.status == 1 || chat?.attenderid.isNotNullOrEmpty())
            ) {
                null
            } else {
                chat?.extras?.attributes?.imageUrl?.let { ImageUrlResolver.resolve(it) }
                    ?: chat?.extras?.call?.imageUrl?.let { ImageUrlResolver.resolve(it) }
                    ?: ConversationRepository.callsRepository.dataSource.getCallerDetails().getOrNull()
                        ?.imageKey?.let { ImageUrlResolver.resolve(it) }
                        ?.let { ImageModelFactory.create(it) }
            }

        val showOperatorImage = ChannelStore.getChannel()?.chat?.showOperatorImage == true

        var imageUrl: String? = null
        // The bot check sits outside the showOperatorImage condition, so a bot attender gets a URL
        // even when the channel hides operator images. Anyone else gets one only in a ChatWindow
        // or a ConversationItemExpander, each gated by its own setting.
        if (showOperatorImage &&
            (
                this is ChatWindow && LiveChatUtil.canShowOperatorImageInChat() ||
                    this is ConversationItemExpander &&
                    getBooleanDefault(PreferenceKey.CallsOperatorImageVisibility, true)
                ) ||
            chat?.isBotAttender == true
        ) {
            if (chat?.status != null && chat?.status != 3) {
                // The image key is preferred over the attender id when both are present.
                if (chat?.attenderImgkey.isNotNullOrEmpty()) {
                    imageUrl = UrlUtil.getAttenderImageUrl(chat?.attenderImgkey, chat?.isBotAttender == true)
                } else if (chat?.attenderid.isNotNullOrEmpty()) {
                    imageUrl = UrlUtil.getAttenderImageUrl(chat?.attenderid, chat?.isBotAttender == true)
                }
            }
        }

        // With neither source, the placeholder set above stays in place and no load starts.
        if (!imageUrl.isNotNullOrEmpty() && conversationImage == null) {
            return
        }
        // The conversation image takes priority over the operator URL. The listener receives both,
        // so it accepts whichever of them the finished request reports as its model.
        ImageLoader.load(
            userDpView,
            conversationImage ?: imageUrl,
            null,
            false,
            true,
            AvatarLoadListener(imageUrl, conversationImage, userDpView, bitmap),
            null,
            bitmap,
            imageUrl,
        )
    }

    /**
     * Fills timeView only when lastmsgtime is positive, with null treated as zero. Otherwise the
     * view keeps its current text.
     */
    fun bindTime(timeView: TextView) {
        if (chat?.lastmsgtime.orZero() > 0L) {
            val lastMessageTime: Long = chat?.lastmsgtime!!
            // Despite its name, this holds elapsed seconds. It becomes negative when the message
            // time lies ahead of the clock.
            var currentTimeMillis = (TimeProvider.currentTimeMillis() - lastMessageTime) / 1000
            // These are ascending thresholds in seconds; the first one the value falls below
            // selects the label. A value at or beyond the last threshold matches none, which
            // leaves the text empty.
            val longArray =
                longArrayOf(60, 120, 3600, 7200, 86400, 172800, 604800, 1209600, 2419200, 4838400, 29030400, 58060800)
            val futureLabels = arrayOf(
                "",
                "1 minute from now",
                "",
                "1 hour from now",
                "",
                "Tomorrow",
                "",
                "Next week",
                "",
                "Next month",
                "",
                "Next year",
            )
            // These are the divisors for the even indices that print a count. Index 0 is reached
            // only by future times under 60 s; for example, 30 s ahead gives floor(30/1) = 30.
            val unitSeconds =
                longArrayOf(1, 0, 60, 0, 3600, 0, 86400, 0, 604800, 0, 2419200, 0)
            var formattedTime = ""
            if (currentTimeMillis >= 0 && currentTimeMillis < 60) {
                val context = MobilistenInitProvider.Companion.getApplication()
                formattedTime = if (context != null) context.getString(R.string.livechat_message_time_justnow) else "Just now"
            } else {
                var ago = "ago"
                var direction = 1
                if (currentTimeMillis < 0) {
                    currentTimeMillis = abs(currentTimeMillis)
                    ago = "from now"
                    direction = 2
                }
                // For example, 90 s ago stops at index 1 and shows ChatTimeLabels.position[1].
                // 18000 s ago stops at index 4 and shows 5, from floor(18000/3600), followed by
                // position[4] and " ago". 4000 s ahead stops at index 3 and shows "1 hour from
                // now".
                for (index in longArray.indices) {
                    if (currentTimeMillis < longArray[index]) {
                        if (index % 2 != 0) {
                            formattedTime = if (direction == 2) {
                                futureLabels[index]
                            } else {
                                if (index >= 7) {
                                    LiveChatUtil.getDateDifference(
                                        MobilistenInitProvider.Companion.getApplication(),
                                        lastMessageTime,
                                    )
                                } else {
                                    ChatTimeLabels.position[index]
                                }
                            }
                        } else if (index >= 7) {
                            formattedTime = LiveChatUtil.getDateDifference(
                                MobilistenInitProvider.Companion.getApplication(),
                                lastMessageTime,
                            )
                        } else {
                            val count = floor(currentTimeMillis / unitSeconds[index].toDouble()).toInt()
                            formattedTime = count.toString() + ChatTimeLabels.position[index] + " " + ago
                        }
                        break
                    }
                }
            }
            timeView.text = formattedTime.trim()
        }
    }
}
