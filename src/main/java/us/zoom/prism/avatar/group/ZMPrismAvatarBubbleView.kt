/*
 * Renders up to three avatars as one group image, with the arrangement taken from a size-specific
 * strategy. The size attribute or setter chooses the strategy. Each change of strategy or avatar
 * list rebuilds a cache of pre-masked bitmaps with their draw offsets, so onDraw only copies those
 * bitmaps onto the canvas. The strategy also applies its layout to this view after a size change
 * and each time layout params are set.
 */
package us.zoom.prism.avatar.group

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.math.roundToInt
import us.zoom.prism.baseview.ZMPrismView
import us.zoom.proguard.AvatarBubbleStrategy
import us.zoom.proguard.AvatarDrawable
import us.zoom.proguard.AvatarRowItem
import us.zoom.proguard.LargeAvatarBubbleStrategy
import us.zoom.proguard.MediumAvatarBubbleStrategy
import us.zoom.proguard.SmallAvatarBubbleStrategy
import us.zoom.videomeetings.R

@Deprecated("")
class ZMPrismAvatarBubbleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.ZMPrismAvatarBubbleStyle, defStyleRes: Int = 0
) : ZMPrismView(context, attrs, defStyleAttr, defStyleRes) {

    @Retention(AnnotationRetention.SOURCE)
    annotation class AvatarBubbleSize

    /**
     * SRC_IN keeps the avatar's pixels only where the bubble shape already drew, so each avatar is
     * clipped to its bubble; bitmap filtering smooths scaled images.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        isFilterBitmap = true
    }

    private val avatars: MutableList<AvatarRowItem> = mutableListOf()
    @AvatarBubbleSize
    private var avatarSize: Int = SIZE_SMALL
    private var layoutStrategy: AvatarBubbleStrategy = SmallAvatarBubbleStrategy

    /**
     * Cache filled by rebuildBitmaps: one masked bitmap per bubble config, each paired with the
     * offset where onDraw places it.
     */
    private val bubbleBitmaps: MutableList<Pair<Bitmap, PointF>> = mutableListOf()

    companion object {
        const val SIZE_SMALL = 24
        const val SIZE_MEDIUM = 32
        const val SIZE_LARGE = 40

        private const val MAX_AVATARS = 3
    }

    /**
     * The size attribute defaults to SIZE_SMALL; updateStrategy must run afterwards so the
     * strategy and cached bitmaps match it.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.ZMPrismAvatarBubbleView, defStyleAttr, defStyleRes).apply {
            avatarSize = getInt(R.styleable.ZMPrismAvatarBubbleView_prismAvatarBubbleSize, SIZE_SMALL)
        }.recycle()

        updateStrategy()
    }

    /**
     * Each config returned for the current avatar count is paired with the avatar at the same
     * index, so config order decides which avatar lands at which position. An empty config list
     * leaves the cache empty and nothing is drawn.
     */
    private fun rebuildBitmaps() {
        bubbleBitmaps.clear()
        layoutStrategy.getBubbleConfigs(context, avatars.size).takeIf { it.isNotEmpty() }?.forEachIndexed { index, avatar ->
            val aBitmap = createBubbleBitmap(avatars[index], avatar)
            bubbleBitmaps.add(Pair(aBitmap, avatar.second))
        }
    }

    /**
     * Draws the bubble shape into a fresh square bitmap of the config's pixel size, then draws the
     * avatar in a layer merged with SRC_IN, giving the avatar cropped to the shape. The config's
     * PointF is not used here; rebuildBitmaps keeps it as the draw position.
     */
    private fun createBubbleBitmap(item: AvatarRowItem, bubbleInfo: Triple<Drawable, PointF, Int>): Bitmap {
        // Only AvatarDrawable instances take the strategy's shape; other drawables are drawn as
        // they are.
        val avatarDrawable = item.getDrawable(context).apply {
            if (this is AvatarDrawable) {
                this.setShape(layoutStrategy.getShape())
            }
        }
        val (bubbleDrawable, _, bubbleSize) = bubbleInfo
        val config = Bitmap.Config.ARGB_8888
        val outputBitmap = Bitmap.createBitmap(bubbleSize, bubbleSize, config)
        val canvas = Canvas(outputBitmap)

        avatarDrawable.setBounds(0, 0, bubbleSize, bubbleSize)
        bubbleDrawable.setBounds(0, 0, bubbleSize, bubbleSize)

        bubbleDrawable.draw(canvas)

        // The layer is merged with the SRC_IN paint on restore, which needs the bubble already
        // drawn on the canvas as the destination.
        canvas.saveLayer(0f, 0f, bubbleSize.toFloat(), bubbleSize.toFloat(), paint)

        avatarDrawable.draw(canvas)
        canvas.restore()
        return outputBitmap
    }

    private fun updateStrategy() {
        // Values other than the three sizes fall back to the small strategy, while avatarSize
        // keeps the given value.
        layoutStrategy = when (avatarSize) {
            SIZE_SMALL -> SmallAvatarBubbleStrategy
            SIZE_MEDIUM -> MediumAvatarBubbleStrategy
            SIZE_LARGE -> LargeAvatarBubbleStrategy
            else -> SmallAvatarBubbleStrategy
        }
        rebuildBitmaps()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Positions are rounded to whole pixels before drawing, e.g. 3.6 becomes 4.0; no paint is
        // used.
        bubbleBitmaps.forEach { (bmp, pos) ->
            canvas.drawBitmap(bmp, pos.x.roundToInt().toFloat(), pos.y.roundToInt().toFloat(), null)
        }
    }

    /**
     * Sets the size of the avatar bubble.
     *
     * @param size One of [SIZE_SMALL], [SIZE_MEDIUM], or [SIZE_LARGE]
     */
    fun setAvatarBubbleSize(@AvatarBubbleSize size: Int) {
        // An unchanged size skips the bitmap rebuild and the relayout.
        if (size == avatarSize) return
        avatarSize = size
        updateStrategy()
        // Runs after updateStrategy so the new strategy, not the old one, applies its layout to
        // this view.
        layoutStrategy.applyLayout(context, this)
    }

    /**
     * Sets the avatars for the group.
     *
     * @param avatars List of [AvatarRowItem] (max 3 items)
     */
    fun setAvatars(avatars: List<AvatarRowItem>) {
        // Lists longer than MAX_AVATARS keep only the first three; e.g. five items keep indices 0
        // to 2.
        val validAvatars = if (avatars.size > MAX_AVATARS) {
            avatars.subList(0, MAX_AVATARS)
        } else {
            avatars
        }

        this.avatars.clear()
        this.avatars.addAll(validAvatars)

        // Bitmaps are rebuilt before invalidate so the next onDraw uses the new avatars.
        rebuildBitmaps()
        invalidate()
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        // Re-apply the layout strategy when layout params change
        layoutStrategy.applyLayout(context, this)
    }
}
