/*
 * Shows paged Content items as image-only tiles. The viewType string given at construction picks
 * one of four layouts, and any unknown value falls back to 16:9. Every layout is wrapped in
 * BannerHolder, which exposes only the image. Binding loads the thumbnail and attaches a tap
 * handler that passes the position read at tap time to ItemClickListener.
 */
package home.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.aol.R
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.home.other.ViewAllFragment
import com.bratemex.aol.utils.AppUtils
import app.thumb.findThumbUrl
import devicelimit.ContentDiffCallback
import androidx.paging.PagingDataAdapter as BaseListAdapter

class ViewAllAdapter(

    val context: Context,
     val viewType: String,
    val listener: ViewAllFragment.ContentClickListener,

) : BaseListAdapter<Content, RecyclerView.ViewHolder>(ContentDiffCallback) {

    /**
     * For example, "circle" maps to 2 and "square" to 3. Any other string maps to 4, which
     * inflates the same 16:9 layout as 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            "rectangle_16x9" -> 0
            "vertical_9x16" -> 1
            "circle" -> 2
            "square" -> 3
            else -> 4

        }


    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every branch of onCreateViewHolder returns BannerHolder, so this cast always holds.
        holder as BannerHolder

        val bannerUrl = findThumbUrl(getItem(position), null)
        // Here viewType is the String property, passed to loadImage unchanged.
        AppUtils.loadImage(context, bannerUrl, holder.banner,viewType)
        // The listener gets the position read at click time, not the value as of this bind.
        holder.banner.setOnClickListener { v ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) ItemClickListener(pos, this, holder).onClick(v)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater= android.view.LayoutInflater.from(parent.context)
        // Inside this method, viewType is the Int parameter that came from getItemViewType, which
        // shadows the String property of the same name.
        return when(viewType){
            0 ->{
                val mView = inflater.inflate(R.layout.layout_horizontal_16x9,parent,false)
                BannerHolder(mView)
            }
            1->{
                val mView = inflater.inflate(R.layout.layout_vertical_9x16,parent,false)
                BannerHolder(mView)

            }
            2->{
                val mView = inflater.inflate(R.layout.layout_circle_1x1,parent,false)
                BannerHolder(mView)
            }
            3->{
                val mView = inflater.inflate(R.layout.layout_sqare_1x1,parent,false)
                BannerHolder(mView)
            }
            else ->{
                val mView = inflater.inflate(R.layout.layout_horizontal_16x9,parent,false)
                BannerHolder(mView)
            }
        }

    }

    class BannerHolder(view: View): RecyclerView.ViewHolder(view) {
        val banner: AppCompatImageView = view.findViewById(R.id.bannerViewAll)
    }


}
