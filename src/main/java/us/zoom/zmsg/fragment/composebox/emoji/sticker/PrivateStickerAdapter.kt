/*
 * Shows private stickers in a RecyclerView through a ListAdapter, loading each image
 * asynchronously and passing click, touch and long-press events to a registered StickerListener.
 * setMessenger must be called before items bind, because onBindViewHolder binds nothing without a
 * messenger. For each item, bindSticker sizes the cell and then either draws the settings entry
 * or, for type 3 stickers, starts StickerImageLoader. The load result comes back through
 * StickerLoadCallback, which compares a per-bind key stored in the image view's tag before
 * loadImage updates the view. The cell size is computed once and shared by all holders, and the
 * diff callback carries each item's loaded flag from the old list to the new one.
 */
package us.zoom.zmsg.fragment.composebox.emoji.sticker

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.ImageLoaderManager
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NetworkUtil
import us.zoom.proguard.StickerEvent
import us.zoom.proguard.StickerImageLoader
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr
import us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr

class PrivateStickerAdapter(private val context: Context?) : ListAdapter<StickerEvent, PrivateStickerAdapter.StickerViewHolder>(StickerDiffCallback()) {

    private var messengerInst: MessengerInstance? = null

    /**
     * compact, itemWidth and itemHeight are shared by every holder; they are filled by the first
     * applyImageSize call that has a context, and sizeComputed stops later calls from recomputing
     * them.
     */
    private var compact = false
    private var itemWidth = 0
    private var itemHeight = 0
    private var sizeComputed = false

    /**
     * Callbacks receive the item view, whose tag holds the bound StickerEvent.
     */
    interface StickerListener {
        fun onStickerClick(v: View)
        fun onStickerTouch(v: View, event: MotionEvent)
        fun onStickerLongClick(m: MessengerInstance, v: View)
    }

    private var listener: StickerListener? = null

    fun setOnStickerListener(listener: StickerListener?) {
        this.listener = listener
    }

    fun setMessenger(m: MessengerInstance?) {
        messengerInst = m
    }

    inner class StickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imageView: ImageView? = itemView.findViewById(R.id.stickerImage)
        private val progressBar: ProgressBar? = itemView.findViewById(R.id.progressBar)
        /**
         * Defaults are captured at inflation so that a holder reused after showing the settings
         * entry can restore its original backgrounds and scale type.
         */
        private val defaultImageBackground = imageView?.background
        private val defaultScaleType = imageView?.scaleType ?: ImageView.ScaleType.FIT_CENTER
        private val defaultItemBackground = itemView.background


        @SuppressLint("ClickableViewAccessibility")
        fun bindSticker(messengerInst: MessengerInstance, sticker: StickerEvent?, clickEnabled: Boolean) {
            // Clearing the tag first invalidates any pending load for the sticker previously bound
            // here, because StickerLoadCallback.isValid compares against this tag; a null or
            // empty-id item then returns with only that reset done.
            imageView?.setTag(R.id.stickerImageId, null)
            if (sticker != null && !StringUtils.isEmpty(sticker.id)) {
                val fileContentMgr = messengerInst.fileContentMgr ?: return
                val stickerMgr = messengerInst.privateStickerMgr ?: return
                val imageView = imageView ?: return
                val progressBar = progressBar ?: return
                imageView.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                // The tag lets listeners recover the StickerEvent from the View they receive.
                itemView.tag = sticker
                applyImageSize(imageView)

                if (sticker.type == 5) { // settings entry
                    imageView.setImageResource(R.drawable.ic_custom_emoji_setting_v2)
                    imageView.setBackgroundResource(R.drawable.ic_emoji_panel_cell_manage_bg)
                    imageView.contentDescription = imageView.context.getString(R.string.zm_btn_settings)
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    itemView.background = null
                    // Only long-click and touch handlers are removed; the click listener installed
                    // below still applies to the settings entry.
                    if (clickEnabled) {
                        itemView.setOnLongClickListener(null)
                        itemView.setOnTouchListener(null)
                    }
                } else {
                    imageView.background = defaultImageBackground
                    imageView.scaleType = defaultScaleType
                    itemView.background = defaultItemBackground
                    // Only type 3 items start an image load here and get long-click and touch
                    // handlers.
                    if (sticker.type == 3) {
                        loadSticker(sticker, fileContentMgr, stickerMgr, this)
                        val fileInfo = fileContentMgr.getFileWithWebFileID(sticker.id)
                        imageView.contentDescription = StringUtils.toSafeText(fileInfo?.fileName)
                        if (clickEnabled) {
                            // Returning false leaves the long press unconsumed; an unloaded
                            // sticker is first rebound so that its download is retried.
                            itemView.setOnLongClickListener { v ->
                                if (!sticker.isLoaded) {
                                    retryLoad(messengerInst, sticker)
                                }
                                listener?.onStickerLongClick(messengerInst, v)
                                false
                            }
                            // Returning false lets the event continue on to the click and
                            // long-click handling.
                            itemView.setOnTouchListener { v, event ->
                                listener?.onStickerTouch(v, event)
                                false
                            }
                        }
                    }
                }
                if (clickEnabled) {
                    itemView.setOnClickListener { v ->
                        if (!sticker.isLoaded && sticker.type != 5) {
                            retryLoad(messengerInst, sticker)
                        }
                        listener?.onStickerClick(v)
                    }
                }
            }
        }

        /**
         * Rebinding with clickEnabled false restarts the load under a new key without reinstalling
         * listeners, so the handlers already attached stay in place.
         */
        private fun retryLoad(messengerInst: MessengerInstance, sticker: StickerEvent?) {
            Logger.e("StickerLoader", "retryReloadSticker, %s", sticker?.id ?: "null")
            bindSticker(messengerInst, sticker, false)
        }

