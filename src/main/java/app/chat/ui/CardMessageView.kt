/*
 * Renders card-style chat messages: the message text, an optional list of links, a list of action
 * buttons, and an optional rounded card image. bind resets the link and action sections to hidden,
 * then shows each one only when the card has entries. Client actions whose names are not
 * registered are dropped first. Action rows read the shared ActionStore.pendingActions list, which
 * holds Hashtables of ChatNotificationData. From it a row shows a spinner, a result or a timeout.
 * onFinish and updateActionEntry edit that same list, and onFinish then refreshes the adapter
 * through the outer actionsAdapter field.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zoho.livechat.android.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.listeners.LoaderTimerListener
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import com.zoho.livechat.android.utils.LiveChatUtil

import department.ChatNotificationData
import uiutils.CardBackgroundUtil
import fw.DimenUtil
import session.ChatSessionState
import chat.ui.ChatFragment2
import images.ImageLoader
import cards.ChatCardUtil
import store.ActionStore
import app.livechat.tasks.ThemeUtils

import java.util.Hashtable

/**
 * The lateinit views and layout managers must be assigned before bind runs; reading one that is
 * still unset throws UninitializedPropertyAccessException.
 */
class CardMessageView(itemView: View) : MessageViewHolder(itemView) {
    lateinit var actionsParent: LinearLayout
    lateinit var linksView: RecyclerView
    lateinit var linksLayoutManager: LinearLayoutManager
    lateinit var actionsView: RecyclerView
    lateinit var actionsLayoutManager: LinearLayoutManager
    lateinit var cardImage: ImageView
    lateinit var itemDecoration: ChatFragment2
    /**
     * bind replaces this with the adapter it creates for the current message, and
     * ActionsAdapter.onFinish refreshes through this field.
     */
    var actionsAdapter: ActionsAdapter? = null

    override fun bind(chat: SalesIQChat?, message: Message) {
        super.bind(chat, message)
        MessagesAdapter.setText(context, message.content, message, actionCallback)
        // Both sections start hidden on every bind, so a reused holder never shows the previous
        // message's links or buttons.
        linksView.visibility = View.GONE
        actionsParent.visibility = View.GONE
        if (message.meta != null && message.meta.displayCard != null) {
            val linkArrayList = message.meta.displayCard.links
            if (linkArrayList != null && !linkArrayList.isEmpty()) {
                linksView.visibility = View.VISIBLE
                linksView.layoutManager = linksLayoutManager
                linksView.adapter = LinksAdapter(linkArrayList)
            }
            val actionsList = message.meta.displayCard.actions
            if (actionsList != null) {
                // Client actions that are not registered with ZohoLiveChat are dropped.
                var i = actionsList.size - 1
                while (i >= 0) {
                    val action = actionsList[i]
                    if (action != null && "client_action".equals(
                            action.type,
                            ignoreCase = true
                        ) && !ZohoLiveChat.a_2.a.contains(action.clientActionName)
                    ) {
                        actionsList.removeAt(i)
                    }
                    i -= 1
                }
                // When every action was filtered out, the section stays hidden even though the
                // card declared actions.
                if (!actionsList.isEmpty()) {
                    actionsParent.visibility = View.VISIBLE
                    actionsView.layoutManager = actionsLayoutManager
                    // A fresh adapter is built on each bind, so its rows always reflect this
                    // message's list and pending state.
                    actionsAdapter = ActionsAdapter(actionsList, message)
                    actionsView.adapter = actionsAdapter
                } else {
                    actionsParent.visibility = View.GONE
                }
            }
        }
        // The image is shown only when a display card exists and ChatCardUtil.getDisplayCardImage returns
        // non-null; otherwise it is hidden so a reused holder does not keep the previous card's
        // image.
        if (message.meta != null && message.meta.displayCard != null && ChatCardUtil.getDisplayCardImage(message) != null) {
            cardImage.visibility = View.VISIBLE
            ImageLoader.loadRoundedImage(cardImage, message.meta.displayCard.image, 10.0f)
        } else {
            cardImage.visibility = View.GONE
        }
        // The listener is attached on every bind, even when the image is hidden, so it always
        // carries the current message.
        cardImage.setOnClickListener(ResendClickListener(this, message))
    }

