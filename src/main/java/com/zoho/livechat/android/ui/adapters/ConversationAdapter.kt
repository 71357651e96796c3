/*
 * Feeds a RecyclerView with a mixed list of conversations and builds one of two row kinds from
 * each item's type: call rows backed by a view binding inside a ConversationItemExpander, and chat
 * rows held in a ChatWindow. onCreateViewHolder inflates and wires the views once per holder.
 * onBindViewHolder then fills them from the item at each position, resetting each visibility,
 * color and icon it touches because holders are reused for other items. Both row kinds read the
 * shared chats list. Chat rows may start a ChatTimeoutTimer, and each chat-row bind ends by
 * re-anchoring the subtitle in a ConstraintSet, which has to follow all the visibility changes
 * made in that bind.
 */
package com.zoho.livechat.android.ui.adapters

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ChatWindow
import app.chat.ui.SubmitChatClickListener
import app.chatstart.ConversationRepository
import app.livechat.tasks.ChatTimeLabels
import app.livechat.tasks.DepartmentLookup
import app.livechat.tasks.ThemeUtils
import app.schedule.ScheduleListener
import app.ui.binding.CallHistoryItemBinding
import attributes.ConversationAttributes
import androidx.viewbinding.ViewBindings
import calls.CallTitleResolver
import chat.feedback.ChatTimeoutTimer
import chat.ui.items.ConversationItemExpander
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import extensions.DateExtensions
import extensions.orZero
import fw.DimenUtil
import utils.ViewUtils
import localization.LocalizationHelper
import images.ImageLoader
import session.ChatSessionState
import timers.ChatTimerHelper
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * The item set is the chats property and this class keeps no copy of it; no notify call appears
 * here, so the caller has to notify the adapter after changing chats.
 */
class ConversationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list; null is treated as empty by getItemCount, so the !! reads in getItemViewType
     * and onBindViewHolder run only for positions inside a non-null list.
     */
    var chats: List<SalesIQChat>? = null
    /**
     * Copied into each chat row when its holder is created, so replacing it later reaches only
     * holders created afterwards.
     */
    var listener: ScheduleListener? = null
    /**
     * Holds the selected conversation; this class only stores it.
     */
    var selectedChat: SalesIQChat? = null

    override fun getItemCount(): Int = chats?.size ?: 0

    /**
     * Only SalesIQChat.Type.Call maps to Type.Call and every other item type maps to Type.Chat;
     * onCreateViewHolder compares against these ordinals to pick a layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (chats!![position].type == SalesIQChat.Type.Call) {
            Type.Call.ordinal
        } else {
            Type.Chat.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Call rows: the layout is inflated without attaching it to the parent, and each child
        // view must exist before the binding is built.
        if (viewType == Type.Call.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_call_history, parent, false)
            // Each required child view is looked up in turn; the id of the first missing one is reported
            var viewId = R.id.siq_calendar_icon
            if ((ViewBindings.findChildViewById<View>(view, viewId) as ImageView?) != null) {
                viewId = R.id.siq_call_date_and_time
                val dateAndTime = ViewBindings.findChildViewById<View>(view, viewId) as MobilistenTextView?
                if (dateAndTime != null) {
                    viewId = R.id.siq_call_department_name
                    val departmentName = ViewBindings.findChildViewById<View>(view, viewId) as MobilistenTextView?
                    if (departmentName != null) {
                        viewId = R.id.siq_call_divider
                        val divider = ViewBindings.findChildViewById<View>(view, viewId)
                        if (divider != null) {
                            viewId = R.id.siq_call_expandable_views_group
                            val expandableViewsGroup = ViewBindings.findChildViewById<View>(view, viewId) as Group?
                            if (expandableViewsGroup != null) {
                                // The inflated root is cast to ConstraintLayout, so the call
                                // layout's top-level view must be one; any other root type throws
                                // a ClassCastException here.
                                val root = view as ConstraintLayout
                                viewId = R.id.siq_call_status
                                val callStatus = ViewBindings.findChildViewById<View>(view, viewId) as ImageView?
                                if (callStatus != null) {
                                    viewId = R.id.siq_call_sub_title_content
                                    val subTitleContent = ViewBindings.findChildViewById<View>(view, viewId) as MobilistenTextView?
                                    if (subTitleContent != null) {
                                        viewId = R.id.siq_call_title_content
                                        val titleContent = ViewBindings.findChildViewById<View>(view, viewId) as MobilistenTextView?
                                        if (titleContent != null) {
                                            viewId = R.id.siq_department_icon
                                            if ((ViewBindings.findChildViewById<View>(view, viewId) as ImageView?) != null) {
                                                viewId = R.id.siq_last_modified_time
                                                val lastModifiedTime = ViewBindings.findChildViewById<View>(view, viewId) as MobilistenTextView?
                                                if (lastModifiedTime != null) {
                                                    viewId = R.id.siq_user_dp
                                                    val userDp = ViewBindings.findChildViewById<View>(view, viewId) as ImageView?
                                                    if (userDp != null) {
                                                        // The calendar and department icon lookups above
                                                        // only check that those views are present, and
                                                        // neither one is passed to the binding.
                                                        val binding = CallHistoryItemBinding(
                                                            root, dateAndTime, departmentName, divider,
                                                            expandableViewsGroup, callStatus, subTitleContent,
                                                            titleContent, lastModifiedTime, userDp
                                                        )
                                                        // The row's tap (ClickListener) reads the selection and
                                                        // the list through the host: it collapses the row that
                                                        // was expanded before, so at most one call row is open.
                                                        return ConversationItemExpander(
                                                            binding, this, ConversationAdapterHost(this, parent)
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; viewId then holds the failing id, so if
            // siq_call_divider is absent the message names that resource and not a later one.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
        }
        // Chat rows: each view is found once here and stored on the ChatWindow, so binds reuse
        // these references without searching the hierarchy again.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.siq_item_conversation, parent, false)
        val listener = this.listener
        val holder = ChatWindow(view)
        holder.listener = listener
        holder.parentLayout = view.findViewById(R.id.siq_conversationlist_parent)
        holder.imageView = view.findViewById(R.id.siq_conversation_imageview)
        holder.statusImage = view.findViewById(R.id.siq_chat_status_image_view)
        holder.titleText = view.findViewById(R.id.siq_conversation_title)
        holder.titleText.typeface = ChatSessionState.getFonts().mediumTypeface
        holder.subtextText = view.findViewById(R.id.siq_conversation_subtext)
        // A 20dp minimum keeps the subtitle line's height when a bind sets its text to null or
        // leaves it empty.
        holder.subtextText.minimumHeight = DimenUtil.dpToPx(20)
        holder.timeText = view.findViewById(R.id.siq_conversation_time)
        holder.timeText.typeface = ChatSessionState.getFonts().regularTypeface
        holder.progressBar = view.findViewById<ProgressBar>(R.id.siq_conversation_progressbar)
        holder.clockIcon = view.findViewById(R.id.sessionclock)
        val badgeView = view.findViewById<TextView>(R.id.siq_conversation_badge)
        holder.badgeText = badgeView
        badgeView.typeface = ChatSessionState.getFonts().regularTypeface
        // The unread badge gets a circular background tinted from a theme attribute, resolved once
        // per holder against the badge's own context.
        badgeView.background = ThemeUtils.createCircleDrawable(
            ThemeUtils.resolveColor(R.attr.siq_conversation_unreadbadge_backgroundcolor, badgeView.context)
        )
        holder.statusText = view.findViewById(R.id.siq_conversation_status)
        holder.statusText.typeface = ChatSessionState.getFonts().regularTypeface
        holder.statusIcon = view.findViewById(R.id.siq_conversation_statusIcon)
        return holder
    }

    /**
     * Dispatches on the holder's class and not on the view type; ConversationItemExpander is
     * tested first, so it wins for any holder that would match both branches.
     */
    override fun onBindViewHolder(holderCal: RecyclerView.ViewHolder, position: Int) {
        when (holderCal) {
            is ConversationItemExpander -> {
                val chat = chats!![position]
                val binding = holderCal.binding
                // Storing the chat first lets the icon, department and time lines below read it
                // back through holderCal.chat.
                holderCal.chat = chat
                // A failure while theming the background is logged through LiveChatUtil.log and
                // does not abort the bind.
                runCatching {
                    ViewUtils.applyBackground(
                        binding.root,
                        ThemeUtils.resolveColor(R.attr.siq_conversation_listitem_backgroundcolor, holderCal.getItemContext())
                    )
                }.exceptionOrNull()?.let { LiveChatUtil.log(it) }
                val mediaStatus = chat.media?.status
                val cancelled = SalesIQChat.Media.Status.CANCELLED
                // When media is not cancelled, the user picture is loaded into titleContent and
                // background and padding are cleared, which undoes the grey circle a reused holder
                // may still carry from a cancelled call.
                if (mediaStatus != cancelled) {
                    val userDp = binding.titleContent
                    holderCal.loadUserDp(userDp)
                    userDp.setBackgroundColor(0)
                    userDp.setPadding(0, 0, 0, 0)
                } else {
                    // Cancelled media shows a tinted block icon over a grey circle, inset by 10dp
                    // on each side.
                    val userDp = binding.titleContent
                    val padding = DimenUtil.dpToPx(10)
                    userDp.setPadding(padding, padding, padding, padding)
                    userDp.background = LiveChatUtil.changeDrawableColor(
                        holderCal.getItemContext(),
                        R.drawable.salesiq_circle_bg,
                        ThemeUtils.resolveColor(R.attr.siq_grey, holderCal.getItemContext())
                    )
                    ImageLoader.load(userDp, R.drawable.ic_salesiq_block, applyTint = true)
                }
                val context = MobilistenInitProvider.Companion.getApplication()
                // If no application is available the flag defaults to true, which skips the
                // attribute lookups and leaves title null.
                val useAttributesOnlyForCallScreen = context?.resources
                    ?.getBoolean(R.bool.zsiq_utilise_conversation_attributes_only_for_call_screen) ?: true
                var title: String?
                if (!useAttributesOnlyForCallScreen) {
                    // Fallback chain that stops at the first usable value: the chat attribute
                    // name, then the call name, then the name in the caller details from the calls
                    // data source.
                    title = chat.extras?.attributes?.name?.ifBlank { null }
                    if (title == null) {
                        title = chat.extras?.call?.name?.ifBlank { null }
                        if (title == null) {
                            title = (ConversationRepository.callsRepository.dataSource.getCallerDetails()
                                .getOrNull() as ConversationAttributes?)?.name
                            // Only an empty name is rejected here, whereas the two lookups above
                            // also reject whitespace-only names with ifBlank.
                            if (title == null || title.length <= 0) {
                                title = null
                            }
                        }
                    }
                } else {
                    title = null
                }
                val titleView = binding.status
                // For any status other than 1, 2 and 4 the default title replaces whatever was
                // found, so a status-3 call shows CallTitleResolver.getDefaultTitle() even when an
                // attribute name exists.
                if (chat.status != 1 && chat.status != 2 && chat.status != 4) {
                    title = CallTitleResolver.getDefaultTitle()
                } else if (title == null) {
                    val attenderName = chat.attenderName
                    if (attenderName != null) {
                        title = LiveChatUtil.unescapeHtml(attenderName)
                        if (!CallTitleResolver.shouldShowOperatorName()) {
                            title = null
                        }
                        if (title == null || title.length <= 0) {
                            title = null
                        }
                    } else {
                        title = null
                    }
                    if (title == null) {
                        title = CallTitleResolver.getDefaultTitle()
                    }
                }
                // The title is written into binding.status after LocalizationHelper formatting,
                // and binding.itemParent gets the last-message text that the chat builds with the
                // item context.
                titleView.text = LocalizationHelper.getInstance().applyFormatting(title, null, true)
                binding.itemParent.text = chat.getLastMessageContentForCall(holderCal.getItemContext())
                holderCal.bindTime(binding.subTitle)
                // Pick the call status icon from the chat status and the call media status
                val currentChat = holderCal.chat
                // currentChat?.status != 4 is also true when currentChat is null, so a null chat
                // takes this first branch and gets the plain phone icon, because the queue test
                // requires a non-null chat.
                val iconRes: Int? = if (currentChat?.status != 4 && currentChat?.status != 3) {
                    // The queue icon needs canShowQueue() and a queue position above zero after
                    // orZero(); for example position 2 shows it, and position 0 shows the plain
                    // phone.
                    if (currentChat != null && currentChat.canShowQueue() &&
                        currentChat.queuePosition.orZero() > 0
                    ) {
                        R.drawable.ic_salesiq_phone_queue_outline
                    } else {
                        R.drawable.ic_salesiq_phone_outline
                    }
                } else if (currentChat.status == 3 && currentChat.media?.status != cancelled) {
                    R.drawable.ic_salesiq_missed_stroked
                } else {
                    when (currentChat.media?.status) {
                        SalesIQChat.Media.Status.ENDED -> R.drawable.ic_salesiq_outgoing
                        SalesIQChat.Media.Status.MISSED,
                        SalesIQChat.Media.Status.DECLINED -> R.drawable.ic_salesiq_missed_stroked
                        else -> null
                    }
                }
                // A null resource leads to setImageDrawable(null), which clears any icon left on a
                // reused row.
                val drawable: Drawable? = if (iconRes != null) {
                    holderCal.getItemContext().resources.getDrawable(iconRes, holderCal.getItemContext().theme)
                } else {
                    null
                }
                binding.expandableViews.setImageDrawable(drawable)
                // dateAndTime shows the department name and calendarIcon shows the last-initiated
                // time; formatTime receives a 24-hour pattern and a 12-hour pattern with an AM/PM
                // marker, and a null time leaves the text null.
                binding.dateAndTime.text = holderCal.chat?.departmentName
                binding.calendarIcon.text = holderCal.chat?.chatLastInitiatedTime?.let {
                    DateExtensions.formatTime(it, "dd/MM/yyyy, HH:mm", "dd/MM/yyyy, hh:mm aa")
                }
                // Expansion is applied again on every bind from isExpanded(chat), so a reused
                // holder does not keep the open or closed state of the row it showed before.
                if (holderCal.isExpanded(chat)) {
                    holderCal.expand()
                } else {
                    holderCal.collapse()
                }
            }
            is ChatWindow -> {
                val chat = chats!![position]
                val parentLayout = holderCal.parentLayout
                val statusText = holderCal.statusText
                val badgeText = holderCal.badgeText
                val titleText = holderCal.titleText
                val clockIcon = holderCal.clockIcon
                holderCal.chat = chat
                holderCal.loadUserDp(holderCal.imageView)
                val subtextText = holderCal.subtextText
                // The subtitle, progress bar, status icon and status image are reset before any
                // status branch so that values left by a previous item do not show through; each
                // branch then turns on only what it needs.
                subtextText.text = null
                subtextText.setTextColor(
                    ThemeUtils.resolveColor(R.attr.siq_conversation_subtitle_textcolor, holderCal.getItemContext())
                )
                val progressBar = holderCal.progressBar
                progressBar.visibility = View.GONE
                holderCal.statusIcon.visibility = View.GONE
                val statusImage = holderCal.statusImage
                statusImage.visibility = View.GONE
                val status = chat.status
                // Statuses other than 3 and 4 take the active branch, where the status pill is
                // shown and the title and subtitle depend on the exact status; 3 and 4 go to the
                // closed branch further down.
                if (status != 4 && status != 3) {
                    statusText.visibility = View.VISIBLE
                    val colorStatus = ThemeUtils.resolveColor(
                        R.attr.siq_conversation_status_backgroundcolor,
                        statusText.context
                    )
                    // The pill background is rebuilt on every bind from the theme color resolved
                    // against the pill's context.
                    statusText.background = ThemeUtils.createRoundedDrawable(ChatSessionState.dpToPx(10f), colorStatus, 0, 0)
                    statusText.setText(R.string.livechat_conversation_status)
                    // Status 2 puts the unescaped attender name in the title and binds the
                    // subtitle from the chat.
                    if (chat.status == 2) {
                        titleText.text = LiveChatUtil.unescapeHtml(chat.attenderName)
                        holderCal.bindSubtitle(subtextText, chat)
                    } else if (chat.status != 1 && chat.status != 5) {
                        holderCal.bindSubtitle(subtextText, chat)
                        if (chat.attenderName != null && chat.attenderName!!.length > 0) {
                            titleText.text = LiveChatUtil.unescapeHtml(chat.attenderName)
                        } else {
                            if (chat.departmentName != null && chat.departmentName!!.length > 0) {
                                val departmentName = chat.departmentName
                                val deptLength = departmentName?.length ?: 0
                                // Each bold span covers the last N characters after an append,
                                // where N is the length of the inserted name; if the department
                                // phrase is 14 characters and the name "Sales" is 5, bold covers
                                // offsets 9 to 14, which requires the localized string to end with
                                // the name.
                                val sb = SpannableStringBuilder()
                                if (deptLength > 0) {
                                    sb.append(
                                        titleText.context.getString(
                                            R.string.livechat_conversation_in_dept,
                                            departmentName
                                        )
                                    )
                                    sb.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        sb.length - deptLength,
                                        sb.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                if (!TextUtils.isEmpty(chat.attenderName)) {
                                    sb.append(
                                        titleText.context.getString(
                                            R.string.livechat_conversation_with_attender,
                                            chat.attenderName
                                        )
                                    )
                                    sb.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        sb.length - chat.attenderName!!.length,
                                        sb.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                titleText.text = sb
                            } else {
                                holderCal.bindSubtitle(titleText, chat)
                            }
                        }
                    } else {
                        // Statuses 1 and 5 put the bound subtitle into the title view; a null
                        // visitorid shows the progress bar with the waiting-for-details text, and
                        // otherwise the waiting-for-response text is shown.
                        holderCal.bindSubtitle(titleText, chat)
                        if (chat.visitorid == null) {
                            progressBar.visibility = View.VISIBLE
                            subtextText.text =
                                subtextText.context.getString(R.string.livechat_conversation_subtitle_waiting_details)
                        } else {
                            subtextText.text =
                                subtextText.context.getString(R.string.livechat_operator_waiting_response)
                        }
                    }
                    // Priority for the trailing area: a positive remainingTime on status 2 shows
                    // the clock and the timer text and hides the badge; failing that, unread
                    // messages show the badge; otherwise both are hidden.
                    if (chat.status == 2 && chat.remainingTime > 0) {
                        clockIcon.visibility = View.VISIBLE
                        clockIcon.setColorFilter(
                            ThemeUtils.resolveColor(
                                R.attr.siq_conversation_timer_iconcolor,
                                clockIcon.context
                            )
                        )
                        // The timer argument is remainingTime, a space and the trimmed label at
                        // index 12 of ChatTimeLabels.position, trimmed as a whole; remainingTime 5
                        // gives "5" followed by a space and that label.
                        subtextText.text = subtextText.context.getString(
                            R.string.livechat_conversation_endchat_timer,
                            (chat.remainingTime.toString() + " " + ChatTimeLabels.position[12].trim()).trim()
                        )
                        subtextText.setTextColor(
                            ThemeUtils.resolveColor(
                                R.attr.siq_conversation_timer_textcolor,
                                subtextText.context
                            )
                        )
                        badgeText.visibility = View.GONE
                    } else if (chat.unreadCount > 0 && chat.lastMessage != null && chat.lastMessage!!.sender != null && chat.lastMessage!!.sender != LiveChatUtil.getAnnonID()) {
                        subtextText.setTextColor(
                            ThemeUtils.resolveColor(R.attr.siq_conversation_sub_title_text_color_bold, holderCal.getItemContext())
                        )
                        clockIcon.visibility = View.GONE
                        badgeText.visibility = View.VISIBLE
                        badgeText.text = chat.unreadCount.toString()
                    } else {
                        clockIcon.visibility = View.GONE
                        badgeText.visibility = View.GONE
                        subtextText.setTextColor(
                            ThemeUtils.resolveColor(
                                R.attr.siq_conversation_subtitle_textcolor,
                                subtextText.context
                            )
                        )
                    }
                    // Queue and waiting-timer handling applies to statuses 1, 2 and 5 and
                    // overwrites the subtitle text and color set above.
                    if (chat.status == 1 || chat.status == 5 || chat.status == 2) {
                        if (chat.canShowQueue() && chat.queuePosition > 0) {
                            // The two-digit format pads the queue position: 3 becomes "03", while
                            // 12 and 123 are unchanged.
                            val twoDigitFormat: NumberFormat = DecimalFormat("00")
                            val isOnhold: Boolean = (chat.status == 5)
                            val filteredDepartments = DepartmentLookup.filterDepartments(
                                null, chat.convID,
                                isOnhold
                            )
                            val sb = SpannableStringBuilder()
                            // With more than one matching department, the queue text is prefixed
                            // with the department name and " | ", and only the part after the
                            // separator takes the queue color.
                            if (filteredDepartments != null && filteredDepartments.size > 1) {
                                val queuedText =
                                    chat.departmentName + " | " + (if (ConversationRepository.isQueueEnabled) {
                                        subtextText.context.resources.getString(
                                            R.string.livechat_conversation_subtitle_queue_position,
                                            twoDigitFormat.format(chat.queuePosition.toLong())
                                        )
                                    } else {
                                        subtextText.context
                                            .getString(R.string.livechat_chat_queue_banner_title)
                                    })
                                sb.append(queuedText)
                                // The span starts at the department name's length plus 3, the
                                // length of " | ", and runs to the end; for "Sales" the color
                                // starts at offset 8.
                                sb.setSpan(
                                    ForegroundColorSpan(
                                        ThemeUtils.resolveColor(R.attr.siq_conversation_subtitle_queue_text_color, subtextText.context)
                                    ),
                                    chat.departmentName!!.length + 3,
                                    queuedText.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                subtextText.setTextColor(
                                    ThemeUtils.resolveColor(R.attr.siq_conversation_subtitle_textcolor, subtextText.context)
                                )
                            } else {
                                // With one or no matching department, only the queue text is shown
                                // and the whole subtitle takes the queue color.
                                sb.append(
                                    if (ConversationRepository.isQueueEnabled) {
                                        subtextText.context.resources.getString(
                                            R.string.livechat_conversation_subtitle_queue_position,
                                            twoDigitFormat.format(chat.queuePosition.toLong())
                                        )
                                    } else {
                                        subtextText.context
                                            .getString(R.string.livechat_chat_queue_banner_title)
                                    }
                                )
                                subtextText.setTextColor(
                                    ThemeUtils.resolveColor(
                                        R.attr.siq_conversation_subtitle_queue_text_color,
                                        subtextText.context
                                    )
                                )
                            }
                            subtextText.text = sb
                        } else if ((LiveChatUtil.getChatWaitingTime() > 0L && chat.status == 1) || chat.status == 5) {
                            val inMillis = LiveChatUtil.getTimeRemaining(
                                chat.waitingTimerStartTime,
                                LiveChatUtil.getInteger(LiveChatUtil.getChatWaitingTime())
                            )
                            // Any timer left from an earlier bind of this holder is cancelled
                            // first, so a reused holder does not keep a countdown belonging to
                            // another chat.
                            holderCal.timer?.cancel()
                            if (inMillis > 0) {
                                // The result of getTimeRemaining is multiplied by 1000 before it
                                // is passed to ChatTimeoutTimer, so 45 becomes 45000; the holder
                                // is added as a listener before start, and the chat is then
                                // tracked through ChatTimerHelper.
                                holderCal.timer =
                                    ChatTimeoutTimer(holderCal.chat!!.chid, (inMillis * 1000).toLong())
                                holderCal.timer!!.listeners.add(holderCal)
                                holderCal.timer!!.start()
                                ChatTimerHelper.track(holderCal.chat)
                            }
                        }
                        // Status 2 never starts a countdown above, so this cancel stops any
                        // waiting timer still held by the holder.
                        if (chat.status == 2) {
                            holderCal.timer?.cancel()
                        }
                    }
                } else {
                    // Closed branch for statuses 3 and 4: the pill is hidden, and the title is the
                    // formatted question, prefixed with "#", the visit id and " | " when a visit
                    // id exists; visit id 42 gives "#42 | " before the question.
                    statusText.visibility = View.GONE
                    val stText = LocalizationHelper.getInstance()
                        .applyFormatting(LiveChatUtil.unescapeHtml(chat.question), null, true)
                    val title = if (chat.visitid != null && chat.visitid!!.length > 0) {
                        "#" + chat.visitid + " | " + stText
                    } else {
                        "" + stText
                    }
                    titleText.text = title
                    if (chat.status == 3) {
                        statusImage.visibility = View.VISIBLE
                        // A status-3 chat whose missed time equals its last-initiated time is
                        // shown as offline with the block icon, and any other status-3 chat is
                        // shown as missed; chatLastInitiatedTime must be non-null here.
                        if (chat.missedTime == chat.chatLastInitiatedTime!!.toLong()) {
                            subtextText.setText(subtextText.context.getString(R.string.siq_conversation_offline_sub_title))
                            statusImage.setImageResource(R.drawable.ic_salesiq_block_stroked)
                        } else {
                            subtextText.setText(subtextText.context.getString(R.string.siq_conversation_missed_chat_sub_title))
                            statusImage.setImageResource(R.drawable.ic_salesiq_missed_stroked)
                        }
                        subtextText.setTextColor(
                            ThemeUtils.resolveColor(
                                R.attr.siq_conversation_subtitle_textcolor,
                                subtextText.context
                            )
                        )
                    } else if (chat.attenderName == null || chat.attenderName!!.isEmpty()) {
                        statusImage.visibility = View.VISIBLE
                        if ("open".equals(chat.statusKey, ignoreCase = true)) {
                            subtextText.setText(subtextText.context.getString(R.string.siq_conversation_missed_chat_sub_title))
                            statusImage.setImageResource(R.drawable.ic_salesiq_missed_stroked)
                        } else {
                            subtextText.setText(subtextText.context.getString(R.string.siq_conversation_offline_sub_title))
                            statusImage.setImageResource(R.drawable.ic_salesiq_block_stroked)
                        }
                        subtextText.setTextColor(
                            ThemeUtils.resolveColor(
                                R.attr.siq_conversation_subtitle_textcolor,
                                subtextText.context
                            )
                        )
                    } else {
                        // When an attender is present, the subtitle shows the unescaped and
                        // formatted attender name, and the status image stays hidden.
                        subtextText.text =
                            LocalizationHelper.getInstance().applyFormatting(
                                LiveChatUtil.unescapeHtml(chat.attenderName),
                                null,
                                true
                            )
                        subtextText.setTextColor(
                            ThemeUtils.resolveColor(
                                R.attr.siq_conversation_subtitle_textcolor,
                                subtextText.context
                            )
                        )
                    }
                    // Closed rows never show the badge or the clock.
                    badgeText.visibility = View.GONE
                    clockIcon.visibility = View.GONE
                }
                // The time and the click listener are set on every bind, so a tap carries this
                // bind's chat and not one from an earlier bind.
                holderCal.bindTime(holderCal.timeText)
                holderCal.rootView.setOnClickListener(SubmitChatClickListener(holderCal, chat))
                // Runs after all visibility changes: the subtext's start edge follows the title's
                // start when neither the progress bar nor the clock is visible, and follows the
                // progress bar's end otherwise; cloning parentLayout keeps every other constraint
                // unchanged.
                val set = ConstraintSet()
                set.clone(parentLayout)
                if (progressBar.visibility != View.VISIBLE && clockIcon.visibility != View.VISIBLE) {
                    set.connect(
                        R.id.siq_conversation_subtext,
                        ConstraintSet.START,
                        R.id.siq_conversation_title,
                        ConstraintSet.START
                    )
                } else {
                    set.connect(
                        R.id.siq_conversation_subtext,
                        ConstraintSet.START,
                        R.id.siq_conversation_progressbar,
                        ConstraintSet.END
                    )
                }
                set.applyTo(parentLayout)
            }
        }
    }

    /**
     * Row kinds; getItemViewType returns their ordinals, and onCreateViewHolder compares viewType
     * with Call's ordinal to choose the call layout.
     */
    enum class Type {
        Chat, Call
    }
}