        /**
         * Example: screen width 1080 px, density 2.625, and dpToPx(56) giving 147 px; (1080 - 147
         * - 100) / 4 = 208 px, which is below the threshold of 80 * 2.625 = 210 px, so the cell is
         * compact and fixed at 208 x 208.
         */
        private fun applyImageSize(imageView: ImageView) {
            if (context == null) return

            if (!sizeComputed) {
                val screenWidth = DisplayUtils.getScreenWidth(context)
                val padding = DisplayUtils.dpToPx(56f)
                val margin = 100
                itemHeight = (screenWidth - padding - margin) / 4
                itemWidth = itemHeight
                val minItemSizeThreshold = (80 * context.resources.displayMetrics.density).toInt()
                // A computed size of zero or less is not compact, so the layout params stay as
                // inflated.
                compact = itemWidth in 1 until minItemSizeThreshold
                sizeComputed = true
            }

            if (compact && itemHeight > 0 && itemWidth > 0) {
                imageView.layoutParams = LinearLayout.LayoutParams(itemWidth, itemHeight)
            }
        }

        /**
         * Until the callback answers, the holder shows a visible progress bar, with the error
         * drawable preset on the hidden image.
         */
        private fun loadSticker(sticker: StickerEvent, fileContentMgr: MMFileContentMgr, stickerMgr: MMPrivateStickerMgr, viewHolder: StickerViewHolder) {
            if (context == null) return
            showLoadError(viewHolder)
            // Appending the current time makes each key unique, so rebinding even the same sticker
            // supersedes its earlier load.
            val key = sticker.id + sticker.variant + System.currentTimeMillis()
            viewHolder.imageView?.setTag(R.id.stickerImageId, key)
            val netType: Int = NetworkUtil.getNetworkType(context)
            // When the network type is 1, only the thumbnail is requested.
            val downLoadThumbnailOnly = netType == 1
            StickerImageLoader.load(false, sticker.id, sticker.variant, fileContentMgr, stickerMgr, downLoadThumbnailOnly, StickerLoadCallback(viewHolder, key, sticker))
        }

        /**
         * isValid is false once the hosting Activity is finishing or the image view's tag no
         * longer equals this load's key, for example after the holder was rebound.
         */
        private inner class StickerLoadCallback(private val holder: StickerViewHolder, private val key: String, private val sticker: StickerEvent) : StickerImageLoader.ImageLoadCallback {
            override fun isValid(): Boolean {
                val ctx = context
                if (ctx is Activity && ctx.isFinishing) {
                    return false
                }
                val stickerObj: Any? = holder.getImageView()?.getTag(R.id.stickerImageId)
                return (stickerObj is String && TextUtils.equals(key, stickerObj as String))
            }

            override fun onLoadSuccess(path: String) {
                loadImage(holder, path)
                // Setting isLoaded stops the click handlers from retrying, and StickerDiffCallback
                // copies the flag to the replacement item.
                sticker.isLoaded = true
            }

            override fun onLoadError(errCode: Int) {
                // An empty path makes loadImage show the error drawable.
                loadImage(holder, "")
            }
        }

        fun getImageView(): ImageView? {
            return imageView
        }

        fun getProgressBar(): ProgressBar? {
            return progressBar
        }
    }

    /**
     * This is the loading state: the image is hidden with the error drawable already set, and the
     * progress bar is shown.
     */
    private fun showLoadError(viewHolder: StickerViewHolder) {
        val imageView = viewHolder.getImageView()
        if (imageView != null) {
            imageView.visibility = View.GONE
            imageView.setImageResource(R.drawable.zm_image_download_error)
        }
        val progressBar = viewHolder.getProgressBar()
        progressBar?.visibility = View.VISIBLE
    }

    private fun loadImage(viewHolder: StickerViewHolder, imagePath: String?) {
        val imageView = viewHolder.getImageView()
        if (imageView != null) {
            imageView.visibility = View.VISIBLE
            // Null and empty paths both show the error drawable, and the progress bar is hidden in
            // every case.
            if (TextUtils.isEmpty(imagePath)) {
                imageView.setImageResource(R.drawable.zm_image_download_error)
            } else {
                ImageLoaderManager.getInstance().loadImage(imageView, imagePath, -1, R.drawable.zm_image_download_error)
            }
        }
        val progressBar = viewHolder.getProgressBar()
        progressBar?.visibility = View.GONE
    }


    class StickerDiffCallback : DiffUtil.ItemCallback<StickerEvent>() {
        override fun areItemsTheSame(oldItem: StickerEvent, newItem: StickerEvent): Boolean {
            // Identity needs both id and type to match, so the same id under a different type
            // counts as a different item.
            return StringUtils.isEqual(oldItem.id, newItem.id).and(oldItem.type == newItem.type)
        }

        override fun areContentsTheSame(oldItem: StickerEvent, newItem: StickerEvent): Boolean {
            // carry the loaded state over to the new item
            newItem.isLoaded = oldItem.isLoaded
            // Because isLoaded was just copied, the middle check always passes; contents match
            // only when the variant is unchanged and the old item had finished loading.
            return TextUtils.equals(oldItem.variant, newItem.variant)
                .and(oldItem.isLoaded == newItem.isLoaded)
                .and(oldItem.isLoaded) // items not loaded yet are always rebound
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.zm_private_sticker_item, parent, false)
        return StickerViewHolder(itemView)
    }

    /**
     * With no messenger set, the recycled view keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val sticker = getItem(position)
        messengerInst?.run {
            holder.bindSticker(this, sticker, true)
        }
    }
}
