/*
 * Builds a panel of six buttons whose clicks turn into zoom and move calls. initViews inflates the
 * layout and registers this view as the click listener on each button. onClick then maps the
 * clicked button's id to the matching zoomIn, zoomOut, up, down, left or right call.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import us.zoom.videomeetings.R

class ImageShareControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseShareControlView(context, attrs, defStyleAttr), View.OnClickListener {

    override fun initViews() {
        // inflate attaches the layout's views as children of this view, which is why findViewById
        // on this view finds the buttons.
        inflate(context, R.layout.image_share_out_control_ui_layout, this)
        findViewById<View>(R.id.btnZoomIn).setOnClickListener(this)
        findViewById<View>(R.id.btnZoomOut).setOnClickListener(this)
        findViewById<View>(R.id.btnUp).setOnClickListener(this)
        findViewById<View>(R.id.btnDown).setOnClickListener(this)
        findViewById<View>(R.id.btnLeft).setOnClickListener(this)
        findViewById<View>(R.id.btnRight).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view, or an id other than the six buttons, matches no branch and is ignored.
        when (v?.id) {
            R.id.btnZoomIn -> {
                zoomIn()
            }

            R.id.btnZoomOut -> {
                zoomOut()
            }

            R.id.btnUp -> {
                up()
            }

            R.id.btnDown -> {
                down()
            }

            R.id.btnLeft -> {
                left()
            }

            R.id.btnRight -> {
                right()
            }
        }
    }
}
