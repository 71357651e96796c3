package us.zoom.proguard

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.ZmItemPbxHistoryCoverSummaryShareHistoryBinding

/**
 * Stand-in for the call summary's share history list (not in this tree): one row per earlier share, the
 * recipient's avatar, name and e-mail and the date and time it was shared, in the order given.
 */
class SummaryShareHistoryAdapter(private val histories: List<ShareSummaryRecipient>) :
    RecyclerView.Adapter<SummaryShareHistoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: ZmItemPbxHistoryCoverSummaryShareHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ZmItemPbxHistoryCoverSummaryShareHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = histories[position]
        val name = item.screenName ?: item.accountEmail ?: item.jid
        with(holder.binding) {
            avatarView.updateName(name, item.jid)
            tvBuddyName.text = name
            tvEmail.text = item.accountEmail
            tvShareTime.text = DateUtils.formatDateTime(
                root.context, item.shareTime, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME
            )
        }
    }

    override fun getItemCount(): Int = histories.size
}
