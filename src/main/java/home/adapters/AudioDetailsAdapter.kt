/*
 * Shows paged Content items as audio cards that all use one card layout. onCreateViewHolder
 * inflates the card and caches its child views in AudioHolder. onBindViewHolder fills in the text
 * and thumbnail, hides the duration views, shows the playlist and share buttons, and attaches
 * click handlers. Those handlers go through atClickPosition, so the row position is read when the
 * user taps. The companion's currentPlayingId is shared by every instance, and each bind compares
 * it with the item id to decide whether the playing animation is shown.
 */
package home.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.utils.AppUtils
import android.view.LayoutInflater
import com.bratemex.aol.ui.dashboard.home.details.ContentActionHandler
import app.thumb.findLayoutName
import app.thumb.findThumbUrl
import devicelimit.ContentDiffCallbackC
import androidx.paging.PagingDataAdapter

class AudioDetailsAdapter(
    val context: Context,
    val listener: ContentActionHandler
): PagingDataAdapter<Content, RecyclerView.ViewHolder>(ContentDiffCallbackC) {


    companion object{
        /**
         * Starts as "0" and is read only during bind. After it changes, a row shows or hides its
         * indicator only when that row is bound again.
         */
        var currentPlayingId = "0"
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       // The cast holds because onCreateViewHolder only ever returns AudioHolder. Any other holder
       // type would throw ClassCastException here.
       holder as AudioHolder

       val likeIcon = holder.likeIcon
       val playingIndicator = holder.playingIndicator
       val durationIcon = holder.durationIcon       //should be invisible
       val addPlaylistButton= holder.addPlaylistButton        //should be visible
       val likeCount = holder.likeCount
       val durationText = holder.durationText              //should be invisible
       val shareButton = holder.shareButton               //should be visible
       val prefManager = PrefManager(context)
       // getItem can return null, for example for a paging placeholder; each ?. then yields null
       // and the TextView shows no text.
       holder.title.text = getItem(position)?.title
       holder.description.text = getItem(position)?.des
       likeCount.text = getItem(position)?.likeCount
       // Holders are recycled, so every visibility is set on each bind. Otherwise a previous
       // item's state would stay on the reused views.
       durationIcon.setVisibility(View.GONE)
       durationText.setVisibility(View.GONE)
       addPlaylistButton.setVisibility(View.VISIBLE)
       shareButton.setVisibility(View.VISIBLE)

       val banner = findThumbUrl(getItem(position), "episode")

       // The thumbnail URL comes from findThumbUrl with the key "episode", and loadImage also
       // receives the name returned by findLayoutName for the same item.
       AppUtils.loadImage(context, banner, holder.banner,findLayoutName(getItem(position)))
       // These listeners get the adapter position read at click time, not the value as of this
       // bind.
       holder.itemLayout.setOnClickListener(atClickPosition(holder) { AudioItemClickListener(it,this) })
       addPlaylistButton.setOnClickListener(atClickPosition(holder) { AddPlaylistClickListener(it,this) })
       shareButton.setOnClickListener(atClickPosition(holder) { ShareClickListener(it,this) })
       // The indicator is VISIBLE only when getLogin("login") is true, isGroup is "1" and the id
       // equals currentPlayingId. For example, with id "42", isGroup "1", currentPlayingId "42"
       // and a true login check it is shown. Every other branch sets GONE.
       if(prefManager.getLogin("login"))
       {
           if(getItem(position)?.isGroup == "1"){
               if(currentPlayingId == getItem(position)?.id){
                   playingIndicator.visibility = View.VISIBLE
               }else{
                   playingIndicator.visibility = View.GONE
               }
           }else{
               playingIndicator.visibility = View.GONE
           }

       }else{
           playingIndicator.visibility = View.GONE
       }

       // A null item gives a null isGroup, which is not "1", so the like views stay visible for
       // it.
       if(getItem(position)?.isGroup == "1"){
           likeIcon.visibility = View.GONE
           likeCount.visibility = View.GONE

       }else{
           likeIcon.visibility = View.VISIBLE
           likeCount.visibility = View.VISIBLE
       }

    }

    /**
     * Builds [make]'s listener at click time from the row's current position. A tap on a row
     * that is being removed does nothing.
     */
    private fun atClickPosition(holder: RecyclerView.ViewHolder, make: (Int) -> View.OnClickListener) = View.OnClickListener { v ->
        val pos = holder.bindingAdapterPosition
        // make runs on every tap, so a new listener object is built and invoked right away with
        // the position current at that moment.
        if (pos != RecyclerView.NO_POSITION) make(pos).onClick(v)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater= LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so that the XML layout params are resolved.
        val mView = inflater.inflate(R.layout.layout_horizontal_card,parent,false)
        return AudioHolder(mView)

    }

    /**
     * Every id must exist in layout_horizontal_card. findViewById returning null into these
     * non-null properties throws NullPointerException while the holder is being built.
     */
    class AudioHolder(view: View): RecyclerView.ViewHolder(view) {
        val banner: AppCompatImageView = view.findViewById(R.id.bannerViewAll)
        val title: TextView = view.findViewById(R.id.title)
        val description: TextView = view.findViewById(R.id.description)
        val likeIcon: AppCompatImageView = view.findViewById(R.id.likeImage)
        val durationIcon: AppCompatImageView = view.findViewById(R.id.durationImage)
        val likeCount: TextView = view.findViewById(R.id.like)
        val durationText: TextView = view.findViewById(R.id.duration)
        val addPlaylistButton: AppCompatImageView = view.findViewById(R.id.addPlaylist)
        val shareButton: AppCompatImageView = view.findViewById(R.id.share)
        val itemLayout: LinearLayoutCompat = view.findViewById(R.id.itemLayout)
        val playingIndicator: LottieAnimationView = view.findViewById(R.id.currentlyPlaying)
    }

}
