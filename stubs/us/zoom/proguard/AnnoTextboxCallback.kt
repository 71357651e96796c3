package us.zoom.proguard

import android.graphics.Rect
import com.belrozo.annotate.protos.AnnotationProtos

/**
 * Stand-in for the annotation text box's callback type (not in this tree): what the text box asks of
 * one annotation instance. The meeting's business line implements it (`AnnoTextWindowApi`) and
 * registers it with [AnnoManager] under the instance's id.
 */
interface AnnoTextboxCallback {
    /** Where the instance's window lies on screen and how its content is scaled; null with no instance. */
    fun getWindowState(): WindowState?

    /** Hands the finished text (its UTF-16 units) and its layout to the instance. */
    fun endTextEditing(data: ShortArray, textData: AnnotationProtos.AnnoTextDataInfo)

    /** The text size the instance draws for a size in screen pixels. */
    fun toDisplaySize(originSize: Int): Int

    /** The text tool's current settings (colour, size, bold, italic); null with no instance. */
    fun getTextToolParams(): AnnotationProtos.AnnoTextMenuInfo?

    /** The area the text box is kept inside; null with no instance. */
    fun getWindowRect(): Rect?

    /**
     * A window's place and scale: its left-top corner on screen ([offsetX], [offsetY]), the content's
     * shift inside it ([translateX], [translateY]) and zoom ([zoomFactor]); [ignoreFirstLine] when the
     * first line's characters add nothing to the box's width.
     */
    class WindowState(
        private val offsetX: Int,
        private val offsetY: Int,
        private val translateX: Float,
        private val translateY: Float,
        private val zoomFactor: Float,
        private val ignoreFirstLine: Boolean,
    ) {
        fun offsetX(): Int = offsetX
        fun offsetY(): Int = offsetY
        fun translateX(): Float = translateX
        fun translateY(): Float = translateY
        fun zoomFactor(): Float = zoomFactor
        fun ignoreFirstLine(): Boolean = ignoreFirstLine
    }
}
