/*
 * Grid rows come from paged DataItems diffed by SingerDiffCallback; each row inflates the round
 * 1x1 card, loads the item's picture with the "circle" option and gets a click listener built from
 * the adapter and its holder.
 */
package home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.aol.R
import com.bratemex.aol.model.singer_list.DataItem
import com.bratemex.aol.ui.dashboard.home.other.ViewAllFragment
import com.bratemex.aol.utils.AppUtils
import devicelimit.SingerDiffCallback

/**
 * The "view all" grid of singers or podcasts: a round picture each; a tap opens that one's contents.
 */
class ViewAllListAdapter(fragment: ViewAllFragment) : PagingDataAdapter<DataItem, ViewAllListAdapter.ItemHolder>(SingerDiffCallback) {
    val fragmentHolder = ViewAllFragment.FragmentHolder(fragment)

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_circle_1x1, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // getItem returns null for a row whose page is not loaded yet, so the image passed here
        // may be null.
        AppUtils.loadImage(holder.banner.context, getItem(position)?.image, holder.banner, "circle")
        holder.banner.setOnClickListener(ViewAllItemClickListener(this, holder))
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val banner: AppCompatImageView = view.findViewById(R.id.bannerViewAll)
    }
}
