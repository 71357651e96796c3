package us.zoom.zphone.zpbx.ui.coverview.summary

import android.text.Editable
import android.text.TextWatcher
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentPbxHistoryCoverSummaryEditBinding

/**
 * The summary editor's watcher of its summary box (in no file; written from the editor and the
 * next-step boxes' watcher beside it): the hint shows only while the box is empty.
 */
class SummaryTextWatcher(
    private val binding: ZmFragmentPbxHistoryCoverSummaryEditBinding,
    private val fragment: PbxHistorySummaryEditFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        binding.etSummary.hint = if (editable.isNullOrEmpty()) {
            fragment.getString(R.string.zm_pbx_history_call_summary_full_edit_hint_711090)
        } else {
            ""
        }
    }
}
