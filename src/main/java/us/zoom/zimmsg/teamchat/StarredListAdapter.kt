/*
 * Shows chat items as rows with an avatar, a title and a checked or unchecked icon, and keeps the
 * selected session ids in a set separate from the items. Callers replace list and selection
 * together with submitItems, or change one id with updateSelection and then call
 * notifySessionChanged so only that row is rebound through the selection payload. Row clicks go to
 * onItemClickListener; the adapter never toggles selection itself. Each view holder reports its
 * row to accessibility as a checkable checkbox whose checked state is the last bound selection.
 */
package us.zoom.zimmsg.teamchat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.ChatListItem
import us.zoom.proguard.GroupAvatarFactory
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule

/** Adapter for the starred chats list, with a selectable row per chat. */
class StarredListAdapter : RecyclerView.Adapter<StarredListAdapter.StarredItemViewHolder>() {

    /**
     * Positions passed to the bind methods index into this list, which is only ever replaced whole
     * by submitItems.
     */
    private var items: List<ChatListItem> = emptyList()
    /**
     * Keyed by sessionId; ids with no matching item are kept but never shown.
     */
    private val selectedIds = mutableSetOf<String>()
    var onItemClickListener: ((ChatListItem, View) -> Unit)? = null

    /**
     * The caller's set is copied element by element rather than kept, so later changes to it have
     * no effect here; every row is then rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(list: List<ChatListItem>, selectedIds: Set<String>) {
        items = list
        this.selectedIds.clear()
        this.selectedIds.addAll(selectedIds)
        notifyDataSetChanged()
    }

    /**
     * Only changes state and notifies nothing, so a visible row shows the old icon until
     * notifySessionChanged or another bind runs. Adding an id already present or removing an
     * absent one changes nothing.
     */
    fun updateSelection(sessionId: String, isSelected: Boolean) {
        if (isSelected) {
            selectedIds.add(sessionId)
        } else {
            selectedIds.remove(sessionId)
        }
    }

    /**
     * If no item has this id, indexOfFirst returns -1 and nothing is refreshed; with duplicate ids
     * only the first matching row is refreshed.
     */
    fun notifySessionChanged(sessionId: String) {
        val index = items.indexOfFirst { it.sessionId == sessionId }
        if (index >= 0) {
            notifyItemChanged(index, PAYLOAD_SELECTION_CHANGED)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarredItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.zm_manage_starred_list_item, parent, false)
        return StarredItemViewHolder(itemView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: StarredItemViewHolder, position: Int) {
        val item = items[position]
        val isSelected = selectedIds.contains(item.sessionId)
        holder.bindItem(item, isSelected)
        // The listener is set again on every full bind so a recycled holder reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(item, holder.itemView)
        }
    }

