/*
 * Renders a chat message that carries a display card: a horizontal strip of element images, a
 * title and subtitle, and a vertical list of action buttons. The constructor resolves theme
 * colours and looks up views once. bind runs on every recycle and rebuilds both inner adapters
 * from the message's meta.displayCard, so any state a previous message left behind has to be reset
 * there. ImagesAdapter keeps at most one scroll listener registered on the image list through two
 * holder fields. ActionsAdapter reads and rewrites the shared ClientActionRegistry.cache to show
 * pending, succeeded, failed or timed-out client actions, and onFinish updates that cache on a
 * timeout and asks the current actions adapter to rebind.
 */
package app.chat.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.d0_2
import com.zoho.commons.PagerScrollingIndicator
import com.zoho.livechat.android.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.listeners.LoaderTimerListener
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import com.zoho.livechat.android.utils.ChatLinkMovementMethod
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import chat.MessageItemClickListener
import session.ChatSessionState
import images.ImageLoader
import listeners.ChatActionListener2
import models.ClientActionEntry
import app.livechat.tasks.ThemeUtils
import widgets.ClientActionRegistry
import widgets.PageChangeListener
import java.util.Hashtable

// View holder for chat card messages with an image carousel and action buttons
class ChatCardViewHolder(
    itemView: ConstraintLayout,
    currentLayoutParent: ConstraintLayout,
    itemClickListener: MessageItemClickListener
) : MessageViewHolder(itemView) {

    val itemClickListener: ChatActionListener2
    val imagesList: RecyclerView
    val imagesLayoutManager: LinearLayoutManager
    val titleText: TextView
    val subtitleText: TextView
    val actionsList: RecyclerView
    val actionsLayoutManager: LinearLayoutManager
    val timeText: TextView
    /**
     * Replaced in bind only when a card has at least one action left after filtering; onFinish
     * notifies whatever adapter this holds at that moment.
     */
    var actionsAdapter: ActionsAdapter? = null
    /**
     * Index into the card's elements that ActionsAdapter reads when binding a client action; it
     * starts at 0 and nothing in bind changes it.
     */
    var elementIndex: Int = 0
    /**
     * Together with scrollListenerAdapter this records which ImagesAdapter owns the scroll
     * listener now on imagesList, so a newly bound adapter can remove the old listener before
     * adding its own instead of stacking one per message.
     */
    private var scrollPositionListener: ScrollPositionListener? = null
    private var scrollListenerAdapter: ImagesAdapter? = null

    // Initialize the view holder
    init {
        this.currentLayoutParent = currentLayoutParent
        this.itemClickListener = itemClickListener

        // Set background for the text parent layout
        val textParent = itemView.findViewById<ConstraintLayout>(
            R.id.siq_chat_card_text_parent
        )
        // The text area and the image strip get the same getBubbleShape outline, filled with the
        // operator message colour resolved from the theme attribute.
        var backgroundColor = ThemeUtils.resolveColor(
            R.attr.siq_chat_message_backgroundcolor_operator, textParent.context
        )
        textParent.background = ThemeUtils.createBackground(getBubbleShape(), backgroundColor, 0, 0)

        // Set background for the images list parent layout
        val imagesParent = itemView.findViewById<LinearLayout>(
            R.id.siq_chat_card_images_list_parent
        )
        backgroundColor = ThemeUtils.resolveColor(
            R.attr.siq_chat_message_backgroundcolor_operator, imagesParent.context
        )
        imagesParent.background = ThemeUtils.createBackground(getBubbleShape(), backgroundColor, 0, 0)

        // Set background for the scrolling indicator parent layout
        val scrollingIndicatorParent = itemView.findViewById<LinearLayout>(
            R.id.scrollingIndicatorParent
        )
        backgroundColor = ThemeUtils.resolveColor(
            R.attr.siq_scrollingindicator_backgroundcolor, scrollingIndicatorParent.context
        )
        // The indicator strip uses its own theme colour but the same bubble shape.
        scrollingIndicatorParent.background = ThemeUtils.createBackground(getBubbleShape(), backgroundColor, 0, 0)

        // Initialize the images list and layout manager
        imagesList = imagesParent.findViewById(R.id.siq_chat_card_images_list)
        // Horizontal and not reversed; it is attached to imagesList in bind, and only when the
        // card has elements.
        imagesLayoutManager = LinearLayoutManager(imagesList.context, LinearLayoutManager.HORIZONTAL, false)
        val snapHelper = d0_2()
        snapHelper.a(imagesList)

        // Initialize title and subtitle text views
        titleText = itemView.findViewById(R.id.siq_chat_card_title_text)
        titleText.setTypeface(ChatSessionState.getFonts().typeface)
        subtitleText = itemView.findViewById(R.id.siq_message_alternative_text)

        // Initialize actions list and layout manager
        actionsList = itemView.findViewById(R.id.siq_chat_card_actions_list)
        val actionsListBackground = actionsList.background
        val color = ThemeUtils.resolveColor(
            R.attr.siq_chat_card_button_backgroundcolor, actionsList.context
        )
        // The list's existing background drawable is tinted in place; SRC_ATOP keeps the
        // drawable's shape and alpha and replaces its colour with the button colour.
        actionsListBackground.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        actionsLayoutManager = LinearLayoutManager(actionsList.context)
        subtitleText.movementMethod = ChatLinkMovementMethod.a()

        // Initialize time text view
        timeText = itemView.findViewById(R.id.siq_message_alternative_time_text_view)
    }

    // Bind data to the view holder
    override fun bind(chat: SalesIQChat, message: Message) {
        // The base class binds the shared parts first; the message text view is then filled from
        // the message content.
        super.bind(chat, message)
        MessagesAdapter.setMessageText(getMessageTextView(), message.content, message, getMessageOptions(), false)

        // When meta or displayCard is null, nothing in this block runs and only the time text is
        // updated.
        if (message.meta != null && message.meta!!.displayCard != null) {
            // Check if the displayCard has elements
            val elements = message.meta!!.displayCard!!.elements
            if (elements != null && !elements.isEmpty()) {
                // Set up the ImagesAdapter and scrolling indicator
                imagesList.layoutManager = imagesLayoutManager
                imagesList.adapter = ImagesAdapter(message.meta!!.displayCard!!, message)
                // Resets the strip to the first image so a recycled holder does not open at the
                // previous message's scroll offset.
                imagesList.scrollToPosition(0)

                val scrollingIndicator = itemView.findViewById<PagerScrollingIndicator>(
                    R.id.scrollingIndicator
                )
                // In right-to-left layouts the indicator is mirrored around its vertical axis; the
                // else branch undoes that mirroring on a recycled holder.
                if (MobilistenUtil.isRtl()) {
                    scrollingIndicator.rotationY = 180f
                } else {
                    scrollingIndicator.rotationY = 0f
                }

                scrollingIndicator.b(imagesList, PageChangeListener())
            } else {
                // Clearing the adapter empties the strip so a recycled holder shows no images from
                // an earlier card.
                imagesList.adapter = null
            }

            // Set the title text
            val title = message.meta!!.displayCard!!.title
            if (title != null) {
                MessagesAdapter.z0.f(titleText, title, message, true, false, true)
            } else {
                // Cleared so a recycled holder does not keep the previous card's title; the view
                // itself stays visible.
                titleText.text = null
            }

            // Set the subtitle text
            val subTitle = message.meta!!.displayCard!!.subTitle
            if (subTitle != null) {
                subtitleText.visibility = View.VISIBLE
                MessagesAdapter.z0.f(
                    subtitleText, subTitle, message,
                    true, true, true
                )
            } else {
                // Unlike the title, a missing subtitle collapses its view entirely.
                subtitleText.visibility = View.GONE
            }

            // Show the status view instead of the time text if there is no title/subtitle
            if (title == null && subTitle == null) {
                getStatusView().visibility = View.VISIBLE
                timeText.visibility = View.GONE
            } else {
                getStatusView().visibility = View.GONE
                timeText.visibility = View.VISIBLE
            }

            // Set up the ActionsAdapter for the actions list
            val actions = message.meta!!.displayCard!!.actions
            // Cleared first so a recycled holder shows no earlier actions when this card has none,
            // or when none survive filtering.
            actionsList.adapter = null
            if (actions != null) {
                // Filtering works on a copy walked from the last index down, so removing index i
                // from the copy leaves every lower index aligned with the original list. Example:
                // for [url, client_action with an unlisted name, client_action with a listed
                // name], i=2 keeps, i=1 removes, i=0 keeps, giving [url, listed client_action].
                val filteredActions = ArrayList(actions)
                var i = actions.size - 1
                while (i >= 0) {
                    val action = actions[i]
                    // A client_action (type compared case-insensitively) is dropped only when it
                    // has a clientActionName missing from the collection checked here; client
                    // actions without a name and every other type are kept.
                    if (LiveChatUtil.getString(action.type)
                            .equals("client_action", ignoreCase = true) && action.clientActionName != null &&
                        !ZohoLiveChat.a_2.a
                            .contains(action.clientActionName!!)
                    ) {
                        filteredActions.removeAt(i)
                    }
                    --i
                }
                // When every action is filtered out, the list stays without an adapter and
                // actionsAdapter keeps its previous value.
                if (filteredActions.size > 0) {
                    actionsList.layoutManager = actionsLayoutManager
                    actionsAdapter = ActionsAdapter(filteredActions, message.meta!!.displayCard!!, message)
                    actionsList.adapter = actionsAdapter
                }
            }
        }
        // Runs on every bind, including messages with no display card.
        timeText.text = message.formattedClientTime
    }

    // ImagesAdapter
    inner class ImagesAdapter(
        displayCard: Message.Meta.DisplayCard,
        val message: Message
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The elements reference is taken once at construction; a null list makes getItemCount
         * report zero images.
         */
        val elements: List<Message.Meta.Element>? = displayCard.elements

        // Get the number of items in the adapter (number of images)
        override fun getItemCount(): Int {
            return this.elements?.size ?: 0
        }

        // Bind data to the ViewHolder
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageHolder = holder as ImageViewHolder
            try {
                val elements = this.elements
                // The holder's adapterPosition is used rather than the position argument; null
                // elements or an out-of-range index throws here and is only logged by the catch
                // below.
                val adapterPosition = imageHolder.adapterPosition
                val image = imageHolder.imageView
                val element = elements!![adapterPosition]
                image.visibility = View.VISIBLE
                // Without an image URL the ImageView is made visible but nothing is loaded into
                // it.
                if (element.image != null) {
                    ImageLoader.load(image, element.image)
                }

                // Add an OnScrollListener to handle position scrolling
                if (scrollListenerAdapter !== this) {
                    scrollPositionListener?.let { imagesList.removeOnScrollListener(it) }
                    val listener = ScrollPositionListener(this)
                    imagesList.addOnScrollListener(listener)
                    scrollPositionListener = listener
                    scrollListenerAdapter = this
                }
            } catch (e: Exception) {
                LiveChatUtil.log(e)
            }

            // Set outside the try, so the click handler is installed even when loading or listener
            // setup failed.
            imageHolder.imageView.setOnClickListener(HolderClickListener(this, imageHolder))
        }

        // Create a new ViewHolder for each item (image)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val view = inflater.inflate(R.layout.siq_widget_images_item, parent, false)
            val imageHolder = ImageViewHolder(view)

            // Set background color for the image parent layout
            val imageParent = view.findViewById<LinearLayout>(
                R.id.siq_chat_card_type_image
            )
            var backgroundColor = ThemeUtils.resolveColor(
                R.attr.siq_backgroundcolor, imageParent.context
            )
            imageParent.setBackgroundColor(backgroundColor)

            // Set background color for the image card view
            val cardView = view.findViewById<CardView>(
                R.id.siq_chat_card_type_image_layout
            )
            val background = cardView.background
            backgroundColor = ThemeUtils.resolveColor(
                R.attr.siq_chat_message_backgroundcolor_operator, cardView.context
            )
            // Tints the card's own background drawable in place with the operator message colour,
            // keeping its shape.
            background.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP)

            // Map the ImageView
            imageHolder.imageView = view.findViewById(R.id.siq_chat_card_image)
            return imageHolder
        }

        // ImageViewHolder class to hold the ImageView for each item
        inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            lateinit var imageView: ImageView
        }
    }

    // ActionsAdapter class to handle the actions RecyclerView adapter
    inner class ActionsAdapter(
        val actions: ArrayList<Message.Meta.Action>?,
        val displayCard: Message.Meta.DisplayCard,
        val message: Message
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoaderTimerListener {

        /**
         * Finds the first table in ClientActionRegistry.cache whose entry under message.id matches
         * clientActionName, label and actionName (null matches null). That table is removed, and
         * unless removeOld is true newAction is appended at the end rather than put back at the
         * same index. The list is written back and the method returns at once, which also stops
         * the loop from running over indices shifted by removeAt. With no match the cache is left
         * untouched.
         */
        fun updateActionCache(
            newAction: Hashtable<String, ClientActionEntry>,
            message: Message,
            actionName: String?,
            label: String?,
            clientActionName: String?,
            removeOld: Boolean
        ) {
            val cache = ClientActionRegistry.cache
            for (i in cache.indices) {
                val existingAction = cache[i]
                if (existingAction != null) {
                    val existingActionEntry = existingAction[message.id]
                    if (existingActionEntry != null && existingActionEntry.clientActionName == clientActionName &&
                        existingActionEntry.label == label && existingActionEntry.name == actionName
                    ) {
                        cache.removeAt(i)
                        if (!removeOld) {
                            cache.add(newAction)
                        }
                        ClientActionRegistry.cache = cache
                        return
                    }
                }
            }
        }

        // ActionViewHolder class to hold the views for each action item
        inner class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * All four views are assigned in onCreateViewHolder before the holder is returned.
             */
            lateinit var actionsParent: LinearLayout
            lateinit var labelView: TextView
            lateinit var dividerView: View
            lateinit var progressBar: ProgressBar
        }

        // Bind data to the ViewHolder
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val actionHolder = holder as ActionViewHolder
            val displaycard = this.displayCard
            val message = this.message

            try {
                // A null actions list throws here and is logged by the catch, which leaves the
                // row's views as a previous bind set them.
                val action = actions!![position]
                val label = action.label
                val name = action.name
                // Only used to build a replacement cache entry further down; an elementIndex
                // outside the elements also throws into the catch.
                val element = displaycard.elements?.get(elementIndex)
                val labelView = actionHolder.labelView
                val dividerView = actionHolder.dividerView
                val actionsParent = actionHolder.actionsParent
                val progressBar = actionHolder.progressBar

                // Each bind starts from the plain state, with the label visible in the accent
                // colour and the progress bar hidden, so a recycled row does not keep an earlier
                // result.
                labelView.text = label
                labelView.visibility = View.VISIBLE
                val color = ThemeUtils.resolveColor(
                    androidx.appcompat.R.attr.colorAccent, labelView.context
                )
                labelView.setTextColor(color)
                progressBar.visibility = View.GONE

                // Handle url type actions
                if (action.type.equals("url", ignoreCase = true)) {
                    // A url action only gets a click listener for its link and never consults the
                    // cache.
                    val link = action.link
                    actionsParent.setOnClickListener(UrlClickListener(link))
                } else if (action.type.equals("client_action", ignoreCase = true)) {
                    // A client action is matched against the cache by message id plus
                    // clientActionName, label and name; the first match decides how the row looks
                    // and ends the scan.
                    val clientActionName = action.clientActionName
                    val cache = ClientActionRegistry.cache
                    if (cache != null && cache.size > 0) {
                        for (i in cache.indices) {
                            val existingAction = cache[i]
                            if (existingAction != null) {
                                val existingActionEntry = existingAction[message.id]
                                if (existingActionEntry != null && existingActionEntry.clientActionName == clientActionName &&
                                    existingActionEntry.label == label && existingActionEntry.name == name
                                ) {
                                    // Action exists in the cache
                                    if (existingActionEntry.loader != null) {
                                        // Update UI based on loader state
                                        labelView.visibility = View.VISIBLE
                                        // A non-null loader means the action has an outcome: state
                                        // replaces the label text and loader picks the colour.
                                        // Example: after onFinish, loader is "timeout" and state
                                        // is "Timeout", so the label shows the localized timed-out
                                        // string in red. A null state keeps the action label, and
                                        // any other loader value keeps the accent colour.
                                        val state = existingActionEntry.state
                                        if (state != null) {
                                            if (state.equals("Timeout", ignoreCase = true)) {
                                                labelView.text = labelView.context.resources.getString(
                                                    R.string.livechat_message_timedout
                                                )
                                            } else {
                                                labelView.text = existingActionEntry.state
                                            }
                                            if (existingActionEntry.loader.equals("success", ignoreCase = true)) {
                                                labelView.setTextColor(Color.GREEN)
                                            } else if (existingActionEntry.loader.equals("failure", ignoreCase = true) ||
                                                existingActionEntry.loader.equals("timeout", ignoreCase = true)
                                            ) {
                                                labelView.setTextColor(Color.RED)
                                            }
                                        }

                                        // Because removeOld is true, updateActionCache removes the
                                        // matched entry and does not add newActionTable, so the
                                        // outcome shows on this bind and the cache no longer holds
                                        // it afterwards. The whole step is skipped when element is
                                        // null.
                                        if (element != null) {
                                            val newAction = ClientActionEntry(
                                                message.id, element.id, name, label, clientActionName, null, null, null
                                            )
                                            val newActionTable = Hashtable<String, ClientActionEntry>()
                                            newActionTable[message.id] = newAction
                                            updateActionCache(newActionTable, this.message, name, label, clientActionName, true)
                                        }
                                    } else {
                                        // A matched entry with no loader is still pending, so the
                                        // spinner takes the label's place.
                                        progressBar.visibility = View.VISIBLE
                                        labelView.visibility = View.GONE
                                    }
                                    break
                                } else {
                                    progressBar.visibility = View.GONE
                                }
                            }
                        }
                    }
                    // Installed for every client action, whether or not the cache held an entry
                    // for it.
                    actionsParent.setOnClickListener(ClientActionClickListener(this, clientActionName, label, name))
                }

                // The divider is hidden only under the last row.
                if (position == this.itemCount - 1) {
                    dividerView.visibility = View.GONE
                } else {
                    dividerView.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                LiveChatUtil.log(e)
            }
        }

        // Get the number of items in the adapter (number of actions)
        override fun getItemCount(): Int {
            return actions?.size ?: 0
        }

        // Create a new ViewHolder for each item (action)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.siq_widget_actions_item, parent, false)
            val actionHolder = ActionViewHolder(view)

            actionHolder.actionsParent = view.findViewById(R.id.siq_chat_card_actions_parent)
            val labelView = view.findViewById<TextView>(R.id.siq_chat_card_action_label)
            // Action labels use the same session typeface as the card title.
            labelView.typeface = ChatSessionState.getFonts().typeface
            actionHolder.labelView = labelView
            actionHolder.dividerView = view.findViewById(R.id.siq_chat_card_actions_divider)
            actionHolder.progressBar = view.findViewById(R.id.siq_chat_card_action_progressbar)
            return actionHolder
        }

        // Handle loader timeout and update UI
        override fun onFinish(clientActionEntry: ClientActionEntry) {
            // The timed-out entry is changed in place and then wrapped in a fresh table keyed by
            // its own id, the same key used for the lookup below.
            clientActionEntry.loader = "timeout"
            clientActionEntry.state = "Timeout"
            val actionTable = Hashtable<String, ClientActionEntry>()
            val key = clientActionEntry.id
            actionTable[key] = clientActionEntry
            val cache = ClientActionRegistry.cache
            if (cache != null) {
                for (i in cache.indices) {
                    val existingAction = cache[i]
                    if (existingAction != null) {
                        val existingActionEntry = existingAction[key]
                        if (existingActionEntry != null && existingActionEntry.clientActionName == clientActionEntry.clientActionName &&
                            existingActionEntry.label == clientActionEntry.label && existingActionEntry.name == clientActionEntry.name
                        ) {
                            // The first matching table is replaced by the new one, which moves to
                            // the end of the list; with no match the cache is written back
                            // unchanged.
                            cache.removeAt(i)
                            cache.add(actionTable)
                            break
                        }
                    }
                }
            }
            ClientActionRegistry.cache = cache
            // Rebinds every row of the adapter the holder currently stores. There a matching entry
            // shows the timed-out text in red and is dropped from the cache when the element at
            // elementIndex exists. The call throws if bind never set actionsAdapter.
            actionsAdapter!!.notifyDataSetChanged()
        }

        // Loader ticks are ignored
        override fun onTick(time: Int) {
        }
    }
}
