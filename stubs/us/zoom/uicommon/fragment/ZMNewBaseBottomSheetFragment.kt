package us.zoom.uicommon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's newer base bottom sheet (not in this tree): the base sheet's
 * content under the sheet's top handle (`zm_base_bottom_sheet`), which a subclass may hide.
 */
abstract class ZMNewBaseBottomSheetFragment : ZMBaseBottomSheetFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val sheet = inflater.inflate(R.layout.zm_base_bottom_sheet, container, false) as LinearLayout
        sheet.orientation = LinearLayout.VERTICAL
        onGetContentView(inflater, sheet)?.let { sheet.addView(it) }
        return sheet
    }
}
