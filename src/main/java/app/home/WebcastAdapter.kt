/*
 * Shows webcast or event items in a RecyclerView, one VideoPlayerBinding row per item, filling the
 * thumbnail, date range, time range and description from that item. Rows for the "event" source
 * type show an image with either a progress spinner or a join banner, depending on isJoined. Other
 * rows show the join banner and hand the player view to the PlayerBinder. Taps on the banner are
 * throttled and passed to a ClickHandler, which reads sourceType, context and listener back from
 * this adapter.
 */
package app.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.category.PlayerBinder
import app.databinding.VideoPlayerBinding
import com.bratemex.aol.R
import com.bratemex.aol.model.eventMeeting.ContentItem
import com.bratemex.aol.utils.AppUtils
import kotlin.jvm.internal.Ref

class WebcastAdapter(
    val context: Context,
    val contents: ArrayList<ContentItem>?,
    val sourceType: String?,
    val listener: PlayerBinder,
) : RecyclerView.Adapter<WebcastAdapter.WebcastViewHolder>() {

    /**
     * Read only while binding, so a change affects a row only when that row is next bound.
     */
    @JvmField var isJoined: Boolean = false

    inner class WebcastViewHolder(val binding: VideoPlayerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebcastViewHolder {
        /**
         * Not attached to the parent here, because RecyclerView adds the row view itself.
         */
        val binding = DataBindingUtil.inflate<VideoPlayerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.webcast_list_layout,
            parent,
            false,
        )
        return WebcastViewHolder(binding)
    }

    override fun getItemCount() = contents?.size ?: 0


    override fun onBindViewHolder(holder: WebcastViewHolder, position: Int) {
        val binding = holder.binding

        val item = contents?.get(position)

        if (item != null) {
            // A thumbnail loads only when the first thumb has at least one image size. The first
            // size's url is used, and the first thumb's layout is passed as the placeholder.
            if (!item.layoutThumbs.isNullOrEmpty()) {
                val firstThumb = item.layoutThumbs[0]
                if (firstThumb?.imageSize?.isNotEmpty() == true) {
                    val imageUrl = item.layoutThumbs[0]?.imageSize?.get(0)?.url
                    AppUtils.loadImage(
                        context,
                        imageUrl,
                        binding.dateImage,
                        placeHolderImg = item.layoutThumbs[0]?.layout,
                    )
                }
            }
        }
        val joinProgressText = binding.joinProgressText
        val progressBar = binding.exoProgressBar
        val fullScreenLayout = binding.fullScreenLayout
        val joinLayout = binding.joinLayout
        val join = binding.eventBannerText
        val playerView = binding.playerView
        val webCastView = binding.webCastView
        val joinCardText = binding.joinCardText
        val title = item?.title ?: ""

        joinProgressText.text = title

        // First update -> "eventTitle"
        val publishDate = item?.publishDate ?: ""
        val formattedDateTime = AppUtils.formatDateShort(publishDate)
        val publishEndDate = item?.publishEndDate ?: ""
        val formattedDateTimeEnd = AppUtils.formatDateShort(publishEndDate)

        // Both formatted dates must be non-empty; if either comes back empty the whole join layout
        // is hidden. " IST" is appended as text to each value.
        if (formattedDateTime.isNotEmpty() && formattedDateTimeEnd.isNotEmpty()) {
            binding.eventTitle.text = "$formattedDateTime IST - $formattedDateTimeEnd IST"
            joinLayout.visibility = View.VISIBLE
        } else {
            joinLayout.visibility = View.GONE
        }

        // Second update -> "joinCardText"
        val time1 = item?.publishDate ?: ""
        val formattedTime1 = AppUtils.formatTimeOnly(time1)

        val time2 = item?.publishEndDate ?: ""
        val formattedTime2 = AppUtils.formatTimeOnly(time2)

        if (formattedTime1.isNotEmpty() && formattedTime2.isNotEmpty()) {
            joinCardText.text = "$formattedTime1 IST - $formattedTime2 IST"
            fullScreenLayout.visibility = View.VISIBLE
        } else {
            fullScreenLayout.visibility = View.GONE
        }

        if (!item?.des.isNullOrEmpty()) {
            webCastView.visibility = View.VISIBLE
            webCastView.text = item?.des
        } else {
            webCastView.visibility = View.GONE
        }

        val listener = listener
        // A null sourceType, or any value other than "event" (ignoring case), takes the player
        // branch.
        if (sourceType != null && sourceType.equals("event", ignoreCase = true)) {
            playerView.visibility = View.GONE
            binding.dateImage.visibility = View.VISIBLE
            // When isJoined is false the spinner shows and the banner is hidden; when it is true
            // the reverse holds.
            progressBar.visibility = if (isJoined) View.GONE else View.VISIBLE
            join.visibility = if (isJoined) View.VISIBLE else View.GONE
        } else {
            progressBar.visibility = View.GONE
            join.visibility = View.VISIBLE

            listener.bindPlayer(playerView, binding)
        }

        listener.bindPlayer(playerView, binding)
        // Built on each bind so the handler captures this row's current item.
        val clickHandler = ClickHandler(this, item)
        // A new holder on each bind, starting at 0, so the first tap after a bind always passes
        // and each rebind resets the throttle.
        val lastClickTime = Ref.LongRef()
        // Taps within 800 ms of the last accepted one are ignored (the throttling branch of the
        // merged chat-SDK click listener, app.chat.ui.DispatchingClickListener, called directly).
        join.setOnClickListener { view ->
            val currentTime = System.currentTimeMillis()
            // Example: taps at 1000, 1500 and 1900 ms are accepted, ignored (500 ms since the
            // last), and accepted (900 ms since 1000).
            if (currentTime - lastClickTime.element >= 800L) {
                lastClickTime.element = currentTime
                clickHandler.invoke(view)
            }
        }
    }
}
