package us.zoom.zmsg.view.mm.sticker.stickerV2

import android.view.View
import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.uicommon.fragment.ZMDialogFragment

/**
 * Stand-in for the SDK's sticker input screen (not in this tree): the compose box's sticker picker, which each chat
 * host (the team chat's, the meeting's) binds to its messenger instance, navigation context and option set, the
 * three members of the host type that its subclasses override. The picker's own content is not in the tree, so only
 * that host type is written, on the dialog base its sibling Giphy picker uses, with the picker view that a subclass
 * makes in its onCreateView and hands back as its content.
 */
abstract class StickerInputViewFragment : ZMDialogFragment(), ActionSheetCallbacks {

    private var stickerInputView: View? = null

    fun getStickerInputView(): View? = stickerInputView

    fun setStickerInputView(view: View?) {
        stickerInputView = view
    }
}