    /**
     * A null links list gives a count of 0, so RecyclerView never binds a row and the links!! read
     * below cannot be reached with null.
     */
    inner class LinksAdapter(val links: MutableList<Message.Meta.DisplayCard.Link>?) :
        RecyclerView.Adapter<LinksAdapter.LinkViewHolder>() {

        /**
         * View lookups and the accent typeface happen once per inflated row; onBindViewHolder only
         * fills in content.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.siq_widget_links_item, parent, false)
            val linkViewHolder = LinkViewHolder(view)
            linkViewHolder.parentLayout =
                view.findViewById(R.id.siq_chat_card_link_parent)
            linkViewHolder.iconView =
                view.findViewById(R.id.siq_chat_card_link_image)
            linkViewHolder.textView =
                view.findViewById(R.id.siq_chat_card_link_text)
            linkViewHolder
                .textView
                .typeface = ChatSessionState.getFonts().accentTypeface
            linkViewHolder.dividerView =
                view.findViewById(R.id.siq_chat_card_link_divider)
            return linkViewHolder
        }

        override fun getItemCount(): Int {
            return links?.size ?: 0
        }

        override fun onBindViewHolder(viewHolder: LinkViewHolder, position: Int) {
            val linkViewHolder = viewHolder
            // Only the last row gets a non-zero radius, placed in the last four of the eight
            // radius values, so the link list ends in the card's rounded edge. Other rows get the
            // plain background.
            if (position == itemCount - 1) {
                val radius = MessageViewHolder.getCardCornerRadius()
                val radii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                CardBackgroundUtil.applyRoundedBackground(
                    linkViewHolder.parentLayout,
                    ThemeUtils.resolveColor(R.attr.siq_chat_card_button_backgroundcolor, getThemeContext()),
                    radii
                )
            } else {
                CardBackgroundUtil.applyBackground(
                    linkViewHolder.parentLayout,
                    ThemeUtils.resolveColor(R.attr.siq_chat_card_button_backgroundcolor, getThemeContext()),
                    null,
                    null,
                    0,
                    30
                )
            }
            val link = links!![position]
            val title = link.text
            val url = link.url
            val icon = link.icon
            // A title with only whitespace or control characters (everything ≤ ' ') counts as
            // blank. For example, "  " shows the URL instead.
            if (title != null && title.trim { it <= ' ' }.length > 0) {
                linkViewHolder.textView.text = title
            } else {
                linkViewHolder.textView.text = url
            }
            // A link with its own icon loads it remotely. Without one, the bundled default icon is
            // shown, tinted with the theme's link icon colour.
            if (icon != null) {
                ImageLoader.load(
                    linkViewHolder.iconView,
                    icon,
                    null,
                    true,
                    true,
                    null,
                    null,
                    null,
                    null,
                    null,
                    4064
                )
            } else {
                linkViewHolder.iconView.setImageDrawable(
                    linkViewHolder.iconView.context.resources.getDrawable(
                        R.drawable.salesiq_linkicon_default
                    )
                )
                linkViewHolder.iconView.setColorFilter(
                    ThemeUtils.resolveColor(R.attr.siq_chat_card_links_iconcolor, linkViewHolder.iconView.context)
                )
            }
            // Rows without a URL get their listener cleared, so a recycled row cannot open the
            // previous link.
            if (url != null) {
                linkViewHolder.parentLayout.setOnClickListener(
                    LinkClickListener2(
                        link,
                        linkViewHolder,
                        url
                    )
                )
            } else {
                linkViewHolder.parentLayout.setOnClickListener(null)
            }
            // The divider is hidden on the last row so there is no separator under the final link.
            if (position == itemCount - 1) {
                linkViewHolder.dividerView.visibility = View.GONE
            } else {
                linkViewHolder.dividerView.visibility = View.VISIBLE
            }
        }

        inner class LinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            lateinit var parentLayout: LinearLayout
            lateinit var iconView: ImageView
            lateinit var textView: TextView
            lateinit var dividerView: View
        }
    }

    /**
     * Besides adapting the actions, this also acts as the LoaderTimerListener for client actions.
     * Only onFinish reacts; it turns a timed-out pending entry into a timeout result.
     */
    inner class ActionsAdapter(
        val actions: MutableList<Message.Meta.Action>?,
        val message: Message
    ) : RecyclerView.Adapter<ActionsAdapter.ActionViewHolder>(), LoaderTimerListener {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.siq_widget_actions_item, parent, false)
            val actionViewHolder = ActionViewHolder(view)
            actionViewHolder.parentLayout =
                view.findViewById(R.id.siq_chat_card_actions_parent)
            // Action backgrounds are set once per inflated row, using the theme colour and a 10dp
            // value.
            CardBackgroundUtil.applyBackground(
                actionViewHolder.parentLayout,
                ThemeUtils.getThemeColor(
                    R.attr.siq_chat_card_button_backgroundcolor,
                    actionViewHolder.parentLayout.context
                ),
                null,
                DimenUtil.dpToPx(10),
                0,
                24
            )
            actionViewHolder.labelView =
                view.findViewById(R.id.siq_chat_card_action_label)
            actionViewHolder
                .labelView
                .typeface = ChatSessionState.getFonts().accentTypeface
            actionViewHolder.dividerView =
                view.findViewById(R.id.siq_chat_card_actions_divider)
            actionViewHolder.progressBar =
                view.findViewById(R.id.siq_chat_card_action_progressbar)
            return actionViewHolder
        }

