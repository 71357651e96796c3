/*
 * Shows Mitel voicemail messages in a RecyclerView and tracks which ones are selected for bulk
 * actions. The list lives in an AsyncListDiffer, so every change goes through a submitted copy and
 * not through edits to the current list. Selection is a map from message id to the position where
 * the item was selected, kept apart from the items themselves. Row clicks go to a single listener,
 * and in select mode they become checkbox toggles. Each selection change builds a SelectModeEvent
 * for the ItemEventListener. Heard state is changed on the item objects in place, and a full
 * rebind follows.
 */
package us.zoom.zphone.zpsi.ui.mitel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import us.zoom.module.api.IMainService
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismSwipeLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.SelectModeEvent
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TextWeightUtils
import us.zoom.proguard.TimeFormatter
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmMitelVoicemailItemBinding
import us.zoom.zphone.zpsi.server.mitel.MitelVoicemailItem

class VoicemailListAdapter(private val mContext: Context, val viewModel: MitelVoicemailListViewModel) :
        RecyclerView.Adapter<VoicemailListAdapter.ViewHolder>() {
        
        /**
         * Receives row actions with the clicked view, the adapter position and the item, plus
         * selection summaries from notifySelectionChanged.
         */
        interface ItemEventListener {
            fun onItemClick(itemView: View, position: Int, item: MitelVoicemailItem)
            fun onMarkAsRead(itemView: View, position: Int, item: MitelVoicemailItem)
            fun onDelete(itemView: View, position: Int, item: MitelVoicemailItem)
            fun onSelectionChanged(event: SelectModeEvent)
            fun onAvatarClick(itemView: View, position: Int, item: MitelVoicemailItem)
        }
        
        companion object {
            /**
             * Two items count as the same row when their messageId matches, and unchanged when
             * they are equal; for these content checks to see a difference, a changed item must
             * differ from the old one by equals.
             */
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MitelVoicemailItem>() {
                override fun areItemsTheSame(oldItem: MitelVoicemailItem, newItem: MitelVoicemailItem): Boolean {
                    return oldItem.messageId == newItem.messageId
                }
                
                override fun areContentsTheSame(oldItem: MitelVoicemailItem, newItem: MitelVoicemailItem): Boolean {
                    return oldItem == newItem
                }
            }
        }
        
        // ViewHolder using ViewBinding
        class ViewHolder(
            itemView: View,
            val content: View, 
            val txtBuddyName: TextView, 
            val txtCallNo: TextView,
            val txtDate: ZMPrismTextView, 
            val txtDuration: TextView, 
            val checkSelectItem: CheckBox, 
            val avatarView: ZMPrismAvatarView,
            val layoutUnreadLabel: View, 
            val btnMarkAsRead: ZMPrismButton, 
            val btnDelete: ZMPrismButton
        ) : RecyclerView.ViewHolder(itemView) {
            
            /**
             * Pulls every view that binding and click handling need out of the generated item
             * binding, so no lookups happen at bind time.
             */
            constructor(binding: ZmMitelVoicemailItemBinding) : this(
                binding.root,
                binding.content, 
                binding.txtBuddyName, 
                binding.txtCallNo,
                binding.txtDate, 
                binding.txtDuration, 
                binding.checkSelectItem, 
                binding.avatarView,
                binding.layoutUnreadLabel, 
                binding.btnMarkAsRead, 
                binding.btnDelete
            )
        }
        
        /**
         * Holds the list snapshot. currentList is read-only, so every change here builds a new
         * list and submits it.
         */
        private val differ = AsyncListDiffer(this, DIFF_CALLBACK)
        /**
         * Optional; every callback is called with ?. so a null listener makes clicks do nothing
         * outside the adapter.
         */
        var mOnDataItemClickListener: ItemEventListener? = null
        /**
         * Changed only through setSelectModeFlag. Callers must rebind rows afterwards, because the
         * flag is read only in onBindViewHolder and the click handler.
         */
        private var selectMode = false
        /**
         * Keys are message ids. Values are the positions recorded at selection time and are not
         * updated when the list later changes.
         */
        private val selectedIds = HashMap<String, Int>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ZmMitelVoicemailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ViewHolder(binding)

            val clickListener = View.OnClickListener { v: View ->
                val pos = holder.bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the row is being removed or is not
                // yet laid out. The size check keeps a late click from indexing past a list that
                // has just shrunk.
                if (pos == RecyclerView.NO_POSITION || pos >= itemCount) {
                    return@OnClickListener
                }
                val item = differ.currentList[pos]

                when (v) {
                    holder.content -> {
                        // For content clicks, handle based on current mode
                        if (selectMode) {
                            // In select mode, toggle checkbox and handle it as a checkbox click
                            holder.checkSelectItem.isChecked = !holder.checkSelectItem.isChecked
                            // The checkbox view is passed instead of v so that handleCheckboxClick
                            // matches its id and turns the toggle into selectAt or deselectAt.
                            handleItemClick(holder.checkSelectItem, item)
                            // The checked state just changed, so the row description is rebuilt;
                            // without this, screen readers would keep the old checked or unchecked
                            // word.
                            buildAccessibilityText(holder)
                        } else {
                            handleItemClick(v, item)
                        }
                    }
                    holder.btnDelete -> {
                        // The swipe drawer is closed before the action, so a row that is rebound
                        // or removed does not stay open.
                        closeSwipe(holder)
                        mOnDataItemClickListener?.onDelete(v, pos, item)
                    }
                    holder.btnMarkAsRead -> {
                        closeSwipe(holder)
                        mOnDataItemClickListener?.onMarkAsRead(v, pos, item)
                    }
                    holder.avatarView -> {
                        // Only handle avatar clicks in normal mode when buddy info exists
                        if (!selectMode && item.buddyMetaInfo != null) {
                            mOnDataItemClickListener?.onAvatarClick(v, pos, item)
                        }
                    }
                }
            }

            holder.content.setOnClickListener(clickListener)
            holder.btnDelete.setOnClickListener(clickListener)
            holder.btnMarkAsRead.setOnClickListener(clickListener)
            holder.avatarView.setOnClickListener(clickListener)

            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = differ.currentList[position]

            if (selectMode) {
                // Select mode shows only the checkbox; the swipe action buttons are hidden so they
                // cannot act on a single row.
                holder.checkSelectItem.visibility = View.VISIBLE
                holder.btnMarkAsRead.visibility = View.GONE
                holder.btnDelete.visibility = View.GONE
            } else {
                holder.checkSelectItem.visibility = View.GONE
                
                // Set mark as read/unread button text based on current state
                holder.btnMarkAsRead.visibility = View.VISIBLE
                holder.btnMarkAsRead.setText(if (item.isHeard) R.string.zm_sip_mark_session_as_unread_117773 else R.string.zm_sip_mark_session_as_read_117773)
                holder.btnDelete.visibility = View.VISIBLE
            }

            // Set checkbox state
            if (holder.checkSelectItem.visibility == View.VISIBLE) {
                // Only visible checkboxes are updated. A recycled row in normal mode keeps
                // whatever checked state it had, but that state is hidden.
                holder.checkSelectItem.isChecked = getSelectedIds().contains(item.messageId)
            }

            val info = item.buddyMetaInfo
            // Bind avatar
            if (info != null) {
                val params = AvatarParamsFactory.getAvatarControllerParamsBuilder(info)
                AvatarController.fromView(holder.avatarView).bind(params)
                // For these contact kinds the avatar is drawn from params only, and no buddy is
                // bound to the view.
                if (info.isPersonalContact() || info.isSharedGlobalDirectory() || info.isAADContact() || info.isVIPContactVCDisabled()) {
                    AvatarController.fromView(holder.avatarView).bindBuddy(null)
                } else {
                    AvatarController.fromView(holder.avatarView).bindBuddy(info)
                }
            } else {
                // The buddy is unbound before the placeholder is set, so a recycled view does not
                // keep the previous row's buddy.
                AvatarController.fromView(holder.avatarView).bindBuddy(null)

                // Fallback: show generic avatar placeholder
                AvatarController.fromView(holder.avatarView).bind(
                    AvatarController.Builder(true)
                        .setResource(R.drawable.zm_no_avatar, null)
                )
            }
            // Display name: backend buddyMetaInfo → party.name → phoneNumber
            var displayName = info?.screenName ?: item.party?.name
            // The name comes from the screen name first, then the party name, then the raw number;
            // if all three are null, the text becomes null.
            if (displayName == null) displayName = item.phoneNumber
            holder.txtBuddyName.text = displayName
            holder.txtBuddyName.contentDescription = holder.txtBuddyName.text

            // Mask the phone number when it equals the party's own number
            val phoneNumber: String? = item.phoneNumber
            // When the number equals the party's own number, it is masked through IMainService. If
            // that service is missing, the text becomes null. If both numbers are null, they also
            // count as equal, and an empty string is masked.
            holder.txtCallNo.text = if (phoneNumber == item.party?.number) ServiceLocator3.getInstance().getService(IMainService::class.java)?.getMaskSensitiveInfo(phoneNumber.orEmpty()) else phoneNumber

            // Read the number out character by character
            val callNoStringArray = item.phoneNumber
                ?.split("".toRegex())
                ?.dropLastWhile { it.isEmpty() }
                ?.toTypedArray()
            // Splitting on an empty regex puts an empty string at both ends, and only the trailing
            // ones are dropped. For example, "123" gives "", "1", "2", "3", which joins to " 1 2
            // 3", so a screen reader reads each digit on its own.
            holder.txtCallNo.contentDescription = StringUtils.join(callNoStringArray, " ")
            holder.txtDate.text = TimeFormatter.formatDate(mContext, item.date)

            // Handle duration display
            val durationSeconds = item.durationSeconds
            // Worked example: 3725 seconds gives hours 1, minutes 2 and seconds 5. With 65
            // seconds, hours is 0 and the hour part is left out, giving 1 minute 5 seconds.
            val hours = durationSeconds / 3600
            val minutes = (durationSeconds / 60) % 60
            val seconds = durationSeconds % 60
            // The visible text comes from TimeFormatter, while the spoken description is built
            // from the numbers computed above.
            holder.txtDuration.setText(TimeFormatter.formatDurationWithHourMode(durationSeconds.toLong()))
            holder.txtDuration.contentDescription =
                (if (hours != 0) hours.toString() + mContext.getString(R.string.zm_sip_accessbility_hour_67408) else "") +
                    minutes + mContext.getString(R.string.zm_sip_accessbility_minute_67408) +
                    seconds + mContext.getString(R.string.zm_sip_accessbility_second_67408)

            // Handle unread label visibility - show only for unheard messages
            holder.layoutUnreadLabel.visibility = if (item.isHeard) View.GONE else View.VISIBLE
            
            // Handle duration visibility - show only for heard messages
            holder.txtDuration.visibility = if (item.isHeard) View.VISIBLE else View.GONE
            
            // Set font weight based on heard status - set style first
            holder.txtBuddyName.setTextAppearance(if (item.isHeard) R.style.Body1 else R.style.Body1_Emphasis)
            // setTextAppearance resets the font weight, so the date weight is set afterwards;
            // otherwise the style would override it.
            holder.txtCallNo.setTextAppearance(if (item.isHeard) R.style.Body2 else R.style.Body2_Emphasis)
            
            // Then override weight for date textview
            val weight = if (item.isHeard) 400 else 600 // normal vs semibold
            // Weight 400 is used for heard messages and 600 for unheard ones, matching the
            // emphasis styles set just above.
            TextWeightUtils.setTextWeight(holder.txtDate, weight.toFloat())

            // This runs last because it reads the texts, content descriptions and visibilities set
            // above.
            buildAccessibilityText(holder)
        }

        override fun getItemCount(): Int {
            return differ.currentList.size
        }
        
        // Get the current list
        fun getCurrentList(): List<MitelVoicemailItem> {
            // This returns the differ's read-only snapshot; it changes only after a submitted list
            // finishes diffing.
            return differ.currentList
        }

        fun getContext(): Context {
            return mContext
        }

        /**
         * The description is put on content, not on the child views, so the whole row is read as
         * one item. A comma is appended after each part except duration.
         */
        private fun buildAccessibilityText(holder: ViewHolder) {
            // a11y: For item description
            // Structure:
            // [checkbox], [buddyTitle], [avatar], [callNo], [date], [duration], [unread], [checkbox role]
            val sb = StringBuilder()

            // Add checkbox only when visible (select mode)
            if (holder.checkSelectItem.isVisible) {
                val checkedString = holder.itemView.resources.getString(if (holder.checkSelectItem.isChecked) R.string.zm_txt_checkbox_checked_179487 else R.string.zm_txt_checkbox_unchecked_179487)
                sb.append("$checkedString,")
            }

            // Add buddy title
            sb.append(" ${holder.txtBuddyName.contentDescription},")

            // Add avatar (only when not blank)
            val avatarText = holder.avatarView.contentDescription
            // A blank avatar description is skipped, so the spoken text has no empty field between
            // the name and the number.
            if (!avatarText!!.isBlank()) {
                sb.append(" $avatarText,")
            }

            // Add call number
            sb.append(" ${holder.txtCallNo.contentDescription},")

            // Add date
            sb.append(" ${holder.txtDate.text},")

            // Add duration
            sb.append(" ${holder.txtDuration.text}")

            // Add other states (unread, checkbox) when visible / applicable
            if (holder.layoutUnreadLabel.isVisible) {
                // The unread word appears only when the label is visible, which onBindViewHolder
                // ties to unheard messages.
                sb.append(", ${holder.itemView.resources.getString(R.string.zm_sip_voicemail_filter_unread_332852)}")
            }
            if (holder.checkSelectItem.isVisible) {
                sb.append(", ${holder.itemView.resources.getString(R.string.zm_txt_checkbox_179487)}")
            }

            // Finally, set the resulting content description
            holder.content.contentDescription = sb.toString()
        }

        // --- Selection management methods ---

        fun setSelectModeFlag(isSelectMode: Boolean) {
            // Only the flag is stored here. Rows keep their old checkbox and button visibility
            // until they are rebound.
            selectMode = isSelectMode
        }

        fun getSelectedIds(): Set<String> {
            // HashMap.keys is a live view, so the set a caller holds reflects later selections and
            // clears.
            return selectedIds.keys
        }

        fun getSelectedIdMap(): Map<String, Int> {
            // The map returned is the adapter's own map, not a copy; each value is the position
            // recorded when that id was selected.
            return selectedIds
        }

        fun getSelectedCount() = selectedIds.size

        fun isSelectMode(): Boolean {
            return selectMode
        }

        fun hasUnreadSelected(): Boolean? {
            // Null means there is no selection to ask about, which is kept separate from a false
            // answer when only heard items are selected.
            if (!selectMode || selectedIds.isEmpty()) return null
            return differ.currentList.any { selectedIds.containsKey(it.messageId) && !it.isHeard }
        }

        fun selectAll() {
            // Guard: skip if every item is already selected
            if (selectedIds.size == differ.currentList.size) return
            selectedIds.clear()
            // idx counts every item, including those skipped for a null id, so each stored value
            // is the item's real list position.
            var idx = 0
            differ.currentList.forEach { item ->
                item.messageId?.let { itemId ->
                    selectedIds[itemId] = idx
                }
                idx++
            }
            notifySelectionChanged()
            // Every checkbox may have changed, so all rows are rebound instead of single items.
            notifyDataSetChanged()
        }

        fun clearSelectionAndNotify() {
            // This differs from clearSelection, which clears without sending an event or rebinding
            // rows.
            selectedIds.clear()
            notifySelectionChanged()
            notifyDataSetChanged()
        }

        fun deselectAll() {
            if (selectedIds.isEmpty()) return
            // A copy of the keys is passed because clearSelection empties the live key set right
            // after.
            removeItemsById(ArrayList(selectedIds.keys))
            clearSelection()
        }

        fun markAllAsHeard() {
            // Items are changed in place with no notify call, so rows show the new state only when
            // they are next bound.
            differ.currentList.forEach { it.isHeard = true }
        }

        private fun updateHeardStateByIds(ids: Set<String>?, isHeard: Boolean) {
            if (ids == null || ids.isEmpty()) return
            var changed = false
            // Items are changed in place, so the differ cannot see any change.
            // notifyDataSetChanged is the only thing that redraws them, and it runs only when at
            // least one item actually flipped.
            differ.currentList.forEach { item ->
                if (ids.contains(item.messageId) && item.isHeard != isHeard) {
                    item.isHeard = isHeard
                    changed = true
                }
            }
            if (changed) {
                notifyDataSetChanged()
            }
        }

        fun updateHeardStateForSelected(isHeard: Boolean) {
            if (selectedIds.isEmpty()) return
            // The live key set is passed and read before clearSelection runs, so the order of
            // these two calls matters.
            updateHeardStateByIds(selectedIds.keys, isHeard)
            clearSelection()
        }

        fun appendItems(list: List<MitelVoicemailItem>) {
            // A new list is built because submitting a list that is the same instance as the
            // current one is ignored by AsyncListDiffer.
            val newList = differ.currentList.toMutableList()
            newList.addAll(list)
            differ.submitList(newList, null)
        }

        fun submitList(list: List<MitelVoicemailItem>, callBack: () -> Unit) {
            // Clear stale selection before a data refresh
            selectedIds.clear()

            // Submit new snapshot; run the callback when the diff is ready
            val copiedList = list.toList()
            // The callback runs after the new list is committed, so callers can scroll or read
            // currentList safely inside it.
            differ.submitList(copiedList) { callBack.invoke() }
        }
        
        fun refreshList() {
            // The copy holds the same item objects. The diff runs again, but it compares each item
            // with itself.
            differ.submitList(differ.currentList.toList(), null)
        }
        
        fun removeItemsById(ids: List<String>?) {
            if (ids == null || ids.isEmpty()) return
            val newList = differ.currentList.toMutableList()
            for (id in ids) {
                // Every item with this id is removed, including duplicates. Ids that are not in
                // the list change nothing.
                newList.removeAll { it.messageId == id }
            }
            differ.submitList(newList, null)
        }
        
        fun findItemById(id: String?): MitelVoicemailItem? {
            return differ.currentList.firstOrNull { StringUtils.isEqual(id, it.messageId) }
        }

        fun selectAt(position: Int) {
            // Out-of-range positions, including the -1 that handleItemClick can pass, are ignored.
            if (position < 0 || position >= differ.currentList.size) return
            val item = differ.currentList[position]
            item.messageId?.let { 
                selectId(it, position)
                // The payload goes to the default payload bind, which does a full
                // onBindViewHolder, so the checkbox is updated from selectedIds.
                notifyItemChanged(position, true)
                notifySelectionChanged()
            }
        }
        
        fun clearSelection() {
            selectedIds.clear()
        }
        
        fun selectByReadState(isRead: Boolean) {
            selectedIds.clear()
            var idx = 0
            differ.currentList.forEach { item ->
                if (item.isHeard == isRead) {
                    // Selection is rebuilt from scratch. For example, selectByReadState(false)
                    // selects exactly the unheard items that have ids.
                    item.messageId?.let { selectedIds[it] = idx }
                }
                idx++
            }
            notifySelectionChanged()
            notifyDataSetChanged()
        }
        
        fun deselectAt(position: Int) {
            if (position < 0 || position >= differ.currentList.size) return
            val item = differ.currentList[position]
            item.messageId?.let { 
                deselectId(it)
                // An item without a messageId could never have been selected, so nothing is
                // removed, redrawn or notified for it.
                notifyItemChanged(position, false)
                notifySelectionChanged()
            }
        }
        
        fun selectId(id: String, position: Int) {
            // The position is stored as given, without checking that the id is at that index.
            selectedIds[id] = position
        }
        
        fun deselectId(id: String) {
            selectedIds.remove(id)
        }
        
        // Handle checkbox click events
        fun handleCheckboxClick(v: View, position: Int, item: MitelVoicemailItem): Boolean {
            // Check if click is on checkbox
            if (v.id == R.id.checkSelectItem) {
                // The id check only looks at the view id; the CompoundButton check below guards
                // the cast before the checked state is read.
                val cb = v
                if (cb is CompoundButton) {
                    val checked = cb.isChecked
                    // Update selection state
                    if (checked) {
                        selectAt(position)
                    } else {
                        deselectAt(position)
                    }
                    // Notify parent of selection change
                    notifySelectionChanged()
                }
                // True is returned for any view with this id, even one that is not a
                // CompoundButton, so handleItemClick skips onItemClick for it.
                return true
            }
            return false
        }
        
        private fun notifySelectionChanged() {
            val event = SelectModeEvent()
            val selectedCount = getSelectedCount()
            event.setSelectedCount(selectedCount)
            
            // Determine selection state
            val selectionState: Int = if (selectedIds.isEmpty()) {
                // Worked values: with nothing selected the state is 3, with every listed item
                // selected it is 2, and otherwise it is 0. For example, 2 of 5 selected gives 0.
                3
            } else if (selectedCount == differ.currentList.size && selectedIds.isNotEmpty()) {
                2
            } else {
                0
            }
            event.setSelectionState(selectionState)
            
            // The event is sent only if a listener is set; otherwise the counts are dropped.
            mOnDataItemClickListener?.onSelectionChanged(event)
        }
        
        private fun closeSwipe(holder: ViewHolder) {
            val itemView = holder.itemView
            // Only rows whose root is a swipe layout have a drawer, so other layouts skip this.
            if (itemView is ZMPrismSwipeLayout) {
                itemView.closeDrawer()
            }
        }
        
        // Handle item click logic for both checkbox and content clicks
        fun handleItemClick(v: View, item: MitelVoicemailItem) {
            // Get the actual position from the current list
            val pos = differ.currentList.indexOf(item)
            
            // Handle checkbox click first
            if (handleCheckboxClick(v, pos, item)) {
                return
            }
            
            // Default item click behavior
            mOnDataItemClickListener?.onItemClick(v, pos, item)
        }
        
        // Setter method for click listener
        fun setOnItemClickListener(listener: ItemEventListener?) {
            // This writes the same public field that the click handlers read, so setting it
            // through this method or directly has the same effect.
            this.mOnDataItemClickListener = listener
        }

}
