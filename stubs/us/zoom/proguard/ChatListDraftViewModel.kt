package us.zoom.proguard

import androidx.lifecycle.ViewModel
import com.belrozo.videobox.ptapp.ZMsgProtos.DraftItemInfo

/**
 * The chat list's active-drafts view model type (in no file; written from its one implementation,
 * `zmsg/draftV2/IMChatListDraftViewModel`): a load request and the four streams it fills.
 */
abstract class ChatListDraftViewModel : ViewModel() {
    /** Asks for the active drafts; the map arrives on [getActiveDrafts]. */
    abstract fun loadActiveDrafts()

    /** Session id to that session's active draft, replaced whole on each load. */
    abstract fun getActiveDrafts(): ObservableData<Map<String, DraftItemInfo>>

    abstract fun getActiveDraftAdded(): ObservableData<DraftItemInfo>

    abstract fun getActiveDraftUpdated(): ObservableData<DraftItemInfo>

    /** The session id whose active draft was removed. */
    abstract fun getActiveDraftDeleted(): ObservableData<String>
}
