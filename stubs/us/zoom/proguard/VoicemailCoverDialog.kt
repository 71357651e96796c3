package us.zoom.proguard

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Stand-in for the phone's voicemail cover sheet (in no file of the tree): Material's bottom sheet, opened expanded
 * when expandable, kept [offset] px below the top, and draggable or not.
 */
class VoicemailCoverDialog(context: Context) : BottomSheetDialog(context) {
    fun setOffset(offset: Int) {
        behavior.expandedOffset = offset
    }

    fun setExpandable(expandable: Boolean) {
        if (expandable) behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setDraggable(draggable: Boolean) {
        behavior.isDraggable = draggable
    }
}
