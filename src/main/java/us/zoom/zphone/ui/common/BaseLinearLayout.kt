/*
 * Vertical LinearLayout base: subclasses implement refresh() to rebuild their child views, and
 * clearViews() removes every child so a rebuild starts from empty.
 */
package us.zoom.zphone.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes

abstract class BaseLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    abstract fun refresh()

    fun clearViews() {
        removeAllViews()
    }
}
