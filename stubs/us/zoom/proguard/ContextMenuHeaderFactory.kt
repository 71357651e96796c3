package us.zoom.proguard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import us.zoom.videomeetings.databinding.ZmPbxLiveTranscriptLanguageDialogTitleViewBinding

/**
 * Stand-in for the SDK's menu header helper (not in this tree): the live transcript language menu's heading, on the
 * tree's `zm_pbx_live_transcript_language_dialog_title_view` layout (a title, and a subtitle shown only when given).
 */
object ContextMenuHeaderFactory {
    @JvmStatic
    fun createHeaderView(context: Context?, title: String?, subtitle: String?): View? {
        context ?: return null
        val header = ZmPbxLiveTranscriptLanguageDialogTitleViewBinding.inflate(LayoutInflater.from(context))
        header.tvTitle.text = title
        header.tvSubtitle.text = subtitle
        header.tvSubtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        return header.root
    }
}
