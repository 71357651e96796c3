/*
 * Builds the detail screen's view holders by view type and reacts to button taps by rewriting the
 * selection state of a stored message's layouts. Selection work runs on the IO dispatcher in the
 * view model's scope, so it is cancelled with the view model and stays off the main thread. Data
 * fetch requests are ignored.
 */
package com.zoho.desk.conversation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.adapter.ZDNewColumnAdapter
import com.zoho.desk.conversation.chat.holder.columnholder.AttachmentViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ColumnViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SelectableReplyHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SelectionViewHolder
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.util.ZDUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Supplies the detail view holders and updates button selection state.
class ChatActionsHandler(
    val activity: ZDViewAllActivity
) : ZDChatActionsInterface {

    override fun getCustomHolder(
        parent: ViewGroup,
        viewType: Int,
        actionListeners: ZDChatActionsInterface,
    ): RecyclerView.ViewHolder? {
        // Inflating with attachToRoot false lets the parent supply layout params while
        // RecyclerView attaches the view itself.
        val inflater = LayoutInflater.from(parent.getContext())
        val companion = ZDNewColumnAdapter.Companion
        // Each outgoing item type maps to one layout and holder: media items use
        // SelectionViewHolder, audio items use AttachmentViewHolder and video items use
        // SelectableReplyHolder. Any other type yields null.
        when (viewType) {
            companion.OUT_CARD_ITEM -> {
                val v = inflater.inflate(
                    R.layout.gc_card_detail_list, parent, false
                )
                return ColumnViewHolder(v, actionListeners, false)
            }
            companion.OUT_MEDIA_ITEM -> {
                val v = inflater.inflate(
                    R.layout.zd_detail_image_item, parent, false
                )
                return SelectionViewHolder(v, actionListeners)
            }
            companion.OUT_AUDIO_ITEM -> {
                val v = inflater.inflate(
                    R.layout.zd_detail_audio_item, parent, false
                )
                return AttachmentViewHolder(v, actionListeners)
            }
            companion.OUT_VIDEO_ITEM -> {
                val v = inflater.inflate(
                    R.layout.zd_detail_video_item, parent, false
                )
                return SelectableReplyHolder(v, actionListeners)
            }
        }
        return null
    }

    override fun onAction(chatAction: ZDChatAction) {
        // Only ButtonSelection actions are handled, and every other action is ignored.
        if (chatAction is ZDChatAction.ButtonSelection) {
            val main = activity.viewAllModelLazy.value
            val t = chatAction
            main.viewModelScope.launch(Dispatchers.IO) {
                val store = main.dataStore
                // If the message id is not found in the store, the work ends with no change.
                val record = store.findMessage(t.messageId)
                if (record != null) {
                    val originalState = t.selectedState
                    val newState = !originalState

                    val layouts = record.chatLayouts ?: emptyList()
                    for ((layout, chatLayout) in record.combineLayout()) {
                        // Layouts of types outside this list are skipped and keep their state.
                        when (layout.type) {
                            "URL_BUTTON", "CARD", "AUDIO", "EMOJI", "IMAGE", "VIDEO", "BUTTON" -> {}
                            else -> continue
                        }
                        val data = ZDUtil.safeParseJson(layout.content)
                        // When originalState is true, the tapped reply button is deselected too,
                        // so all reply buttons end up unselected.
                        if (data?.optString("action") == "REPLY") {
                            // Reply buttons act as a single choice: only the tapped one is selected.
                            chatLayout.setSelected(
                                (chatLayout.id == t.buttonId) && !originalState
                            )
                            continue
                        }
                        val actionStr = data?.optString("action")
                        // SELECT buttons toggle independently: only the tapped one flips and the
                        // others keep their state. Layouts with any other action are left alone.
                        if (actionStr == "SELECT" && chatLayout.id == t.buttonId) {
                            chatLayout.setSelected(newState)
                        }
                    }
                    // Writes back record.chatLayouts, or an empty list when it is null.
                    store.updateChatLayout(layouts)
                }
            }
        }
    }

    /**
     * The callback is never invoked.
     */
    override fun onDataFetch(chatQuery: ZDChatQuery, callback: (ZDChatData) -> Unit) {
        // no-op
    }
}