    override fun onBindViewHolder(
        holder: StarredItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A selection payload rebinds only the icon and state text, leaving title and avatar
        // untouched; any other payload list falls through to the default, which runs the full
        // two-argument bind.
        if (payloads.contains(PAYLOAD_SELECTION_CHANGED)) {
            val item = items[position]
            holder.bindSelectionState(selectedIds.contains(item.sessionId))
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    class StarredItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val selectIconView: ZMPrismImageView = itemView.findViewById(
            R.id.zm_manage_starred_select_icon
        )
        private val avatarView: ZMPrismAvatarView = itemView.findViewById(
            R.id.zm_manage_starred_avatar
        )
        private val nameView: ZMPrismTextView = itemView.findViewById(
            R.id.zm_manage_starred_name
        )

        /**
         * Mirrors the last value given to bindSelectionState and is read by the accessibility
         * delegate when it builds the node.
         */
        private var selected = false
        /**
         * Cached title so a payload-only rebind in bindSelectionState can set the row description
         * again without the item.
         */
        private var contentDescription: String = ""

        /** Exposes the row to accessibility services as a checkbox. */
        private val accessibilityDelegate: AccessibilityDelegateCompat = object : AccessibilityDelegateCompat() {

            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setClassName(CheckBox::class.java.name)
                info.setCheckable(true)
                // Checked state is read each time a node is built, so it follows the latest
                // selection bind.
                info.setChecked(isItemSelected(this@StarredItemViewHolder))
                info.setClickable(host.isClickable)
                info.setFocusable(host.isFocusable)
                info.setLongClickable(false)
            }
        }

        init {
            ViewCompat.setAccessibilityDelegate(itemView, accessibilityDelegate)
        }

        fun bindItem(item: ChatListItem, isSelected: Boolean) {
            // A null or blank title becomes an empty string, so a title of three spaces shows and
            // is announced as nothing.
            contentDescription = item.getTitle().takeIf { !it.isNullOrBlank() }.orEmpty()
            nameView.text = contentDescription
            loadAvatar(item)
            bindSelectionState(isSelected)
        }

        /**
         * Shared by the full bind and the payload bind, so it must set every selection-dependent
         * view and accessibility property by itself.
         */
        fun bindSelectionState(isSelected: Boolean) {
            selectIconView.setImageResource(
                if (isSelected) R.drawable.zm_ctv_checked else R.drawable.zm_ctv_unchecked
            )
            val stateStr = itemView.context.getString(
                if (isSelected) R.string.zm_msg_checked_292937 else R.string.zm_msg_not_checked_292937
            )
            selected = isSelected
            itemView.contentDescription = contentDescription
            itemView.isClickable = true
            itemView.isFocusable = true
            // The row is announced as a whole; its children stay hidden from accessibility.
            itemView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            selectIconView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            avatarView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            nameView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            ViewCompat.setStateDescription(itemView, stateStr)
        }

        /**
         * The announcement reads the state description that bindSelectionState has just set, so
         * the order of these two steps matters.
         */
        fun bindSelectionWithAccessibility(isSelected: Boolean) {
            bindSelectionState(isSelected)
            if (AccessibilityUtils.isAccessibilityEnabled(itemView.context)) {
                AccessibilityUtils.announce(itemView, itemView.stateDescription)
            }
        }

        fun postAccessibilityFocus() {
            // Posting places the focus request on the view's message queue, so it runs after the
            // work currently in progress.
            itemView.post {
                itemView.performAccessibilityAction(
                    AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                    null
                )
            }
        }

        private fun loadAvatar(chatsListItem: ChatListItem) {
            val messengerInstance: MessengerInstance = MessengerModule.getInstance()
            // Nothing is bound when there is no messenger or the avatar view has no
            // AvatarController; the takeIf result is discarded and serves only for this early
            // exit.
            messengerInstance.zoomMessenger?.takeIf { zoomMessenger ->
                val avatarProvider: AvatarController? = AvatarController.fromView(avatarView)
                if (avatarProvider == null) return@takeIf false
                val sessionId = chatsListItem.sessionId
                // Cases are tried in order: the contact requests session wins over shared space,
                // which wins over one-to-one and group chats.
                val builder: AvatarController.Builder? = when {
                    StringUtils.isSameString(zoomMessenger.getContactRequestsSessionID(), sessionId) ->
                        AvatarController.Builder(true).setResource(
                            R.drawable.zm_im_contact_request,
                            null as String?
                        )
                    chatsListItem.isSharedSpace ->
                        AvatarController.Builder(true).setResource(
                            R.drawable.ic_im_searchable_shared_space,
                            null as String?
                        )
                    !chatsListItem.isGroup && chatsListItem.buddyMetaInfo != null ->
                        AvatarParamsFactory.getAvatarControllerParamsBuilder(chatsListItem.buddyMetaInfo!!)
                    chatsListItem.isGroup ->
                        GroupAvatarFactory.create(
                            chatsListItem.groupType,
                            chatsListItem.isPublicGroup,
                            chatsListItem.isArchived,
                            chatsListItem.isExternal,
                            chatsListItem.isE2E,
                            chatsListItem.avatarPath,
                            sessionId,
                            avatarView,
                            messengerInstance
                        )
                    else -> null
                }
                // When no case matches, bind is not called and the view keeps whatever avatar it
                // last had.
                if (builder != null) {
                    avatarProvider.bind(builder)
                }
                true
            }
        }

        companion object {
            private fun isItemSelected(holder: StarredItemViewHolder): Boolean = holder.selected
        }
    }

    companion object {
        /**
         * Matched by equality through payloads.contains, so the same string must be passed to
         * notifyItemChanged.
         */
        private const val PAYLOAD_SELECTION_CHANGED = "payload_selection_changed"
    }
}
