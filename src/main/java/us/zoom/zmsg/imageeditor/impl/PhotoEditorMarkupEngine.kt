/*
 * Lays text, emoji and image overlays over an editor image as views in the editor's content layer,
 * and supports undo/redo, touch gestures and export. Each overlay exists both as an OverlayHolder
 * of live views and as an immutable OverlaySnapshot. commitHistory captures the holders into a
 * snapshot list, and undo and redo rebuild every view from such a list through replaceOverlays and
 * addOverlay. An image bitmap comes from pendingImageBitmap while an add is running, from the
 * byte-bounded cache keyed by overlay id, or from an async reload of the stored path that per-id
 * sequence numbers guard. OverlayTouchListener turns drag, pinch-rotate and tap gestures into
 * transforms, delete-zone callbacks, history commits and text edit requests.
 */
package us.zoom.zmsg.imageeditor.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import java.io.File
import java.io.FileOutputStream
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.BackgroundExecutor
import us.zoom.proguard.BitmapDecoder
import us.zoom.proguard.ImageSaver
import us.zoom.proguard.MarkupEngine
import us.zoom.proguard.SaveOptions
import us.zoom.zmsg.imageeditor.markup.PhotoEditorView

class PhotoEditorMarkupEngine(
    private val photoEditorView: PhotoEditorView,
    private val deleteView: View? = null
) : MarkupEngine {

    companion object {
        /** The filter of pruneCaches: images alone have cached bitmaps. */
        @JvmStatic
        fun isImageSnapshot(snapshot: OverlaySnapshot): Boolean = snapshot.kind == OverlayKind.IMAGE

        /** The key of a snapshot's cached bitmap. */
        @JvmStatic
        fun snapshotOverlayId(snapshot: OverlaySnapshot): Long = snapshot.id

        /**
         * Used as the emoji text size in sp. Converted as dp, it is also the minimum-short-edge
         * argument passed to scaleBitmap.
         */
        private const val EMOJI_TEXT_SIZE_SP = 56f

        private const val MIN_CACHE_BYTES = 4 * 1024 * 1024
        private const val MAX_CACHE_BYTES = 16 * 1024 * 1024
        /**
         * The cache budget is the heap limit divided by this value, then clamped between the two
         * byte bounds above.
         */
        private const val CACHE_MEMORY_DIVISOR = 32L
    }

    /**
     * TEXT overlays use a text view. EMOJI and IMAGE overlays are both shown as bitmaps in an
     * image view.
     */
    enum class OverlayKind { TEXT, EMOJI, IMAGE }

    /**
     * Value copy of one overlay's state. For IMAGE, text holds the file path. Translations are
     * offsets from the content layer's centre, because overlays are added with Gravity.CENTER.
     * Data-class equality lets commitHistory skip unchanged states.
     */
    data class OverlaySnapshot(
        val id: Long,
        val kind: OverlayKind,
        val text: String,
        val color: Int,
        val textSizePx: Float,
        val assetMaxSizePx: Float,
        val translationX: Float,
        val translationY: Float,
        val scale: Float,
        val rotation: Float
    )

    /**
     * Live views of one overlay. root carries translation, scale and rotation. border is the
     * padded inner frame that draws the selection stroke and receives touches. Exactly one of
     * textContent and imageContent is set, depending on kind.
     */
    data class OverlayHolder(
        val id: Long,
        val kind: OverlayKind,
        val root: FrameLayout,
        val border: FrameLayout,
        var payload: String,
        var assetMaxSizePx: Float,
        val textContent: ZMPrismTextView?,
        val imageContent: ImageView?
    )

    /**
     * Insertion order is the order currentSnapshots records and the order replaceOverlays re-adds
     * views in.
     */
    private val overlays = LinkedHashMap<Long, OverlayHolder>()

    /**
     * Starts with one empty state, so undo can return to "no overlays". Each entry is a full list
     * of snapshots, not a delta.
     */
    private val history = mutableListOf<List<OverlaySnapshot>>(emptyList())
    /**
     * Index of the state currently shown. It stays within 0..history.lastIndex.
     */
    private var historyIndex = 0

    /**
     * Id of the overlay whose border is drawn. It is null when nothing is selected.
     */
    private var selectedOverlayId: Long? = null
    private var markupListener: MarkupEngine.Listener? = null
    /**
     * Supplies the rectangle that overlays are clamped into. It must be in the same content-layer
     * coordinates that mapHolderBounds produces. When null or empty, there is no clamping, and
     * isInsideBounds reports true.
     */
    private var layoutBounds: (() -> RectF?)? = null
    /**
     * Supplies the point where new overlays are placed. getCenterOffset turns it into a
     * centre-relative translation.
     */
    private var spaceOffset: (() -> Pair<Float, Float>)? = null
    /**
     * Supplies the factor used to size new overlays and to divide one-finger drag deltas. Values
     * below 1 are treated as 1.
     */
    private var scaleFactor: (() -> Float)? = null

    /**
     * Never lowered. addOverlay raises it past any replayed id, so new overlays cannot reuse an id
     * from history.
     */
    private var nextOverlayId = 1L
    private val bounceInterpolator = DecelerateInterpolator(1.5f)
    /**
     * Set only while addImageBitmap or addImageFile runs addOverlay. It lets the first render use
     * the fresh bitmap even if the cache has already evicted it.
     */
    private var pendingImageBitmap: Bitmap? = null

    private val imageCache = BitmapCache(computeCacheSize())
    /**
     * Maps an overlay id to the sequence number of its latest async image load. An older load that
     * finishes late is discarded.
     */
    private val pendingImageLoadRequests = LinkedHashMap<Long, Int>()

    /**
     * A tap on the editor background, outside any overlay, clears the selection.
     */
    init {
        photoEditorView.setOnClickListener {
            reset()
        }
    }

    override fun setBitmap(bitmap: Bitmap) {
        photoEditorView.source.setImageDrawable(null)
        photoEditorView.source.setImageBitmap(bitmap)
    }

    override fun setListener(listener: MarkupEngine.Listener?) {
        markupListener = listener
    }

    /**
     * Adds a text overlay at the offset point, without an entrance animation. The overlay is sized
     * by getScaleFactor and committed to history at once.
     */
    override fun addText(text: String, color: Int, textSizeSp: Float) {
        val (centerX, centerY) = getCenterOffset()
        val scaleFactor = getScaleFactor()
        addOverlay(
            OverlaySnapshot(
                id = nextOverlayId++,
                kind = OverlayKind.TEXT,
                text = text,
                color = color,
                textSizePx = spToPx(textSizeSp),
                assetMaxSizePx = 0f,
                translationX = centerX,
                translationY = centerY,
                scale = scaleFactor,
                rotation = 0f
            ),
            commitHistoryAfterAdd = true,
            animateIn = false
        )
    }

    override fun updateText(target: View, text: String, color: Int, textSizeSp: Float) {
        // Finds the overlay by view identity. If target is not an overlay root, or its overlay has
        // no text view, the call does nothing.
        val holder = overlays.values.firstOrNull { it.root === target } ?: return
        val textView = holder.textContent ?: return

        holder.payload = text
        textView.text = text
        textView.setTextColor(color)
        // The size arrives in sp here, but snapshots store the pixel size that textView.textSize
        // reports.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        selectOverlay(holder.id)
        // Becomes a no-op when text, colour and size are all unchanged, because commitHistory
        // compares the whole snapshot list.
        commitHistory()
    }

    /**
     * The emoji is not laid out as text. renderSnapshotBitmap draws it into a bitmap that an image
     * view shows.
     */
    override fun addEmoji(emoji: String) {
        val (centerX, centerY) = getCenterOffset()
        val scaleFactor = getScaleFactor()
        addOverlay(
            OverlaySnapshot(
                id = nextOverlayId++,
                kind = OverlayKind.EMOJI,
                text = emoji,
                color = Color.WHITE,
                textSizePx = spToPx(EMOJI_TEXT_SIZE_SP),
                assetMaxSizePx = 0f,
                translationX = centerX,
                translationY = centerY,
                scale = scaleFactor,
                rotation = 0f
            ),
            commitHistoryAfterAdd = true,
            animateIn = true
        )
    }

    /**
     * targetMaxSizeDp bounds the bitmap's long side after conversion to px. For example, 120dp at
     * density 2.5 gives 300px, so a 1200x600 bitmap becomes 300x150.
     */
    override fun addImageBitmap(bitmap: Bitmap, localPath: String, targetMaxSizeDp: Float) {
        val maxSizePx = coerceMaxSizePx(targetMaxSizeDp)
        // When scaleBitmap makes a resized copy, it recycles the caller's bitmap, so the caller
        // must not draw that bitmap afterwards.
        val id = nextOverlayId++
        pendingImageBitmap = scaleBitmap(
            source = bitmap,
            maxSizePx = maxSizePx.toInt(),
            minShortEdgePx = dpToPx(EMOJI_TEXT_SIZE_SP).roundToInt()
        )
        // Caching by overlay id lets undo and redo re-render the image without decoding it again.
        // If the bitmap alone exceeds the cache budget, LruCache evicts it at once.
        // pendingImageBitmap still covers the first render, and later replays reload from
        // localPath.
        cacheBitmap(id, pendingImageBitmap)
        val (centerX, centerY) = getCenterOffset()
        // Unlike getScaleFactor, this value is not clamped. A factor of 4 gives 0.25 here, and
        // setHolderTransform allows image scales down to 0.1.
        val inverseScale = computeInverseScale()
        addOverlay(
            OverlaySnapshot(
                id = id,
                kind = OverlayKind.IMAGE,
                text = localPath,
                color = Color.WHITE,
                textSizePx = 0f,
                assetMaxSizePx = maxSizePx,
                translationX = centerX,
                translationY = centerY,
                scale = inverseScale,
                rotation = 0f
            ),
            commitHistoryAfterAdd = true,
            animateIn = true
        )
        // Cleared so that later renders of IMAGE snapshots fall back to the cache instead of
        // reusing this bitmap for another overlay.
        pendingImageBitmap = null
    }

    /**
     * The file is decoded on the calling thread. A missing file or a failed decode returns without
     * adding anything or using an id.
     */
    override fun addImageFile(localPath: String, targetMaxSizeDp: Float) {
        val maxSizePx = coerceMaxSizePx(targetMaxSizeDp)
        if (!File(localPath).exists()) {
            return
        }
        val snapshot = loadSnapshotBitmap(localPath, maxSizePx) ?: return
        pendingImageBitmap = snapshot
        val id = nextOverlayId++
        cacheBitmap(id, snapshot)
        val (centerX, centerY) = getCenterOffset()
        val inverseScale = computeInverseScale()
        addOverlay(
            OverlaySnapshot(
                id = id,
                kind = OverlayKind.IMAGE,
                text = localPath,
                color = Color.WHITE,
                textSizePx = 0f,
                assetMaxSizePx = maxSizePx,
                translationX = centerX,
                translationY = centerY,
                scale = inverseScale,
                rotation = 0f
            ),
            commitHistoryAfterAdd = true,
            animateIn = true
        )
        pendingImageBitmap = null
    }

    /**
     * The provider is queried on every clamp and containment check, so it may return a different
     * rectangle as the layout changes.
     */
    fun setLayoutBounds(provider: (() -> RectF?)?) {
        layoutBounds = provider
    }

    fun setSpaceOffset(provider: (() -> Pair<Float, Float>)?) {
        spaceOffset = provider
    }

    fun setScaleFactor(provider: (() -> Float)?) {
        scaleFactor = provider
    }

    /**
     * Steps back one state and rebuilds all overlay views from it. No history is committed and
     * onMarkupCommitted is not called.
     */
    override fun undo(): Boolean {
        if (!canUndo()) {
            return false
        }

        historyIndex--
        replaceOverlays(history[historyIndex])
        return true
    }

    /**
     * Redo is available only until the next commit, because commitHistory drops every state after
     * historyIndex.
     */
    override fun redo(): Boolean {
        if (!canRedo()) {
            return false
        }

        historyIndex++
        replaceOverlays(history[historyIndex])
        return true
    }

    override fun canUndo(): Boolean {
        return historyIndex > 0
    }

    override fun canRedo(): Boolean {
        return historyIndex < history.lastIndex
    }

    /**
     * Restores the initial single empty state and drops every cached bitmap and pending load, so
     * no undo is possible afterwards.
     */
    override fun clear() {
        reset()
        overlays.values.toList().forEach { overlay ->
            photoEditorView.contentLayer.removeView(overlay.root)
        }
        overlays.clear()
        history.clear()
        history.add(emptyList())
        historyIndex = 0
        pendingImageLoadRequests.clear()
        clearCache()
        deleteView?.visibility = View.GONE
    }

    /**
     * Clears the selection and every border, but leaves views, history and the delete view
     * untouched.
     */
    override fun reset() {
        selectedOverlayId = null
        overlays.values.forEach { setSelected(it, false) }
    }

    /**
     * Clears the selection and hides the delete view so that neither appears in the output. It
     * renders on the view's thread and compresses on a new thread. Every outcome is posted back to
     * the view's thread: clear() or restored UI state, then the listener callback.
     */
    override fun saveImage(
        outputPath: String,
        saveSettings: SaveOptions,
        listener: ImageSaver.ImageExportCallback
    ) {
        val previousSelectedId = selectedOverlayId
        // Recorded before reset() so the prior UI state can be restored after a failed or
        // non-clearing save.
        val previousDeleteVisibility = deleteView?.visibility ?: View.GONE
        reset()
        deleteView?.visibility = View.GONE

        // The render is queued behind the reset and visibility changes that were just made, and it
        // touches views, so it must run on the view's thread.
        photoEditorView.post {
            val exportBitmap = renderEditorBitmap(saveSettings.keepTransparency())
            // Only compression and file writing happen here. The file is truncated, not appended
            // to.
            Thread {
                try {
                    FileOutputStream(File(outputPath), false).use { out ->
                        exportBitmap.compress(saveSettings.compressFormat(), saveSettings.quality(), out)
                        out.flush()
                    }

                    // clear() runs before onSuccess, so the listener sees an empty editor when
                    // clearAfterSave is set.
                    photoEditorView.post {
                        if (saveSettings.clearAfterSave()) {
                            clear()
                        } else {
                            restoreSelectionAfterExport(previousSelectedId)
                            deleteView?.visibility = previousDeleteVisibility
                        }
                        listener.onSuccess(outputPath)
                    }
                } catch (e: Exception) {
                    // Any exception from opening, compressing or flushing ends up here. Selection
                    // and delete-view visibility are restored before onFailure.
                    photoEditorView.post {
                        restoreSelectionAfterExport(previousSelectedId)
                        deleteView?.visibility = previousDeleteVisibility
                        listener.onFailure(e)
                    }
                }
            }.start()
        }
    }

    /**
     * Converts the provider's point into an offset from the content layer's centre, falling back
     * to the editor's size while the layer has no size. For a 1080x1920 layer and point (540,
     * 700), the result is (0, -260). Without a provider, the result is (0, 0).
     */
    private fun getCenterOffset(): Pair<Float, Float> {
        val offset = spaceOffset?.invoke() ?: return Pair(0f, 0f)
        val space = photoEditorView.contentLayer
        val w = if (space.width > 0) space.width else photoEditorView.width
        val h = if (space.height > 0) space.height else photoEditorView.height
        return Pair(offset.first - (w / 2f), offset.second - (h / 2f))
    }

    /**
     * Makes new text and emoji smaller as the provided factor grows. A factor of 2 gives 0.5, and
     * a factor of 0.5 is raised to 1, giving 1. The result then stays within the text and emoji
     * scale range.
     */
    private fun getScaleFactor(): Float {
        val sizeScale = scaleFactor?.invoke() ?: 1f
        return (1f / sizeScale.coerceAtLeast(1f)).coerceIn(0.45f, 6f)
    }

    private fun computeInverseScale(): Float {
        val sizeScale = scaleFactor?.invoke() ?: 1f
        return 1f / sizeScale.coerceAtLeast(1f)
    }

    /**
     * Appends the current overlay state as a new history entry and notifies the listener, unless
     * the state equals the entry at historyIndex.
     */
    private fun commitHistory() {
        val current = currentSnapshots()
        if (history[historyIndex] == current) {
            return
        }

        // Committing after an undo discards the redo branch. With [A, B, C] at index 1, committing
        // D gives [A, B, D] at index 2.
        if (historyIndex < history.lastIndex) {
            history.subList(historyIndex + 1, history.size).clear()
        }

        history += current
        historyIndex = history.lastIndex
        // Runs after the history change, so bitmaps of states dropped from the redo branch can be
        // evicted.
        pruneCaches()

        markupListener?.onMarkupCommitted()
    }

    /**
     * Rebuilds every overlay from scratch, so new holders and views replace the old ones. Stale
     * async image loads then fail the identity check in renderImageHolder.
     */
    private fun replaceOverlays(snapshots: List<OverlaySnapshot>) {
        reset()
        overlays.values.toList().forEach { overlay ->
            photoEditorView.contentLayer.removeView(overlay.root)
        }
        overlays.clear()
        deleteView?.visibility = View.GONE

        // History is not committed per overlay here, because the list is already a history entry.
        snapshots.forEach { snapshot ->
            addOverlay(snapshot, commitHistoryAfterAdd = false, animateIn = false)
        }

        // addOverlay selects each overlay it adds, so the selection is cleared again once all are
        // restored.
        reset()
    }

    /**
     * Reselects the overlay that was selected before export, only if it still exists. Otherwise
     * nothing stays selected.
     */
    private fun restoreSelectionAfterExport(previousSelectedId: Long?) {
        val selectedId = previousSelectedId ?: run {
            reset()
            return
        }
        if (overlays.containsKey(selectedId)) {
            selectOverlay(selectedId)
        } else {
            reset()
        }
    }

    /**
     * Emoji size is recomputed from the constant rather than read from a view, since emoji are
     * shown as images. Scale comes from scaleX alone, which is valid because every setter writes
     * the same value to scaleX and scaleY.
     */
    private fun currentSnapshots(): List<OverlaySnapshot> {
        return overlays.values.map { holder ->
            val textView = holder.textContent
            OverlaySnapshot(
                id = holder.id,
                kind = holder.kind,
                text = holder.payload,
                color = textView?.currentTextColor ?: Color.WHITE,
                textSizePx = when (holder.kind) {
                    OverlayKind.TEXT -> textView?.textSize ?: spToPx(26f)
                    OverlayKind.EMOJI -> spToPx(EMOJI_TEXT_SIZE_SP)
                    OverlayKind.IMAGE -> 0f
                },
                assetMaxSizePx = holder.assetMaxSizePx,
                translationX = holder.root.translationX,
                translationY = holder.root.translationY,
                scale = holder.root.scaleX,
                rotation = holder.root.rotation
            )
        }
    }

    /**
     * The order of steps matters. The holder must be registered before it is selected. The
     * snapshot's transform must be applied before animateViewIn reads it as its target. History is
     * committed before the animation, so it records the final scale and position, not the shrunk,
     * faded starting values.
     */
    private fun addOverlay(
        snapshot: OverlaySnapshot,
        commitHistoryAfterAdd: Boolean,
        animateIn: Boolean
    ) {
        val holder = createHolder(snapshot)
        overlays[snapshot.id] = holder
        // For replayed snapshots, this moves the id counter past restored ids. For example,
        // replaying id 7 while the counter is 3 sets it to 8.
        nextOverlayId = maxOf(nextOverlayId, snapshot.id + 1)
        // Gravity.CENTER is what makes snapshot translations relative to the layer's centre.
        photoEditorView.contentLayer.addView(
            holder.root,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        applySnapshotToHolder(holder, snapshot)
        if (holder.kind == OverlayKind.IMAGE) {
            // Images are clamped once after their first layout, when the root's width and height
            // are known. The listener removes itself, so later layouts do not clamp again.
            holder.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    clampToBounds(holder)
                }
            })
        }
        selectOverlay(snapshot.id)
        if (commitHistoryAfterAdd) {
            commitHistory()
        }
        if (animateIn) {
            animateViewIn(holder.root)
        }
    }

    /**
     * Dropping the pending entry makes an in-flight load for this id fail its sequence check, so
     * that load's bitmap is recycled instead of shown.
     */
    private fun removeOverlay(id: Long, commitHistoryAfterRemove: Boolean) {
        val holder = overlays.remove(id) ?: return
        pendingImageLoadRequests.remove(id)
        if (selectedOverlayId == id) {
            selectedOverlayId = null
        }
        photoEditorView.contentLayer.removeView(holder.root)
        deleteView?.visibility = View.GONE
        if (commitHistoryAfterRemove) {
            commitHistory()
        }
    }

    /**
     * Selecting also raises the overlay above its siblings, both by child order and by elevation.
     * For example, 12dp at density 3 gives an elevation of 36px.
     */
    private fun selectOverlay(id: Long) {
        selectedOverlayId = id
        overlays.values.forEach { holder ->
            val isSelected = holder.id == id
            setSelected(holder, isSelected)
            if (isSelected) {
                holder.root.bringToFront()
                holder.root.elevation = 12f * photoEditorView.resources.displayMetrics.density
            }
        }
    }

    /**
     * A new border drawable is created for each selection, so no drawable state is shared between
     * overlays.
     */
    private fun setSelected(holder: OverlayHolder, selected: Boolean) {
        holder.border.background = if (selected) createSelectionBorder() else null
    }

    // The border is only shown for the currently selected overlay.
    private fun setBorderVisible(holder: OverlayHolder, visible: Boolean) {
        holder.border.background =
            if (visible && selectedOverlayId == holder.id) createSelectionBorder() else null
    }

    /**
     * The view starts at 82% of its current scale, fully transparent, and 18dp lower. It then
     * animates back to those current values over 180 ms. Cancelling first keeps a running
     * animation from overwriting the target values read here.
     */
    private fun animateViewIn(view: View) {
        view.animate().cancel()
        val targetScaleX = view.scaleX
        val targetScaleY = view.scaleY
        view.alpha = 0f
        view.scaleX = targetScaleX * 0.82f
        view.scaleY = targetScaleY * 0.82f
        view.translationY += 18f * photoEditorView.resources.displayMetrics.density
        view.animate()
            .alpha(1f)
            .scaleX(targetScaleX)
            .scaleY(targetScaleY)
            .translationY(view.translationY - (18f * photoEditorView.resources.displayMetrics.density))
            .setDuration(180)
            .setInterpolator(bounceInterpolator)
            .start()
    }

    /**
     * Draws a 1dp white stroke, never thinner than 1px, on a transparent fill.
     */
    private fun createSelectionBorder(): GradientDrawable {
        val strokePx = (1f * photoEditorView.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 0f
            setColor(Color.TRANSPARENT)
            setStroke(strokePx, Color.WHITE)
        }
    }

    /**
     * Builds the tree root -> padding frame -> content. The padding frame carries the selection
     * border and the touch listener, and the content view is neither clickable nor focusable, so
     * touches land on the frame. For example, text gets 10dp x 8dp padding, which is 30px x 24px
     * at density 3.
     */
    private fun createHolder(snapshot: OverlaySnapshot): OverlayHolder {
        val density = photoEditorView.resources.displayMetrics.density
        val overlay = OverlayContainer(photoEditorView.context).apply {
            clipChildren = false
            clipToPadding = false
            background = null
            isClickable = true
        }

        // One listener per overlay, bound to the id, so gesture state is not shared between
        // overlays.
        val touchListener = OverlayTouchListener(snapshot.id)
        val padding = FrameLayout(photoEditorView.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            background = null
            val horizontalPadding = when (snapshot.kind) {
                OverlayKind.TEXT -> 10f
                OverlayKind.EMOJI, OverlayKind.IMAGE -> 6f
            }
            val verticalPadding = when (snapshot.kind) {
                OverlayKind.TEXT -> 8f
                OverlayKind.EMOJI, OverlayKind.IMAGE -> 5f
            }
            setPadding(
                (horizontalPadding * density).toInt(),
                (verticalPadding * density).toInt(),
                (horizontalPadding * density).toInt(),
                (verticalPadding * density).toInt()
            )
            setOnTouchListener(touchListener)
        }

        var textView: ZMPrismTextView? = null
        var imageView: ImageView? = null

        // The image view starts empty. applySnapshotToHolder later fills it through
        // renderImageHolder.
        val content = if (snapshot.kind == OverlayKind.TEXT) {
            ZMPrismTextView(photoEditorView.context).apply {
                gravity = Gravity.CENTER
                background = null
                setHighlightColor(Color.TRANSPARENT)
                includeFontPadding = false
                isClickable = false
                isFocusable = false
                text = snapshot.text
                setTextColor(snapshot.color)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, snapshot.textSizePx)
                // Passing the view's own typeface with BOLD keeps its font family and adds bold.
                setTypeface(typeface, Typeface.BOLD)
                textView = this
            }
        } else {
            AppCompatImageView(photoEditorView.context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
                background = null
                isClickable = false
                isFocusable = false
                imageView = this
            }
        }
        padding.addView(
            content,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        )
        overlay.addView(padding)

        return OverlayHolder(
            id = snapshot.id,
            kind = snapshot.kind,
            root = overlay,
            border = padding,
            payload = snapshot.text,
            assetMaxSizePx = snapshot.assetMaxSizePx,
            textContent = textView,
            imageContent = imageView
        )
    }

    /**
     * Writes every snapshot field into the holder and its views. Images and emoji are re-rendered
     * each time rather than reused.
     */
    private fun applySnapshotToHolder(holder: OverlayHolder, snapshot: OverlaySnapshot) {
        holder.payload = snapshot.text
        holder.assetMaxSizePx = snapshot.assetMaxSizePx
        if (snapshot.kind == OverlayKind.TEXT) {
            holder.textContent?.text = snapshot.text
            holder.textContent?.setTextColor(snapshot.color)
            holder.textContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX, snapshot.textSizePx)
            holder.textContent?.let { it.setTypeface(it.typeface, Typeface.BOLD) }
        } else {
            renderImageHolder(holder, snapshot)
        }
        // Applied after the content, and bypassing setHolderTransform, so replayed snapshots keep
        // their scale without clamping.
        holder.root.translationX = snapshot.translationX
        holder.root.translationY = snapshot.translationY
        holder.root.scaleX = snapshot.scale
        holder.root.scaleY = snapshot.scale
        holder.root.rotation = snapshot.rotation
    }

    /**
     * Same mapping as currentSnapshots, for one holder. It gives the pre-gesture state that a drop
     * outside the bounds animates back to.
     */
    private fun snapshotFromView(holder: OverlayHolder): OverlaySnapshot {
        return OverlaySnapshot(
            id = holder.id,
            kind = holder.kind,
            text = holder.payload,
            color = holder.textContent?.currentTextColor ?: Color.WHITE,
            textSizePx = when (holder.kind) {
                OverlayKind.TEXT -> holder.textContent?.textSize ?: spToPx(26f)
                OverlayKind.EMOJI -> spToPx(EMOJI_TEXT_SIZE_SP)
                OverlayKind.IMAGE -> 0f
            },
            assetMaxSizePx = holder.assetMaxSizePx,
            translationX = holder.root.translationX,
            translationY = holder.root.translationY,
            scale = holder.root.scaleX,
            rotation = holder.root.rotation
        )
    }

    /**
     * Moves the holder back to a saved state over 180 ms, without a history commit, so history
     * still holds the state being returned to.
     */
    private fun animateHolderTo(holder: OverlayHolder, snapshot: OverlaySnapshot) {
        holder.root.animate().cancel()
        holder.root.animate()
            .translationX(snapshot.translationX)
            .translationY(snapshot.translationY)
            .scaleX(snapshot.scale)
            .scaleY(snapshot.scale)
            .rotation(snapshot.rotation)
            .setDuration(180)
            .setInterpolator(bounceInterpolator)
            .start()
    }

    /**
     * A hardware layer is used only during a gesture. It is dropped on release so that static
     * overlays do not keep offscreen buffers.
     */
    private fun applyLayerType(holder: OverlayHolder, moving: Boolean) {
        val type = if (moving) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE
        holder.root.setLayerType(type, null)
        holder.border.setLayerType(type, null)
        holder.imageContent?.setLayerType(type, null)
        holder.textContent?.setLayerType(type, null)
    }

    /**
     * Builds the similarity transform that maps the old pointer pair onto the new one: uniform
     * scale, rotation and translation about the pair's midpoint. For example, moving from
     * (0,0)-(100,0) to (0,0)-(0,200) gives scale 2 and rotation 90°, with the midpoint moving from
     * (50,0) to (0,100).
     */
    private fun buildPinchMatrix(
        oldX0: Float,
        oldY0: Float,
        oldX1: Float,
        oldY1: Float,
        newX0: Float,
        newY0: Float,
        newX1: Float,
        newY1: Float
    ): Matrix {
        val oldLength = hypot((oldX1 - oldX0).toDouble(), (oldY1 - oldY0).toDouble()).toFloat()
        val newLength = hypot((newX1 - newX0).toDouble(), (newY1 - newY0).toDouble()).toFloat()
        // Coincident old pointers would divide by zero, so scale falls back to 1.
        val scale = if (oldLength > 0f) newLength / oldLength else 1f

        val oldAngle = atan2((oldY1 - oldY0).toDouble(), (oldX1 - oldX0).toDouble())
        val newAngle = atan2((newY1 - newY0).toDouble(), (newX1 - newX0).toDouble())
        val rotation = Math.toDegrees(newAngle - oldAngle).toFloat()

        val oldCenterX = (oldX0 + oldX1) / 2f
        val oldCenterY = (oldY0 + oldY1) / 2f
        val newCenterX = (newX0 + newX1) / 2f
        val newCenterY = (newY0 + newY1) / 2f

        return Matrix().apply {
            postTranslate(-oldCenterX, -oldCenterY)
            postScale(scale, scale)
            postRotate(rotation)
            postTranslate(newCenterX, newCenterY)
        }
    }

    /**
     * Maps the root's local coordinates into content-layer coordinates. It scales and rotates
     * about the root's centre, then moves that centre to the layer's centre plus the translation.
     * Before layout, the width and height are 0, so the pivot is (0,0).
     */
    private fun buildHolderMatrix(holder: OverlayHolder): Matrix {
        val pivotX = holder.root.width / 2f
        val pivotY = holder.root.height / 2f
        val spaceW = photoEditorView.contentLayer.width.takeIf { it > 0 } ?: photoEditorView.width
        val spaceH = photoEditorView.contentLayer.height.takeIf { it > 0 } ?: photoEditorView.height
        val offsetX = spaceW / 2f
        val offsetY = spaceH / 2f

        return Matrix().apply {
            postTranslate(-pivotX, -pivotY)
            postScale(holder.root.scaleX, holder.root.scaleY)
            postRotate(holder.root.rotation)
            postTranslate(offsetX + holder.root.translationX, offsetY + holder.root.translationY)
        }
    }

    /**
     * Decomposes a similarity matrix back into view properties. Scale and rotation come from its
     * first column, and the translation comes from where the root's centre lands. For example,
     * scale 2 with rotation 90° stores MSCALE_X=0 and MSKEW_Y=2, which gives hypot=2 and
     * atan2=90°.
     */
    private fun applyHolderMatrix(holder: OverlayHolder, matrix: Matrix) {
        val values = FloatArray(9)
        matrix.getValues(values)

        val newScale = hypot(values[Matrix.MSCALE_X].toDouble(), values[Matrix.MSKEW_Y].toDouble()).toFloat()
        val newRotation = Math.toDegrees(atan2(values[Matrix.MSKEW_Y].toDouble(), values[Matrix.MSCALE_X].toDouble())).toFloat()

        val pivotX = holder.root.width / 2f
        val pivotY = holder.root.height / 2f
        val center = floatArrayOf(pivotX, pivotY)
        matrix.mapPoints(center)

        val spaceW = photoEditorView.contentLayer.width.takeIf { it > 0 } ?: photoEditorView.width
        val spaceH = photoEditorView.contentLayer.height.takeIf { it > 0 } ?: photoEditorView.height
        val offsetX = spaceW / 2f
        val offsetY = spaceH / 2f
        // Passes through setHolderTransform, so a pinch cannot go outside the per-kind scale
        // range.
        setHolderTransform(holder, center[0] - offsetX, center[1] - offsetY, newScale, newRotation)
    }

    /**
     * Converts a pointer from the touched view's local coordinates into content-layer coordinates.
     * Pinch deltas are then measured in one space, however the overlay is currently transformed.
     */
    private fun pointerInContent(holder: OverlayHolder, event: MotionEvent, index: Int): Pair<Float, Float> {
        val point = floatArrayOf(event.getX(index), event.getY(index))
        buildHolderMatrix(holder).mapPoints(point)
        return Pair(point[0], point[1])
    }

    private fun angleBetweenPointers(event: MotionEvent): Float {
        if (event.pointerCount < 2) {
            return 0f
        }
        val dx = (event.getX(1) - event.getX(0)).toDouble()
        val dy = (event.getY(1) - event.getY(0)).toDouble()
        return Math.toDegrees(atan2(dy, dx)).toFloat()
    }

    private fun distanceBetweenPointers(event: MotionEvent): Float {
        if (event.pointerCount < 2) {
            return 0f
        }
        val dx = (event.getX(1) - event.getX(0)).toDouble()
        val dy = (event.getY(1) - event.getY(0)).toDouble()
        return hypot(dx, dy).toFloat()
    }

    /**
     * First shrinks the overlay until its rotated bounding box fits the bounds, then shifts it
     * back inside. For example, a box 1250px wide in a 1000px-wide bound gives a factor of 0.8.
     * Scaling is about the centre, so the translation read beforehand is still correct for the
     * shift.
     */
    private fun clampToBounds(holder: OverlayHolder) {
        val bounds = layoutBounds?.invoke() ?: return
        if (bounds.isEmpty) {
            return
        }
        val s = holder.root.scaleX
        val r = holder.root.rotation
        val tx = holder.root.translationX
        val ty = holder.root.translationY
        var scaled = mapHolderBounds(holder)
        var currentScale = s
        if (scaled.width() > bounds.width() || scaled.height() > bounds.height()) {
            val factor = min(
                bounds.width() / scaled.width().coerceAtLeast(1f),
                bounds.height() / scaled.height().coerceAtLeast(1f)
            )
            if (factor < 1f) {
                setHolderTransform(holder, tx, ty, s * factor, r)
                // Read back because setHolderTransform may have raised the scale to the kind's
                // minimum. In that case the box can still be larger than the bounds, and the left
                // and top edges win in the shift below.
                currentScale = holder.root.scaleX
                scaled = mapHolderBounds(holder)
            }
        }

        val dx = when {
            scaled.left < bounds.left -> bounds.left - scaled.left
            scaled.right > bounds.right -> bounds.right - scaled.right
            else -> 0f
        }
        val dy = when {
            scaled.top < bounds.top -> bounds.top - scaled.top
            scaled.bottom > bounds.bottom -> bounds.bottom - scaled.bottom
            else -> 0f
        }
        if (dx != 0f || dy != 0f) {
            setHolderTransform(holder, tx + dx, ty + dy, currentScale, r)
        }
    }

    /**
     * Returns the axis-aligned box around the rotated, scaled root in content-layer coordinates.
     * The same space is expected for layoutBounds.
     */
    private fun mapHolderBounds(holder: OverlayHolder): RectF {
        val rect = RectF(0f, 0f, holder.root.width.toFloat(), holder.root.height.toFloat())
        val matrix = buildHolderMatrix(holder)
        matrix.mapRect(rect)
        return rect
    }

    /**
     * The only place gesture scale is clamped: 0.45 to 6 for text and emoji, 0.1 to 6 for images.
     * Translation and rotation are written as given.
     */
    private fun setHolderTransform(
        holder: OverlayHolder,
        x: Float,
        y: Float,
        scale: Float,
        rotation: Float
    ) {
        val minScale = when (holder.kind) {
            OverlayKind.TEXT, OverlayKind.EMOJI -> 0.45f
            OverlayKind.IMAGE -> 0.1f
        }
        val clampedScale = scale.coerceIn(minScale, 6f)
        holder.root.translationX = x
        holder.root.translationY = y
        holder.root.scaleX = clampedScale
        holder.root.scaleY = clampedScale
        holder.root.rotation = rotation
    }

    /**
     * Compares screen coordinates, such as rawX and rawY, against the view's on-screen rectangle.
     * Edges count as inside.
     */
    private fun isPointInView(view: View, screenX: Float, screenY: Float): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height
        return screenX >= left && screenX <= right && screenY >= top && screenY <= bottom
    }

    private fun centroidOnScreen(view: View, event: MotionEvent): Pair<Float, Float> {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        var localX = 0f
        var localY = 0f
        for (index in 0 until event.pointerCount) {
            localX += event.getX(index)
            localY += event.getY(index)
        }
        return Pair(
            location[0] + (localX / event.pointerCount),
            location[1] + (localY / event.pointerCount)
        )
    }

    private fun spToPx(sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            photoEditorView.resources.displayMetrics
        )
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            photoEditorView.resources.displayMetrics
        )
    }

    /**
     * Converts dp to px with a floor of 1px. For example, 0dp still gives 1px.
     */
    private fun coerceMaxSizePx(maxSizeDp: Float): Float {
        val density = photoEditorView.resources.displayMetrics.density
        return (maxSizeDp * density).coerceAtLeast(1f)
    }

    /**
     * Renders the editor at its own width and height, so it must be laid out. With zoom and pan
     * removed, the output matches the unzoomed layout. When transparency is not kept, the render
     * is composited over white.
     */
    private fun renderEditorBitmap(keepTransparent: Boolean): Bitmap {
        val output = Bitmap.createBitmap(photoEditorView.width, photoEditorView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val contentLayer = photoEditorView.contentLayer
        val previousScaleX = contentLayer.scaleX
        val previousScaleY = contentLayer.scaleY
        val previousTx = contentLayer.translationX
        val previousTy = contentLayer.translationY
        // The finally block restores the layer's zoom and pan even if draw throws, so the
        // on-screen view keeps its state.
        try {
            contentLayer.scaleX = 1f
            contentLayer.scaleY = 1f
            contentLayer.translationX = 0f
            contentLayer.translationY = 0f
            photoEditorView.draw(canvas)
        } finally {
            contentLayer.scaleX = previousScaleX
            contentLayer.scaleY = previousScaleY
            contentLayer.translationX = previousTx
            contentLayer.translationY = previousTy
        }
        if (keepTransparent) {
            return output
        }

        val opaque = Bitmap.createBitmap(output.width, output.height, Bitmap.Config.ARGB_8888)
        val finalCanvas = Canvas(opaque)
        finalCanvas.drawColor(Color.WHITE)
        finalCanvas.drawBitmap(output, 0f, 0f, null)
        return opaque
    }

    /**
     * For example, a 256 MiB heap gives 8 MiB, 64 MiB is raised to the 4 MiB floor, and 1 GiB is
     * capped at 16 MiB.
     */
    private fun computeCacheSize(): Int {
        val maxMemoryBytes = Runtime.getRuntime().maxMemory()
        return (maxMemoryBytes / CACHE_MEMORY_DIVISOR)
            .toInt()
            .coerceIn(MIN_CACHE_BYTES, MAX_CACHE_BYTES)
    }

    /**
     * Shows a bitmap that is available now. Otherwise it clears the view and loads the image from
     * snapshot.text in the background, keeping the result only if it still belongs to this
     * overlay.
     */
    private fun renderImageHolder(holder: OverlayHolder, snapshot: OverlaySnapshot) {
        val imageView = holder.imageContent ?: return
        renderSnapshotBitmap(snapshot)?.let { bitmap ->
            pendingImageLoadRequests.remove(snapshot.id)
            imageView.setImageBitmap(bitmap)
            return
        }

        imageView.setImageDrawable(null)
        // With no path there is nothing to load, so the view stays empty.
        if (snapshot.text.isEmpty()) {
            pendingImageLoadRequests.remove(snapshot.id)
            return
        }

        val requestId = snapshot.id
        // Each request for an id bumps its sequence number. For example, a load started at 1 is
        // discarded when it finishes after a rebuild has started load 2.
        val seq = (pendingImageLoadRequests[requestId] ?: 0) + 1
        pendingImageLoadRequests[requestId] = seq
        val imagePath = snapshot.text
        val maxSizePx = snapshot.assetMaxSizePx

        // If the load fails, nothing is posted, and the pending entry stays until removal, clear
        // or pruning drops it.
        BackgroundExecutor.execute {
            val loaded = loadSnapshotBitmap(imagePath, maxSizePx) ?: return@execute
            photoEditorView.post {
                val holder2 = overlays[requestId]
                // The result is accepted only while it is the latest request, the overlay still
                // exists with this exact image view, and its path is unchanged. A rebuild by undo,
                // redo or removal fails at least one of these checks.
                if (pendingImageLoadRequests[requestId] == seq &&
                    holder2?.imageContent === imageView &&
                    holder2?.payload == imagePath
                ) {
                    cacheBitmap(requestId, loaded)
                    pendingImageLoadRequests.remove(requestId)
                    imageView.setImageBitmap(loaded)
                } else if (!loaded.isRecycled) {
                    loaded.recycle()
                }
            }
        }
    }

    /**
     * Emoji bitmaps are drawn anew on every call and never cached. Image bitmaps prefer the one
     * being added, then the cache.
     */
    private fun renderSnapshotBitmap(snapshot: OverlaySnapshot): Bitmap? {
        return when (snapshot.kind) {
            OverlayKind.TEXT -> null
            OverlayKind.EMOJI -> renderEmojiBitmap(snapshot.text, snapshot.textSizePx)
            OverlayKind.IMAGE -> pendingImageBitmap ?: imageCache.get(snapshot.id)
        }
    }

    /**
     * Sizes the bitmap to the text's advance width and its ascent-to-descent height, plus 4dp
     * padding on each side. For example, ascent -100 and descent 25 at density 3 give a height of
     * 125 + 24 = 149, with the baseline at 12 + 100 = 112.
     */
    private fun renderEmojiBitmap(text: String, textSizePx: Float): Bitmap {
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG).apply {
            color = Color.WHITE
            textSize = textSizePx
            textAlign = Paint.Align.LEFT
        }
        val bounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, bounds)
        val fontMetrics = textPaint.fontMetrics
        val width = ceil(textPaint.measureText(text).toDouble()).toInt().coerceAtLeast(1)
        val height = ceil((fontMetrics.descent - fontMetrics.ascent).toDouble()).toInt().coerceAtLeast(1)
        val padding = (4f * photoEditorView.resources.displayMetrics.density).toInt()
        val bitmap = Bitmap.createBitmap(width + padding * 2, height + padding * 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawText(text, padding.toFloat(), padding.toFloat() - fontMetrics.ascent, textPaint)
        return bitmap
    }

    /**
     * Decodes with BitmapDecoder toward a square target, then scales so the long side equals that
     * target. A missing file or a failed decode gives null.
     */
    private fun loadSnapshotBitmap(path: String, maxSizePx: Float): Bitmap? {
        val file = File(path)
        if (!file.exists()) return null

        val targetPx = maxSizePx.toInt().coerceAtLeast(1)
        val sampledBitmap = BitmapDecoder.decodeSampledBitmap(
            photoEditorView.context,
            Uri.fromFile(file),
            targetPx,
            targetPx
        ) ?: return null

        return scaleBitmap(sampledBitmap, targetPx, dpToPx(EMOJI_TEXT_SIZE_SP).roundToInt())
    }

    /**
     * Returns a copy whose long side is scaled to maxSizePx, which enlarges small images as well.
     * For example, 4000x3000 with max 1000 gives 1000x750, and 100x50 gives 1000x500. Zero-sized
     * bitmaps and unchanged sizes return the source itself.
     */
    private fun scaleBitmap(source: Bitmap, maxSizePx: Int, minShortEdgePx: Int): Bitmap {
        val longSide = max(source.width, source.height)
        val shortSide = min(source.width, source.height)
        if (longSide <= 0 || shortSide <= 0) return source
        val maxScale = maxSizePx.toFloat() / longSide.toFloat()
        val minScale = minShortEdgePx.toFloat() / shortSide.toFloat()
        val scale = max(maxScale, minScale.coerceAtMost(maxScale))
        if (scale == 1f) return source
        val targetWidth = (source.width * scale).roundToInt().coerceAtLeast(1)
        val targetHeight = (source.height * scale).roundToInt().coerceAtLeast(1)
        if (targetWidth == source.width && targetHeight == source.height) return source
        val scaled = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true)
        // The source is recycled once a new bitmap exists, so callers must use only the returned
        // bitmap.
        if (scaled !== source && !source.isRecycled) source.recycle()
        return scaled
    }

    private fun cacheBitmap(id: Long, bitmap: Bitmap?) {
        if (bitmap == null) return
        imageCache.put(id, bitmap)
    }

    private fun clearCache() {
        imageCache.evictAll()
    }

    /**
     * Keeps a cached bitmap while any history entry still references its overlay, so undo and redo
     * can show it without decoding again. Cache entries and pending loads for ids found in no
     * entry are dropped.
     */
    private fun pruneCaches() {
        val referenced = history.asSequence()
            .flatMap { it.asSequence() }
            .filter { isImageSnapshot(it) }
            .map { snapshotOverlayId(it) }
            .toSet()

        imageCache.snapshot().keys.forEach { id ->
            if (id !in referenced) {
                imageCache.remove(id)
            }
        }

        // Filtered into a separate list first, so the map is not modified while its keys are being
        // iterated.
        val stale = pendingImageLoadRequests.keys.filter { it !in referenced }
        stale.toList().forEach { pendingImageLoadRequests.remove(it) }
    }

    class OverlayContainer(context: Context) : FrameLayout(context) {
        override fun performClick(): Boolean {
            return super.performClick()
        }
    }

    /**
     * Per-overlay gesture state machine. DOWN starts a gesture, a second pointer switches to
     * pinch-rotate, and one finger drags after the touch slop. UP or CANCEL ends in a delete, a
     * spring-back, a tap, or a history commit.
     */
    inner class OverlayTouchListener(private val overlayId: Long) : View.OnTouchListener {

        /**
         * Minimum distance from the DOWN point before a one-finger gesture counts as a drag.
         */
        private val touchSlop = ViewConfiguration.get(photoEditorView.context).scaledTouchSlop.toFloat()
        private var lastRawX = 0f
        private var lastRawY = 0f
        private var downRawX = 0f
        private var downRawY = 0f
        /**
         * True while two or more pointers drive a pinch. POINTER_UP clears it.
         */
        private var multiTouchActive = false
        /**
         * Set when a pinch ends and kept until UP or CANCEL. While set, the remaining finger does
         * not drag the overlay.
         */
        private var multiTouchFinishing = false
        /**
         * Any drag or applied pinch step. It decides between a tap and a commit on release.
         */
        private var didMove = false
        /**
         * Set once a second pointer goes down. A pinched overlay is never sprung back on release,
         * because pinching already clamps it.
         */
        private var didPinch = false
        /**
         * Last pinch pointer positions in content-layer coordinates. Each MOVE builds its
         * transform from these to the new positions.
         */
        private var lastMultiPointX0 = 0f
        private var lastMultiPointY0 = 0f
        private var lastMultiPointX1 = 0f
        private var lastMultiPointY1 = 0f
        /**
         * State captured at DOWN. A drag released outside the bounds animates back to it.
         */
        private var originalSnapshot: OverlaySnapshot? = null
        /**
         * Cached delete-zone flags, so the listener is called only when one of them changes.
         */
        private var isDeleteZoneActive = false
        private var deleteZoneInteracting = false
        private var deleteZoneHover = false

        private fun updateDeleteState(active: Boolean, interacting: Boolean, hover: Boolean) {
            if (isDeleteZoneActive == active &&
                deleteZoneInteracting == interacting &&
                deleteZoneHover == hover
            ) {
                return
            }
            isDeleteZoneActive = active
            deleteZoneInteracting = interacting
            deleteZoneHover = hover
            markupListener?.onInteractionStateChanged(active, interacting, hover)
        }

        override fun onTouch(view: android.view.View, event: MotionEvent): Boolean {
            // Touches for an overlay that has already been removed are not consumed.
            val holder = overlays[overlayId] ?: return false
            when (event.actionMasked) {
                // Every gesture starts from clean flags and a fresh snapshot. Selecting here also
                // brings the overlay to the front.
                MotionEvent.ACTION_DOWN -> {
                    selectOverlay(overlayId)
                    applyLayerType(holder, true)
                    setBorderVisible(holder, true)
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                    downRawX = event.rawX
                    downRawY = event.rawY
                    multiTouchActive = false
                    multiTouchFinishing = false
                    didMove = false
                    didPinch = false
                    originalSnapshot = snapshotFromView(holder)
                }

                // Any later POINTER_DOWN re-anchors on pointers 0 and 1. The border is hidden
                // during a pinch, and the delete zone is shown as active but not interacting.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    if (event.pointerCount >= 2) {
                        val (x0, y0) = pointerInContent(holder, event, 0)
                        val (x1, y1) = pointerInContent(holder, event, 1)
                        lastMultiPointX0 = x0
                        lastMultiPointY0 = y0
                        lastMultiPointX1 = x1
                        lastMultiPointY1 = y1
                        setBorderVisible(holder, false)
                        multiTouchActive = true
                        didPinch = true
                        updateDeleteState(active = true, interacting = false, hover = false)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Pinch is applied only while multiTouchActive. Between POINTER_UP and UP,
                    // moves fall to the drag branch, which multiTouchFinishing then blocks.
                    if (event.pointerCount >= 2 && multiTouchActive) {
                        val density = photoEditorView.resources.displayMetrics.density
                        val (x0, y0) = pointerInContent(holder, event, 0)
                        val (x1, y1) = pointerInContent(holder, event, 1)
                        val d0 = hypot((x0 - lastMultiPointX0).toDouble(), (y0 - lastMultiPointY0).toDouble()).toFloat()
                        val d1 = hypot((x1 - lastMultiPointX1).toDouble(), (y1 - lastMultiPointY1).toDouble()).toFloat()
                        // Jitter filter: if both pointers moved less than 0.35dp, which is 1.05px
                        // at density 3, the event is consumed without changing anything.
                        if (d0 < density * 0.35f && d1 < density * 0.35f) {
                            return true
                        }
                        // The pinch transform is composed after the holder's current matrix, so
                        // the overlay follows the fingers in content-layer space.
                        val matrix = buildHolderMatrix(holder).apply {
                            postConcat(buildPinchMatrix(
                                lastMultiPointX0,
                                lastMultiPointY0,
                                lastMultiPointX1,
                                lastMultiPointY1,
                                x0,
                                y0,
                                x1,
                                y1
                            ))
                        }
                        applyHolderMatrix(holder, matrix)
                        // Unlike a drag, a pinch is kept inside the bounds on every step.
                        clampToBounds(holder)
                        lastMultiPointX0 = x0
                        lastMultiPointY0 = y0
                        lastMultiPointX1 = x1
                        lastMultiPointY1 = y1
                        didMove = true
                    } else if (!multiTouchFinishing) {
                        val dx = event.rawX - lastRawX
                        val dy = event.rawY - lastRawY
                        val totalDx = event.rawX - downRawX
                        val totalDy = event.rawY - downRawY
                        // Drag starts once the total distance from DOWN exceeds the slop. For
                        // example, with a slop of 24px, a move of (15, 20), which is 25px, starts
                        // it.
                        if (!didMove && hypot(totalDx.toDouble(), totalDy.toDouble()) > touchSlop.toDouble()) {
                            didMove = true
                        }

                        if (didMove) {
                            val deleteTarget = deleteView
                            // hover reports whether the finger is over the delete view, so the
                            // listener can highlight the drop target.
                            val hit = deleteTarget != null && isPointInView(deleteTarget, event.rawX, event.rawY)
                            updateDeleteState(active = true, interacting = true, hover = hit)
                        }

                        if (didMove) {
                            // Screen deltas are divided by the provided factor. With a factor of
                            // 2, a 100px finger move shifts the translation by 50.
                            val scaleFactor = scaleFactor?.invoke()?.coerceAtLeast(1f) ?: 1f
                            setHolderTransform(
                                holder,
                                holder.root.translationX + (dx / scaleFactor),
                                holder.root.translationY + (dy / scaleFactor),
                                holder.root.scaleX,
                                holder.root.rotation
                            )
                        }
                        lastRawX = event.rawX
                        lastRawY = event.rawY
                    }
                }

                // The pinch ends. The raw position of the remaining pointer is estimated from
                // pointer 0's raw position plus the pointers' local offset, since rawX and rawY
                // refer to pointer 0.
                MotionEvent.ACTION_POINTER_UP -> {
                    multiTouchActive = false
                    multiTouchFinishing = true
                    setBorderVisible(holder, true)
                    updateDeleteState(active = didMove, interacting = didMove, hover = false)
                    val remainingIndex = if (event.actionIndex == 0) 1 else 0
                    if (remainingIndex < event.pointerCount) {
                        lastRawX = event.rawX + (event.getX(remainingIndex) - event.getX(0))
                        lastRawY = event.rawY + (event.getY(remainingIndex) - event.getY(0))
                    } else {
                        lastRawX = event.rawX
                        lastRawY = event.rawY
                    }
                }

                // Release decides the outcome. Dropping over the delete view removes the overlay.
                // A drag without a pinch that ends outside the bounds springs back without a
                // commit. Otherwise, a tap selects the overlay and asks to edit text, and any
                // movement commits.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    applyLayerType(holder, false)
                    multiTouchFinishing = false
                    setBorderVisible(holder, true)
                    // Only the final finger position matters, so lifting over the delete view
                    // deletes the overlay even without a drag.
                    val shouldDelete = deleteView?.let { target ->
                        isPointInView(target, event.rawX, event.rawY)
                    } ?: false
                    updateDeleteState(active = false, interacting = false, hover = false)

                    when {
                        shouldDelete -> removeOverlay(overlayId, commitHistoryAfterRemove = true)
                        !didPinch && !isInsideBounds(holder) -> originalSnapshot?.let { animateHolderTo(holder, it) }
                        else -> {
                            // CANCEL never counts as a tap, and only TEXT overlays request
                            // editing. The size reported to the listener is converted back to sp.
                            if (event.actionMasked == MotionEvent.ACTION_UP && !didMove) {
                                selectOverlay(overlayId)
                                view.performClick()
                                if (holder.kind == OverlayKind.TEXT) {
                                    markupListener?.onTextEditRequested(
                                        holder.root,
                                        holder.payload,
                                        holder.textContent?.currentTextColor ?: Color.WHITE,
                                        holder.textContent?.getTextSizeSp() ?: 26f
                                    )
                                }
                            }
                            if (didMove) {
                                commitHistory()
                            }
                        }
                    }
                    originalSnapshot = null
                    isDeleteZoneActive = false
                    deleteZoneInteracting = false
                }

                else -> return false
            }
            return true
        }
    }

    /**
     * Requires the whole rotated bounding box to lie inside the bounds. A missing or empty bounds
     * always counts as inside.
     */
    private fun isInsideBounds(holder: OverlayHolder): Boolean {
        val bounds = layoutBounds?.invoke() ?: return true
        if (bounds.isEmpty) {
            return true
        }
        val mapped = mapHolderBounds(holder)
        return bounds.contains(mapped.left, mapped.top, mapped.right, mapped.bottom)
    }

    /**
     * Converts the pixel size back to sp with the display's scaledDensity. For example, 78px at
     * scaledDensity 3 gives 26sp.
     */
    private fun ZMPrismTextView.getTextSizeSp(): Float {
        return textSize / resources.displayMetrics.scaledDensity
    }
}
