/*
 * Keeps a horizontal strip of preview cards for images and app-message files picked before
 * sending, capped at maxPreviewCardsNumber. One ordered list, items, drives the RecyclerView,
 * while selectedImages and selectedFiles hold the same entries split by kind, and itemsByPath maps
 * each added path to its card so repeat picks can be skipped. addImages and addAppMessages trim
 * each batch to the remaining room and toast when it is cut or the strip is already full.
 * attachRecyclerView forces a horizontal LinearLayoutManager and hooks up the adapter.
 * getItemViewType picks a layout from each entry's class and style, and onBindViewHolder hands the
 * entry to the matching holder.
 */
package us.zoom.zphone.zpbx.ui.sms

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import kotlin.jvm.JvmOverloads
import us.zoom.proguard.AbstractImageItemEntry
import us.zoom.proguard.BaseImageItemEntry
import us.zoom.proguard.ImageItemActions
import us.zoom.zphone.zpbx.ui.sms.PBXAppMessageItem
import us.zoom.proguard.PBXImageEntry
import us.zoom.proguard.PreviewCallback
import us.zoom.proguard.PreviewItem
import us.zoom.proguard.SelectedFilePath
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.videomeetings.R

class PreviewCardAdapter @JvmOverloads constructor(
    private val context: Context,
    private var recyclerView: RecyclerView,
    val maxPreviewCardsNumber: Int = MAX_CARDS
) : RecyclerView.Adapter<SmsViewHolder>() {
    /**
     * Display order of all cards; positions used by getItemCount, getItemViewType and binding
     * index into this list.
     */
    private val items: MutableList<PreviewItem> = mutableListOf()
    private val selectedImages: MutableList<PBXImageEntry> = mutableListOf()
    private val selectedFiles: MutableList<PBXFileItemEntry> = mutableListOf()
    /**
     * addImages sets this false if any image in the batch is not ready and true if every image in
     * it is ready; removeImage recomputes it over all selected images.
     */
    var allSelected: Boolean = false
    /**
     * Keyed by path; the add methods consult it only to skip paths that already have a card.
     */
    private val itemsByPath = HashMap<String, PreviewItem>(16)

    var fragment: Fragment? = null
    var displayMode: Int = 0

    /**
     * Function-typed setter for the adapter's displayMode field; addImages takes its own
     * displayMode argument and does not read this field.
     */
    val displayModeSetter: (Int) -> Unit = { mode: Int ->
        displayMode = mode
    }

    fun isFull(): Boolean = items.size >= maxPreviewCardsNumber

    /**
     * Zero when full; the add methods use the same difference to cut a batch.
     */
    fun remainingCapacity(): Int = maxPreviewCardsNumber - items.size

    /**
     * Toasts must be shown on the main thread, so off it the toast is posted to the RecyclerView,
     * whose posted actions run on the main thread.
     */
    fun showToastSafely(content: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ToastUtils.showToast(content, 1)
            return
        }
        recyclerView.post { ToastUtils.showToast(content, 1) }
    }

    fun addImages(
        selectedPaths: List<SelectedFilePath>,
        glide: RequestManager,
        displayMode: Int,
        showDelete: Boolean,
        imageSize: Int? = null,
        callback: PreviewCallback
    ) {
        // An empty batch does nothing, not even the capacity toast.
        if (selectedPaths.isEmpty()) {
            return
        }

        if (isFull()) {
            // 弹框提示【选中文件数达到上限】，不影响 上一个选中的图片、文件
            val hint = context.resources.getQuantityString(R.plurals.zm_lbl_chat_preview_card_number_416255, maxPreviewCardsNumber, maxPreviewCardsNumber)
            showToastSafely(hint)
            return
        }

        val newItems: MutableList<SelectedFilePath> = mutableListOf()
        var list = selectedPaths
        // Drops paths that already have a card so re-picking the same image does not add a second
        // one; the lookup runs only while some images are selected.
        if (selectedImages.isNotEmpty()) {
            for (p in selectedPaths) {
                val find = itemsByPath[p.path]
                if (find == null) {
                    newItems.add(p)
                }
            }
            list = newItems
        }

        // Example: max 10, 7 cards, 5 new paths gives 12 > 10 and 10 > 7, so only the first 3 are
        // kept and a toast is shown. The second test keeps the subList end from going negative.
        if (items.size + list.size > maxPreviewCardsNumber && maxPreviewCardsNumber > items.size) {
            list = list.subList(0, maxPreviewCardsNumber - items.size)
            val hint = context.resources.getQuantityString(R.plurals.zm_lbl_chat_preview_card_number_416255, maxPreviewCardsNumber, maxPreviewCardsNumber)
            showToastSafely(hint)
        }

        var hasUncheckedItem = false
        // Each kept path becomes an image entry appended to items and indexed by path, in input
        // order.
        val temp = list.map { p: SelectedFilePath ->
            val item = PBXImageEntry(
                path = p.path,
                glide = glide,
                placeholder = R.drawable.zm_image_placeholder,
                errorRes = R.drawable.zm_image_download_error,
                displayMode = displayMode,
                allowDelete = showDelete,
                imageSize = imageSize,
                callback = callback
            )
            items += item
            itemsByPath[p.path] = item

            // hasUncheckedItem latches at the first unready image, so a later ready image in the
            // same batch cannot set allSelected back to true.
            if (!item.isReady) {
                allSelected = false
                hasUncheckedItem = true
            } else if (item.isReady && !hasUncheckedItem) {
                allSelected = true
            }
            item
        }
        // addImages calls no notify method, so new cards appear only after the RecyclerView is
        // refreshed.
        selectedImages.addAll(temp)
    }

    fun replaceImages(
        selectedPaths: List<SelectedFilePath>,
        glide: RequestManager,
        displayMode: Int,
        showDelete: Boolean,
        imageSize: Int? = null,
        callback: PreviewCallback
    ) {
        // Only image cards are removed; file cards stay, and the capacity check in addImages
        // counts them. Example: 3 files and 4 images with max 10 leave room for 7 new images.
        selectedImages.forEach { i -> itemsByPath.remove(i.path) }
        items.removeAll(selectedImages)
        selectedImages.clear()
        allSelected = false
        addImages(selectedPaths, glide, displayMode, showDelete, imageSize, callback)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeSelectedImages() {
        selectedImages.forEach { i -> itemsByPath.remove(i.path) }
        items.removeAll(selectedImages)
        selectedImages.clear()
        allSelected = false

        // A full refresh is used because the removed images may sit at any positions among the
        // file cards.
        notifyDataSetChanged()
    }

    /**
     * Adds file cards for app messages following the same capacity and duplicate rules as
     * addImages, without any readiness tracking.
     */
    fun addAppMessages(
        appMessagePres: List<PBXAppMessageItem>,
        clickListener: PBXFileItemView.IClickListener
    ) {
        if (appMessagePres.isEmpty()) {
            return
        }

        if (isFull()) {
            // 弹框提示【选中文件数达到上限】，不影响 上一个选中的图片、文件
            val hint = context.resources.getQuantityString(R.plurals.zm_lbl_chat_preview_card_number_416255, maxPreviewCardsNumber, maxPreviewCardsNumber)
            showToastSafely(hint)
            return
        }

        val newItems: MutableList<PBXAppMessageItem> = mutableListOf()
        var list = appMessagePres
        if (selectedFiles.isNotEmpty()) {
            for (p in appMessagePres) {
                val find = itemsByPath[p.path]
                if (find == null) {
                    newItems.add(p)
                }
            }
            list = newItems
        } else {
            // With no files selected nothing is filtered; the copy is mutable like the filtered
            // list.
            list = appMessagePres.toMutableList()
        }

        // Same trimming as for images: room left is max minus every card, images included.
        if (items.size + list.size > maxPreviewCardsNumber && maxPreviewCardsNumber > items.size) {
            list = list.subList(0, maxPreviewCardsNumber - items.size)
            val hint = context.resources.getQuantityString(R.plurals.zm_lbl_chat_preview_card_number_416255, maxPreviewCardsNumber, maxPreviewCardsNumber)
            showToastSafely(hint)
        }
        val temp = list.map { p ->
            val item = PBXFileItemEntry(p, clickListener)
            items += item
            itemsByPath[p.path] = item

            item
        }

        // Like addImages, no notify is issued here.
        selectedFiles.addAll(temp)
    }

    /**
     * File cards are matched by their fileItem path and image cards by their own path; other entry
     * kinds never match, and -1 is returned when nothing does.
     */
    fun indexOfPath(path: String): Int {
        return items.indexOfFirst { p ->
            val res = when (p) {
                is PBXFileItemEntry -> {
                    StringUtils.isSameString(
                        p.fileItem.path,
                        path
                    )
                }

                is PBXImageEntry -> {
                    StringUtils.isSameString(
                        p.path,
                        path
                    )
                }

                else -> {
                    false
                }
            }
            res
        }
    }

    /**
     * position must not be negative; positions at or past the end are ignored. The entry is also
     * taken out of its kind's list, and no notify is issued.
     */
    fun removeAt(position: Int) {
        if (position < items.size) {
            val item = items.removeAt(position)

            when (item) {
                is PBXImageEntry -> {
                    selectedImages.remove(item)
                }

                is PBXFileItemEntry -> {
                    selectedFiles.remove(item)
                }
            }
        }
    }

    /**
     * Also replaces the view that showToastSafely posts to.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun attachRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // Any layout manager other than a horizontal LinearLayoutManager is replaced, so the cards
        // always scroll sideways.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                RecyclerView.HORIZONTAL,
                false
            )
        } else if (recyclerView.layoutManager !is LinearLayoutManager || (recyclerView.layoutManager as LinearLayoutManager).orientation != RecyclerView.HORIZONTAL) {
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                RecyclerView.HORIZONTAL,
                false
            )
        }

        // Setting the adapter already triggers a full layout; if it is already attached, a full
        // refresh shows cards added since.
        if (recyclerView.adapter == this) {
            notifyDataSetChanged()
        } else {
            recyclerView.adapter = this
        }
    }

    /**
     * Returns the backing list itself, so changes to it by callers change the adapter's state.
     */
    fun fileList(): List<PBXFileItemEntry> {
        return selectedFiles
    }

    fun selectedFileCount(): Int {
        return selectedFiles.size
    }

    /**
     * True as soon as one selected image is ready; false when none are selected.
     */
    fun hasReadyImage(): Boolean {
        for (image in selectedImages) {
            if (image.isReady) {
                return true
            }
        }

        return false
    }

    fun selectedImageCount(): Int {
        return selectedImages.size
    }

    /**
     * The live list is returned; removeImage removes from it directly.
     */
    fun imageList(): MutableList<PBXImageEntry> {
        return selectedImages
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAll() {
        items.clear()
        itemsByPath.clear()
        selectedImages.clear()
        selectedFiles.clear()
        allSelected = false
        notifyDataSetChanged()
    }

    /**
     * File entries use the file layout; image entries use VIEW_TYPE_IMAGE when style is 1 and the
     * V2 layout otherwise; any other entry class falls back to VIEW_TYPE_IMAGE.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < 0 || position > items.size) {
            return VIEW_TYPE_PLACEHOLDER
        }
        val itemClass = items[position].itemClass
        return when {
            itemClass == PBXFileItemEntry::class.java -> VIEW_TYPE_FILE
            itemClass == PBXImageEntry::class.java -> {
                val pv = items[position] as BaseImageItemEntry
                if (pv.style == 1) {
                    VIEW_TYPE_IMAGE
                } else {
                    VIEW_TYPE_IMAGE_V2
                }
            }

            else -> {
                VIEW_TYPE_IMAGE
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Image types inflate one of two photo layouts; any type not listed, VIEW_TYPE_FILE included,
     * gets a file item view built in code.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmsViewHolder {
        return when (viewType) {
            VIEW_TYPE_IMAGE -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.zm_picker_horizental_item_photo, parent, false)
                ImageItemViewHolder(view)
            }

            VIEW_TYPE_IMAGE_V2 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.zm_picker_horizental_item_photov2, parent, false)
                ImageItemViewHolder(view)
            }

            VIEW_TYPE_PLACEHOLDER -> {
                PlaceholderViewHolder(View(context))
            }

            else -> {
                FileItemViewHolder(PBXFileItemView(context))
            }
        }
    }

    override fun onBindViewHolder(holder: SmsViewHolder, position: Int) {
        // For the file-preview type, an image entry is shown as a file card: its size (0 when
        // null) and the last segment of its path fill a message, and its click handlers do
        // nothing.
        if (getItemViewType(position) == VIEW_TYPE_FILE_PREVIEW) {
            val imageEntity = items[position] as PBXImageEntry
            val message = PBXAppMessageItem().apply {
                setPreResult(0)
                setFileSize(imageEntity.fileSize?.toLong() ?: 0L)
                setFileName(Uri.parse(imageEntity.path).lastPathSegment.orEmpty())
                setPath(Uri.parse(imageEntity.path).lastPathSegment.orEmpty())
            }

            (holder as FileItemViewHolder).bind(
                PBXFileItemEntry(
                    message,
                    object : PBXFileItemView.IClickListener {
                        override fun onClick(filePreSendItem: PBXAppMessageItem) {}

                        override fun onClick(
                            view: View,
                            filePreSendItem: PBXAppMessageItem
                        ) {
                        }

                    }),
                position
            )
        }

        // The instance checks guard the casts; an entry of the wrong kind leaves the holder
        // unbound.
        when (getItemViewType(position)) {
            VIEW_TYPE_IMAGE, VIEW_TYPE_IMAGE_V2 -> {
                if (items[position] is AbstractImageItemEntry) {
                    val h = holder as ImageItemViewHolder
                    h.bind(this@PreviewCardAdapter, items[position] as AbstractImageItemEntry, position)
                }
            }

            VIEW_TYPE_FILE -> {
                if (items[position] is PBXFileItemEntry) {
                    val h = holder as FileItemViewHolder
                    h.bind(items[position] as PBXFileItemEntry, position)
                }
            }
        }
    }

    /**
     * A negative position means the holder is no longer tied to an item, so there is nothing to
     * look up.
     */
    override fun onViewRecycled(holder: SmsViewHolder) {
        if (holder.absoluteAdapterPosition < 0) {
            return
        }

        if (holder is ImageItemViewHolder) {
            holder.apply {
                if (absoluteAdapterPosition < items.size && absoluteAdapterPosition >= 0) {
                    val p = items[absoluteAdapterPosition]
                    if (p is AbstractImageItemEntry) {
                        // Clearing the Glide request on the photo view stops a pending load from
                        // drawing an old image into a reused view.
                        p.glide.clear(ivPhoto)
                    }
                }
            }
        }
        super.onViewRecycled(holder)
    }

    companion object {
        /**
         * View type numbers only need to be distinct; MAX_CARDS is the default cap when none is
         * passed.
         */
        private const val VIEW_TYPE_PLACEHOLDER = -1
        private const val VIEW_TYPE_IMAGE = 1
        private const val VIEW_TYPE_IMAGE_V2 = 16
        private const val VIEW_TYPE_FILE = 17
        private const val VIEW_TYPE_FILE_PREVIEW = 256
        private const val MAX_CARDS = 10
    }

    /**
     * Stores the bound position as the view's tag and wires the entry's click handler before
     * setting its file item.
     */
    class FileItemViewHolder(view: PBXFileItemView) : SmsViewHolder(view) {
        val fileItemView: PBXFileItemView = view
        fun bind(data: PBXFileItemEntry, position: Int) {
            fileItemView.apply {
                tag = position
                setIClickListener(data.clickHandler)
                setFileItem(data.fileItem)
            }
        }
    }

    class PlaceholderViewHolder(view: View) : SmsViewHolder(view) {
        val placeholderView: View = view
    }

    /**
     * Both photo layouts must contain all five ids; a missing one makes findViewById return null
     * and the non-null property throws.
     */
    class ImageItemViewHolder(view: View) : SmsViewHolder(view) {
        var ivPhoto: ImageView = itemView.findViewById(R.id.iv_photo)
        var cover: View = itemView.findViewById(R.id.cover)
        var ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
        val txtDuration: TextView = itemView.findViewById(R.id.txtDuration)
        val mask: View = itemView.findViewById(R.id.mask)
        val rootView: View = view

        fun bind(adapter: PreviewCardAdapter, data: AbstractImageItemEntry, position: Int) {
            rootView.tag = position

            // Removes the card at pos from items and the entry from the image list, then sets
            // allSelected true only if images remain and all are ready. Example: two left, one not
            // ready, gives false.
            fun removeImage(adapter: PreviewCardAdapter, data: AbstractImageItemEntry, pos: Int) {
                if (pos < adapter.items.size) {
                    adapter.items.removeAt(pos)
                    adapter.imageList().remove(data)
                }
                if (adapter.imageList().isEmpty()) {
                    adapter.allSelected = false
                } else {
                    adapter.allSelected = true
                    for (image in adapter.imageList()) {
                        if (!image.isReady) {
                            adapter.allSelected = false
                            break
                        }
                    }
                }
            }

            // The removal callback handed over here receives a position and runs removeImage with
            // this holder's entry.
            ImageItemActions.bind(
                adapter,
                this,
                data,
                position
            ) { pos: Int -> removeImage(adapter, data, pos) }
        }
    }
}
