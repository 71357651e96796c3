/*
 * Supplies the text-box editor with the geometry and tool settings of the current annotation
 * instance, and sends finished text edits back to the native window. Geometry comes from the
 * instance's window info (view rect, content rect, scale and offsets) and its view info (landscape
 * flag). Null is returned when no instance exists. Edits and tool parameters go through the
 * session id and instance id, and are skipped when that id is 0.
 */
package us.zoom.component.businessline.meeting.feature.annotate.uicallbackimpl

import android.graphics.Rect
import com.belrozo.annotate.protos.AnnotationProtos
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoTextboxCallback

class AnnoTextWindowApi(annoInstConfig: AnnoInstConfig) : AnnoInstBase(annoInstConfig),
    AnnoTextboxCallback {

    override fun getWindowState(): AnnoTextboxCallback.WindowState? {
        if (getAnnoInstInfo() != null) {
            val window = getAnnoInstInfo()?.getInstInfo()?.getAnnoWindowInfo()
            // Packs the view-rect origin, scale offsets, scale and landscape flag; the !!
            // operators throw if window info or view info is missing while the instance exists.
            return AnnoTextboxCallback.WindowState(
                window!!.getViewRect().left,
                window.getViewRect().top,
                window.getScaleInfo().getOffsetX(),
                window.getScaleInfo().getOffsetY(),
                window.getScaleInfo().getScale(),
                getAnnoInstInfo()?.getInstInfo()?.getViewInfo()?.isLandscape()!!,
            )
        } else {
            return null
        }
    }

    override fun endTextEditing(data: ShortArray, textData: AnnotationProtos.AnnoTextDataInfo) {
        // Edits are forwarded only with a live session; with session id 0 the edited text is
        // discarded.
        if (getAnnoSessionId() != 0L) {
            getAnnoWindow().editTextDidEndEditing(
                getAnnoSessionId(),
                data,
                textData,
            )
        }
    }

    override fun toDisplaySize(originSize: Int): Int {
        var displaySize = originSize
        if (getAnnoInstInfo() != null) {
            val isLandscape = getAnnoInstInfo()?.getInstInfo()?.getViewInfo()?.isLandscape()!!
            val scale = getAnnoInstInfo()?.getInstInfo()?.getAnnoWindowInfo()?.getScaleInfo()?.getScale()
            // Only portrait sizes are divided by the scale: with scale 2.0, an origin size of 30
            // becomes 15, while landscape or a zero scale keeps 30.
            if (!isLandscape && scale != 0f) {
                displaySize = (displaySize / (scale ?: 0.0f)).toInt()
            }
        }
        return displaySize
    }

    override fun getTextToolParams(): AnnotationProtos.AnnoTextMenuInfo? {
        if (getAnnoInstId() != 0L) {
            return getAnnoUIControl().getTextToolParams(getAnnoInstId())
        }
        return null
    }

    override fun getWindowRect(): Rect? {
        if (getAnnoInstInfo() != null) {
            val window = getAnnoInstInfo()?.getInstInfo()?.getAnnoWindowInfo()!!
            // Landscape uses the content rect and portrait uses the view rect.
            return if (getAnnoInstInfo()?.getInstInfo()?.getViewInfo()?.isLandscape()!!) window.getContentRect() else window.getViewRect()
        }
        return null
    }
}
