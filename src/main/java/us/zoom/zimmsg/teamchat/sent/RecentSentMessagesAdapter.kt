/*
 * Shows a user's recently sent chat messages in a RecyclerView as one flat list of day-title rows,
 * message rows and a single trailing load-more footer. Callers pass SentMessage batches to
 * addMessages or addMessagesWithCache, which wrap each message in a SentMessageDataItem, insert
 * TitleDataItem headers where the day changes, drop items whose keys repeat, move the shared
 * loadMoreItem to the end and submit the result through DiffListHelper. Each item's getViewType
 * picks the holder built in onCreateViewHolder, and onBindViewHolder binds it. Message holders
 * look up the session, buddy or group through MessengerModule to fill the title, avatar and reply
 * label. The isLoading, isLoadMoreEnabled and isLoadMoreVisible flags are written by the public
 * setters and read by FooterViewHolder on bind and on click.
 */
package us.zoom.zimmsg.teamchat.sent

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.emoji.EmojiFormatHelper
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.AvatarBinder
import us.zoom.proguard.AvatarHelper
import us.zoom.proguard.AvatarManager
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BaseDataItem
import us.zoom.proguard.BuddyNameUtils
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.FontStyleUtils
import us.zoom.proguard.FooterDataItem
import us.zoom.proguard.GroupAvatarFactory
import us.zoom.proguard.Logger4
import us.zoom.proguard.SentMessage
import us.zoom.proguard.SentMessageDataItem
import us.zoom.proguard.SentMessageInfo
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TimeFormatter
import us.zoom.proguard.TitleDataItem
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.uicommon.widget.recyclerview.DiffListHelper
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmItemViewSentMessageNewBinding
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.view.mm.MMZoomGroup

