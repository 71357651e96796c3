package us.zoom.zmsg.imageeditor.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Stand-in for the image editor's crop view (not in this tree), written from the crop screen that drives it: shows
 * a picture fitted in the view under a crop frame whose corners are dragged while interaction is enabled; the
 * picture turns a quarter clockwise at a time; a reset brings back the whole, unturned picture; `saveCrop` writes
 * the framed part to a uri as JPEG. Its listener hears whether there is anything to reset.
 */
class CropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var source: Bitmap? = null
    private var quarterTurns = 0

    /** The frame, as fractions of the turned picture's width and height. */
    private val frame = RectF(0f, 0f, 1f, 1f)
    private val imageRect = RectF()
    private var interactionEnabled = false
    private var canReset = false
    private var onCanResetChanged: ((Boolean) -> Unit)? = null
    private var dragCorner = -1
    private val touchRadius = 24 * resources.displayMetrics.density
    private val shadePaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val framePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    fun setImageBitmap(bitmap: Bitmap) {
        source = bitmap
        resetCrop()
    }

    fun setInteractionEnabled(enabled: Boolean) {
        interactionEnabled = enabled
        if (!enabled) dragCorner = -1
    }

    fun setOnCanResetChangedListener(listener: ((Boolean) -> Unit)?) {
        onCanResetChanged = listener
    }

    fun rotateClockwise() {
        if (source == null) return
        quarterTurns = (quarterTurns + 1) % 4
        // A clockwise quarter turn takes the point (x, y) of the picture to (1 - y, x).
        frame.set(1f - frame.bottom, frame.left, 1f - frame.top, frame.right)
        onCropChanged()
    }

    fun resetCrop() {
        quarterTurns = 0
        frame.set(0f, 0f, 1f, 1f)
        onCropChanged()
    }

    fun saveCrop(destination: Uri): Result<Uri> = runCatching {
        val bitmap = source ?: throw IllegalStateException("No picture to crop")
        val turned = if (quarterTurns == 0) {
            bitmap
        } else {
            val matrix = Matrix().apply { postRotate(90f * quarterTurns) }
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        val left = (frame.left * turned.width).roundToInt().coerceIn(0, turned.width - 1)
        val top = (frame.top * turned.height).roundToInt().coerceIn(0, turned.height - 1)
        val right = (frame.right * turned.width).roundToInt().coerceIn(left + 1, turned.width)
        val bottom = (frame.bottom * turned.height).roundToInt().coerceIn(top + 1, turned.height)
        val cropped = Bitmap.createBitmap(turned, left, top, right - left, bottom - top)
        val stream = context.contentResolver.openOutputStream(destination)
            ?: throw IllegalStateException("Unable to write $destination")
        stream.use { cropped.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        destination
    }

    private fun onCropChanged() {
        val changed = quarterTurns != 0 || frame.left > 0f || frame.top > 0f || frame.right < 1f || frame.bottom < 1f
        if (changed != canReset) {
            canReset = changed
            onCanResetChanged?.invoke(changed)
        }
        invalidate()
    }

    /** Fits the turned picture in the view, centred. */
    private fun layoutImage(bitmap: Bitmap) {
        val turnedWidth = if (quarterTurns % 2 == 0) bitmap.width else bitmap.height
        val turnedHeight = if (quarterTurns % 2 == 0) bitmap.height else bitmap.width
        val scale = min(width.toFloat() / turnedWidth, height.toFloat() / turnedHeight)
        val shownWidth = turnedWidth * scale
        val shownHeight = turnedHeight * scale
        imageRect.set((width - shownWidth) / 2, (height - shownHeight) / 2, (width + shownWidth) / 2, (height + shownHeight) / 2)
    }

    private fun shownFrame() = RectF(
        imageRect.left + frame.left * imageRect.width(),
        imageRect.top + frame.top * imageRect.height(),
        imageRect.left + frame.right * imageRect.width(),
        imageRect.top + frame.bottom * imageRect.height(),
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = source ?: return
        layoutImage(bitmap)
        val scale = imageRect.width() / (if (quarterTurns % 2 == 0) bitmap.width else bitmap.height)
        canvas.save()
        canvas.translate(imageRect.centerX(), imageRect.centerY())
        canvas.rotate(90f * quarterTurns)
        canvas.scale(scale, scale)
        canvas.drawBitmap(bitmap, -bitmap.width / 2f, -bitmap.height / 2f, null)
        canvas.restore()
        // The picture outside the frame is shaded.
        val shown = shownFrame()
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, shown.top, shadePaint)
        canvas.drawRect(imageRect.left, shown.bottom, imageRect.right, imageRect.bottom, shadePaint)
        canvas.drawRect(imageRect.left, shown.top, shown.left, shown.bottom, shadePaint)
        canvas.drawRect(shown.right, shown.top, imageRect.right, shown.bottom, shadePaint)
        canvas.drawRect(shown, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bitmap = source
        if (!interactionEnabled || bitmap == null) return false
        layoutImage(bitmap)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Corners in the order top-left, top-right, bottom-left, bottom-right.
                val shown = shownFrame()
                val xs = floatArrayOf(shown.left, shown.right, shown.left, shown.right)
                val ys = floatArrayOf(shown.top, shown.top, shown.bottom, shown.bottom)
                dragCorner = (0..3).firstOrNull {
                    abs(event.x - xs[it]) <= touchRadius && abs(event.y - ys[it]) <= touchRadius
                } ?: -1
                return dragCorner >= 0
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragCorner < 0 || imageRect.width() <= 0f || imageRect.height() <= 0f) return false
                val x = ((event.x - imageRect.left) / imageRect.width()).coerceIn(0f, 1f)
                val y = ((event.y - imageRect.top) / imageRect.height()).coerceIn(0f, 1f)
                // The frame keeps at least a tenth of the picture each way.
                if (dragCorner % 2 == 0) frame.left = min(x, frame.right - MIN_FRAME) else frame.right = max(x, frame.left + MIN_FRAME)
                if (dragCorner < 2) frame.top = min(y, frame.bottom - MIN_FRAME) else frame.bottom = max(y, frame.top + MIN_FRAME)
                onCropChanged()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragCorner < 0) return false
                dragCorner = -1
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                return true
            }
        }
        return false
    }

    override fun performClick(): Boolean = super.performClick()

    private companion object {
        const val MIN_FRAME = 0.1f
    }
}