        /**
         * Every step runs inside the try, so any exception is only logged and the row may stay
         * partly bound.
         */
        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
            try {
                val message = message
                val action = actions!![position]
                val label = action.label
                val name = action.name
                val type = action.type
                val labelView: TextView = holder.labelView
                val dividerView: View = holder.dividerView
                val parentLayout: LinearLayout = holder.parentLayout
                val progressBar: ProgressBar = holder.progressBar
                // Label text, visibility and accent colour, the spinner and the click listener are
                // all reset first. This keeps a recycled row from keeping a previous action's
                // result or listener.
                labelView.text = label
                labelView.visibility = View.VISIBLE
                labelView.setTextColor(
                    ThemeUtils.getThemeColor(
                        androidx.appcompat.R.attr.colorAccent, labelView.context
                    )
                )
                progressBar.visibility = View.GONE
                parentLayout.setOnClickListener(null)
                // URL actions only get a click listener; client actions also look up their pending
                // state below.
                if ("url".equals(type, ignoreCase = true)) {
                    parentLayout.setOnClickListener(UrlClickListener(action))
                } else if (type.equals("client_action", ignoreCase = true)) {
                    val clientActionName = action.clientActionName
                    val pendingActions = ActionStore.pendingActions
                    // Each pending table is looked up by this message's id. It matches only when
                    // clientActionName, label and name all equal this action's values. The first
                    // match decides what the row shows.
                    if (pendingActions != null && pendingActions.size > 0) {
                        var i = 0
                        while (i < pendingActions.size) {
                            val hashtable = pendingActions[i]
                            if (hashtable != null) {
                                val actionBeans = hashtable[message.id] as ChatNotificationData?
                                if (actionBeans != null
                                    && actionBeans.clientActionName
                                        .equals(clientActionName)
                                    && actionBeans.label
                                        .equals(label)
                                    && actionBeans.name
                                        .equals(name)
                                ) {
                                    // A non-null id means a result has arrived. The label shows
                                    // the state text, and "Timeout" in any letter case is replaced
                                    // by the localized timeout string.
                                    if (actionBeans.id != null) {
                                        labelView.visibility = View.VISIBLE
                                        if (actionBeans.state != null) {
                                            if (actionBeans.state.equals(
                                                    "Timeout",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                labelView.text = labelView.context.resources
                                                    .getString(R.string.livechat_message_timedout)
                                            } else {
                                                labelView.text = actionBeans.state
                                            }
                                            if (actionBeans.id
                                                    .equals("success", ignoreCase = true)
                                            ) {
                                                // -0xff0100 is the ARGB value 0xFF00FF00, opaque
                                                // green, used for success. -0x10000 is 0xFFFF0000,
                                                // opaque red, used for failure or timeout.
                                                labelView.setTextColor(-0xff0100)
                                            } else if (actionBeans.id
                                                    .equals("failure", ignoreCase = true)
                                                || actionBeans.id
                                                    .equals("timeout", ignoreCase = true)
                                            ) {
                                                labelView.setTextColor(-0x10000)
                                            }
                                        }
                                        // With removeEntry true, updateActionEntry only removes
                                        // the matched entry and this table is never added. The
                                        // result is shown for this bind; later binds find no entry
                                        // and show the plain label again.
                                        val idBean = ChatNotificationData(
                                            message.id,
                                            message.id,
                                            name,
                                            label,
                                            clientActionName,
                                            null,
                                            null,
                                            null
                                        )
                                        val actionTable: Hashtable<String?, ChatNotificationData?> =
                                            Hashtable<String?, ChatNotificationData?>()
                                        actionTable[message.id.toString()] = idBean
                                        updateActionEntry(
                                            actionTable,
                                            this.message,
                                            name,
                                            label,
                                            clientActionName,
                                            true
                                        )
                                        // The loop stops right after updateActionEntry because
                                        // that call removes an item from the list being walked.
                                        break
                                    }
                                    // A matching entry with a null id is still waiting. A spinner
                                    // replaces the label until a result or timeout arrives.
                                    progressBar.visibility = View.VISIBLE
                                    labelView.visibility = View.GONE
                                    break
                                }
                                progressBar.visibility = View.GONE
                            }
                            i++
                        }
                    }
                    // Client-action rows stay clickable whatever their pending state.
                    parentLayout.setOnClickListener(
                        ClientActionClickListener2(
                            this,
                            clientActionName,
                            label,
                            name
                        )
                    )
                }
                if (position == itemCount - 1) {
                    dividerView.visibility = View.GONE
                } else {
                    dividerView.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                LiveChatUtil.log(e)
            }
        }

        override fun getItemCount(): Int {
            return actions?.size ?: 0
        }

        /**
         * Ticks are ignored; the row changes only when the timer finishes.
         */
        override fun onTick(time: Int) {
        }

        /**
         * The bean is marked as timed out, with id "timeout" and state "Timeout", and wrapped in a
         * new table keyed by its elementId. It replaces the first pending entry stored under that
         * key whose clientActionName, label and name match. The replacement is appended at the
         * end, so list order changes. bind looks entries up by message id, so a row shows this
         * timeout only when elementId holds that id.
         */
        override fun onFinish(bean: ChatNotificationData) {
            val errorHashtable: Hashtable<String?, ChatNotificationData?> =
                Hashtable<String?, ChatNotificationData?>()
            bean.id = "timeout"
            bean.state = "Timeout"
            errorHashtable[bean.elementId] = bean
            val pendingActions = ActionStore.pendingActions
            if (pendingActions != null) {
                var i = 0
                while (i < pendingActions.size) {
                    val hashtable = pendingActions[i]
                    if (hashtable != null) {
                        val actionBeans = hashtable[bean.elementId] as ChatNotificationData?
                        if (actionBeans != null
                            && actionBeans.clientActionName
                                .equals(bean.clientActionName)
                            && actionBeans.label
                                .equals(bean.label)
                            && actionBeans.name.equals(bean.name)
                        ) {
                            pendingActions.removeAt(i)
                            pendingActions.add(errorHashtable)
                            // The edited list is written back through the ActionStore property.
                            ActionStore.pendingActions = pendingActions
                            break
                        }
                    }
                    i++
                }
            }
            // The refresh goes through the outer field, which holds the adapter from this holder's
            // latest bind, not necessarily this adapter.
            if (actionsAdapter != null) {
                actionsAdapter?.notifyDataSetChanged()
            }
        }

        // Drops the matching pending entry and, unless removeEntry is set, appends the given table instead.
        fun updateActionEntry(
            errorHashtable: Hashtable<String?, ChatNotificationData?>,
            message: Message,
            name: String?,
            label: String?,
            clientActionName: String?,
            removeEntry: Boolean
        ) {
            // Only the first matching entry is touched, and the method returns right after
            // removeAt, so the shifted indices are never walked. For example, with entries [A, B]
            // where B matches and removeEntry is false, the list becomes [A, errorHashtable]. With
            // no match the list is left as it was.
            val actionsList = ActionStore.pendingActions
            for (i in actionsList.indices) {
                val actionTable = actionsList[i]
                if (actionTable != null) {
                    val idBean = actionTable[message.id] as ChatNotificationData?
                    if (idBean != null && idBean.clientActionName
                            .equals(clientActionName)
                        && idBean.label
                            .equals(label)
                        && idBean.name
                            .equals(name)
                    ) {
                        actionsList.removeAt(i)
                        if (!removeEntry) actionsList.add(errorHashtable)
                        ActionStore.pendingActions = actionsList
                        return
                    }
                }
            }
        }

        /**
         * These fields are assigned in onCreateViewHolder before any bind reads them.
         */
        inner class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            lateinit var parentLayout: LinearLayout
            lateinit var labelView: TextView
            lateinit var dividerView: View
            lateinit var progressBar: ProgressBar
        }
    }
}
