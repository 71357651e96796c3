/*
 * Draws a horizontal row of overlapping avatars, each masked by a shape from a size strategy and
 * optionally followed by a rounded badge with the total count. setAvatars stores the visible
 * avatars and the total, decides truncation, rebuilds the badge and sets an accessibility
 * description. The size attribute or setter swaps the strategy and also rebuilds the badge.
 * onMeasure and onDraw walk the same geometry: each avatar advances by its size minus the strategy
 * overlap, and the badge starts where the next step would begin.
 */
package us.zoom.prism.avatar.group

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.math.max
import us.zoom.prism.baseview.ZMPrismView
import us.zoom.proguard.AvatarDrawable
import us.zoom.proguard.AvatarRowItem
import us.zoom.proguard.AvatarRowSizeStrategy
import us.zoom.proguard.AvatarRowSizeStrategyFactory
import us.zoom.proguard.PrismAttributeHelper
import us.zoom.proguard.ThemeColorProvider
import us.zoom.videomeetings.R

class ZMPrismAvatarRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.ZMPrismAvatarRowStyle, defStyleRes: Int = 0
) : ZMPrismView(context, attrs, defStyleAttr, defStyleRes) {

    @Retention(AnnotationRetention.SOURCE)
    annotation class AvatarRowSize

    /**
     * SRC_IN paint for the inner layer in drawAvatar, so the avatar keeps only the pixels covered
     * by the shape drawable.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        isFilterBitmap = true
    }

    // Internal list to hold the currently displayed avatars (at most 5, or 4 when they do not all fit)
    private val avatars = mutableListOf<AvatarRowItem>()

    // Stores the total count of items passed to setAvatars, used for the badge calculation
    private var totalCount: Int = -1

    @AvatarRowSize
    private var avatarSize: Int = SIZE_SMALL
    /**
     * Rebuilt by updateAvatarSize. The badge captures its metrics when created, so each strategy
     * change also recreates the badge.
     */
    private var sizeStrategy: AvatarRowSizeStrategy = AvatarRowSizeStrategyFactory.create(SIZE_SMALL)
    /**
     * Null when no badge is needed. In onDraw it also decides which of the two shape drawables the
     * last avatar uses.
     */
    private var countBadge: CountBadgeDrawable? = null

    companion object {
        const val MAX_VISIBLE_AVATARS = 5
        /**
         * Totals above this show as the text 99+ in the badge and as 99 in the over-max content
         * description.
         */
        const val MAX_DISPLAY_COUNT = 99
        const val SIZE_EXTRA_SMALL = 20
        const val SIZE_SMALL = 24
        const val SIZE_MEDIUM = 32
        const val SIZE_LARGE = 40
    }

    /**
     * Rounded badge that draws the total avatar count.
     */
    class CountBadgeDrawable(
        context: Context,
        avatarSizeStrategy: AvatarRowSizeStrategy,
        private val countStr: String
    ) : Drawable() {
        /**
         * Only the fill paint receives alpha and color filter changes; the text paint keeps its
         * own.
         */
        private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ThemeColorProvider.getInstance().getColor(context, R.color.fill_fill_subtler_neutral)
        }
        private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            color = ThemeColorProvider.getInstance().getColor(context, R.color.text_text_stronger_neutral)
            PrismAttributeHelper.applyTextAppearance(context, this, R.style.Body1_Emphasis)
        }

        /**
         * Corner radius and height come from the same strategy as the avatars, so the badge is as
         * tall as an avatar cell.
         */
        private val cornerRadius: Float = avatarSizeStrategy.getCornerRadius(context)

        private val intrinsicHeight: Int = avatarSizeStrategy.getAvatarSize(context)
        private val intrinsicWidth: Int
        private val textOffset: Float

        init {
            // Calculate horizontal size based on text measurement with padding
            val textRect = Rect()
            textPaint.getTextBounds(countStr, 0, countStr.length, textRect)
            val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.zm_prism_avatar_row_count_padding)
            
            val textWidth = textRect.width()
            // Width is the measured text width plus padding on both sides, but never narrower than
            // the height. E.g. text 10 px wide with 6 px padding gives 22, which a height of 24
            // raises to 24; text 30 px wide gives 42.
            val totalWidth = textWidth + horizontalPadding * 2
            
            // Ensure minimum width equals intrinsic height (circular shape)
            intrinsicWidth = if (totalWidth >= intrinsicHeight) totalWidth else intrinsicHeight

            // Midpoint of the text bounds relative to the baseline, usually negative because top
            // lies above the baseline. E.g. top -12 and bottom 0 give -6, which draw subtracts to
            // move the baseline down so the glyphs sit centered.
            textOffset = (textRect.bottom + textRect.top) / 2f
        }

        override fun draw(canvas: Canvas) {
            // Draws relative to its bounds, which updateCountBadge sets at the origin with the
            // intrinsic size; onDraw translates the canvas to place it.
            val rectF = RectF(bounds)

            // Draw the rounded rectangle background
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, fillPaint)

            // Draw the text
            val x = (bounds.left + bounds.right) / 2f
            val y = (bounds.top + bounds.bottom) / 2f - textOffset
            canvas.drawText(countStr, x, y, textPaint)
        }

        override fun setAlpha(alpha: Int) { fillPaint.alpha = alpha }
        override fun setColorFilter(colorFilter: ColorFilter?) { fillPaint.colorFilter = colorFilter }
        @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
        override fun getIntrinsicHeight(): Int = intrinsicHeight
        override fun getIntrinsicWidth(): Int = intrinsicWidth
    }

    init {
        // The size attribute defaults to SIZE_SMALL; updateAvatarSize then builds the matching
        // strategy and badge.
        context.obtainStyledAttributes(attrs, R.styleable.ZMPrismAvatarRowView, defStyleAttr, defStyleRes).apply {
            avatarSize = getInt(R.styleable.ZMPrismAvatarRowView_prismAvatarRowSize, SIZE_SMALL)
        }.recycle()
        updateAvatarSize()
    }

    /**
     * Sets the list of avatars and an optional total count.
     * If the avatars together with a count badge exceed [MAX_VISIBLE_AVATARS], only the first
     * ones are displayed and a count badge is shown.
     *
     * @param avatars The full list of avatar items (can be > 4).
     * @param totalCount The actual total number of items in the collection (e.g., 100).
     */
    @JvmOverloads
    fun setAvatars(avatars: List<AvatarRowItem>, totalCount: Int = -1) {
        // Store the total count for the badge, at least the number of avatars given
        this.totalCount = max(totalCount, avatars.size)

        // Uses the parameter, which gives the same result as the stored maximum here; the default
        // -1 never shows a badge by this check.
        val showBadge = totalCount > avatars.size
        val requiredCount = avatars.size + if (showBadge) 1 else 0
        // Truncation keeps four avatars so the badge fits as the fifth cell. E.g. six avatars with
        // no total: showBadge is false, but requiredCount 6 exceeds 5, so four stay, and
        // updateCountBadge then shows 6 because the stored total 6 exceeds four. Five avatars with
        // total 10 need six cells and are cut to four plus a 10 badge.
        val truncated = requiredCount > MAX_VISIBLE_AVATARS

        val finalAvatars = if (truncated) {
            avatars.subList(0, MAX_VISIBLE_AVATARS - 1)
        } else {
            avatars
        }

        this.avatars.clear()
        this.avatars.addAll(finalAvatars)

        // Must follow the list update, because the badge decision compares the stored total with
        // the kept avatar count; requestLayout follows because the width depends on both.
        updateCountBadge()
        requestLayout()

        // Update content description
        val finalContentDescription = if (truncated) {
            // Names come only from the four shown avatars. Items whose display name is null are
            // dropped, so the joined list can be shorter.
            val avatarNames = avatars.subList(0, MAX_VISIBLE_AVATARS - 1).mapNotNull { it.getDisplayName() }.joinToString(",")

            // Totals above 99 are announced with the capped 99, matching the badge text.
            if (this.totalCount > MAX_DISPLAY_COUNT) {
                context.getString(
                    R.string.zm_prism_acc_avatar_row_over_max,
                    avatarNames,
                    MAX_DISPLAY_COUNT
                )
            } else {
                context.getString(
                    R.string.zm_prism_acc_avatar_row_over_display,
                    avatarNames,
                    this.totalCount
                )
            }
        } else {
            // Untruncated rows use the plain string with only the names of all given avatars and
            // no total.
            val avatarNames = avatars.mapNotNull { it.getDisplayName() }.joinToString(",")
            context.getString(
                R.string.zm_prism_acc_avatar_row,
                avatarNames
            )
        }
        contentDescription = finalContentDescription
    }

    /**
     * Draws a single avatar masked by the given shape drawable.
     */
    private fun drawAvatar(
        canvas: Canvas,
        item: AvatarRowItem,
        rectangleDrawable: Drawable,
        left: Int,
        top: Int,
        size: Int
    ) {
        // Only AvatarDrawable instances take the strategy's shape before drawing.
        val drawable = item.getDrawable(context).apply {
            if (this is AvatarDrawable) {
                setShape(sizeStrategy.getShape())
            }
        }

        // The outer save and the restore in finally return the canvas to its prior state even if
        // drawing throws.
        val saveCount = canvas.save()
        try {
            // Translate to the start of the current avatar cell
            canvas.translate(left.toFloat(), top.toFloat())

            drawable.setBounds(0, 0, size, size)
            rectangleDrawable.setBounds(0, 0, size, size)

            // Use saveLayer for clean rendering with blending
            val layerCount = canvas.saveLayer(0f, 0f, size.toFloat(), size.toFloat(), null)

            // Draw the shape
            rectangleDrawable.draw(canvas)

            // Masked avatar drawing
            canvas.saveLayer(0f, 0f, size.toFloat(), size.toFloat(), paint)
            drawable.draw(canvas)
            canvas.restore() // restore paint layer

            // Restoring the outer layer composites the masked avatar onto the row. Because that
            // layer held only the shape, SRC_IN masked against this shape alone and not against
            // the overlapped part of the previous avatar.
            canvas.restoreToCount(layerCount) // restore main layer
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    private fun updateAvatarSize() {
        // The factory maps the size value to a strategy. The badge is recreated because its
        // height, corner radius and width come from the strategy.
        sizeStrategy = AvatarRowSizeStrategyFactory.create(avatarSize)
        updateCountBadge()
        requestLayout()
    }

    private fun updateCountBadge() {
        // Show badge only if the total count is strictly greater than the number of avatars we display
        val showBadge = totalCount > avatars.size
        // E.g. a total of 150 with four shown gives 99+, a total of 7 gives 7, and a total of 4
        // with four shown gives no badge.
        countBadge = if (showBadge) {
            // Determine the string to display: cap at 99+
            val countText = if (totalCount > MAX_DISPLAY_COUNT) {
                "99+"
            } else {
                totalCount.toString()
            }
            CountBadgeDrawable(context, sizeStrategy, countText).apply {
                // Bounds sit at the origin with the intrinsic size; onDraw translates the canvas
                // to the badge position.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        } else {
            null
        }
    }

    /**
     * Pixel size of one avatar cell under the current strategy.
     */
    fun getSingleSize(): Int = sizeStrategy.getAvatarSize(context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Avatars start at the left and top padding; only the horizontal position advances.
        var currentLeft = paddingLeft
        val currentTop = paddingTop

        val spacing = sizeStrategy.getOverlap(context)
        val avatarSize = sizeStrategy.getAvatarSize(context)
        val ring = sizeStrategy.getShapeDrawables(context)

        avatars.forEachIndexed { index, item ->
            val drawable = if (countBadge == null && index == avatars.lastIndex) ring.second else ring.first
            drawAvatar(
                canvas = canvas,
                item = item,
                rectangleDrawable = drawable,
                left = currentLeft,
                top = currentTop,
                size = avatarSize
            )

            // Each step is the avatar size minus the overlap, e.g. size 24 and overlap 4 place
            // avatars at 0, 20, 40 and 60 past the padding.
            currentLeft += avatarSize - spacing
        }

        countBadge?.let { drawable ->
            val saveCount = canvas.save()
            // After the loop, currentLeft is one full step past the last avatar, so the badge
            // overlaps the last avatar by the overlap amount, as a next avatar would.
            canvas.translate(currentLeft.toFloat(), currentTop.toFloat())
            try {
                drawable.draw(canvas)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val avatarSize = sizeStrategy.getAvatarSize(context)
        val spacing = sizeStrategy.getOverlap(context)

        val avatarsCount = avatars.size
        val countBadge = countBadge

        val avatarsWidth = (avatarsCount * avatarSize) + paddingLeft + paddingRight
        // Width is n avatar sizes plus padding, minus n-1 overlaps, plus the badge width minus one
        // more overlap when avatars exist. E.g. size 24, overlap 4, four avatars and a 24-wide
        // badge give 96 - 12 + 20 = 104 with no padding, matching onDraw, where the badge starts
        // at 80. With zero avatars no overlap is subtracted.
        val spacingWidth = (avatarsWidth - (avatarsCount - 1).coerceAtLeast(0) * spacing) +
                (countBadge?.let { it.intrinsicWidth - if (avatarsCount > 0) spacing else 0 } ?: 0)
        val width = spacingWidth
        val height = avatarSize + paddingTop + paddingBottom

        // resolveSize uses the desired size but yields to EXACTLY specs and is capped by AT_MOST
        // limits.
        setMeasuredDimension(
            View.resolveSize(width, widthMeasureSpec),
            View.resolveSize(height, heightMeasureSpec)
        )
    }

    fun setAvatarRowSize(@AvatarRowSize size: Int) {
        // An unchanged size skips rebuilding the strategy and the badge.
        if (size == avatarSize) return
        avatarSize = size
        updateAvatarSize()
    }
}
