/*
 * Shows speed-dial contacts as swipeable rows with an avatar, a name, and either a call button or,
 * in edit mode, a drag handle and a delete button. setItems copies the contacts into a private
 * list, moveItem reorders that list in place during a drag, and getItemsCopy returns a snapshot
 * for the caller to persist. Row actions never change the list; they pass the bound item to
 * optional listener lambdas. The lambdas are read when the tap happens, so a listener set after
 * binding still takes effect. Changing edit mode rebinds every row.
 */
package us.zoom.zphone.zpbx.ui.speeddial

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ptapp.PTAppProtos
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import java.util.Collections
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismSwipeLayout
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxSpeedDialItemBinding
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zphone.ZMPhoneSearchHelper

class SpeedDialAdapter : RecyclerView.Adapter<SpeedDialAdapter.SpeedDialViewHolder>() {
    
    /**
     * Owned by the adapter; setItems copies into it, so the caller's list is never aliased.
     */
    private val items = mutableListOf<PTAppProtos.UCSDialContactProto>()
    private var onCallClickListener: ((PTAppProtos.UCSDialContactProto) -> Unit)? = null
    private var onDeleteClickListener: ((PTAppProtos.UCSDialContactProto) -> Unit)? = null
    private var onAvatarClickListener: ((PTAppProtos.UCSDialContactProto) -> Unit)? = null
    /**
     * Called with the holder when the drag handle is touched down in edit mode.
     */
    private var onDragStartListener: ((SpeedDialViewHolder) -> Unit)? = null
    private var editMode = false

    fun setItems(items: List<PTAppProtos.UCSDialContactProto>) {
        this.items.clear()
        this.items.addAll(items)
        // Rebinds every row, because no per-item difference is computed.
        notifyDataSetChanged()
    }

    fun setOnCallClickListener(listener: ((PTAppProtos.UCSDialContactProto) -> Unit)?) {
        onCallClickListener = listener
    }

    fun getOnCallClickListener(): ((PTAppProtos.UCSDialContactProto) -> Unit)? {
        return onCallClickListener
    }

    fun setOnDeleteClickListener(listener: ((PTAppProtos.UCSDialContactProto) -> Unit)?) {
        onDeleteClickListener = listener
    }

    fun getOnDeleteClickListener(): ((PTAppProtos.UCSDialContactProto) -> Unit)? {
        return onDeleteClickListener
    }

    fun setOnAvatarClickListener(listener: ((PTAppProtos.UCSDialContactProto) -> Unit)?) {
        onAvatarClickListener = listener
    }

    fun getOnAvatarClickListener(): ((PTAppProtos.UCSDialContactProto) -> Unit)? {
        return onAvatarClickListener
    }

    fun setOnDragStartListener(listener: ((SpeedDialViewHolder) -> Unit)?) {
        onDragStartListener = listener
    }

    fun getOnDragStartListener(): ((SpeedDialViewHolder) -> Unit)? {
        return onDragStartListener
    }

    fun setEditMode(enabled: Boolean) {
        // A repeated call with the same value causes no rebind.
        if (editMode != enabled) {
            editMode = enabled
            notifyDataSetChanged()
        }
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        // Adjacent swaps shift the items in between by one place. For example, moving 1 to 3 in
        // [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        // Only a move is reported, so the moved rows are not rebound.
        notifyItemMoved(fromPosition, toPosition)
    }

    fun getItemsCopy(): List<PTAppProtos.UCSDialContactProto> {
        // A snapshot: a later moveItem or setItems does not change the returned list.
        return items.toList()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedDialViewHolder {
        val binding = ZmPbxSpeedDialItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SpeedDialViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpeedDialViewHolder, position: Int) {
        holder.bind(items[position], editMode)
    }

    inner class SpeedDialViewHolder(
        private val binding: ZmPbxSpeedDialItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val root: ZMPrismSwipeLayout = binding.root
        /**
         * The avatar, name and drag views are found by id under the root, while the two buttons
         * come straight from binding fields.
         */
        private val avatarView: ZMPrismAvatarView = binding.root.findViewById(R.id.avatarView)
        private val nameText: TextView = binding.root.findViewById(R.id.txtName)
        private val callButton: ZMPrismButton = binding.btnCall
        private val deleteButton: ZMPrismButton = binding.btnDelete
        private val dragHandle: ImageView = binding.root.findViewById(R.id.ivDrag)
        
        /**
         * Exposes the drag handle to callers outside the holder.
         */
        val handle: ImageView get() = dragHandle

        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: PTAppProtos.UCSDialContactProto, isEdit: Boolean) {
            nameText.text = item.name

            // The contact is looked up by jid; when no buddy is found, the placeholder avatar
            // resource is shown.
            val buddyInfo: ZmBuddyMetaInfo? = ZMPhoneSearchHelper.getInstance().getBuddyByJid(item.jid)
            if (buddyInfo != null) {
                val avatarParams = AvatarParamsFactory.getAvatarControllerParamsBuilder(buddyInfo)
                AvatarController.fromView(avatarView).bind(avatarParams)
            } else {
                AvatarController.fromView(avatarView).bind(
                    AvatarController.Builder(true)
                        .setResource(R.drawable.zm_no_avatar, null)
                )
            }

            // Avatar click
            avatarView.setOnClickListener {
                onAvatarClickListener?.invoke(item)
            }

            // The listener is read when the button is tapped, so a null listener makes the tap do
            // nothing.
            deleteButton.setOnClickListener {
                onDeleteClickListener?.invoke(item)
            }

            // 1-based position and total, taken at bind time; for example, the third of five rows
            // gives 3 and 5.
            val position = bindingAdapterPosition + 1
            val count = itemCount
            ViewCompat.setAccessibilityDelegate(
                dragHandle,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat,
                    ) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        // The format string receives the name, position and count in that order.
                        info.setContentDescription(
                            dragHandle.context.getString(
                                R.string.zm_pbx_speed_dial_drag_hint_accessibility_1130633,
                                item.name,
                                position,
                                count,
                            )
                        )
                    }
                },
            )

            if (isEdit) {
                // In edit mode the call button is hidden, and the drag handle and delete button
                // are shown.
                callButton.visibility = View.GONE
                dragHandle.visibility = View.VISIBLE
                deleteButton.visibility = View.VISIBLE

                // Drag handle
                dragHandle.setOnTouchListener { v, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        v.performClick()
                        // Passes this holder so the drag can start as soon as the finger goes
                        // down.
                        onDragStartListener?.invoke(this)
                    }
                    // Returning false leaves the touch unconsumed, so the gesture still reaches
                    // the handle's other handlers.
                    false
                }
                // Empty listener so that performClick() on touch-down has a click target
                dragHandle.setOnClickListener { }
            } else {
                callButton.visibility = View.VISIBLE
                dragHandle.visibility = View.GONE
                deleteButton.visibility = View.GONE
                // Holders are reused across modes, so the edit-mode touch and click listeners must
                // be cleared here.
                dragHandle.setOnTouchListener(null)
                dragHandle.setOnClickListener(null)

                // Set content description for call button
                callButton.contentDescription = "${callButton.context.getString(R.string.zm_accessibility_sip_call_dial)} ${item.name ?: ""}"
                // The bound item is passed to whichever call listener is set at the time of the
                // tap.
                callButton.setOnClickListener {
                    onCallClickListener?.invoke(item)
                }
            }
        }
    }
}
