/*
 * Shows paged Content items in one of two row styles, and layoutType picks the style for every
 * row. "vertical" selects a card that shows a description, likes, a duration with its icon and a
 * playing animation. Any other value selects a 16:9 tile one quarter of the parent's width, with a
 * title, a duration and a "now playing" label. Both styles read the shared companion state: the
 * card needs both a matching currentPlayingId and isCurrentPlaying, while the tile checks only the
 * id. Card taps pass the holder to EpisodeClickListener. Tile taps pass the position read at tap
 * time to VideoItemClickListener.
 */
package home.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bratemex.aol.R
import com.bratemex.aol.model.content.Content
import app.ui.callbacks2.ContentPlayCallback
import com.bratemex.aol.utils.AppUtils
import android.view.LayoutInflater
import app.thumb.findThumbUrl
import devicelimit.ContentDiffCallbackC
import androidx.paging.PagingDataAdapter
import java.util.Locale

class VideoDetailsAdapter(
    val context: Context,
    var layoutType : String,
    val listener: ContentPlayCallback,
): PagingDataAdapter<Content, RecyclerView.ViewHolder>(ContentDiffCallbackC) {
    companion object{
        /**
         * Shared by all instances, and only card rows consult it.
         */
        var isCurrentPlaying = false
        var currentPlayingId = "0"
    }


    /**
     * Every position gets the same type. For example, "vertical" gives 0, while "horizontal" or
     * any other string gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when(layoutType){
            "vertical" -> 0
            else -> 1
        }
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType){
            0->{
                // The cast holds because onCreateViewHolder returns VideoHolder for type 0.
                holder as VideoHolder

                val playingIndicator = holder.playingIndicator
                val durationIcon = holder.durationIcon
                val durationText = holder.durationText
                holder.title.text=getItem(position)?.title
                holder.description.apply {
                    // The description is shown when des is non-null and non-empty. A
                    // whitespace-only des still counts as present and is shown as trimmed text.
                    if (getItem(position)?.des!=null && getItem(position)?.des!!.isNotEmpty()){
                        visibility=View.VISIBLE
                        text=getItem(position)?.des.toString().trim()
                    }else{
                        visibility=View.GONE
                    }
                }

                holder.likeText.text=getItem(position)?.likeCount
                // Duration views appear only for a non-null, non-blank-string duration. %d needs
                // parseDurationMinutes to return an integral type, or String.format throws
                // IllegalFormatConversionException. For example, 12 is shown as "12 m", with
                // digits in the default locale.
                if(getItem(position)?.duration!=null && getItem(position)?.duration!="")
                {

                    durationIcon.visibility=View.VISIBLE
                    durationText.visibility=View.VISIBLE
                    durationText.text =
                        String.format(Locale.getDefault(), "%d m", AppUtils.parseDurationMinutes(getItem(position)?.duration))


                }else{
                    durationIcon.visibility=View.GONE
                    durationText.visibility=View.GONE

                }
                val banner = findThumbUrl(getItem(position), "episode")

                AppUtils.loadImage(context, banner, holder.banner,"")
                // EpisodeClickListener receives the holder itself, not a position captured at bind
                // time.
                holder.itemLayout.setOnClickListener(EpisodeClickListener(holder,this))

                // The card's indicator needs all three conditions: isGroup "1", a matching id and
                // isCurrentPlaying true. If the id matches but isCurrentPlaying is false, the
                // indicator stays GONE.
                if (getItem(position)?.isGroup == "1"){
                    if(currentPlayingId == getItem(position)?.id && isCurrentPlaying){
                        playingIndicator.visibility = View.VISIBLE
                    }else{
                        playingIndicator.visibility = View.GONE
                    }
                }else{
                    playingIndicator.visibility = View.GONE
                }


            }
            else ->{
                holder as EpisodeHolder
                val nowPlaying = holder.nowPlaying
                // These are forced visible on every bind because holders are recycled.
                holder.title.visibility=View.VISIBLE
                holder.likeDuration.visibility=View.VISIBLE
                val title = holder.title
                val durationText = holder.durationText
                title.text = getItem(position)?.title
                // The tile style always hides the like views, so likeDuration shows only the
                // duration.
                holder.likeIcon.visibility=View.GONE
                holder.likeText.visibility=View.GONE

                // This is the same duration rule as the card, but the tile layout has no duration
                // icon to toggle.
                if(getItem(position)?.duration!=null && getItem(position)?.duration!="")
                {
                    durationText.visibility=View.VISIBLE
                    durationText.text =
                        String.format(Locale.getDefault(), "%d m", AppUtils.parseDurationMinutes(getItem(position)?.duration))


                }else{
                    durationText.visibility=View.GONE

                }

                val banner = findThumbUrl(getItem(position), "episode")

                AppUtils.loadImage(context, banner, holder.banner,"")
                // Receives the position read at click time, not the value as of this bind.
                holder.layoutEpisodes.setOnClickListener { v ->
                    val pos = holder.bindingAdapterPosition
                    // A position of NO_POSITION means the row is being removed or rebound, so the
                    // tap is ignored.
                    if (pos != RecyclerView.NO_POSITION) VideoItemClickListener(this@VideoDetailsAdapter, pos).onClick(v)
                }
                if (getItem(position)?.isGroup == "1"){
                    // Unlike the card, this label ignores isCurrentPlaying: a group item whose id
                    // matches currentPlayingId shows "now playing" even when isCurrentPlaying is
                    // false.
                    if(currentPlayingId == getItem(position)?.id ){
                        nowPlaying.visibility = View.VISIBLE
                    }else{
                        nowPlaying.visibility = View.GONE
                    }
                }else{
                    nowPlaying.visibility = View.GONE
                }


            }
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater= LayoutInflater.from(parent.context)
        return when(viewType){

            0->{
                val mView = inflater.inflate(R.layout.layout_horizontal_card, parent, false)
                VideoHolder(mView)
            }else ->{
            val mView = inflater.inflate(R.layout.layout_horizontal_16x9, parent, false)
            // The cast works because inflating with a parent gives RecyclerView.LayoutParams,
            // which extends MarginLayoutParams.
            val layoutParams = mView.layoutParams as ViewGroup.MarginLayoutParams
            // Integer division truncates, so a 1082 px parent gives 270 px. The width is set only
            // when the holder is created, so recycled tiles keep it even if the parent is later
            // resized. If the parent has not been measured yet, the width is 0.
            layoutParams.width = (parent.width / 4)

            mView.layoutParams = layoutParams
            EpisodeHolder(mView)

            }
        }


    }

    class VideoHolder(view: View):RecyclerView.ViewHolder(view){
        val banner: AppCompatImageView = view.findViewById(R.id.bannerViewAll)
        val title: TextView = view.findViewById(R.id.title)
        val description: TextView = view.findViewById(R.id.description)
        val likeIcon: AppCompatImageView = view.findViewById(R.id.likeImage)
        val likeText: TextView = view.findViewById(R.id.like)
        val durationIcon: AppCompatImageView = view.findViewById(R.id.durationImage)
        val durationText: TextView = view.findViewById(R.id.duration)
        val itemLayout: LinearLayoutCompat = view.findViewById(R.id.itemLayout)
        val playingIndicator: LottieAnimationView = view.findViewById(R.id.currentlyPlaying)

    }
    /**
     * This holder reads ids that differ from the card's, such as titleViewAll and likeViewAll, all
     * from layout_horizontal_16x9.
     */
    class EpisodeHolder(view: View):RecyclerView.ViewHolder(view){
        val banner: AppCompatImageView = view.findViewById(R.id.bannerViewAll)
        val title: TextView = view.findViewById(R.id.titleViewAll)
        val likeDuration: LinearLayoutCompat = view.findViewById(R.id.likeDuration)
        val likeIcon: AppCompatImageView = view.findViewById(R.id.likeImage)
        val likeText: TextView = view.findViewById(R.id.likeViewAll)
        val durationText: TextView = view.findViewById(R.id.durationViewAll)
        val layoutEpisodes: FrameLayout = view.findViewById(R.id.layoutEpisodes)
        val nowPlaying: TextView = view.findViewById(R.id.nowPlaying)

    }

}
