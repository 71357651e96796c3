/*
 * A clickable span for one mention in rendered markdown text, whose click action and drawing style
 * both depend on the mention type stored as a raw int and mapped through MentionType.fromValue on
 * every call. A tap opens a group chat through a deep link helper, posts a mention-group event,
 * or, for users and strangers, finds the enclosing message through a view tag and posts a
 * user-click event on the default EventBus. Drawing highlights the span with a background when the
 * current user is the target or a member of the mentioned group.
 */
package us.zoom.zmsg.markdown.markwon.mention

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.FileTransferStatus
import us.zoom.proguard.MentionGroupClickEvent
import us.zoom.proguard.MentionUserClickEvent
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.StringUtils
import us.zoom.proguard.AppContextProvider
import us.zoom.videomeetings.R
import us.zoom.zmsg.deeplink.DeepLinkViewHelper

class MentionSpan(

    // original mention data
    private val rawMention: String,

    // mention data
    private val mentionType: Int,
    private val mentionId: String,
    private val mentionName: String,

    private val messengerProvider: MessengerInstance,
    private val sessionId: String?
) : ClickableSpan() {

    companion object {
        /**
         * The mentionId value for a mention of everyone; on click it is replaced by an id resolved
         * from the session id.
         */
        private const val ALL_MENTION_ID = "all"
    }


    /**
     * Represents the type of a mention.
     */
    enum class MentionType(val value: Int) {
        UNKNOWN(0),
        USER(1),
        GROUP_CHAT(2),
        MENTION_GROUP(3),
        STRANGER(4),
        EMAIL(5);

        companion object {
            /**
             * Returns the MentionType corresponding to the given value.
             *
             * @param value The integer value to find.
             * @return The matching MentionType, or UNKNOWN if the value doesn't match any type.
             */
            fun fromValue(value: Int): MentionType {
                // Linear search over the entries; any unmapped int, such as 7 or -1, yields
                // UNKNOWN, which falls into the else branches of onClick and updateDrawState.
                return entries.find { it.value == value } ?: UNKNOWN
            }
        }
    }


    /**
     * True when the current user's jid equals mentionId, or, for MENTION_GROUP only, when the
     * group's member list contains that jid; false whenever the messenger or the current user is
     * missing.
     */
    private fun isSelfMentioned(): Boolean {
        val im = messengerProvider.zoomMessenger ?: return false
        val myself = im.myself ?: return false

        // For GROUP_CHAT and USER only the direct id match counts, so a group chat mention is
        // highlighted only if its id equals the user's jid.
        val selfInGroup = if (MentionType.fromValue(mentionType) == MentionType.MENTION_GROUP) {
            val members = im.mentionGroupMgr?.getMentionGroupMembers(mentionId)
            members?.contains(myself.jid) ?: false
        } else {
            false
        }

        return selfInGroup || StringUtils.isEqual(myself.jid, mentionId)
    }

    /**
     * Walks from the widget up through its parents and returns the first non-empty String tag
     * under markdown_runtime_message_id; the loop ends with null once a parent is not a View.
     */
    private fun findMessageId(widget: View?): String? {
        var current = widget
        while (current != null) {
            val runtimeTag = current.getTag(R.id.markdown_runtime_message_id)
            if (runtimeTag is String && runtimeTag.isNotEmpty()) {
                return runtimeTag
            }

            current = current.parent as? View
        }
        return null
    }


    override fun onClick(widget: View) {
        when (MentionType.fromValue(mentionType)) {
            MentionType.GROUP_CHAT -> {
                DeepLinkViewHelper.openGroupChat(widget.context, mentionId, messengerProvider)
            }

            MentionType.MENTION_GROUP -> {
                EventBus.getDefault().post(MentionGroupClickEvent(mentionId))
            }

            // Any missing messenger, session, message id or message ends the click silently with
            // no event posted.
            MentionType.STRANGER, MentionType.USER -> {
                val im = messengerProvider.zoomMessenger ?: return
                val session = im.getSessionById(sessionId) ?: return
                val mid = findMessageId(widget) ?: return
                val message = session.getMessageById(mid) ?: return

                val id = if (ALL_MENTION_ID == mentionId) {
                    FileTransferStatus.resolveAllMentionId(sessionId)!!
                } else mentionId

                // isThread is true only when the message's id equals its own threadID.
                val isThread = StringUtils.isEqual(mid, message.threadID)
                MentionUserClickEvent(sessionId, id, message.isComment, isThread).also {
                    EventBus.getDefault().post(it)
                }
            }

            else -> {
                // do nothing
            }
        }
    }


    override fun updateDrawState(ds: TextPaint) {
        when (MentionType.fromValue(mentionType)) {
            MentionType.GROUP_CHAT, MentionType.MENTION_GROUP, MentionType.USER -> {
                if (isSelfMentioned()) {
                    ds.bgColor = AppContextProvider.getColor(R.color.zm_v2_txt_action)
                    ds.color = AppContextProvider.getColor(R.color.zm_v1_white)
                } else {
                    ds.color = AppContextProvider.getColor(R.color.zm_v2_txt_action)
                }
                ds.isUnderlineText = false
            }

            MentionType.STRANGER -> {
                ds.color = AppContextProvider.getColor(R.color.zm_v2_not_in_channel_span_foreground)
                ds.isUnderlineText = true
            }

            else -> {
                // UNKNOWN and EMAIL keep the paint's colors; since super is not called,
                // ClickableSpan's default link color and underline are never applied here.
                ds.isUnderlineText = false
            }
        }
    }
}
