package us.zoom.proguard

import android.content.Context
import android.widget.Checkable
import android.widget.FrameLayout

/** Stand-in for prism's chip view base (not in this tree): a frame holding a chip's checked state, shown as selected. */
abstract class ChipView(context: Context) : FrameLayout(context), Checkable {
    private var checked = false

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        isSelected = checked
    }

    override fun toggle() {
        setChecked(!checked)
    }
}
