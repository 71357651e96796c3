/*
 * Base layout for share control panels that acts as a TouchViewControl by forwarding every can,
 * move and zoom call to a control attached with setTouchViewControl. Until a control is attached,
 * every can query returns false and every move does nothing. Subclasses build their UI in
 * initViews, which the init block calls during construction.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import us.zoom.proguard.TouchViewControl as ShareControl

abstract class BaseShareControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), ShareControl {

    private var touchViewControl: ShareControl? = null


    init {
        // Runs while the base constructor executes, so subclass property initializers have not run
        // yet and initViews must not rely on them.
        initViews()
    }

    abstract fun initViews()

    fun setTouchViewControl(control: ShareControl) {
        touchViewControl = control
    }

    override fun canDown(): Boolean {
        // Inside apply the receiver is the attached control, so the return gives that control's
        // answer. The false below is reached only when no control is set.
        touchViewControl?.apply {
            return this.canDown()
        }
        return false
    }

    // Each move is forwarded only when the touch control allows it.
    override fun left() {
        touchViewControl?.apply {
            // Unqualified canLeft and left resolve to the apply receiver, not to this view, so
            // both the check and the call go to the attached control.
            if (!canLeft()) {
                return
            }
            left()
        }
    }

    override fun canRight(): Boolean {
        touchViewControl?.apply {
            return this.canRight()
        }
        return false
    }

    override fun right() {
        touchViewControl?.apply {
            if (!canRight()) {
                return
            }
            right()
        }
    }

    override fun canLeft(): Boolean {
        touchViewControl?.apply {
            return this.canLeft()
        }
        return false
    }

    override fun canUp(): Boolean {
        touchViewControl?.apply {
            return this.canUp()
        }
        return false
    }

    override fun up() {
        touchViewControl?.apply {
            if (!canUp()) {
                return
            }
            up()
        }
    }

    override fun down() {
        touchViewControl?.apply {
            if (!canDown()) {
                return
            }
            down()
        }
    }

    override fun canZoomIn(): Boolean {
        touchViewControl?.apply {
            return this.canZoomIn()
        }
        return false
    }

    override fun canZoomOut(): Boolean {
        touchViewControl?.apply {
            return this.canZoomOut()
        }
        return false
    }

    override fun zoomIn() {
        touchViewControl?.apply {
            if (!canZoomIn()) {
                return
            }
            zoomIn()
        }
    }

    override fun zoomOut() {
        touchViewControl?.apply {
            if (!canZoomOut()) {
                return
            }
            zoomOut()
        }
    }
}
