/*
 * Control panel for camera sharing that inflates its layout into itself and maps the zoom-in and
 * zoom-out buttons to the base class's zoom forwarding.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import us.zoom.videomeetings.R

class CameraShareControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseShareControlView(context, attrs, defStyleAttr), View.OnClickListener {

    companion object {
        private const val TAG = "CameraShareControlView"
    }

    override fun initViews() {
        inflate(context, R.layout.camera_share_out_control_ui_layout, this)
        findViewById<View>(R.id.zoomInButton).setOnClickListener(this)
        findViewById<View>(R.id.zoomOutButton).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // These calls go through BaseShareControlView, so clicks do nothing until a control is
            // attached, or when that control reports it cannot zoom.
            R.id.zoomInButton -> zoomIn()
            R.id.zoomOutButton -> zoomOut()
        }
    }


}
