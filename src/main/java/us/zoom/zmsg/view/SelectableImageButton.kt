/*
 * An image button that passes every selection change it dispatches to one optional listener, after
 * the base button has handled the change.
 */
package us.zoom.zmsg.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton

class SelectableImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ImageButton(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Only one listener is kept: setting another replaces it, and null stops the callbacks.
     */
    private var listener: OnSelectedChangedListener? = null;

    override fun dispatchSetSelected(selected: Boolean) {
        super.dispatchSetSelected(selected)
        listener?.onSelectedChanged(this, selected);
    }

    fun setOnSelectedChangedListener(onSelectedChangedListener: OnSelectedChangedListener?) {
        listener = onSelectedChangedListener;
    }

    interface OnSelectedChangedListener {
        fun onSelectedChanged(imageButton: SelectableImageButton, selected: Boolean);
    }
}