class RecentSentMessagesAdapter(
    private val context: Context,
) : RecyclerView.Adapter<RecentSentMessagesAdapter.BaseViewHolder<out BaseDataItem>>() {

    companion object {
        const val TAG = "MMRecentSentMessagesAdapter"
    }

    interface OnItemEventListener {
        fun onItemClick(data: SentMessageInfo)
    }

    fun interface OnLoadMoreListener {
        fun onLoadMoreClick(v: View)
    }

    /**
     * Owns the displayed list; items, getItemCount and getItemViewType all read its current list,
     * so every change must go through setItems, updateItem or clear rather than a separate copy.
     */
    private val dataHelper: DiffListHelper<BaseDataItem> = DiffListHelper(this, ItemDiffCallback())

    /**
     * Receives the SentMessageInfo of a tapped message row; a null listener makes taps do nothing.
     */
    var mOnItemEventListener: OnItemEventListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null

    /**
     * True while a load-more request is running; the footer shows its progress bar and ignores
     * clicks while it is set.
     */
    private var isLoading = false
    /**
     * When false the footer ignores clicks and shows the end-of-list text set in
     * setLoadMoreEnabled.
     */
    private var isLoadMoreEnabled = true
    /**
     * Controls the footer's panelLoadMoreView visibility; changed through setLoadMoreVisible.
     */
    private var isLoadMoreVisible = true

    /**
     * One footer instance reused across every submitted list; addMessagesWithCache always moves it
     * to the end, and the setters change its text in place before asking dataHelper to update it.
     */
    private val loadMoreItem = FooterDataItem(context.getString(R.string.zm_btn_view_more))

    //-------------------------------------------------------------------------
    // View
    //-------------------------------------------------------------------------
    open class BaseViewHolder<T : BaseDataItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Does nothing by default; onCreateViewHolder returns this base class directly for unknown
        // view types, giving an empty zero-size row.
        open fun bind(data: T) {

        }
    }

    inner class SentMessageViewHolder(binding: ZmItemViewSentMessageNewBinding, context: Context) :
        BaseViewHolder<SentMessageDataItem>(binding.root) {

        /**
         * Created on first use, so the avatar helper is only built for holders that actually get
         * bound.
         */
        private val avatarHelperLazy = lazy { createAvatarHelper(binding) }
        private val avatarView = binding.avatarView
        private val titleView = binding.sessionListItemTitleView
        private val dateTimeView = binding.dateTimeText
        private val messageView = binding.messageText
        private val replyToView = binding.replyToTv
        private val editedView = binding.editedText

        private fun createAvatarHelper(binding: ZmItemViewSentMessageNewBinding): AvatarHelper {
            return resolveAvatarHelper(binding)
        }

        private fun resolveAvatarHelper(binding: ZmItemViewSentMessageNewBinding): AvatarHelper {
            val v: ZMPrismAvatarView = binding.avatarView
            return AvatarManager.createHelper(v)
        }

        private fun bindMessageContent(item: SentMessageDataItem?) {
            if (item == null) return

            // Formats the message time for the row's date label.
            dateTimeView.text = TimeFormatter.formatTime(context, item.getMessageItem().messageTime)

            val msg = item.getMessageItem()
            // The edited label needs a positive editedTime, and when the message requires a state
            // check, its messageState must also be 7 or 2.
            editedView.isVisible = (
                !msg.requiresStateCheck || msg.messageState == 7 || msg.messageState == 2
            ) && msg.editedTime > 0

            // Prefers the precomputed formatted text. Otherwise it takes the raw message text,
            // applies the font style when there is one (falling back to the raw text if styling
            // yields null), then formats emojis at the message view's text size, using an empty
            // string if that returns null.
            if (item.getFormattedText().isNotEmpty()) {
                messageView.text = item.getFormattedText()
            } else {
                messageView.text = EmojiFormatHelper.formatEmojis(
                    messageView.textSize,
                    msg.getFontStyle()?.let { style ->
                        FontStyleUtils.applyFontStyle(
                            StringUtils.safeString(msg.getMessageText()?.toString()),
                            style,
                            MessengerModule.getInstance()
                        ) ?: msg.getMessageText()
                    } ?: msg.getMessageText(),
                    true
                ) ?: ""
            }
            // Hides the message line when the result is empty, for example a message with no text
            // and no formatted text.
            messageView.isVisible = StringUtils.isEmpty(messageView.text).not()
        }

        private fun bindSenderInfo(item: SentMessageDataItem?) {
            item ?: return

            // Hidden up front so the label from a recycled row does not show if one of the lookups
            // below returns early.
            replyToView.isVisible = false
            // Without a messenger or a session for this id, the method returns before the title,
            // avatar or content description are touched.
            val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return
            val session = zoomMessenger.getSessionById(item.getInfo().getSessionId()) ?: return

            // The session id is used as a buddy JID here; for group sessions this lookup is only
            // used if the session is not a group.
            val buddy = zoomMessenger.getBuddyWithJID(item.getInfo().getSessionId())
            var titleText: String?
            var groupAvatarParamsFactory: AvatarController.Params? = null

            // Three cases: a one-to-one chat with a known buddy, any group session, and a
            // non-group session with no buddy, which gets an empty title and a cleared avatar.
            if (!session.isGroup && buddy != null) {
                //1 to 1 chat
                val buddyInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, MessengerModule.getInstance())
                titleView.text = BuddyNameUtils.getBuddyDisplayName(
                    buddy,
                    buddyInfo,
                    ServiceLocator.getInstance().getContactsHelper().getContactByPhoneNumber(buddy.phoneNumber)
                )
                AvatarBinder.bindAvatar(avatarHelperLazy.value, buddyInfo)
                // Builds avatar params from a second ZmBuddyMetaInfo for the same buddy; they are
                // loaded after the title's content description is set.
                groupAvatarParamsFactory = ZmBuddyMetaInfo.fromZoomBuddy(buddy, MessengerModule.getInstance())?.let {
                    AvatarParamsFactory.createBuddyAvatarParams(it)
                }
            } else if (session.isGroup) {
                // Clears the avatar before group params are loaded below.
                AvatarBinder.bindAvatar(avatarHelperLazy.value, null)
                val groupById = zoomMessenger.getGroupById(item.getInfo().getSessionId())
                val mmZoomGroup = groupById?.let {
                    MMZoomGroup.initWithZoomGroup(it, MessengerModule.getInstance())
                }
                // Each group flag defaults to false, and the icon path to null, when the group
                // cannot be found by the session id.
                val isBroadcast = groupById?.isBroadcast ?: false
                val isZccChannel = groupById?.isZccChannel ?: false
                val groupAvatarPath = groupById?.channelIconInfo
                val isPrivateRoom = groupById?.isRoom ?: false
                val isPublicRoom = groupById?.isPublicRoom ?: false

                val isPMCGroup = mmZoomGroup?.isPMCGroup ?: false
                groupAvatarParamsFactory = GroupAvatarFactory.createGroupAvatarParams(
                    isBroadcast,
                    isZccChannel,
                    isPrivateRoom,
                    isPublicRoom,
                    isPMCGroup,
                    groupAvatarPath,
                    item.getInfo().getSessionId(),
                    avatarView,
                    MessengerModule.getInstance()
                )
                val isSharedSpaceGeneralChannel =
                    groupById?.isSharedSpaceGeneralChannel()
                // Shared-space general channels with a name show the general-channel label
                // followed by the name in parentheses, for example "<label> (Design)"; an empty
                // name falls back to getGroupDisplayName. Every other group shows its name, or an
                // empty title if the group is missing.
                if (isSharedSpaceGeneralChannel == true) {
                    val groupName = groupById.groupName.orEmpty()
                    val entityANameToDisplay = if (StringUtils.isEmptyOrNull(groupName)) {
                        groupById.getGroupDisplayName(context)
                    } else {
                        "${context.getString(R.string.zm_shared_spaces_general_channel_636397)} " + "($groupName)"
                    }
                    titleText = entityANameToDisplay
                    titleView.text = titleText
                } else {
                    val entityANameToDisplay = groupById?.groupName.orEmpty()
                    titleText = entityANameToDisplay
                    titleView.text = titleText
                }
            } else {
                titleView.text = ""
                AvatarBinder.bindAvatar(avatarHelperLazy.value, null)
            }

            // Reads titleView.text, so it has to run after every branch above has set the title.
            setTitleContentDescription(
                context.getString(
                    R.string.zm_accessibility_group_pre_77383,
                    titleView.text?.toString()
                )
            )

            // Params are null in the no-buddy case and when the buddy meta info could not be
            // built, so no avatar load is started then.
            if (groupAvatarParamsFactory != null) {
                getAvatarHelper().loadAvatar(groupAvatarParamsFactory)
            }

            //-------------------------------------------------------------------------
            // replying to
            //-------------------------------------------------------------------------
            if (!item.getMessageItem().isThreadReply) {
                // Only thread replies show the reply label.
                replyToView.isVisible = false
                return
            }
            replyToView.isVisible = true

            // Starts with the generic reply text and only swaps in the sender-specific text when
            // the thread's parent message is found and has a sender name.
            var replyText = context.getString(R.string.zm_sent_item_reply_to_975936)
            if (!StringUtils.isEmptyOrNull(item.getMessageItem().threadId)) {
                zoomMessenger.threadDataProvider?.getMessagePtr(
                    item.getInfo().getSessionId(),
                    item.getMessageItem().threadId
                )?.let {
                    it.senderName?.let { senderName ->
                        replyText = context.getString(R.string.zm_draft_tab_reply_to_478534, senderName)
                    }

                }
            }

            replyToView.text = replyText
        }

        private fun getAvatarHelper(): AvatarHelper {
            return avatarHelperLazy.value
        }

        /**
         * Sender info runs first; it can return early, but the message content is still bound
         * because it is a separate call.
         */
        override fun bind(data: SentMessageDataItem) {

            bindSenderInfo(data)
            bindMessageContent(data)

        }

        private fun setTitleContentDescription(t: String?) {
            // The avatar's custom description is always cleared; the title's description is only
            // replaced when non-empty, so an empty title keeps whatever description the view
            // already had.
            avatarView.customContentDescription = ""
            if (!t.isNullOrEmpty()) {
                titleView.contentDescription = t
            }
        }


    }

    /**
     * Builds its views in code instead of inflating a layout: a one-line title text followed by a
     * half-dp divider inset 16dp from the start.
     */
    inner class TitleViewHolder(val container: LinearLayout) :
        BaseViewHolder<TitleDataItem>(container) {

        private val textView: ZMPrismTextView
        private val divider: View

        init {
            textView = ZMPrismTextView(context).apply {
                val viewParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(DisplayUtils.dpToPx(16f), DisplayUtils.dpToPx(11f), DisplayUtils.dpToPx(16f), DisplayUtils.dpToPx(11f))
                layoutParams = viewParams
                setTextAppearance(R.style.Body1_Emphsis)
                textSize = 17f
                maxLines = 1
                container.addView(this)
            }

            divider = View(context).apply {
                val viewParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(0.5f)).apply {
                    marginStart = DisplayUtils.dpToPx(16f)
                }
                layoutParams = viewParams
                setBackgroundColor(context.getColor(R.color.state_state_contrary_subtle_transparent_hover))
                container.addView(this)
            }
        }

        override fun bind(data: TitleDataItem) {
            textView.text = data.getTitle()
        }
    }

    inner class FooterViewHolder(itemView: View) : BaseViewHolder<FooterDataItem>(itemView) {
        /**
         * Looked up once per holder; bind only toggles visibility and text.
         */
        val progressBar = itemView.findViewById<View>(R.id.progressBar)
        var textView: TextView = itemView.findViewById(R.id.txtMsg)

        init {
            // The listener is attached once when the holder is created; the checks live in
            // onLoadMoreClicked so they use the flags at the moment of the click.
            textView.setOnClickListener { onLoadMoreClicked(it) }
        }

        private fun onLoadMoreClicked(v: View) {
            // Clicks are dropped while a load is in progress or after load-more was disabled, so
            // repeated taps cannot start a second request.
            if (!isLoadMoreEnabled || isLoading) return

            loadMoreListener?.onLoadMoreClick(v)
        }

        override fun bind(data: FooterDataItem) {
            // Reads the adapter's isLoading on each bind, so the footer has to be rebound after
            // that flag changes to update the spinner.
            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            textView.text = data.getText()

            // Looked up on every bind and null-checked, so a footer layout without this panel
            // still binds without failing.
            val panelLoadMoreView = itemView.findViewById<View>(R.id.panelLoadMoreView)
            panelLoadMoreView?.visibility = if (isLoadMoreVisible) View.VISIBLE else View.GONE
        }
    }

    //-------------------------------------------------------------------------
    // Adapter Events
    //-------------------------------------------------------------------------

    override fun onBindViewHolder(holder: BaseViewHolder<out BaseDataItem>, position: Int) {
        when {
            // Binds only when both the item and the holder have the expected type; any mismatch is
            // logged and the row is left unbound.
            items[position] is TitleDataItem && holder is TitleViewHolder -> holder.bind(items[position] as TitleDataItem)
            items[position] is SentMessageDataItem && holder is SentMessageViewHolder -> holder.bind(items[position] as SentMessageDataItem)
            items[position] is FooterDataItem && holder is FooterViewHolder -> holder.bind(items[position] as FooterDataItem)
            else -> Logger4.warn(TAG, "no matched data in list.")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out BaseDataItem> {
        val holder: BaseViewHolder<out BaseDataItem>
        // View types 1, 2 and 4 must match the values returned by each data item's getViewType;
        // any other value gets an empty BaseViewHolder.
        when (viewType) {
            1 -> {
                val binding = ZmItemViewSentMessageNewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                holder = SentMessageViewHolder(binding, context)
                // The listener is set once per holder and resolves the position at click time,
                // because recycled holders move between positions.
                holder.itemView.setOnClickListener { onMessageItemClicked(holder, it) }
            }
            2 -> {
                holder = TitleViewHolder(
                    LinearLayout(context).apply {
                        layoutParams = RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        orientation = LinearLayout.VERTICAL
                    }
                )
            }
            4 -> {
                // Inflated with a null parent, so the XML root's layout params are dropped;
                // explicit match-parent width and wrap-content height are set instead.
                holder = FooterViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.zm_list_load_more_footer, null).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                )
            }
            else -> {
                holder = BaseViewHolder(
                    View(context).apply {
                        // A zero-size view keeps unknown item types from taking any space.
                        layoutParams = ViewGroup.LayoutParams(0, 0)
                    }
                )
            }
        }
        return holder
    }

    private fun onMessageItemClicked(holder: SentMessageViewHolder, view: View) {
        // bindingAdapterPosition is NO_POSITION (-1) while the holder is being removed or rebound;
        // the range and type checks stop a stale click from reading the wrong item or throwing.
        if (holder.bindingAdapterPosition < 0 ||
                holder.bindingAdapterPosition >= items.size ||
                items[holder.bindingAdapterPosition] !is SentMessageDataItem) {
            return
        }
        mOnItemEventListener?.onItemClick(
            (items[holder.bindingAdapterPosition] as SentMessageDataItem).getInfo()
        )
    }

    /**
     * Read-only view of the list last applied by dataHelper; it can differ from a list just passed
     * to setItems.
     */
    val items: List<BaseDataItem>
        get() = dataHelper.getCurrentList()

    fun setItems(newList: List<BaseDataItem>) {
        // Hands the list to DiffListHelper, which diffs it against the current list with
        // ItemDiffCallback.
        dataHelper.submitList(newList)
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getViewType()
    }

    /**
     * Decides which rows are moved, kept or rebound when a new list is submitted.
     */
    private class ItemDiffCallback : DiffUtil.ItemCallback<BaseDataItem>() {

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: BaseDataItem, newItem: BaseDataItem): Boolean {
            // Only titles with equal text count as unchanged. Messages and the footer always
            // report changed content, so they are rebound on every submit, which is how footer
            // text and flag changes reach the screen.
            return oldItem.getViewType() == newItem.getViewType()
                    && oldItem is TitleDataItem
                    && TextUtils.equals(
                (oldItem as TitleDataItem).getTitle(),
                (newItem as TitleDataItem).getTitle()
            )
        }

        override fun areItemsTheSame(oldItem: BaseDataItem, newItem: BaseDataItem): Boolean {
            // Items of different view types are never the same. Titles match on title text and
            // messages on session id plus message id. Any other type, such as the footer, never
            // matches, so it is treated as removed and re-added.
            if (oldItem.getViewType() != newItem.getViewType()) return false
            when (oldItem) {
                is TitleDataItem -> return (oldItem as TitleDataItem).getTitle() == (newItem as TitleDataItem).getTitle()
                is SentMessageDataItem -> if (oldItem is SentMessageDataItem && newItem is SentMessageDataItem) {
                    return (oldItem as SentMessageDataItem).getInfo().getSessionId() == (newItem as SentMessageDataItem).getInfo().getSessionId() &&
                            (oldItem as SentMessageDataItem).getInfo().getMessageId() == (newItem as SentMessageDataItem).getInfo().getMessageId()
                }
                else -> return false
            }
            return false
        }
    }

    /**
     * Orders ascending by messageTime; both arguments are cast to SentMessage, so any other type
     * throws ClassCastException.
     */
    private class SentMessageTimeComparator : Comparator<Any> {
        override fun compare(o1: Any?, o2: Any?): Int {
            return compareValues(
            (o1 as SentMessage).getMessageItem().messageTime,
            (o2 as SentMessage).getMessageItem().messageTime
            )
        }
    }

    //-------------------------------------------------------------------------
    // Public APIs
    //-------------------------------------------------------------------------

    fun setLoadMoreVisible(visibility: Boolean) {
        // Assumes the footer is the last row and rebinds only that position.
        this.isLoadMoreVisible = visibility
        notifyItemChanged(itemCount - 1)
    }

    fun addMessages(msgs: List<SentMessage>) {
        // Merges into the current list; new items are placed before existing ones.
        addMessagesWithCache(msgs, false)
    }

    fun addMessagesWithCache(msgs: List<SentMessage>, clearCache: Boolean) {

        Logger4.debug(TAG, "start to add messages")

        // An empty batch leaves the list and the footer unchanged.
        if (msgs.isEmpty()) {
            Logger4.debug(TAG, "empty msgs.")
            return
        }

        // Today and yesterday get at most one header each per batch; the flags are local, so a
        // later batch can add another one.
        var isTodayTitleAdded = false
        var isYesterdayTitleAdded = false

        val list: MutableList<BaseDataItem>
        msgs.sortedWith(SentMessageTimeComparator())
        // Headers are chosen using the order of msgs. For example, with messages from today,
        // today, and three days ago: the first gets the today header, the second gets none because
        // the day gap to the previous message is 0, and the third gets a header because the gap is
        // at least 1.
        list = msgs.flatMapIndexed { index, it ->
            val result: MutableList<BaseDataItem> = mutableListOf()
            // The header text is produced by formatStyleV3 for the message's own time.
            val key = TimeFormatter.formatStyleV3(context, it.getMessageItem().messageTime)
            val title = TitleDataItem(key)
            when {
                TimeFormatter.isToday(it.getMessageItem().messageTime) && !isTodayTitleAdded -> {
                    //add today title
                    result.add(title)
                    isTodayTitleAdded = true
                }
                TimeFormatter.isYesterday(it.getMessageItem().messageTime) && !isYesterdayTitleAdded -> {
                    //add yesterday title
                    result.add(title)
                    isYesterdayTitleAdded = true
                }
                // The first message of a batch always gets a header if neither the today nor the
                // yesterday case applied.
                index == 0 -> {
                    result.add(title)
                }
                Math.abs(TimeFormatter.daysBetween(msgs[index-1].getMessageItem().messageTime, it.getMessageItem().messageTime)) >= 1 -> {
                    //add other title
                    result.add(title)
                }
            }

            // Each message becomes exactly one message row, after its optional header, carrying
            // its ids, thread data, message item and formatted text.
            result.add(SentMessageDataItem(
                SentMessageInfo(
                it.getSessionId(),
                it.getMessageId(),
                it.getMessageTime(),
                it.getThreadId(),
                it.getThreadTime()
            ),
                it.getMessageItem(),
                it.getFormattedText()
            ))

            result
        }.toMutableList()

        if (list.isEmpty()) return

        // With clearCache the batch replaces the current list; otherwise the batch is placed ahead
        // of the existing list. In both cases only the first item with each key is kept, so in a
        // merge a repeated key keeps the newly loaded copy.
        if (clearCache) {
            val set = HashSet<Any>()
            val result = ArrayList<BaseDataItem>()
            list.forEach { it ->
                if (set.add(it.getKey())) {
                    result.add(it)
                }
            }
            val copy = result.toMutableList()
            // The footer is removed and re-added so it is always the last row, however many times
            // batches are merged.
            if (!copy.contains(loadMoreItem)) {
                copy.add(loadMoreItem)
            } else {
                copy.remove(loadMoreItem)
                copy.add(loadMoreItem)
            }
            setItems(copy.toMutableList())
        } else {
            // getDataList supplies the current items that the new batch is merged in front of.
            val newFullList =
                (list + dataHelper.getDataList()).toMutableList()
            val set = HashSet<Any>()
            val result = ArrayList<BaseDataItem>()
            newFullList.forEach { it ->
                if (set.add(it.getKey())) {
                    result.add(it)
                }
            }
            val copy = result.toMutableList()
            if (!copy.contains(loadMoreItem)) {
                copy.add(loadMoreItem)
            } else {
                copy.remove(loadMoreItem)
                copy.add(loadMoreItem)
            }
            setItems(copy.toMutableList())
        }
    }

    fun setLoading(isLoading: Boolean) {
        // A repeated state is logged and ignored, so the footer text is not rewritten.
        if (this.isLoading == isLoading) {
            Logger4.warn(TAG, "loading state hasn't ended up.")
            return
        }

        if (isLoading) {
            loadMoreItem.setText(context.getString(R.string.zm_msg_loading))
        } else {
            loadMoreItem.setText(context.getString(R.string.zm_btn_view_more))
        }

        // Skips the footer update when the list is empty, so the new text only shows once the
        // footer is in a submitted list.
        if (itemCount > 0) {
            dataHelper.updateItem(loadMoreItem)
        }
        // Assigned after the footer update; FooterViewHolder reads it on its next bind and click.
        this.isLoading = isLoading
    }

    fun clear() {
        dataHelper.clear()
    }

    fun setLoadMoreEnabled(isEnabled: Boolean) {
        // Setting the same value twice is logged and ignored.
        if (isLoadMoreEnabled == isEnabled) {
            Logger4.warn(TAG, "loading enabled has been $isEnabled.")
            return
        }

        if (isEnabled) {
            // Forces isLoading to true so that setLoading(false) passes its same-state check. This
            // resets the footer text to "view more" and leaves isLoading false.
            isLoading = true
            setLoading(false)
        } else {
            // Disabling only changes the footer text; isLoading keeps its value, and clicks are
            // blocked by isLoadMoreEnabled after it is set below.
            loadMoreItem.setText(context.getString(R.string.zm_recycler_load_end_296308))
        }

        if (itemCount > 0) {
            dataHelper.updateItem(loadMoreItem)
        }
        this.isLoadMoreEnabled = isEnabled
    }

    fun setLoadMoreListener(listener: OnLoadMoreListener) {
        // Replaces any earlier listener; only one listener receives footer clicks.
        this.loadMoreListener = listener
    }

    override fun getItemCount(): Int {
        // Counts every row: headers, messages and the footer.
        return items.size
    }


}
