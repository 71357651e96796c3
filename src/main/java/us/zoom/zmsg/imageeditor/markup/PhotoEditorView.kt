/*
 * Builds a full-size FrameLayout layer, centred in the view, that holds an ImageView scaling its
 * picture to fit. Both the view and the layer turn off child and padding clipping, so anything
 * later added to the layer can draw beyond its bounds.
 */
package us.zoom.zmsg.imageeditor.markup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView

class PhotoEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): RelativeLayout(context, attrs, defStyle) {

    val contentLayer: FrameLayout = FrameLayout(context).apply{
        id = View.generateViewId()
        setClipChildren(false)
        setClipToPadding(false)
    }
    /**
     * FIT_CENTER with adjustViewBounds shows the whole image at its own aspect ratio inside the
     * layer.
     */
    val source: ImageView = AppCompatImageView(context).apply {
        id = View.generateViewId()
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    init{
        setClipChildren(false)
        setClipToPadding(false)

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        layoutParams.addRule(CENTER_IN_PARENT, TRUE)
        addView(contentLayer, layoutParams)

        contentLayer.addView(source,FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
