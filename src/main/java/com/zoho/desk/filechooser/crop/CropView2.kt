/*
 * Shows a picture decoded from a file, scaled to fit the width offered by layout, and lets the
 * user pick a rectangle of it by touch. onMeasure fixes viewWidth and viewHeight; onSizeChanged
 * then builds the scaled output bitmap and resets the crop rectangle to the whole picture; onDraw
 * dims everything outside that rectangle. A touch-down picks one mode (move the whole rectangle,
 * drag a corner or drag an edge) by setting a flag. Move events apply that mode to cropLeft,
 * cropTop, cropRight and cropBottom, and up or cancel clears the flags. filePath maps the
 * rectangle back to source pixels and writes it out.
 */
package com.zoho.desk.filechooser.crop

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.graphics.BitmapFactory
import com.zoho.desk.filechooser.ZDImageCropActivity
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * All crop coordinates are in view pixels of the scaled image, with the origin at its top-left.
 */
internal class CropView2(activity: ZDImageCropActivity, val file: File) :
    View(activity, null, 0) {
    /**
     * Scaled copy of src that is drawn on screen; it is set only in onSizeChanged, so onDraw and
     * filePath rely on layout having run.
     */
    private lateinit var output: Bitmap
    private var touchX = 0f
    private var touchY = 0f
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    /**
     * Decoded at construction; a null result assigned to this non-null property throws, so the
     * view cannot be built from an unreadable file.
     */
    var src: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
    /**
     * Width over height of the source; for example, 1080 by 2400 gives 0.45. onSizeChanged divides
     * the view width by it to get the image height.
     */
    private val aspectRatio = src.width.toFloat() / src.height
    /**
     * Touch tolerance in view pixels: corners and edges react within 70 px on either side, and the
     * move area is the rectangle inset by 70 px.
     */
    private val handleSize = 70f
    private var cropLeft = 0f
    private var cropTop = 0f
    /**
     * Placeholder bounds that onSizeChanged replaces with the full image.
     */
    private var cropRight = 400f
    private var cropBottom = 400f
    /**
     * Touch point and rectangle captured on a touch-down inside the move area; move events offset
     * the rectangle by the finger's distance from anchorX and anchorY.
     */
    private var anchorX = cropLeft
    private var anchorY = cropTop
    private var anchorLeft = 0f
    private var anchorTop = 0f
    private var anchorRight = 0f
    private var anchorBottom = 0f

    /**
     * Mode flags: a touch-down sets at most one, since the hit test stops at the first match, and
     * up or cancel clears them all.
     */
    private var dragLeftEdge = false
    private var dragTopEdge = false
    private var dragRightEdge = false
    private var dragBottomEdge = false

    private var resizingFromAnchor = false

    private var dragTopLeftCorner = false
    private var dragTopRightCorner = false
    private var dragBottomRightCorner = false
    private var dragBottomLeftCorner = false
    private var cropRect = RectF(cropLeft, cropTop, cropRight, cropBottom)

    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 10f
        color = Color.WHITE
        pathEffect = DashPathEffect(floatArrayOf(150f, 300f), 100f)
    }

    /**
     * Area dimmed by the overlay; it starts empty and is sized to the image in onSizeChanged.
     */
    private var viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())

    private val overlayPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#99000000") // Semi-transparent black
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Keeps the parent from intercepting touches so drags reach onTouchEvent; this repeats on
        // each draw, which every handled touch triggers through invalidate.
        parent.requestDisallowInterceptTouchEvent(true)

        // Draw the image
        canvas.drawBitmap(output, 0f, 0f, null)

        // Draw semi-transparent overlay
        canvas.drawRect(viewRect, overlayPaint)

        // Cut out the crop area
        canvas.clipRect(cropRect)
        // With the clip in place, redrawing the image undoes the dimming only inside the crop
        // rectangle; the clip also stays in force for the border below.
        canvas.drawBitmap(output, 0f, 0f, null)

        // Draw crop boundary
        canvas.drawRect(cropRect, borderPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Keeping Aspect ratio

        val aspectRatio = src.width.toFloat() / src.height
        // Example: an offered 1080 x 1920 with a 1080 x 2400 source gives a height of 2400, which
        // is too tall, so the branch below sets the height to 1910 and the width to 1910 / (2400 /
        // 1080) = 859.
        var scaledWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        var scaledHeight = scaledWidth / aspectRatio
        // If the source width equals the offered width exactly and the scaled height exceeds the
        // offered height minus 10 px, the size is driven from that height instead.
        if (src.width.toFloat() == scaledWidth && scaledHeight > MeasureSpec.getSize(heightMeasureSpec) - 10f) {
            scaledHeight = MeasureSpec.getSize(heightMeasureSpec) - 10f
            scaledWidth = scaledHeight / (src.height.toFloat() / src.width)
        }
        // onSizeChanged and the touch bounds read these stored values rather than w and h.
        viewWidth = scaledWidth.toInt()
        viewHeight = scaledHeight.toInt()

        // Set the size of the view
        setMeasuredDimension(viewWidth, viewHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = viewWidth
        // The height is recomputed from the width: 859 / 0.45 = 1908.9 becomes 1908, so it can
        // differ slightly from viewHeight (1910 in the same example).
        val height = (width / aspectRatio).toInt()

        // Every resize resets the selection to the whole image.
        cropLeft = 0f
        cropRight = width.toFloat()
        cropTop = 0f
        cropBottom = height.toFloat()
        cropRect = RectF(cropLeft, cropTop, cropRight, cropBottom)
        // Scale the bitmap to match the width and calculated height
        output = Bitmap.createScaledBitmap(src, width, height, true)

        viewRect = RectF(0f, 0f, width.toFloat(), cropBottom)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            touchX = event.x
            touchY = event.y

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val left = cropLeft + handleSize
                    val right = cropRight - handleSize
                    val top = cropTop + handleSize
                    val bottom = cropBottom - handleSize

                    // The test order matters: the inset move area comes first, then the four
                    // corner squares, then the edge strips, so a touch near a corner counts as the
                    // corner. Example: with a crop of 0..859 by 0..1908, a touch at (30, 500)
                    // misses the inset area and the corners and lands in the left strip.
                    if (touchX > left && touchX < right && touchY > top && touchY < bottom) {
                        // Touch inside the crop area: remember the starting rect and touch point
                        resizingFromAnchor = true;
                        anchorLeft = cropLeft; anchorRight = cropRight;
                        anchorTop = cropTop; anchorBottom = cropBottom;

                        // The anchor is updated only for a touch inside the view; otherwise the
                        // previous anchor is kept.
                        if (touchY >= 0 && touchY <= viewHeight) {
                            anchorY = touchY
                        }
                        if (touchX >= 0 && touchX <= viewWidth) {
                            anchorX = touchX
                        }

                    } else if (touchX in (cropLeft - handleSize)..cropLeft + handleSize && touchY in (cropTop - handleSize)..(cropTop + handleSize)) {
                        dragTopLeftCorner = true
                        invalidate()  // Ensure the UI is redrawn
                        return true   // Consume the event if it's handled
                    } else if (touchY in (cropTop - handleSize)..(cropTop + handleSize) && touchX in (cropRight - handleSize)..(cropRight + handleSize)) {
                        dragTopRightCorner = true
                        invalidate()  // Ensure the UI is redrawn
                        return true   // Consume the event if it's handled
                    } else if (touchX in (cropRight - handleSize)..(cropRight + handleSize) && touchY in (cropBottom - handleSize)..(cropBottom + handleSize)) {
                        dragBottomRightCorner = true
                        invalidate()  // Ensure the UI is redrawn
                        return true   // Consume the event if it's handled
                    } else if (touchY in (cropBottom - handleSize)..(cropBottom + handleSize) && touchX in (cropLeft - handleSize)..(cropLeft + handleSize)) {
                        dragBottomLeftCorner = true
                        invalidate()  // Ensure the UI is redrawn
                        return true   // Consume the event if it's handled
                    } else if (touchX > (cropLeft - handleSize) && touchX < cropLeft + handleSize && touchY > cropTop && touchY < cropBottom) {
                        dragLeftEdge = true
                        invalidate()
                        return true
                    } else if (touchY > (cropTop - handleSize) && touchY < cropTop + handleSize && touchX > cropLeft && touchX < cropRight) {
                        dragTopEdge = true
                        invalidate()
                        return true
                    } else if (touchX > (cropRight - handleSize) && touchX < cropRight + handleSize && touchY > cropTop && touchY < cropBottom) {
                        dragRightEdge = true
                        invalidate()
                        return true
                    } else if (touchY > (cropBottom - handleSize) && touchY < cropBottom + handleSize && touchX > cropLeft && touchX < cropRight) {
                        dragBottomEdge = true
                        invalidate()
                        return true
                    }

                    // A touch that matches no region, or that starts a move, still consumes the
                    // gesture so the later move and up events arrive.
                    invalidate()  // Ensure UI update
                    return true  // Consume the event if it's handled
                }

                // Once the flags are cleared, move events change nothing until the next touch-down
                // picks a mode.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {  // Reset all flags
                    dragLeftEdge = false;
                    dragTopEdge = false;
                    dragRightEdge = false;
                    dragBottomEdge = false;
                    resizingFromAnchor = false;

                    dragTopLeftCorner = false;
                    dragTopRightCorner = false;
                    dragBottomRightCorner = false;
                    dragBottomLeftCorner = false;
                    invalidate()  // Ensure the UI is redrawn
                    return true   // Consume the event if handled
                }

                MotionEvent.ACTION_MOVE -> {

                    // Handle resizing from anchor point
                    if (resizingFromAnchor) {
                        // Moving right keeps the width: the right side follows the finger up to
                        // viewWidth, and the left side is capped at viewWidth minus the width.
                        // Example: anchor rect 100..500, anchorX 300, viewWidth 859 and touchX 700
                        // give right min(900, 859) = 859 and left min(500, 459) = 459, still 400
                        // wide.
                        if (cropRight <= viewWidth && touchX > anchorX  ) {
                            cropRight = min(touchX - anchorX + anchorRight, viewWidth.toFloat())
                            cropLeft = min(
                                touchX - anchorX + anchorLeft,
                                viewWidth - (anchorRight - anchorLeft)
                            )
                        }

                        // Moving left mirrors this against 0: with the same anchor and touchX 150,
                        // right is max(350, 400) = 400 and left is max(-50, 0) = 0.
                        if (cropLeft >= 0f && touchX < anchorX ) {
                            cropRight = max(anchorRight - (anchorX - touchX), anchorRight - anchorLeft + 0f)
                            cropLeft = max(anchorLeft - (anchorX - touchX), 0f)
                        }

                        // The same translation along the vertical axis, bounded by 0 and
                        // viewHeight.
                        if (cropBottom <= viewHeight && touchY > anchorY ) {
                            cropBottom = min(touchY - anchorY + anchorBottom, viewHeight.toFloat())
                            cropTop = min(
                                touchY - anchorY + anchorTop,
                                viewHeight - (anchorBottom - anchorTop)
                            )
                        }

                        if (cropTop >= 0f && touchY < anchorY) {
                            cropBottom = max(anchorBottom - (anchorY - touchY), anchorBottom - anchorTop + 0f)
                            cropTop = max(anchorTop - (anchorY - touchY), 0f)
                        }

                        // Indexed-assignment form of RectF.set(left, top, right, bottom).
                        cropRect[cropLeft, cropTop, cropRight] = cropBottom
                        invalidate()  // Ensure UI updates
                    }

                    // Handle corner dragging
                    if (dragTopLeftCorner) {
                        // Corner and edge drags keep a minimum size of 100 px and stay within 0
                        // and the view size. A touch beyond those limits is ignored rather than
                        // clamped, so the side stays where it last was. Example: with cropRight
                        // 500, touchX 450 is not below 400, so cropLeft does not change.
                        if (touchX > 0 && touchX < cropRight - 100) {
                            cropLeft = touchX
                        }
                        if (touchY > 0 && touchY < cropBottom - 100) {
                            cropTop = touchY
                        }
                    }
                    if (dragTopRightCorner) {
                        if (touchY > 0 && touchY < cropBottom - 100) {
                            cropTop = touchY
                        }
                        if (touchX > cropLeft + 100 && touchX < viewWidth) {
                            cropRight = touchX
                        }
                    }
                    if (dragBottomRightCorner) {
                        if (touchX > cropLeft + 100f && touchX < viewWidth) {
                            cropRight = touchX
                        }
                        if (touchY > cropTop + 100f && touchY < viewHeight) {
                            cropBottom = touchY
                        }
                    }
                    if (dragBottomLeftCorner) {
                        if (touchX > 0 && touchX < cropRight - 100) {
                            cropLeft = touchX
                        }
                        if (touchY > cropTop + 100 && touchY < viewHeight) {
                            cropBottom = touchY
                        }
                    }

                    // Handle edge dragging
                    if (dragLeftEdge && touchX > 0 && touchX < cropRight - 100) {
                        cropLeft = touchX
                    }
                    if (dragTopEdge && touchY > 0 && touchY < cropBottom - 100) {
                        cropTop = touchY
                    }
                    if (dragRightEdge && touchX > cropLeft + 100 && touchX < viewWidth) {
                        cropRight = touchX
                    }
                    if (dragBottomEdge && touchY > cropTop + 100 && touchY < viewHeight) {
                        cropBottom = touchY
                    }

                    // This also runs when no flag is set, leaving the rectangle as it was.
                    cropRect.set(cropLeft, cropTop, cropRight, cropBottom) // Update rect
                    invalidate()  // Ensure UI redraw
                    return true   // Consume the event if handled
                }
            }
        }

        // Null events and actions not handled above, such as extra pointers, are consumed too.
        return true
    }

    /**
     * The chosen area of the picture (the crop rectangle scaled back to the source's pixels), saved in
     * the cache as a JPEG: its path; null where nothing was laid out or it cannot be written.
     */
    val filePath: String?
        get() = try {
            // Crop values are in view pixels. One factor from the widths maps both axes, since
            // output keeps the source aspect ratio. Example: 1080 / 859 ≈ 1.257, so cropLeft 100
            // becomes 125.
            val scale = src.width.toFloat() / output.width
            val left = (cropLeft * scale).toInt().coerceIn(0, src.width - 1)
            val top = (cropTop * scale).toInt().coerceIn(0, src.height - 1)
            // Coercing the origin and size keeps the region inside src and at least 1 px wide and
            // high, as createBitmap requires.
            val cropped = Bitmap.createBitmap(src, left, top,
                ((cropRight - cropLeft) * scale).toInt().coerceIn(1, src.width - left),
                ((cropBottom - cropTop) * scale).toInt().coerceIn(1, src.height - top))
            // The name comes from the source file, so each read of filePath crops again and
            // overwrites the same cache file.
            val out = File(context.cacheDir, "crop_" + file.nameWithoutExtension + ".jpg")
            // use closes the stream even when compress throws; the JPEG quality is 90.
            out.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            out.absolutePath
        } catch (e: Exception) {
            null
        }
}
