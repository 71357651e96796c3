/*
 * Adapts two unrelated callback shapes to one two-argument function. The target and kind are fixed
 * at construction, and the arguments are cast on each call.
 */
package com.zoho.desk.asap.repositorys

import androidx.compose.runtime.Composer
import com.belrozo.videobox.view.newmeetinglist.MeetingListUpdateCallback
import us.zoom.component.features.transcription.ui.fragment.TranscriptionBottomSheetFragment

// Kind 0 forwards loaded meeting list data; any other kind renders the transcription bottom sheet content.
internal class DataDispatchHandler(private val target: Any, private val kind: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * Each branch casts its inputs, so pairing a kind with the wrong target or argument types
     * fails with ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val updateCallback = target as MeetingListUpdateCallback
                val _data = first as ArrayList<*>
                second as Boolean
                // Only the list reaches the callback; the branch then yields Unit so that both
                // branches return a value.
                updateCallback.invoke(_data)
                Unit
            }
            else -> TranscriptionBottomSheetFragment.renderContent(
                target as TranscriptionBottomSheetFragment,
                first as Composer,
                second as Int
            )
        }
    }
}
