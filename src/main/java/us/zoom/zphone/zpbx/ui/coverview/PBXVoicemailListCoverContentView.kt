/*
 * Forwards user actions on the shown voicemail item to an owning list view and cover controller,
 * both of which are assigned from outside. Each list action does nothing while listView is null,
 * which releaseView brings about. Temporary items are never marked read or toggled in the list.
 * Delete only reaches the list for deletable items, yet the cover is dismissed either way.
 */
package us.zoom.zphone.zpbx.ui.coverview

import android.content.Context
import android.util.AttributeSet
import us.zoom.proguard.PbxCallHistory
import us.zoom.zphone.zpbx.ui.ListCoverView
import us.zoom.zphone.zpbx.ui.PhonePBXVoiceMailListView

class PBXVoicemailListCoverContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PBXVoicemailContentView(context, attrs) {

    var listView: PhonePBXVoiceMailListView? = null
    var coverViewUIController: ListCoverView.CoverViewUIController? = null


    /**
     * Passes the inverse of the flag as dismissVideo, so a true argument releases the view without
     * dismissing video.
     */
    val onCoverViewDismiss: ((Boolean) -> Unit) = {
        releaseView(!it)
    }

    override fun releaseView(dismissVideo: Boolean) {
        super.releaseView(dismissVideo)
        listView = null
    }

    override fun onCallbackClick(pbxCallHistory: PbxCallHistory) {
        listView?.callBack(pbxCallHistory.number, pbxCallHistory.displayName)
    }

    /**
     * Only autoplay items start playback, 400 ms later on uiHandler. Otherwise this does nothing.
     */
    fun refreshList() {
        if (pbxCallHistory?.isAutoPlay == true) {
            uiHandler.postDelayed({
                playMedia()
            }, 400)
        }
    }

    override fun markAsRead(pbxCallHistory: PbxCallHistory) {
        if (!pbxCallHistory.isTemporary && pbxCallHistory.isUnread) {
            listView?.markAsRead(pbxCallHistory.id, false)
        }
    }

    override fun onTranslationToggled(pbxCallHistory: PbxCallHistory, isVoicemailTranscriptionExpanded: Boolean) {
        if (!pbxCallHistory.isTemporary) {
            listView?.toggleTranscription(pbxCallHistory.id, isVoicemailTranscriptionExpanded)
        }
    }

    override fun onDeleteClick(pbxCallHistory: PbxCallHistory) {
        if (pbxCallHistory.isDeletable) {
            listView?.deleteVoicemail(pbxCallHistory.id)
        }
        coverViewUIController?.dismissCoverView()
    }

    /**
     * The menu listener is set before the actions are shown, so a translation choice from the menu
     * reaches setTranslationStateFromMenu.
     */
    override fun onMoreClick(pbxCallHistory: PbxCallHistory) {
        listView?.setTranslationMenuActionListener { fromMenu ->
            setTranslationStateFromMenu(fromMenu)
        }
        listView?.showMoreActions(pbxCallHistory.id)
    }

    /**
     * Does nothing when no controller has been assigned.
     */
    override fun setDynamicHeight(expandPhase: ExpandPhase) {
        coverViewUIController?.setDynamicHeight(expandPhase)
    }
}
